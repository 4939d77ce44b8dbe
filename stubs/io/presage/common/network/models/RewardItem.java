// Stand-in for Ogury Presage (ad network, outside service): type only, never loads an ad.
package io.presage.common.network.models;

public class RewardItem {}

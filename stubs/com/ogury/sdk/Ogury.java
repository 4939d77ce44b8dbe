// Stand-in for Ogury (ad network, outside service): type only, never loads an ad.
package com.ogury.sdk;

public class Ogury {}

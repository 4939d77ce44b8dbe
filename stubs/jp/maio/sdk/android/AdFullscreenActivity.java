// Stand-in for maio (ad network, outside service): type only, never loads an ad.
package jp.maio.sdk.android;

public class AdFullscreenActivity {}

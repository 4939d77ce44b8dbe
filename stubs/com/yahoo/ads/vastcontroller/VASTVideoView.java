// Stand-in for Yahoo Mobile ads (ad network, outside service): type only, never loads an ad.
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {}

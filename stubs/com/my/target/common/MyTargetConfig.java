// Stand-in for myTarget (ad network, outside service): type only, never loads an ad.
package com.my.target.common;

public class MyTargetConfig {}

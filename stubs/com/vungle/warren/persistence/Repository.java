// Stand-in for Vungle (ad network, outside service): type only, never loads an ad.
package com.vungle.warren.persistence;

public class Repository {}

// Stand-in for Tencent GDT (ad network, outside service): type only, never loads an ad.
package com.qq.e.ads;

public class ADActivity {}

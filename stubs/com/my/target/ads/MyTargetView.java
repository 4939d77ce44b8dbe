// Stand-in for myTarget (ad network, outside service): type only, never loads an ad.
package com.my.target.ads;

public class MyTargetView {
    public interface MyTargetViewListener {}

    public static class AdSize {}
}

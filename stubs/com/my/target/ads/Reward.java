// Stand-in for myTarget (ad network, outside service): reward holder, empty until the SDK fills it.
package com.my.target.ads;

public class Reward {
    public String type;
}

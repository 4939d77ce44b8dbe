// Stand-in for Ogury Presage (ad network, outside service): version only.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "1.0.0";
    }
}

// Stand-in for Fyber (ad network, outside service): no SDK version.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}

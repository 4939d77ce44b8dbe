// Stand-in for Tapjoy (ad network, outside service): type only.
package com.tapjoy.mraid.view;

public class MraidView {
}

// Stand-in for Tapjoy (ad network, outside service): type only.
package com.tapjoy;

public class TJAdUnitJSBridge {
}

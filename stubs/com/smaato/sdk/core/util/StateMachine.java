// Stand-in for Smaato (ad network, outside service): type only.
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener {
    }
}

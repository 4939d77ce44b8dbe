/*
 * Single-method contract taking an environment, an instruction string, substitution values and a
 * bridge listener, returning an Object.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.events.Environment2;
import com.ironsource.adqualitysdk.sdk.events.BridgeListener;

import java.util.List;

public interface cg {
    Object ｋ(Environment2 environment, String instruction, List<Object> substitutions, BridgeListener bridgeListener);
}

/*
 * Function that takes an AdContent as its first list argument and returns its content text through
 * YasClassRegistry.getContentText, moving the shared cursor and step counters before and after the
 * call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.AdContent;

import java.util.List;

public final class ContentTextGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        AdContent adContent = (AdContent) list.get(0);
        int state = YasClassRegistry.cursor + 29;
        YasClassRegistry.step = state % 128;
        int parity = state % 2;
        // Starting from cursor 0, step becomes 29, getContentText sets cursor to 114 and then 66
        // and returns the text, and the final update leaves step at (66 + 73) % 128 = 11.
        String contentText = YasClassRegistry.getContentText(adContent);
        int nextState = YasClassRegistry.cursor + 73;
        YasClassRegistry.step = nextState % 128;
        int nextParity = nextState % 2;
        return contentText;
    }
}

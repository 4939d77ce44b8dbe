/*
 * Keeps a list of lists, created with one empty list at index zero.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;

public final class Tracker3 {
    public ArrayList stacks = new ArrayList();
    public int depth = 0;

    public Tracker3() {
        this.stacks.add( this.depth , new ArrayList() );
    }
}

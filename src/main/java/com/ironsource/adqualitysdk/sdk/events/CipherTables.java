/*
 * One shared instance holding four int tables of 256 entries each.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class CipherTables {
    public static final CipherTables tables = new CipherTables();
    public final int[][] boxes = new int[4][256];
}

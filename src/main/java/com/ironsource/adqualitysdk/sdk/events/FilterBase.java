package com.ironsource.adqualitysdk.sdk.events;

/**
 * Contains basic information for performing field scans.
 * @see FieldKey
 * @see FieldScanner.FieldFilter
 */
public abstract class FilterBase extends ArgSupport {
    public int requiredModifiers;
    public int excludedModifiers;
    public boolean recurse;
    public int depth;

    public void reset() {
        requiredModifiers = 0;
        excludedModifiers = 0;
        recurse = false;
        depth = 0;
    }

    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    public final boolean isRecurse() {
        return recurse;
    }

    public final int getDepth() {
        return depth;
    }

    public static abstract class BaseBuilder extends ArgSupport {
    }
}

/*
 * Carries the modifier and recursion settings shared by field keys; reset returns them to zero
 * with no recursion, and FieldKey adds its own defaults on top.
 */
package com.ironsource.adqualitysdk.sdk.events;

/**
 * Contains basic information for performing field scans.
 * @see FieldKey
 * @see FieldScanner.FieldFilter
 */
public abstract class FilterBase extends TypedArgs {
    public int requiredModifiers;
    public int excludedModifiers;
    public boolean recurse;
    /**
     * Superclass limit read by getLimit; -1 set through FieldSettings means no limit.
     */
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

    public final boolean isRecursive() {
        return recurse;
    }

    public final int getLimit() {
        return depth;
    }

    public static abstract class BaseBuilder extends TypedArgs {
    }
}

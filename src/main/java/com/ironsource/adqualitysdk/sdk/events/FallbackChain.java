/*
 * A try/catch style node. evaluate runs the primary block with a new listener wrapping the
 * caller's. If that throws, it runs the fallback block with a listener seeded with the caught
 * error under the encoded name of keyProvider. The result is an EvalResult holding null when no
 * primary is set, or when the primary throws and there is no fallback. equals and hashCode cover
 * all three parts, with null treated as a comparable value.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;

public final class FallbackChain extends Node {
    public SequenceNode primary;
    public SequenceNode fallback;
    public VariableReference keyProvider;

    public FallbackChain(SequenceNode primary, SequenceNode fallback, VariableReference keyProvider) {
        this.primary = primary;
        this.fallback = fallback;
        this.keyProvider = keyProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        FallbackChain automaton = (FallbackChain) other;

        // Each part compares equal only when both sides are null or the non-null side's equals
        // accepts the other.
        if (primary != null ? !primary.equals(automaton.primary) : automaton.primary != null) return false;
        if (fallback != null ? !fallback.equals(automaton.fallback) : automaton.fallback != null) return false;
        return keyProvider != null ? keyProvider.equals(automaton.keyProvider) : automaton.keyProvider == null;
    }

    @Override
    public final int hashCode() {
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (keyProvider != null ? keyProvider.hashCode() : 0);
        return result;
    }

    @Override
    public final EvalResult evaluate(BridgeListener listener, Environment2 environment) {
        try {
            if (primary != null) {
                // Every Throwable from the primary block is caught below, including errors, not
                // just exceptions.
                return primary.evaluate(new BridgeListener(listener), environment);
            }
        } catch (Throwable e) {
            // On failure the fallback runs with the caught error bound to the key variable.
            if (fallback != null) {
                HashMap<String, Object> hints = new HashMap<>();
                if (keyProvider != null) {
                    // The name goes through Codec.encode before use as the map key, so the error
                    // is stored under the encoded form. Without keyProvider, the fallback still
                    // runs but with an empty map.
                    hints.put(Codec.encode(keyProvider.getName()), e);
                }
                return fallback.evaluate(new BridgeListener(hints, listener), environment);
            }
        }

        return new EvalResult(null);
    }
}

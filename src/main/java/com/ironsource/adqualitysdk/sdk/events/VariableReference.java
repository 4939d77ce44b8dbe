/*
 * A named variable in the expression tree, whose name is stored after passing through
 * Codec.encode. evaluate reads the value from the bridge first and falls back to an environment
 * binding. If neither supplies one, it logs the failure and yields a result wrapping null. equals
 * and hashCode depend only on the stored name, so references with equal names behave as the same
 * key.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.AndroidCharacter;

public final class VariableReference extends Expression
{
    public static int lastIndex;
    public static int counter = 1;
    public String name;

    public VariableReference(String name, Context context)
    {
        super(context);
        // Every later use, including getName, equals, hashCode and the bridge and environment
        // lookups, sees the encoded form rather than the argument.
        this.name = Codec.encode(name);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            int next = counter + 9;
            lastIndex = next % 128;
            if (next % 2 == 0)
            {
                return true;
            }
            throw null;
        }
        if (obj != null)
        {
            int next = counter + 37;
            lastIndex = next % 128;
            Class class1 = obj.getClass();
            if (VariableReference.class == class1)
            {
                VariableReference other = (VariableReference) obj;
                // Two references match when their stored, encoded names are equal strings.
                return name.equals(other.name);
            }
        }
        return false;
    }

    @Override
    public final EvalResult evaluate(BridgeListener bridge, Environment2 environment)
    {
        try
        {
            // Any exception from the bridge lookup, not only a missing name, triggers the fallback
            // below.
            return new EvalResult(bridge.get(getName()));
        }
        catch (Exception e)
        {
            // Fall back to a binding from the environment
            Binding vbind = environment.lookup(getName());
            if (vbind != null)
            {
                EvalResult bound = new EvalResult(vbind);
                int next = lastIndex + 49;
                counter = next % 128;
                if (next % 2 != 0)
                {
                    return bound;
                }
                throw null;
            }
            // When nothing is found anywhere, the failure is logged against the environment's
            // source with a prefix decoded under CryptoState.lock, this reference's name and
            // describe(). A result wrapping null is then returned instead of rethrowing.
            String srcClassName = environment.getSource();
            StringBuilder stringBuilder = new StringBuilder();
            int key = 11459 - AndroidCharacter.getMirror('0');
            char[] encrypted = "".toCharArray();
            String prefix;
            synchronized (CryptoState.lock)
            {
                CryptoState.key = key;
                char[] decoded = new char[encrypted.length];
                CryptoState.index = 0;
                while (CryptoState.index < encrypted.length)
                {
                    int index = CryptoState.index;
                    // This uses the same per-index XOR scheme as EqualityOperation.decodeSymbol,
                    // with its own 64-bit mask and a key computed from AndroidCharacter.getMirror.
                    decoded[index] = (char) (int) (encrypted[index] ^ CryptoState.key * index ^ 0x775f01eb53f5afaaL);
                    CryptoState.index++;
                }
                prefix = new String(decoded);
            }
            LogUtils.logException(srcClassName,
                    stringBuilder.append(prefix.intern()).append(this).append(describe()).toString(), e);
            EvalResult result1 = new EvalResult(null);
            int after = counter + 109;
            lastIndex = after % 128;
            if (after % 2 == 0)
            {
                return result1;
            }
            throw null;
        }
    }

    @Override
    public final int hashCode()
    {
        int next = lastIndex + 101;
        int wrapped = next % 128;
        counter = wrapped;
        if (next % 2 != 0)
        {
            String name = this.name;
            // A null name hashes to 0; otherwise the stored name's hash is used, which stays
            // consistent with equals.
            if (name != null)
            {
                return name.hashCode();
            }
            wrapped += 85;
            lastIndex = wrapped % 128;
            return 0;
        }
        throw null;
    }

    @Override
    public final String toString()
    {
        int next = lastIndex + 85;
        counter = next % 128;
        if (next % 2 != 0)
        {
            String name = getName();
            int after = counter + 7;
            lastIndex = after % 128;
            if (after % 2 == 0)
            {
                return name;
            }
            throw null;
        }
        getName();
        throw null;
    }

    public final String getName()
    {
        int current = counter;
        int next = current + 113;
        lastIndex = next % 128;
        String name = this.name;
        int after = current + 97;
        lastIndex = after % 128;
        return name;
    }
}

/*
 * Matches a ValueSource against an optional type filter and an optional Binding predicate,
 * assembled through the nested d_2 builder. The filters differ in what they compare: c needs the
 * field's declared type to equal the class, a_2 also accepts subtypes as the field type, and b_2
 * tests the runtime value instead. The predicate is evaluated only once the filter passes.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.events.ValueSource;
import com.ironsource.adqualitysdk.sdk.events.Environment2;
import com.ironsource.adqualitysdk.sdk.events.BridgeListener;
import com.ironsource.adqualitysdk.sdk.events.Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * A ValueSource matches when type filter a, if set, accepts it and predicate b, if set, returns true.
 */
public final class ci {
    /**
     * A null filter accepts every ValueSource.
     */
    public e_2 a;
    /**
     * A null predicate makes the match depend on the filter alone.
     */
    public Binding b;

    public static final class a_2 extends e_2 {
        @Override
        public final boolean ｋ(ValueSource param) {
            return this.a.isAssignableFrom(param.getField().getType());
        }

        public a_2(Class type) {
            super(type);
        }
    }

    public static final class d_2 {
        public ci a = new ci();

        public final d_2 ﾇ(Binding predicate) {
            this.a.b = predicate;
            return this;
        }

        public final d_2 ﾇ(Class type) {
            // Each type setter replaces any filter set earlier, so only the last of ﾇ(Class), ﻛ
            // and ﾒ counts.
            this.a.a = new c(type);
            return this;
        }

        public final d_2 ﻛ(Class type) {
            this.a.a = new a_2(type);
            return this;
        }

        public final d_2 ﾒ(Class type) {
            this.a.a = new b_2(type);
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so later builder calls still
         * change it.
         */
        public final ci ﾇ() {
            return this.a;
        }
    }

    public static final class c extends e_2 {

        public c(Class type) {
            super(type);
        }

        @Override
        public final boolean ｋ(ValueSource param) {
            return this.a.equals(param.getField().getType());
        }
    }

    public static final class b_2 extends e_2 {

        public b_2(Class type) {
            super(type);
        }

        @Override
        public final boolean ｋ(ValueSource param) {
            // A null value fails here, since Class.isInstance returns false for null.
            return this.a.isInstance(param.getValue());
        }
    }

    public abstract static class e_2 {
        public Class a;

        public e_2(Class type) {
            this.a = type;
        }

        public abstract boolean ｋ(ValueSource param);
    }

    public ci() {
    }

    public final boolean ﾇ(ValueSource param, BridgeListener bridgeListener, Environment2 environment, List<Object> list) {
        if (this.a != null && !this.a.ｋ(param)) {
            return false;
        }
        if (this.b == null) {
            return true;
        }
        // The checked value is passed to the predicate as its first argument.
        ArrayList arrayList = new ArrayList<>(list);
        // The copy leaves the caller's list unchanged; for list [x, y] the predicate receives
        // [param, x, y].
        arrayList.add(0, param);
        return this.b.apply(bridgeListener, environment, arrayList).isTrue();
    }
}

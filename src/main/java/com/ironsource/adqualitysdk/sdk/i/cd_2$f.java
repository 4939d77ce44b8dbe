package com.ironsource.adqualitysdk.sdk.i;

public final class cd_2$f extends ig {
    public ic_2 c;

    public cd_2$f(ic_2 target) {
        this.c = target;
    }

    @Override
    public final void ﾒ() {
        // Each run passes the current c, so reassigning c changes later runs.
        s_2.ﻛ(this.c);
    }
}

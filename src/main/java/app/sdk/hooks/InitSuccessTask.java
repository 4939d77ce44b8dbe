package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ig;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class InitSuccessTask extends ig {
    public t_2 sdk;

    public InitSuccessTask(t_2 holder) {
        this.sdk = holder;
    }

    @Override
    public final void ﾒ() {
        if (t_2.a(this.sdk) != null) {
            t_2.a(this.sdk).adQualitySdkInitSuccess();
            t_2.t(this.sdk);
        }
    }
}

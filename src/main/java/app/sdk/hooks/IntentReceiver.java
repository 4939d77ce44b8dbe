/*
 * A broadcast receiver that passes every received Intent to js.ﾒ; the Context is not passed on.
 */
package app.sdk.hooks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.events.js;

public final class IntentReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        js.ﾒ(intent);
    }
}

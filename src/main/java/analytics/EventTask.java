/*
 * Runnable that, for kind 0, sends the string as a parameterless event to both AppLog loggers, and
 * for any other kind sets it as the order id on the WebRechargeHelper instance.
 */
package analytics;

import com.bytedance.applog.AppLog;

import java.util.Objects;

import recharge.WebRechargeHelper;

public final class EventTask implements Runnable {
    public final String str;
    public final int kind;

    public EventTask(String str, int kind) {
        this.kind = kind;
        this.str = str;
    }

    @Override
    public void run() {
        if(kind != 0) {
            WebRechargeHelper webRechargeHelper2 = WebRechargeHelper.Companion.getInstance();
            // Throws NullPointerException when no helper instance is available.
            Objects.requireNonNull(webRechargeHelper2);
            webRechargeHelper2.setOrderId(str);
        } else {
            AppLog.onEventV3(str);
            AppLogManager.appLogInstance.onEventV3(str);
        }
    }

}

/*
 * One adapter class implements eight callback interfaces, and each method casts the single owner
 * object to the type it needs and forwards to it. An instance is therefore only usable through the
 * interface matching the owner it was built with; calling another method casts the owner to the
 * wrong type and throws ClassCastException. No state is held beyond the final owner reference.
 */
package ads.popup;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import app.telvebex.android.subassembly.ads.AdsManager;
import app.telvebex.android.ui.mian.chat.MessageActivity;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.ironsource.mediationsdk.sdk.InitializationListener;

import java.util.Objects;

import n1.TimePickerDialog;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import app.ui.LayoutProvider;
import callbacks.ErrorListener;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingCallback implements InitializationListener, ErrorListener, TimePickerDialog.TimePickerListener,
        com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, EventDispatcher.Event,
        Continuation {
    public final Object owner;

    public ForwardingCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        // Owner must be the SQLiteEventStore; the argument is used as the SQLiteDatabase both
        // statements run against.
        SQLiteEventStore logEventStore = (SQLiteEventStore) this.owner;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding eventEncoding = SQLiteEventStore.ENCODING;
        Objects.requireNonNull(logEventStore);
        // Clears every dropped-event row first, then stamps last_metrics_upload_ms from the
        // store's clock; both statements run in this order on the same database, and the function
        // returns null.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + logEventStore.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void onError(LayoutProvider source) {
        MessageActivity messageActivity = (MessageActivity) this.owner;
        int unusedIndex = MessageActivity.UNUSED_INDEX;
        Intrinsics.checkNotNullParameter(messageActivity, "this$0");
        Intrinsics.checkNotNullParameter(source, "it");
        // Any reported error, whatever its source, reloads the message list.
        messageActivity.reloadMessages();
    }

    @Override
    public final Object then(Task task) {
        // The owner is the completion source passed to Utils.d with the finished task, and that
        // call's result becomes the continuation's value.
        return Utils.d((TaskCompletionSource) this.owner, task);
    }

    @Override
    public final void onInitializationComplete() {
        Activity activity = (Activity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The flag is set before the UI-thread post, so the posted work already sees banners
        // enabled.
        AdsManager.bannerEnabled = true;
        activity.runOnUiThread(new androidx.activity.d_2(activity, 3));
        AdsManager.logger.debug("IronSource ads\u521d\u59cb\u5316\u6210\u529f");
    }

    /**
     * Reports the owner, which must be an Exception, to the listener given as the argument.
     */
    @Override
    public final void sendTo(Object obj) {
        ((DefaultDrmSessionEventListener) obj).onDrmSessionManagerError((Exception) this.owner);
    }

    @Override
    public final Object execute() {
        // Returns whatever cleanUp reports for the owning event store.
        return ((EventStore) this.owner).cleanUp();
    }

    @Override
    public final void invoke(Object obj) {
        // Passes the owner and the argument, in that order, to the static helper.
        com.applovin.exoplayer2.a.a_2.h((com.applovin.exoplayer2.a.b_2.a_2) this.owner, (com.applovin.exoplayer2.a.b_2) obj);
    }
}

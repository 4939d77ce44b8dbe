/*
 * Adapts one stored target object to several unrelated callback interfaces: each method casts
 * target to the type it needs and delegates to it. A given instance can therefore only serve the
 * interface whose cast matches its target; calling another method throws ClassCastException. The
 * boolean callback toggles the chat send bar, the event-store producer opens a SQLite transaction,
 * and the remaining methods pass target and argument to static helpers.
 */
package app.chat.actions;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.telvebex.android.ui.mian.chat.MessageActivity;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WrappingCallback implements com.gyf.immersionbar.m_2, com.applovin.exoplayer2.l.p_2.a_2, SQLiteEventStore.Producer, Deferred.DeferredHandler, Continuation {
    public final Object target;

    public WrappingCallback(Object target) {
        this.target = target;
    }


    @Override
    public final void a(boolean visible) {
        // Here target must be a MessageActivity; the send layout is shown when visible is true and
        // removed from layout when it is false.
        MessageActivity activity = (MessageActivity) target;
        int unusedIndex = MessageActivity.UNUSED_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View sendLayout = activity.getBinding().sendLayout;
        Intrinsics.checkNotNullExpressionValue(sendLayout, "sendLayout");
        sendLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // On showing, the list scrolls to its last item so the newest message stays in view; the
        // isEmpty check avoids scrolling to position -1 when there are no items.
        if (visible && !activity.getAdapter().isEmpty()) {
            activity.getBinding().recyclerView.smoothScrollToPosition(activity.getAdapter().getItemCount() - 1);
        }
    }


    @Override
    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) target;
        Encoding ref = SQLiteEventStore.DEFAULT_FORMAT;
        // The transaction is opened but not ended here, so whoever uses this producer must end it;
        // null is the producer's only result.
        database.beginTransaction();
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.P((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public final Object then(Task task) {
        // As a Task continuation the returned value becomes the result of the chained task; target
        // must be a TaskCompletionSource.
        return Utils.b((TaskCompletionSource) target, task);
    }

}

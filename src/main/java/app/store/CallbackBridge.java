/*
 * A single adapter that implements several unrelated callback interfaces and sends each callback
 * to the one object stored in target, cast to the type that callback needs. Which methods are
 * valid depends on what target actually is: a PurchaseHelper for purchase updates, an event store
 * for the cursor function, a MainListFragment for activity results, and so on. Calling a method
 * whose cast does not match target throws ClassCastException. The only state is target, which is
 * set once in the constructor.
 */
package app.store;

import android.content.Intent;
import android.database.Cursor;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import app.telvebex.android.subassembly.billing.PurchaseHelper;
import app.telvebex.android.subassembly.billing.ResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;

import java.lang.ref.Reference;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.ui.binding.FragmentMainListBinding;
import app.tplist.MainListFragment;
import app.tplist.TpListFragment;

public final class CallbackBridge implements PurchasesUpdatedListener, V2TIMCompleteCallback, ActivityResultCallback,
        com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation {
    /**
     * The receiver of every callback. Each method casts it without checking, so its runtime type
     * must match the callback being invoked.
     */
    public final Object target;

    public CallbackBridge(Object obj) {
        this.target = obj;
    }

    /**
     * Handles a purchases-updated result. When billingResult.a is 0 it calls
     * makeupAllPurchases(false). Any other value reports the formatted result to the registered
     * callback and records a failure by passing 1 to tracePurchaseFailed, where the consume path
     * passes 2.
     */
    public final void a(BillingResult billingResult, List list) {
        PurchaseHelper helper = (PurchaseHelper) this.target;
        helper.logger.debug("onPurchasesUpdated: billingResult = {} , purchases = {}", billingResult.b, list);
        if (billingResult.a == 0) {
            helper.makeupAllPurchases(false);
            helper.logger.debug("init");
        } else {
            Reference callbackRef = helper.callbackRef;
            // callbackRef may be null, or its referent may already be cleared. Either case skips
            // the error callback, but the failure is still traced below.
            if ((callbackRef != null ? (ResultCallback) callbackRef.get() : null) != null) {
                ResultCallback callback = (ResultCallback) helper.callbackRef.get();
                callback.onError(BillingResultFormatter.format(billingResult));
            }
            helper.tracePurchaseFailed(billingResult.a, 1, "google");
        }
    }

    /**
     * Walks every remaining cursor row, reading column 0 as an int and column 1 as a string, and
     * passes both to store.e with reason MAX_RETRIES_REACHED. It returns null because the function
     * produces no value.
     */
    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            store.e(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, name);
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainListFragment fragment = (MainListFragment) this.target;
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK. Only an OK result whose intent has the boolean extra "bool"
        // set to true triggers a refresh, and a missing intent counts as false.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // Only the page the view pager currently shows is refreshed, looked up by its index in
            // fragment.fragments. That list must therefore be in the same order as the pager's
            // pages.
            if (data != null ? data.getBooleanExtra("bool", false) : false) {
                ((TpListFragment) fragment.fragments.get(((FragmentMainListBinding) fragment.getBinding()).viewPager.getCurrentItem())).refresh();
            }
        }
    }

    /**
     * Ignores code, desc and data and always invokes the function with true, whatever completion
     * code arrives.
     */
    @Override
    public final void onComplete(int code, String desc, Object data) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
        callback.invoke(Boolean.TRUE);
    }

    /**
     * When delegate.h exists and z7.l_2.a returns false for it, delegate.d is set to not important
     * for accessibility (2) while touch exploration is on, and to important (1) while it is off.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        z7.k_2 delegate = (z7.k_2) this.target;
        AutoCompleteTextView autoCompleteTextView = delegate.h;
        if (autoCompleteTextView != null && !z7.l_2.a(autoCompleteTextView)) {
            ViewCompat.setImportantForAccessibility(delegate.d, enabled ? 2 : 1);
        }
    }

    /**
     * Runs as the guarded critical section. It calls c() on the uploader's field i and returns
     * null because the section yields no result.
     */
    @Override
    public final Object execute() {
        ((Uploader) this.target).i.c();
        return null;
    }

    /**
     * Passes target and the incoming argument straight to a static helper. target must be the
     * listener type that helper expects.
     */
    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.m((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    /**
     * Continuation that hands the latch in target and the finished task to Utils.c and returns
     * whatever that call returns.
     */
    @Override
    public final Object then(Task task) {
        return Utils.c((CountDownLatch) this.target, task);
    }
}

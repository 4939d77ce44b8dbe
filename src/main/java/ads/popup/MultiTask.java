/*
 * Ten-way task that carries two untyped values and interprets them by mode: 0 applies a new ads
 * config and restarts the ad countdown, 1 logs an analytics event, 2 scrolls a chat to its last
 * message, 3 opens a user profile by id, 4 shows a dialog, 5 and 6 report disabled audio or video
 * decoders, and the rest forward to static helpers. Each branch casts first and second to its own
 * types, so a task built with values of the wrong types for its mode throws ClassCastException
 * only when run.
 */
package ads.popup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.countdown.ExtendKt;
import app.telvebex.android.subassembly.ads.AdsManager;
import app.telvebex.android.subassembly.ads.TickNotifier;
import app.telvebex.android.ui.mian.chat.MessageActivity;
import app.telvebex.android.ui.webview.WebAppInterface;
import app.system.ConversationService;
import app.system.UserService;
import app.webview.handlers.ProfileNavigationAction;
import analytics.AppLogManager;
import popup.CommonDialogFragment;
import popup.DialogQueue;

import com.bytedance.applog.AppLog;
import com.inmobi.media.aj;
import com.inmobi.media.cx;
import com.inmobi.media.ht;
import com.ironsource.adapters.pangle.PangleAdapter;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import event.ConversationUpdateEvent;
import n.AdsState;
import util.AppPreferences;
import util.TimeUtils;
import video.codec.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;
import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int mode;

    public MultiTask(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Function0 callback = (Function0) this.first;
                AdsState adsState = (AdsState) this.second;
                // Listeners hear about the config first, then the unread total is republished and
                // the optional callback runs; the countdown work below happens after all of them.
                for (AdsManager.AdsListener adsListener : (ArrayList<AdsManager.AdsListener>) AdsManager.adsListeners) {
                    adsListener.onConfigUpdated(adsState);
                }
                Objects.requireNonNull(ConversationService.instance);
                int totalUnreadCount = ConversationService.totalUnreadCount;
                EventBus.getDefault().post(new ConversationUpdateEvent(totalUnreadCount));
                // The callback is optional; a null one is skipped.
                if (callback != null) {
                    callback.invoke();
                }
                AdsManager adsManager = AdsManager.INSTANCE;
                // Without a loaded config no countdown is touched and adPending keeps its value.
                if (AdsManager.adConfig != null) {
                    Job adProvider = AdsManager.adProvider;
                    if (adProvider != null) {
                        // Any previous countdown is cancelled first, so adProvider holds at most
                        // one countdown job at a time.
                        adProvider.cancel(null);
                    }
                    if (adsManager.isPopupDisabled()) {
                        AppPreferences preferences = AppPreferences.getInstance();
                        AdsState currentConfig = AdsManager.adConfig;
                        // Stores the cooldown timestamp with "-0" appended, e.g. a
                        // periodChillDownTs of 1700 is saved as "1700-0"; a null config saves
                        // "0-0".
                        preferences.putString("ADS_COUNTDOWN_END_TIME",
                                (currentConfig != null ? currentConfig.periodChillDownTs : 0L) + "-0");
                    }
                    long delay;
                    // Two cooldown rules: with popups disabled the delay runs to the absolute
                    // cooldown timestamp, scaled by 1000 and minus TimeUtils.now(); otherwise it
                    // is the unexpired part of the per-show cooldown in seconds, scaled by 1000.
                    // Example of the second: everyChillDown 300 with 120 seconds since
                    // lastShowTime gives (300 - 120) * 1000 = 180000.
                    if (adsManager.isPopupDisabled()) {
                        AdsState currentConfig = AdsManager.adConfig;
                        delay = (currentConfig != null ? currentConfig.periodChillDownTs : 0L) * 1000 - TimeUtils.now();
                    } else {
                        AdsState currentConfig = AdsManager.adConfig;
                        delay = ((currentConfig != null ? currentConfig.everyChillDown : 0L) - (TimeUtils.currentSeconds() - AdsManager.lastShowTime)) * 1000;
                    }
                    // A zero or negative delay means the cooldown is already over, so no job
                    // starts and adPending is cleared at once.
                    if (delay > 0L) {
                        CoroutineDispatcher backgroundScheduler = Dispatchers.getDefault();
                        // The countdown runs in a main-dispatcher scope with the enable, tick and
                        // disable actions, and its job is kept so the next config update can
                        // cancel it.
                        AdsManager.adProvider = (Job) ExtendKt.countdownWrap(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), delay, EnableAdsAction.INSTANCE, TickNotifier.INSTANCE, DisableAdsAction.INSTANCE);
                    } else {
                        AdsManager.adPending = false;
                    }
                }
                return;
            case 1:
                String eventName = (String) this.first;
                JSONObject eventParams = (JSONObject) this.second;
                Logger logger = AppLogManager.log;
                // The same event goes to the global AppLog and then to the manager's own instance.
                AppLog.onEventV3(eventName, eventParams);
                AppLogManager.appLogInstance.onEventV3(eventName, eventParams);
                return;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.first;
                MessageActivity messageActivity = (MessageActivity) this.second;
                int unusedIndex = MessageActivity.UNUSED_INDEX;
                Intrinsics.checkNotNullParameter(recyclerView, "$it");
                Intrinsics.checkNotNullParameter(messageActivity, "this$0");
                // Scroll failures, e.g. with no adapter, are logged instead of
                // propagating.
                try {
                    // Scrolls to the adapter's last position, bringing the newest message into
                    // view.
                    recyclerView.smoothScrollToPosition(messageActivity.getAdapter().getLastPosition());
                } catch (Throwable error) {
                    AppLogManager.log.warn("Scroll to last message failed", error);
                }
                return;
            case 3:
                WebAppInterface webAppInterface = (WebAppInterface) this.first;
                String userId = (String) this.second;
                Intrinsics.checkNotNullParameter(webAppInterface, "this$0");
                Intrinsics.checkNotNullParameter(userId, "$id");
                // Failures from parsing the id or from starting the lookup are caught and logged,
                // so nothing escapes this branch.
                try {
                    // A non-numeric id throws NumberFormatException, which is logged,
                    // so no profile opens.
                    UserService.INSTANCE.getUser(Long.parseLong(userId), new ProfileNavigationAction(webAppInterface));
                    return;
                } catch (Throwable error) {
                    AppLogManager.log.warn("Opening profile failed", error);
                    return;
                }
            case 4:
                CommonDialogFragment commonDialogFragment = (CommonDialogFragment) this.first;
                FragmentManager fragmentManager = (FragmentManager) this.second;
                DialogQueue dialogQueue = DialogQueue.INSTANCE;
                Intrinsics.checkNotNullParameter(commonDialogFragment, "$it");
                Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
                // The dialog is shown through showSafely on the fragment manager carried as the
                // second value.
                commonDialogFragment.showSafely(fragmentManager);
                return;
            case 5:
                com.google.android.exoplayer2.audio.a_2.a_3 audioDispatcher = (com.google.android.exoplayer2.audio.a_2.a_3) this.first;
                DecoderCounters decoderStats = (DecoderCounters) this.second;
                Objects.requireNonNull(audioDispatcher);
                // Only acquires and releases the lock on the stats.
                synchronized (decoderStats) {
                }
                // The stats object goes to the listener after the lock step above.
                audioDispatcher.b.onAudioDisabled(decoderStats);
                return;
            case 6:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                DecoderCounters videoStats = (DecoderCounters) this.second;
                // Unlike mode 5 there is no lock step or null check on the dispatcher before
                // forwarding.
                eventDispatcher.listener.onVideoDisabled(videoStats);
                return;
            case 7:
                // Modes 7, 8 and any other value hand both values, in order, to a static helper of
                // the first value's class.
                aj.j((aj) this.first, (ht) this.second);
                return;
            case 8:
                cx.c((cx) this.first, (String) this.second);
                return;
            default:
                PangleAdapter.e((PangleAdapter) this.first, (String) this.second);
                return;
        }
    }
}

/*
 * Opens the video call screen for a given user in answer-call mode. run() builds the call intent
 * with the default entry source and an AnswerCallConfigurator that carries the user and the
 * auto-subscribe flag. It then sets skip-check and the user on the builder. The intent is always
 * built, but it is started only when the activity is present and neither finishing nor destroyed.
 */
package videocall;

import android.app.Activity;

import app.telvebex.android.base.BaseActivity;

import com.database.repository.model.request.User;

import app.common.VideoCallIntentBuilder;

import app.entry.EnterSource;

import kotlin.jvm.internal.Intrinsics;

public final class UserSubscribeTask implements Runnable {
    public final User user;

    public final Activity activity;

    public final boolean autoSubscribe;

    public UserSubscribeTask(User user, Activity activity, boolean autoSubscribe) {
        this.user = user;
        this.activity = activity;
        this.autoSubscribe = autoSubscribe;
    }

    @Override
    public final void run() {
        User user = this.user;
        Activity activity = this.activity;
        boolean autoSubscribe = this.autoSubscribe;
        Intrinsics.checkNotNullParameter(user, "$user");
        EnterSource source = EnterSource.DEFAULT;
        Intrinsics.checkNotNullParameter(source, "source");
        VideoCallIntentBuilder builder = new VideoCallIntentBuilder(source);
        builder.configure(new PcMomentoManager.AnswerCallConfigurator(user, autoSubscribe));
        builder.setSkipCheck(true);
        builder.setUser(user);
        if (activity != null) {
            // The cast requires any non-null activity passed in to be a BaseActivity; any other
            // Activity type throws ClassCastException here.
            BaseActivity baseActivity = (BaseActivity) activity;
            // A task that runs late, after the screen has closed, does nothing instead of starting
            // from a dead activity.
            if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                builder.startActivity(baseActivity);
            }
        }
    }
}

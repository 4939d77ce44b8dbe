package videocall;

import android.app.Activity;

import app.telvebex.android.base.BaseActivity;

import com.database.repository.model.request.User;

import app.common.VideoCallIntentBuilder;

import entry.EnterSources;

import yb.i_2;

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
        i_2.m(user, "$user");
        // Always uses the default enter source, never one passed in.
        EnterSources.EnterSource source = EnterSources.DEFAULT;
        i_2.m(source, "source");
        VideoCallIntentBuilder builder = new VideoCallIntentBuilder(source);
        builder.configure(new AnswerCallConfigurator(user, autoSubscribe));
        builder.skipCheck = true;
        builder.setUser(user);
        // With a null, finishing or destroyed activity, the builder is configured but nothing is
        // started.
        if (activity != null) {
            // Any non-null activity is assumed to be a BaseActivity; anything else throws
            // ClassCastException.
            BaseActivity baseActivity = (BaseActivity) activity;
            if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                builder.startActivity(baseActivity);
            }
        }
    }
}

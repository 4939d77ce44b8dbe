/*
 * Builds Google sign-in options that request an ID token for the web client id string resource and
 * the user's email. It stores the activity and a callback with string error and success hooks;
 * nothing shown here calls that callback.
 */
package app.main;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.telvebex.android.R;

import app.entry.AppHolder;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GoogleSignInHelper {

    public static final Logger logger = LoggerFactory.getLogger(GoogleSignInHelper.class);

    public final GoogleSignInOptions signInOptions;

    public Activity activity;

    public SignInCallback callback;

    public GoogleSignInHelper(Activity activity, SignInCallback callback) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        Context context = AppHolder.mContext;
        // The constructor needs the shared context to read the client id, so AppHolder.mContext
        // must be set before any instance is created. If it is still null, the constructor throws
        // instead of returning.
        if (context != null) {
            String string = context.getString(R.string.default_web_client_id);
            Intrinsics.checkNotNull(string);
            builder.requestIdToken(string);
            builder.requestEmail();
            this.signInOptions = builder.build();
            this.activity = activity;
            this.callback = callback;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /**
     * Both hooks take one string, and callers decide what the error text or success value holds.
     */
    public interface SignInCallback {
        void onError(String str);

        void onSuccess(String str);
    }
}

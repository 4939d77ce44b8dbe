// Stand-in for Google Sign-In (outside service): no account is signed in unless a test sets signedInAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GoogleSignIn {
    /** Test hook: the account the sign-in screen returns. */
    public static GoogleSignInAccount signedInAccount;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        if (signedInAccount != null) source.trySetResult(signedInAccount);
        else source.trySetException(new ApiException(4));
        return source.getTask();
    }
}

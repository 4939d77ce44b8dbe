/*
 * A failed task or a missing user reports the task's error. Otherwise the user's ID token is
 * fetched without a forced refresh and passed on.
 */
package app.main

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

/** Passes the signed-in Firebase user's ID token, or the failure, to the helper's callback. */
class SignInCompleteListener(private val helper: GoogleSignInHelper) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        val user = if (task.isSuccessful) task.result.user else null
        if (user == null) {
            // The error text is "exception" followed directly by the message, or "exceptionnull"
            // when there is no message.
            helper.callback.onError("exception" + task.exception?.message)
            return
        }
        user.getIdToken(false).addOnCompleteListener {
            val token = if (it.isSuccessful) it.result.token else null
            if (token != null) helper.callback.onSuccess(token) else helper.callback.onError("exception" + it.exception?.message)
        }
    }
}

/*
 * Updates a chat view model's onlineStatus from a batch of presence results, a map from user id to
 * a Boolean online flag. The callback looks for the entry whose key equals the view model user's
 * MbxUid and posts that single flag.
 */
package app.chat.actions;

import android.text.TextUtils;

import app.telvebex.android.worker.online.OnlineStatusCallback;

import com.database.repository.model.request.BaseUser;
import com.database.repository.model.request.User;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class UserOnlineStatusListener implements OnlineStatusCallback {
    public final MessageViewModel viewModel;

    public UserOnlineStatusListener(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStatusChanged(HashMap map) {
        boolean booleanValue;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Only the first matching entry is used and the loop returns after posting it; if no key
        // matches, nothing is posted.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            BaseUser user = viewModel.user;
            // The user property must be set before any status arrives; otherwise the Kotlin
            // runtime throws an uninitialized-property exception.
            if (user == null) {
                Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            }
            if (TextUtils.equals(user.getMbxUid(), (CharSequence) entry.getKey())) {
                User user2 = viewModel.user;
                if (user2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("user");
                    throw null;
                }
                // A user for whom isFakeGirl is true is always shown offline, whatever the map
                // says.
                if (user2.isFakeGirl()) {
                    booleanValue = false;
                } else {
                    Object value = entry.getValue();
                    // A null value for the matching key fails this check and throws instead of
                    // posting.
                    Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                    booleanValue = ((Boolean) value).booleanValue();
                }
                viewModel.onlineStatus.postValue(booleanValue);
                return;
            }
        }
    }
}

/*
 * Switches the profile's bottom action button between a say-hi state and a chat state, depending
 * on whether a conversation exists. It receives a nullable Conversation, so it can observe a value
 * that starts empty.
 */
package app.profile.unlock

import androidx.core.content.ContextCompat
import app.entry.AppHolder
import app.ui.binding.ProfileBinding
import com.database.repository.model.request.Conversation
import com.telvebex.android.R

internal class GreetButtonBinder(
    private val binding: ProfileBinding,
) : Function1<Conversation?, Unit> {
    override fun invoke(conversation: Conversation?) {
        val textView = binding.bottomBar.tvAction
        // Only nullness is checked: any non-null conversation, whatever its contents, selects the
        // chat text and icon.
        if (conversation == null) {
            textView.setText(R.string.profile_sayhi)
            val drawable =
                ContextCompat.getDrawable(AppHolder.mContext, R.drawable.icon_profile_say_hi)
            // The icon goes in the relative start slot, left of the text in left-to-right layouts
            // and right of it in right-to-left ones. The other three slots are cleared.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        } else {
            textView.setText(R.string.profile_chat_btn)
            val drawable =
                ContextCompat.getDrawable(AppHolder.mContext, R.drawable.icon_profile_chat)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
    }
}

/*
 * On the keyboard's Done action, copies the typed name into the view model's firstName and hides
 * the soft keyboard for the input view.
 */
package profile

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.telvebex.android.ui.setting.EditProfileActivity
import app.ui.binding.ProfileDetailBinding

/** On the keyboard's Done, takes the typed name into the view model and closes the keyboard. */
class NameEditorActionListener(
    private val binding: ProfileDetailBinding,
    private val activity: EditProfileActivity,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action returns false, so the TextView's own handling still runs.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        activity.viewModel.firstName.value = binding.inputView.text.toString()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.inputView.windowToken, 0)
        // True marks Done as consumed, so nothing else handles it.
        return true
    }
}

/*
 * Styles the toolbar's right-hand text: only a value of true gets the purple background, while
 * false and null both get the white15 shape.
 */
package settings

import app.telvebex.android.ui.setting.EditProfileActivity
import com.telvebex.android.R

internal class EditProfileButtonStyler(private val activity: EditProfileActivity) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        activity.binding.toolbar.rightText
            .setBackgroundResource(if (value == true) R.drawable.shape_corner_12_purple_8202eb_a100ef else R.drawable.shape_corner_12_white15)
    }
}

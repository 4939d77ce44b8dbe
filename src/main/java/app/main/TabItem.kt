/*
 * Describes a tab: its fragment class, label, drawable icon and mutable position.
 */
package app.main

import androidx.annotation.DrawableRes
import app.common.BaseFragment

open class TabItem(
    val fragmentClass: Class<out BaseFragment>,
    val label: String,
    @DrawableRes var iconRes: Int
) {
    var position: Int = 0
}

/*
 * Gives the coupon tip dialog confirm and cancel handlers that do nothing.
 */
package app.backpack

import app.dialog.ConfirmDialog

class CouponTipDialogListener : ConfirmDialog.ConfirmListenerAdapter() {
    override fun onConfirm(dialog: ConfirmDialog?) {}
    override fun onCancel() {}
}

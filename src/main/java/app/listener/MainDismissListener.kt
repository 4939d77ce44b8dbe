package app.listener

import app.dialog.BaseDialogFragment
import app.telvebex.android.ui.mian.MainActivity

/** Dismiss listener of a main-screen startup dialog; owner goes on with the startup gates. */
open class MainDismissListener(@JvmField val owner: MainActivity) : BaseDialogFragment.DismissListener

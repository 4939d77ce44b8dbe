package app.telvebex.android.ui.mian

import app.listener.MainDismissListener

/** Set on the terms dialog: once it closes, the app either has exited (terms rejected) or goes on to the next gate. */
class ExitAppCallback(activity: MainActivity) : MainDismissListener(activity)

/*
 * Hosts a subclass's layout in a dialog this base builds itself: a title-less, transparent-backed
 * window as wide as the screen and as tall as the screen below the status bar, with an overridable
 * animation. Showing and dismissing go through showSafely and dismissSafely. These skip the change
 * once a BaseActivity host has saved its state, and the showing flag keeps a show or dismiss from
 * repeating. Back-key and touch handling follow cancelOnBack and cancelOnTouchOutside. When a
 * dismiss listener is set, its MainActivity owner is asked after each dismissal to continue its
 * startup dialogs.
 */
package app.dialog;

import android.view.View;

import app.telvebex.android.ui.mian.MainActivity;

import com.telvebex.android.R;

public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    public android.app.Dialog dialog;
    public app.dialog.BaseDialogFragment.DismissListener dismissListener;
    public android.widget.RelativeLayout dialogLayout;
    public android.view.Window dialogWindow;
    public boolean showing;
    /**
     * Starts true, is cleared in onResume, and is set back to true by resetDismissPending on
     * pause, dismissal and view destruction.
     */
    public boolean dismissPending = true;
    public boolean cancelOnTouchOutside;
    public boolean cancelOnBack;

    public final void resetDismissPending() {
        if (!this.dismissPending) {
            this.dismissPending = true;
        }
    }

    public void dismissSafely() {
        final android.content.Context context = this.getContext();
        // A null or non-BaseActivity context counts as not saved, so the dismissal goes ahead.
        boolean state = true;
        if (context instanceof app.telvebex.android.base.BaseActivity) {
            state = !((app.telvebex.android.base.BaseActivity) context).stateSaved;
        }
        if (state) {
            if (this.showing) {
                try {
                    // Cleared before the call so a failing super.dismiss still leaves the fragment
                    // marked hidden; the exception itself is dropped.
                    this.showing = false;
                    super.dismiss();
                } catch (final Exception e) {
                    // ignored
                }
            }
        }
        // Runs even when the dismissal was skipped because the host had saved its state.
        this.resetDismissPending();
    }

    public void showSafely(final androidx.fragment.app.FragmentManager manager) {
        final android.content.Context context = this.getContext();
        boolean state = true;
        if (context instanceof app.telvebex.android.base.BaseActivity) {
            state = !((app.telvebex.android.base.BaseActivity) context).stateSaved;
        }
        if (state) {
            if (!this.showing) {
                // The isAdded check stops a second add while the fragment is still attached, even
                // if showing was already cleared.
                if (!this.isAdded()) {
                    try {
                        // The tag is the class string, for example "class
                        // app.dialog.ActionSheetDialog" for that subclass.
                        this.show(manager, this.getClass().toString());
                        // Set only after show returns; if show throws, the trace is printed and
                        // showing stays false, so a later call can try again.
                        this.showing = true;
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public int getAnimationStyle() {
        return R.style.DialogScaleAnimation;
    }

    @Override
    @androidx.annotation.Nullable
    public android.view.View onCreateView(final android.view.LayoutInflater inflate, @androidx.annotation.Nullable final android.view.ViewGroup vg,
                                          @androidx.annotation.Nullable final android.os.Bundle bundle) {
        final View contentView = this.getRootView();
        // Also marks the dialog as showing when it was shown through the plain show method rather
        // than showSafely.
        this.showing = true;
        return contentView;
    }

    /** The dialog's content; dialogs built on a view binding return its root. */
    public android.view.View getRootView() {
        return this.inflateContentView();
    }

    public android.view.View inflateContentView() {
        return android.view.LayoutInflater.from(this.getActivity()).inflate(this.getLayoutResId(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.dismissPending) {
            this.dismissPending = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resetDismissPending();
    }

    @Override
    public final void onActivityCreated(@androidx.annotation.Nullable final android.os.Bundle bundle) {
        try {
            // A NullPointerException from the superclass dismisses the dialog through
            // dismissSafely instead of propagating; other exceptions still propagate.
            super.onActivityCreated(bundle);
        } catch (final NullPointerException e) {
            this.dismissSafely();
        }
    }

    public abstract int getLayoutResId();

    @Override
    public void onViewCreated(final android.view.View view, @androidx.annotation.Nullable final android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (view != null) {
            view.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            // This listener only sees touches that no child view consumed, so taps on controls
            // that handle their own touches do not dismiss the dialog.
            view.setOnTouchListener(new android.view.View.OnTouchListener() {
                @Override
                public boolean onTouch(final android.view.View v, final android.view.MotionEvent event) {
                    if (BaseDialogFragment.this.cancelOnTouchOutside) {
                        // Goes through the final dismiss, so the saved-state check in
                        // dismissSafely still applies; returning true consumes the event.
                        BaseDialogFragment.this.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final android.app.Dialog onCreateDialog(final android.os.Bundle bundle) {
        this.dialogLayout = new android.widget.RelativeLayout(this.getActivity());
        final android.view.ViewGroup.LayoutParams vgp = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        this.dialogLayout.setLayoutParams(vgp);
        this.dialog = new android.app.Dialog(this.getActivity(), R.style.CustomDialog);
        this.dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(this.dialogLayout);
        this.dialogWindow = this.dialog.getWindow();
        if (this.dialogWindow != null) {
            this.dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            // screen height without the status bar
            int sBarHeight = util.LayoutDimens.screenHeight - util.DensityUtils.getStatusBarHeight(this.getContext());
            // Example: a screen height of 2400 and a status bar of 80 give a window height of
            // 2320; a result of 0 falls back to MATCH_PARENT.
            if(sBarHeight == 0)
                sBarHeight = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            this.dialogWindow.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, sBarHeight);
            final android.view.WindowManager.LayoutParams layoutParams = this.dialogWindow.getAttributes();
            layoutParams.windowAnimations = this.getAnimationStyle();
            this.dialogWindow.setAttributes(layoutParams);
        }
        this.dialog.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(final android.content.DialogInterface dialogInterface, final int i, final android.view.KeyEvent keyEvent) {
                // With cancelOnBack false, the back key's ACTION_DOWN is consumed here and gets no
                // default handling. Other keys, and every key when cancelOnBack is true, return
                // false and get the dialog's default handling.
                if (!BaseDialogFragment.this.cancelOnBack) {
                    if (i == android.view.KeyEvent.KEYCODE_BACK && keyEvent.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            }
        });
        return this.dialog;
    }

    @Override
    public void onDismiss(final android.content.DialogInterface dialog) {
        this.showing = false;
        super.onDismiss(dialog);
        this.resetDismissPending();
        final app.dialog.BaseDialogFragment.DismissListener listener = this.dismissListener;
        if (listener != null) {
            // Any listener set here must be a MainDismissListener whose owner is a MainActivity,
            // or these casts throw ClassCastException; unless the terms were rejected, that
            // activity then shows its startup dialogs.
            final MainActivity activity = (MainActivity) ((app.listener.MainDismissListener) listener).owner;
            if (!activity.getTermsRejected()) {
                activity.showStartupDialogs();
            }
        }
    }

    @Override
    public void onDestroyView() {
        this.showing = false;
        this.resetDismissPending();
        super.onDestroyView();
    }

    public final void resizeWindow() {
        // With a null dialog nothing changes; otherwise the window goes fullscreen and fills its
        // parent in both directions, dropping the status-bar height set at creation.
        if (this.dialog != null) {
            this.dialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (this.dialogWindow != null) this.dialogWindow.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        }
        else if(this.dialog != null){
            this.dialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            if (this.dialogWindow != null) {
                int sBarHeight = util.LayoutDimens.screenHeight - util.DensityUtils.getStatusBarHeight(this.getContext());
                if(sBarHeight == 0)
                    sBarHeight = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                this.dialogWindow.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, sBarHeight);
                final android.view.WindowManager.LayoutParams layoutParams = this.dialogWindow.getAttributes();
                this.dialogWindow.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public final void dismiss() {
        this.dismissSafely();
    }

    public interface DismissListener {
    }
}

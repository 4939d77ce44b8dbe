/*
 * Gives typed access to a layout with a FrameLayout root: the flAdsBanner frame, the four
 * LinearLayout rows llAboutApp, llBlocklist, llDeleteAccount and llLogOut, and a title bar wrapped
 * as a CommonTitleBarBinding. Nothing is looked up or checked here: the constructor stores the
 * given views, and getRoot returns the root FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final FrameLayout flAdsBanner;
    @NonNull public final LinearLayout llAboutApp;
    @NonNull public final LinearLayout llBlocklist;
    @NonNull public final LinearLayout llDeleteAccount;
    @NonNull public final LinearLayout llLogOut;
    @NonNull public final CommonTitleBarBinding titleBar;

    public ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdsBanner,
            @NonNull LinearLayout llAboutApp, @NonNull LinearLayout llBlocklist,
            @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llLogOut,
            @NonNull CommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.flAdsBanner = flAdsBanner;
        this.llAboutApp = llAboutApp;
        this.llBlocklist = llBlocklist;
        this.llDeleteAccount = llDeleteAccount;
        this.llLogOut = llLogOut;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

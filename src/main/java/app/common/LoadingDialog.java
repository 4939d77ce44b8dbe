/*
 * Dialog with the loading dialog style whose show() prints and swallows any exception instead of
 * passing it to the caller.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telvebex.android.R;

public final class LoadingDialog extends Dialog {
    @Override
    public final void show() {
        try {
            super.show();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.AppTheme_Dialog_Loading);
    }
}

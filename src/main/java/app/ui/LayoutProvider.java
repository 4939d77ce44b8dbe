/*
 * Supplies a ViewGroup through getLayout, annotated as never returning null.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutProvider {

    @NonNull
    ViewGroup getLayout();
}

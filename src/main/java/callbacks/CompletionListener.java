/*
 * Declares one callback that receives a non-null LayoutProvider.
 */
package callbacks;

import androidx.annotation.NonNull;

import app.ui.LayoutProvider;

public interface CompletionListener {

    void onCompleted(@NonNull LayoutProvider layoutProvider);

}

/*
 * Declares one getter returning a non-null ToggleableView.
 */
package callbacks;

import androidx.annotation.NonNull;

import app.ui.ToggleableView;

public interface ConfigProvider {

    @NonNull
    ToggleableView getConfig();

}

/*
 * Declares one callback that receives a non-null LayoutProvider with the previous and the new
 * State; it is marked for library, library-group and subclass use.
 */
package callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.ui.LayoutProvider;
import enums.State;

public interface StateListener {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull LayoutProvider layoutProvider, @NonNull State old, @NonNull State niw);

}

/*
 * Extends ViewToggle with isEnabled(boolean), restricted to library, library-group and subclass
 * use.
 */
package app.ui;

import androidx.annotation.RestrictTo;

public interface ToggleableView extends ViewToggle {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean isEnabled(boolean value);
}

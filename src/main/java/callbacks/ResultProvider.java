/*
 * Declares one getter returning a non-null TaggedToggle.
 */
package callbacks;

import androidx.annotation.NonNull;

import app.ui.TaggedToggle;

public interface ResultProvider {

    @NonNull
    TaggedToggle getResult();

}

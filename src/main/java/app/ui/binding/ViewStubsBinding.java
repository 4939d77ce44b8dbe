/*
 * Holds a LinearLayout root, another LinearLayout and three ViewStubs, all passed to the
 * constructor because the class has no inflate or bind method.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewStubsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentBar;
    /**
     * Once a ViewStub is inflated, Android removes it from the hierarchy and puts the inflated
     * layout in its place. This field keeps pointing at the stub, not at the content that is
     * shown.
     */
    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final ViewStub errorStub;

    @NonNull
    public final ViewStub loadingStub;

    /**
     * The three ViewStub parameters share a type, so swapping any two of them compiles but wires
     * the wrong stub.
     */
    public ViewStubsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentBar, @NonNull ViewStub emptyStub,
                             @NonNull ViewStub errorStub, @NonNull ViewStub loadingStub) {
        this.rootView = rootView;
        this.contentBar = contentBar;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.loadingStub = loadingStub;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

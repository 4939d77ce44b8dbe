/*
 * Attaches the handler's layout-change listener, ab.f(handler), to each view as it is attached and
 * records the view in the map from ab.h(handler); on detach it removes both, keeping the listener
 * registration and the map entry paired.
 */
package app.sdk.hooks;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.ab;
import com.ironsource.adqualitysdk.sdk.events.ViewVisibilityListener;

public final class LayoutListenerRegistrar implements ViewVisibilityListener {

    public ab handler;

    public LayoutListenerRegistrar(ab handler) {

        this.handler = handler;

    }

    @Override
    public final void onViewAttached(View view) {

        view.addOnLayoutChangeListener(ab.f(handler));

        ab.h(handler).put(view, ab.f(handler));

    }

    @Override
    public final void onViewDetached(View view) {

        view.removeOnLayoutChangeListener(ab.f(handler));

        ab.h(handler).remove(view);

    }

}

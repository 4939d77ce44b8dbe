/*
 * Dispose handle that removes a posted callback from the host view's handler, so a pending run is
 * dropped.
 */
package app.mainthread;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbacksDisposable implements DisposableHandle {
    public final HostView view;
    public final Runnable callback;

    public RemoveCallbacksDisposable(HostView view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        view.handler.removeCallbacks(callback);
    }
}

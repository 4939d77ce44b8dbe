/*
 * Glide request coordinator that runs a primary request c and starts a second request d only after
 * c fails. e and f hold the status of c and d, and every access to them is guarded by the lock a.
 * The value 1 is set by begin and counts as running, 2 is set by pause, 3 is set by clear and is
 * the initial value, 4 is set on success and 5 on failure. Only c, or d after c has failed, may
 * set the image or report status. Successes, and failures of d, go up to the optional parent b
 * with this coordinator as the request. c and d must be assigned before any other call.
 */
package o3;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

public final class b_2 implements RequestCoordinator, Request {
    public final Object a;
    @Nullable
    public final RequestCoordinator b;
    public volatile Request c;
    public volatile Request d;
    @GuardedBy("requestLock")
    public int e = 3;
    @GuardedBy("requestLock")
    public int f = 3;

    public b_2(Object requestLock, @Nullable RequestCoordinator parentCoordinator) {
        this.a = requestLock;
        this.b = parentCoordinator;
    }

    @Override
    public void begin() {
        synchronized (a) {
            // A running c is not restarted, and d is never begun here.
            if (e != 1) {
                e = 1;
                c.begin();
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        if (!(request instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) request;
        return c.isEquivalentTo(other.c) && d.isEquivalentTo(other.d);
    }


    @Override
    public boolean canSetImage(Request request) {
        synchronized (a) {
            boolean parentAllows = b == null || b.canSetImage(this);
            return parentAllows && k(request);
        }
    }

    @GuardedBy("requestLock")
    public boolean k(Request request) {
        return request.equals(c)
                || e == 5 && request.equals(d);
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (a) {
            boolean parentAllows = b == null || b.canNotifyCleared(this);
            return parentAllows && k(request);
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (a) {
            boolean parentAllows = b == null || b.canNotifyStatusChanged(this);
            return parentAllows && k(request);
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (a) {
            // A failure of c, or of any request other than d, marks e as failed and starts d
            // unless d is already running; the parent is not told, because d may still succeed.
            if (!request.equals(d)) {
                e = 5;
                if (f != 1) {
                    f = 1;
                    d.begin();
                }
                return;
            }
            f = 5;
            if (b != null) {
                b.onRequestFailed(this);
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (a) {
            return b != null ? b.getRoot() : this;
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (a) {
            if (request.equals(c)) {
                e = 4;
            } else if (request.equals(d)) {
                f = 4;
            }
            // The parent is notified on every call, even when request matches neither c nor d.
            if (b != null) {
                b.onRequestSuccess(this);
            }
        }
    }

    @Override
    public void pause() {
        synchronized (a) {
            if (e == 1) {
                e = 2;
                c.pause();
            }
            if (f == 1) {
                f = 2;
                d.pause();
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (a) {
            // A success by either request completes the pair.
            return e == 4 || f == 4;
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (a) {
            return c.isAnyResourceSet() || d.isAnyResourceSet();
        }
    }

    @Override
    public void clear() {
        synchronized (a) {
            e = 3;
            c.clear();
            // d is cleared only if something has moved it off state 3, which happens once it has
            // been begun.
            if (f != 3) {
                f = 3;
                d.clear();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (a) {
            return e == 1 || f == 1;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (a) {
            return e == 3 && f == 3;
        }
    }
}

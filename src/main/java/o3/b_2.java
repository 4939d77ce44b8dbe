package o3;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/**
 * Runs c first and starts d only after c reports through c(). All state changes hold the shared
 * lock a.
 */
public final class b_2 implements e_2, d_2 {
    public final Object a;
    @Nullable
    public final e_2 b;
    /**
     * e and f track c and d. Value 1 counts as running, 3 as cleared, 4 is what g() reports, 2 is
     * set by pause from 1, and 5 is set by c().
     */
    public volatile d_2 c;
    public volatile d_2 d;
    @GuardedBy("requestLock")
    public int e = 3;
    @GuardedBy("requestLock")
    public int f = 3;

    public b_2(Object requestLock, @Nullable e_2 parentCoordinator) {
        this.a = requestLock;
        this.b = parentCoordinator;
    }

    @Override
    public void j() {
        synchronized (a) {
            if (e != 1) {
                e = 1;
                c.j();
            }
        }
    }

    @Override
    public boolean e(d_2 request) {
        // Compares both children pairwise without taking the lock.
        if (!(request instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) request;
        return c.e(other.c) && d.e(other.d);
    }


    @Override
    public boolean f(d_2 request) {
        synchronized (a) {
            // The parent is asked first. Then only c, or d once e is 5, is allowed.
            boolean parentAllows = b == null || b.f(this);
            return parentAllows && k(request);
        }
    }

    @GuardedBy("requestLock")
    public boolean k(d_2 request) {
        return request.equals(c)
                || e == 5 && request.equals(d);
    }

    @Override
    public boolean b(d_2 request) {
        synchronized (a) {
            boolean parentAllows = b == null || b.b(this);
            return parentAllows && k(request);
        }
    }

    @Override
    public boolean i(d_2 request) {
        synchronized (a) {
            boolean parentAllows = b == null || b.i(this);
            return parentAllows && k(request);
        }
    }

    @Override
    public void c(d_2 request) {
        synchronized (a) {
            if (!request.equals(d)) {
                e = 5;
                if (f != 1) {
                    f = 1;
                    d.j();
                }
                return;
            }
            f = 5;
            if (b != null) {
                b.c(this);
            }
        }
    }

    @Override
    public e_2 getRoot() {
        synchronized (a) {
            // Walks up through parents and returns the topmost coordinator.
            return b != null ? b.getRoot() : this;
        }
    }

    @Override
    public void h(d_2 request) {
        // Marks whichever child reported with 4, and always forwards to the parent.
        synchronized (a) {
            if (request.equals(c)) {
                e = 4;
            } else if (request.equals(d)) {
                f = 4;
            }
            if (b != null) {
                b.h(this);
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
    public boolean g() {
        synchronized (a) {
            return e == 4 || f == 4;
        }
    }

    @Override
    public boolean a() {
        synchronized (a) {
            return c.a() || d.a();
        }
    }

    @Override
    public void clear() {
        synchronized (a) {
            // Always clears c, but clears d only if f is not already 3.
            e = 3;
            c.clear();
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
    public boolean d() {
        synchronized (a) {
            return e == 3 && f == 3;
        }
    }
}

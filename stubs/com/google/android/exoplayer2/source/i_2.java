// Stand-in for ExoPlayer's obfuscated media source event dispatcher (outside code): its merged listener calls do nothing.
package com.google.android.exoplayer2.source;

public class i_2 {
    public void h(Object listener, h_2.a_2 periodId) {
    }

    public void j(Object listener, Object data, c loadInfo) {
    }

    public void p(Object listener, h_2.a_2 periodId) {
    }

    public static final class c {
    }

    public static final class a_2 {
        public Object a, b;
    }
}

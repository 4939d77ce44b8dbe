// Stand-in for AlphaPlayer's PlayerController (obfuscated members): checks the gift video file and completes playback at once; it decodes no video.
package com.ss.ugc.android.alpha_player.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import java.io.File;
import playermodel.VideoSource;

public class PlayerController {
    public IMonitor f;
    public IPlayerAction g;
    public final View i;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper(), this::handle);

    /**
     * The owner, view type and media player are ignored here, while the library's controller
     * observes the owner's lifecycle and plays through the given media player.
     */
    public PlayerController(Context context, LifecycleOwner owner, aa.a_2 viewType, Object mediaPlayer) {
        this.context = context;
        i = new ea.f_2(context);
    }

    public View getAlphaVideoView() {
        return i;
    }

    public Message c(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }

    public void g(Message msg) {
        handler.sendMessage(msg);
    }

    private boolean handle(Message msg) {
        VideoSource source = (VideoSource) msg.obj;
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        File file = new File(source.baseDir + (landscape ? source.landscapePath : source.portraitPath));
        if (file.exists()) {
            if (g != null) g.startAction();
            d(true, 0, 0, "");
        } else {
            d(false, 0, 0, "dataSource file not found: " + file);
        }
        b();
        return true;
    }

    public void b() {
        if (g != null) g.endAction();
    }

    public void d(boolean state, int what, int extra, String errorInfo) {
        if (f != null) f.monitor(state, what, extra, errorInfo);
    }
}

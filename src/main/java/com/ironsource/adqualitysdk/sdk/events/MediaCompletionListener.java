package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class MediaCompletionListener
        extends ListenerWrapper<MediaPlayer.OnCompletionListener>
        implements MediaPlayer.OnCompletionListener {

    public static char[] decodeTable = {};

    // Decodes an obfuscated string by reading its bytes backwards through the lookup table
    public static String decodeString(int len, String s) {
        try {
            byte[] whatTable = s.getBytes("");
            char[] nameTable = decodeTable;
            synchronized (ByteState.lock) {
                ByteState.length = whatTable.length;
                char[] data = new char[ByteState.length];
                ByteState.index = 0;
                while (ByteState.index < ByteState.length) {
                    int index = ByteState.index;
                    data[index] =
                            (char)
                                    (nameTable[(int) whatTable[ByteState.length - 1 - index] + len]
                                            - 84);
                    ByteState.index = index + 1;
                }
                return new String(data);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener specific callback
    public interface CompletionCallback {
        void onCompletionEvent(MediaCompletionListener listenerWrapper, MediaPlayer mp);
    }

    public CompletionCallback callback;

    public MediaCompletionListener(MediaPlayer.OnCompletionListener innerListener, CompletionCallback callback) {
        super(innerListener);
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            callback.onCompletionEvent(this, mp);
        } catch (Throwable e) {
            final String TAG = decodeString(127 - TextUtils.indexOf("", "", 0), "").intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorLogger.doLog(TAG, decodeString(128 - (globalActionKeyTimeout < 0 ?
                    -1 : globalActionKeyTimeout == 0 ? 0 : 1), "").intern(), e, false);
        }
        if ((getListener() != null ? '\u0041' : '\u000F') != '\u000F') {
            getListener().onCompletion(mp);
        }
    }
}

// Stand-in for SVGAPlayer's SVGAParser (obfuscated name): d.d(url, cb) downloads the file in the background and reports its bytes or an error on the main thread.
package j9;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.net.URL;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    public static final g_2 d = new g_2();
    public Context appContext;

    public static final class Loader {
        public void download(URL url, Function1<InputStream, Unit> onSuccess, Function1<Exception, Unit> onFailure) {
            new Thread(() -> {
                try (InputStream in = url.openStream()) {
                    onSuccess.invoke(in);
                } catch (Exception e) {
                    onFailure.invoke(e);
                }
            }, "SVGAFileDownloader").start();
        }
    }

    public interface ParseCompletion {
        void onComplete(byte[] movie);

        void onError();
    }

    /**
     * Downloads again on every call without checking SvgaCache and passes on the raw bytes
     * unparsed, where SVGAParser uses its cache and delivers a decoded movie.
     */
    public void d(URL url, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = url.openStream()) {
                byte[] movie = in.readAllBytes();
                main.post(() -> callback.onComplete(movie));
            } catch (Exception e) {
                main.post(callback::onError);
            }
        }, "SVGAParser").start();
    }
}

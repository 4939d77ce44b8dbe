/*
 * Handles the OkHttp result of a voice download. A successful body is streamed into the cache
 * file, and PlayerRestoreTask is then posted to start playback from it. A network failure, an
 * error status, or a failure while writing each post a reset through VoicePlayer.resetPlayer, so
 * the player leaves its downloading state either way.
 */
package app.main;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import util.DelayedTasks;

public final class VoiceDownloadCallback implements Callback {

    public final VoicePlayer.PlaybackCallback callback;

    public final File file;

    public VoiceDownloadCallback(VoicePlayer.PlaybackCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        VoicePlayer.resetPlayer(this.callback);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The sink is opened on the target file and overwrites whatever is there.
            try (BufferedSink sink = Okio.buffer(Okio.sink(this.file))) {
                sink.writeAll(response.body().source());
                sink.close();
                // Playback is restarted only after the sink has been closed, so playVoice sees a
                // fully written file.
                DelayedTasks.post(new PlayerRestoreTask(this.callback));
                VoicePlayer.logger.debug("download success at path:{}", (Object) this.file.getPath());
            } catch (Exception e) {
                VoicePlayer.resetPlayer(this.callback);
                VoicePlayer.logger.debug("download failed at path", (Throwable) e);
            } finally {
                // The response is closed on both the success and the write-failure paths.
                response.close();
            }
        } else {
            response.close();
            VoicePlayer.resetPlayer(this.callback);
        }
    }
}

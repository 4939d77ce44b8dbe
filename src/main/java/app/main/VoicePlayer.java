/*
 * Plays short voice clips for a profile screen, caching each url's audio as an .aac file and
 * driving a Lottie animation alongside. togglePlay decides between starting and stopping.
 * playVoice either plays a cached file through one reused MediaPlayer or downloads it first. The
 * download path comes back through VoiceDownloadCallback, which posts PlayerRestoreTask to call
 * playVoice again, or StopPlaybackTask to reset. stopPlayback returns the player, the animation
 * and the profile's play icon, timer and duration text to idle.
 */
package app.main;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import app.telvebex.android.base.JoinApplication;
import app.telvebex.android.ui.profile.ProfileActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.database.repository.model.request.PcGirlSpeechSounds;
import com.telvebex.android.R;

import app.ixletra.Mp4Cache;
import app.ui.binding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.profile.unlock.ProfileViewModel;
import profile.ProfileVoiceItem;
import util.DelayedTasks;
import utils.FileStorage;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class VoicePlayer {

    public static final Logger logger = LoggerFactory.getLogger(VoicePlayer.class);

    /**
     * Set while a file is being fetched and cleared by PlayerRestoreTask or StopPlaybackTask.
     */
    public boolean downloading;

    public VoiceItemView itemView;

    public String currentUrl;

    public LottieAnimationView animationView;

    /**
     * Set by every playVoice call. togglePlay reads it to decide whether a repeated tap on the
     * same url should stop playback.
     */
    public boolean loading;

    /**
     * Created lazily on the first cached play and reused afterwards, with stop and reset before
     * each new source.
     */
    public MediaPlayer player = null;

    public final void stopPlayback() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.player.reset();
        }
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            this.animationView.setProgress(1.0F);
            this.animationView.setVisibility(0);
            // Clearing the url means the next togglePlay with the same url starts playback again
            // instead of stopping.
            this.currentUrl = "";
        }
        VoiceItemView voiceItemView = this.itemView;
        if (voiceItemView != null) {
            // These casts require the item view to be a ProfileVoiceItem whose binding is a
            // ProfileBinding and whose activity is a ProfileActivity.
            ProfileVoiceItem profileVoiceItem = (ProfileVoiceItem) voiceItemView;
            ProfileBinding profileBinding = (ProfileBinding) profileVoiceItem.binding;
            ProfileActivity profileActivity = (ProfileActivity) profileVoiceItem.activity;
            int i = ProfileActivity.ZERO_VALUE;
            profileBinding.playIcon.setImageResource(R.drawable.icon_voice_play);
            CountDownTimer countDownTimer = profileActivity.getDialogHelper();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            TextView textView = profileBinding.durationText;
            StringBuilder sb = new StringBuilder();
            ProfileViewModel profileViewModel = profileActivity.viewModel;
            Long l = null;
            if (profileViewModel != null) {
                PcGirlSpeechSounds value = profileViewModel.getSpeechSoundsLiveData().getValue();
                if (value != null) {
                    l = Long.valueOf(value.getDuration());
                }
                // The duration text is the clip length from the view model followed by an
                // apostrophe, so a duration of 12 shows as 12'.
                textView.setText(sb.append(l).append('\'').toString());
            } else {
                // A missing view model throws here after the player and icon have already been
                // reset.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    public final void togglePlay(LottieAnimationView lottieAnimationView, String str) {
        // A null or empty url only stops any current playback.
        if (TextUtils.isEmpty(str)) {
            stopPlayback();
            return;
        }
        MediaPlayer mediaPlayer = this.player;
        // Playback stops only when a player exists, loading is set and the url matches the current
        // one; anything else starts the new url. For example, a second tap on the url already
        // playing stops it, while a tap on a different url switches to it.
        if (mediaPlayer == null || !this.loading || !str.equals(this.currentUrl)) {
            this.currentUrl = str;
            this.animationView = lottieAnimationView;
            playVoice(lottieAnimationView, str);
            return;
        }
        stopPlayback();
    }

    public final void playVoice(LottieAnimationView lottieAnimationView, String str) {
        this.loading = true;
        // The cache file is named by Mp4Cache.md5 of the url plus .aac, so each url is downloaded
        // once and later played from disk.
        String md5 = Mp4Cache.INSTANCE.md5(str);
        String fileName = md5 + ".aac";
        JoinApplication joinApplication = JoinApplication.instance;
        Intrinsics.checkNotNull(joinApplication);
        File appDir = FileStorage.getAppDir(joinApplication);
        String cacheDirName = android.support.v4.media.b_2.c(new StringBuilder(), File.separator, "acaches");
        File file = new File(appDir, cacheDirName);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, fileName);
        Log.e("playVoice", file2.getAbsolutePath());
        // A cached file is played directly. A missing one triggers the download branch below.
        if (file2.exists()) {
            lottieAnimationView.playAnimation();
            String absolutePath = file2.getAbsolutePath();
            if (this.player == null) {
                this.player = new MediaPlayer();
            } else {
                this.player.stop();
                this.player.reset();
            }
            try {
                MediaPlayer mediaPlayer1 = this.player;
                JoinApplication joinApplication2 = JoinApplication.instance;
                Intrinsics.checkNotNull(joinApplication2);
                mediaPlayer1.setDataSource(joinApplication2, Uri.parse(absolutePath));
                // Preparation is asynchronous. VoicePreparedListener starts playback once the
                // source is ready, and failures in setting the source are only printed.
                this.player.prepareAsync();
                this.player.setOnPreparedListener(new VoicePreparedListener(this));
                this.player.setOnErrorListener(new VoiceErrorListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The completion listener is set even if setting the source failed, so a finished clip
            // always routes through stopPlayback.
            this.player.setOnCompletionListener(new VoiceCompletionListener(this));
            return;
        }
        // Not cached yet: download the file first, playback resumes once it is stored
        this.downloading = true;
        // The callback carries the player, the animation view and the url, so the download
        // handlers can resume or reset this same request.
        PlaybackCallback callback = new PlaybackCallbackImpl(this, lottieAnimationView, str);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = new OkHttpClient(builder);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(str);
        Call call = client.newCall(requestBuilder.build());
        // The response is written to the exact cache file that the cached branch above looks for.
        call.enqueue(new VoiceDownloadCallback(callback, file2));
    }

    /**
     * The stop is posted to DelayedTasks rather than run directly, because callers such as the
     * download callback may be on an OkHttp thread.
     */
    public static void resetPlayer(PlaybackCallback callback) {
        DelayedTasks.post(new StopPlaybackTask(callback));
    }

    public interface VoiceItemView {
    }

    public interface PlaybackCallback {
    }

    /** Keeps the player, the animation view and the url of a pending download. */
    public static final class PlaybackCallbackImpl implements PlaybackCallback {

        public final VoicePlayer voicePlayer;

        public final LottieAnimationView animationView;

        public final String url;

        public PlaybackCallbackImpl(VoicePlayer voicePlayer, LottieAnimationView animationView, String url) {
            this.voicePlayer = voicePlayer;
            this.animationView = animationView;
            this.url = url;
        }
    }

    /**
     * Holds one shared VoicePlayer, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {

        public static final VoicePlayer instance = new VoicePlayer();
    }
}

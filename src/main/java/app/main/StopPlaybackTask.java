/*
 * Runs when a voice download fails. It clears the player's downloading flag and stops playback,
 * which resets the animation and the profile's play button.
 */
package app.main;

public final class StopPlaybackTask implements Runnable {

    public final VoicePlayer.PlaybackCallback callback;

    public StopPlaybackTask(VoicePlayer.PlaybackCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        VoicePlayer voicePlayer = ((VoicePlayer.PlaybackCallbackImpl) callback).voicePlayer;
        voicePlayer.downloading = false;
        voicePlayer.stopPlayback();
    }
}

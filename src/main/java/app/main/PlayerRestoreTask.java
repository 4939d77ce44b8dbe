/*
 * Runs after a voice file has downloaded. It clears the player's downloading flag, shows and
 * starts the animation, then calls playVoice again with the same url; that call now finds the
 * cached file and plays it.
 */
package app.main;

public final class PlayerRestoreTask implements Runnable {

    public final VoicePlayer.PlaybackCallback callback;

    public PlayerRestoreTask(VoicePlayer.PlaybackCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The cast requires a PlaybackCallbackImpl.
        VoicePlayer.PlaybackCallbackImpl pending = (VoicePlayer.PlaybackCallbackImpl) this.callback;
        pending.voicePlayer.downloading = false;
        pending.animationView.setVisibility(0);
        pending.animationView.playAnimation();
        pending.voicePlayer.playVoice(pending.animationView, pending.url);
    }
}

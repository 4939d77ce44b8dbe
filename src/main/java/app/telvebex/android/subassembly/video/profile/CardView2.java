/*
 * Contract shared by profile cards: a card takes CardData, gets a PlayerHolder when it may play,
 * reports its type and follows playback states.
 */
package app.telvebex.android.subassembly.video.profile;

import app.telvebex.android.subassembly.video.player.CustomPlayerView;
import app.util.action.CardData;

public interface CardView2 {
    void setCard(CardData card);

    void setPlayerHolder(PlayerHolder holder);

    int getType();

    interface PlayerHolder {
        CustomPlayerView getPlayerView();
    }

    void onPlaybackStateChanged(int playbackState);

    void reset();
}

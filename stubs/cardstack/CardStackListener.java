// Stand-in for CardStackView's CardStackListener (invented name): told when a card reaches the top, when the old top card leaves, and after each swipe so the cards can be refilled once used up.
package cardstack;

import android.view.View;

public interface CardStackListener {
    void onCardAppeared(View view, int position);

    void resetCardPlayer(View cardView);

    void refreshCards();
}

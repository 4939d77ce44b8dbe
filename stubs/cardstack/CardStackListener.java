// Stand-in for CardStackView's CardStackListener (invented name): told when a card reaches the top and when the old top card leaves.
package cardstack;

import android.view.View;

public interface CardStackListener {
    void onCardAppeared(View view, int position);

    void resetCardPlayer(View cardView);
}

// Stand-in for CardStackView's CardStackLayoutManager: stacks cards from topPosition; scrolling to the next position swipes the top card away.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import cardstack.CardStackListener;
import cardstack.SwipeDirection;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    public final CardStackSetting c = new CardStackSetting();
    private final CardStackListener listener;
    private int topPosition;
    private boolean appeared;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int last = Math.min(topPosition + c.a, state.getItemCount()) - 1;
        for (int p = last; p >= topPosition; p--) {
            View v = recycler.getViewForPosition(p);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            layoutDecoratedWithMargins(v, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            v.setTranslationX(0);
            v.setTranslationY((p - topPosition) * c.c);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (appeared) {
            appeared = false;
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition);
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        scrollToPosition(0);
    }

    /**
     * Returns only the flag: scrollHorizontallyBy is not overridden, so a drag moves no card,
     * whereas the library lets the user drag and swipe the top card.
     */
    @Override
    public boolean canScrollHorizontally() {
        return c.e;
    }

    @Override
    public boolean canScrollVertically() {
        return c.f;
    }

    @Override
    public void scrollToPosition(int position) {
        topPosition = position;
        appeared = true;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        View top = findViewByPosition(topPosition);
        if (top == null || position != topPosition + 1) {
            scrollToPosition(position);
            return;
        }
        // This swipe calls the app's resetCardPlayer and refreshCards, but never onCardDisappeared
        // or onCardSwiped, which the library reports for every swipe.
        top.animate()
                .translationX(c.h.direction == SwipeDirection.Left ? -getWidth() : getWidth())
                .setDuration(c.h.duration)
                .setInterpolator(c.h.interpolator)
                .withEndAction(() -> {
                    listener.resetCardPlayer(top);
                    scrollToPosition(position);
                    listener.refreshCards();
                });
    }
}

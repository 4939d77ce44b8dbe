// Stand-in for CardStackView: a RecyclerView for CardStackLayoutManager.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    /**
     * Offers no swipe() or rewind(), unlike CardStackView.
     */
    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Wraps each view an adapter supplies in a TagItemView, adds the wrappers as children in adapter
 * order, and places them left to right, starting a new row when the next child would pass the
 * right padding edge. setAdapter rebuilds every child and empties selectedPositions. It gives each
 * wrapper a TagItemClickListener that holds this layout, the wrapper and its position.
 * setChildChecked and setChildUnChecked keep a wrapper's checked flag and its selected state in
 * step.
 */
package app.telvebex.android.widget.view.flowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import tag.TagItemView;

/** Lays tags out in wrapping rows; clicks toggle their checked state (see TagItemClickListener). */
public class TagFlowLayout extends ViewGroup {
    public final Set<Integer> selectedPositions = new HashSet<>();
    public int maxSelectCount = -1;
    public OnSelectListener onSelectListener;
    public OnTagClickListener onTagClickListener;
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * A null adapter fails at adapter.data. Calling this again drops the previous children and
     * selection rather than merging them.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        selectedPositions.clear();
        for (int i = 0; i < adapter.data.size(); i++) {
            TagItemView item = new TagItemView(getContext());
            item.addView(adapter.getView(i));
            item.setOnClickListener(new TagItemClickListener(this, item, i));
            addView(item);
        }
    }

    public void setChildChecked(int position, TagItemView view) {
        view.checked = true;
        view.setSelected(true);
    }

    public void setChildUnChecked(int position, TagItemView view) {
        view.checked = false;
        view.setSelected(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child in a row is always placed, even if it is wider than maxWidth, because
        // the wrap test needs x > 0. With maxWidth 300 and widths 120, 120, 120, the third child
        // starts row two, so the width is 240 and the height is both row heights plus padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same wrap rule as onMeasure, but x is offset by the left padding and the limit is taken
        // at the right padding edge.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public interface OnSelectListener {
        void onSelected();
    }

    public interface OnTagClickListener {
        void onTagClick();
    }
}

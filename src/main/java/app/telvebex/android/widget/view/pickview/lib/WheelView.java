/*
 * Draws the items of an ItemSource as stacked text rows centred on a pixel scroll offset, pos, and
 * turns touch gestures into changes of that offset. Drags move pos directly, while flings hand it
 * to the Scroller, which computeScroll reads each frame. When either ends, settle animates to the
 * nearest row and then commits currentItem and notifies the listener. In non-cyclic mode clamp
 * holds pos between the first and last row; in cyclic mode pos is unbounded and indices wrap with
 * floorMod.
 */
package app.telvebex.android.widget.view.pickview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import app.util.range.ItemSource;
import listener.OnItemSelectedListener;

/**
 * Vertical wheel: the item under the centre lines is the current one. Dragging or flinging
 * scrolls, and the wheel snaps to the nearest item and reports it when it stops.
 */
public class WheelView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Scroller scroller;
    public final GestureDetector detector;
    public ItemSource adapter;
    public OnItemSelectedListener listener;
    public boolean cyclic = true;
    public int currentItem;
    public int itemHeight;
    // Scroll position in pixels; currentItem * itemHeight when settled.
    public int pos;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching stops a running fling or snap, so the finger takes over from the
                // current pos.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is the distance since the last scroll event and is positive when the finger
                // moves up, so dragging up moves to later items.
                pos = clamp(pos + (int) dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Velocity is negated so that an upward fling, with negative vy, raises pos the
                // same way an upward drag does.
                int max = cyclic ? Integer.MAX_VALUE / 2 : (adapter.size() - 1) * itemHeight;
                scroller.fling(0, pos, 0, (int) -vy, 0, 0, cyclic ? -max : 0, max);
                invalidate();
                return true;
            }
        });
        paint.setTextAlign(Paint.Align.CENTER);
        setSpSize(16);
    }

    public final void setAdapter(ItemSource adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCurrentItem(int item) {
        currentItem = item;
        pos = item * itemHeight;
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final void setSpSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        // Row height is twice the text size. setCurrentItem then recomputes pos so the wheel stays
        // on the same item at the new height.
        itemHeight = (int) (paint.getTextSize() * 2);
        setCurrentItem(currentItem);
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    int clamp(int p) {
        return cyclic ? p : Math.max(0, Math.min(p, (adapter.size() - 1) * itemHeight));
    }

    // Snaps to the nearest item, or reports it once already there.
    void settle() {
        // With itemHeight 64 and pos 100, 100/64 rounds to 2, so the target is 128 and a 28 pixel,
        // 200 ms snap starts. computeScroll calls settle again when the snap ends.
        int target = Math.round((float) pos / itemHeight) * itemHeight;
        if (target != pos) {
            scroller.startScroll(0, pos, 0, target - pos, 200);
            invalidate();
            return;
        }
        // Once aligned, the row index is wrapped into the adapter range: pos -128 with five items
        // gives floorMod(-2, 5) = 3, and setCurrentItem resets pos to 3 * itemHeight.
        setCurrentItem(Math.floorMod(pos / itemHeight, adapter.size()));
        if (listener != null) {
            listener.onItemSelected(currentItem);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Settling here only when the scroller is idle leaves flings and snaps to computeScroll,
        // which settles them when they finish.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            pos = clamp(scroller.getCurrY());
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.size() == 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float baseline = (paint.descent() + paint.ascent()) / 2;
        int center = Math.round((float) pos / itemHeight);
        // Draws the rows from the centre to either edge plus one spare, so a 300 pixel view with
        // 64 pixel rows draws the centre row ± 3.
        int half = getHeight() / 2 / itemHeight + 1;
        for (int i = center - half; i <= center + half; i++) {
            int index = cyclic ? Math.floorMod(i, adapter.size()) : i;
            if (index < 0 || index >= adapter.size()) {
                continue;
            }
            float y = cy + i * itemHeight - pos;
            paint.setColor(Math.abs(y - cy) < itemHeight / 2f ? 0xFF2A2A2A : 0xFFAFAFAF);
            canvas.drawText(String.valueOf(adapter.getItem(index)), cx, y - baseline, paint);
        }
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, cy - itemHeight / 2f, getWidth(), cy - itemHeight / 2f, paint);
        canvas.drawLine(0, cy + itemHeight / 2f, getWidth(), cy + itemHeight / 2f, paint);
    }
}

// Stand-in for SmartRefreshLayout's BallPulseFooter: draws three dots while loading more.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BallPulseFooter extends RelativeLayout {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mNormalColor = 0xffeeeeee;
    protected boolean mIsStarted;
    protected long mStartTime;

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mPaint.setColor(mNormalColor);
    }

    public void onStartAnimator() {
        mIsStarted = true;
        mStartTime = System.currentTimeMillis();
        invalidate();
    }

    public int onFinish(RefreshLayout layout, boolean success) {
        mIsStarted = false;
        mStartTime = 0;
        invalidate();
        return 0;
    }

    public boolean setNoMoreData(boolean noMoreData) {
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The library's balls pulse over time; these three dots are static, each an eighth of the
        // height in radius, and mStartTime never changes them.
        if (mIsStarted) {
            float r = getHeight() / 8f;
            for (int i = -1; i <= 1; i++) canvas.drawCircle(getWidth() / 2f + i * 3 * r, getHeight() / 2f, r, mPaint);
        }
    }
}

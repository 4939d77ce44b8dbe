/*
 * Resizes a FrameLayout so its content keeps the video's aspect ratio, then recentres it by
 * translation when it grows. setVideoSize feeds setAspectRatio, which requests a new layout.
 * onMeasure first measures normally, then re-measures with exact sizes chosen by resizeMode,
 * unless the view ratio is already within 1 percent. onSizeChanged records the first laid-out size
 * as maxWidth and maxHeight, which onMeasure uses for clamping and for deciding whether to
 * translate. Measure passes schedule at most one pending AspectRatioNotifier run, and each aspect
 * ratio change posts a ScaleListener call.
 */
package app.telvebex.android.subassembly.video.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import app.telvebex.android.R$styleable;
import util.AppLogHolder;

/** Auto adjust video size with video aspect ratio */
public class AspectRatioPlayerView extends FrameLayout {

    /**
     * Video width divided by height; zero or less turns resizing off in onMeasure.
     */
    public float aspectRatio;

    /**
     * 0 fit, 1 fixed width, 2 fixed height, 3 picks 1 or 2 by orientation, 5 crop; any other value
     * re-measures at the first measured size unchanged.
     */
    public int resizeMode;

    /**
     * Used only for the scale ratio logged after an aspect ratio change; it is stored even when
     * the height is zero.
     */
    public int videoWidth;

    /**
     * Mode 1 or 2 that onSizeChanged uses to recentre; -1 turns recentring off and is restored
     * whenever the ratio or resize mode changes.
     */
    public int translationMode = -1;

    /**
     * When true, modes 1 and 2 grow the result until it is no smaller than the first laid-out
     * size.
     */
    public boolean clampToVideo = false;

    public int maxWidth = 0;

    public int maxHeight = 0;

    /**
     * Set in onMeasure when clamping grew the size; onSizeChanged then translates along the other
     * axis.
     */
    public boolean clamped = false;

    public final AspectRatioNotifier aspectRatioNotifier;

    public AspectRatioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // Index 0 of the Shadow styleable supplies the mode, defaulting to 3 when the
            // attribute is absent; without attributes the mode is 0.
            TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.Shadow);
            resizeMode = a.getInt(0, 3);
            a.recycle();
        } else {
            resizeMode = 0;
        }

        aspectRatioNotifier = new AspectRatioNotifier();
    }

    public final void setVideoSize(int w, int h) {
        videoWidth = w;
        // A zero height would divide by zero, so the ratio stays as it was.
        if (h == 0) return;
        setAspectRatio((float) w / h);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (aspectRatio <= 0) return;

        int targetWidth = getMeasuredWidth();
        int targetHeight = getMeasuredHeight();

        float viewRatio = (float) targetWidth / targetHeight ;
        // Relative mismatch, positive when the video is wider than the view: for a 1080x1920 view
        // and a 16:9 video, e = 1.778 / 0.5625 - 1 ≈ 2.16.
        float e = aspectRatio / viewRatio - 1;
        // Within 1 percent the plain measurement is kept and the notifier records that nothing was
        // scaled.
        if ((Math.abs(e) <= 0.01f)) {
            aspectRatioNotifier.targetRatio = aspectRatio;
            aspectRatioNotifier.viewRatio = viewRatio;
            aspectRatioNotifier.scaled = false;
            if (!aspectRatioNotifier.posted) {
                aspectRatioNotifier.posted = true;
                post(aspectRatioNotifier);
            }
            return;
        }

        clamped = false;

        int mode = resizeMode;
        // Mode 3 uses fixed height for landscape content and fixed width for portrait content
        if (mode == 3) {
            // A 16:9 video gives mode 2, so a 1080x1920 view becomes about 3413 wide and 1920
            // high.
            mode = (aspectRatio >= 1) ? 2 : 1;
            // Recentring is enabled only when the first laid-out size was exactly 1080 wide and
            // taller than 1920.
            if (maxHeight > 1920 && maxWidth == 1080) {
                translationMode = mode;
            }
        }

        switch (mode) {
            case 0: // fit
                // Fit shrinks the axis that would overflow: with e ≈ 2.16 the 1080x1920 view
                // becomes 1080x607.
                if (e > 0) {
                    targetHeight = (int) (targetWidth / aspectRatio);
                } else {
                    targetWidth = (int) (targetHeight * aspectRatio);
                }
                break;
            case 1: // fixed width
                targetHeight = (int) (targetWidth / aspectRatio);
                if (clampToVideo) {
                    final int maxHeight = this.maxHeight;
                    if (maxHeight > targetHeight) {
                        // Scales both sides up so the height reaches maxHeight: 1080x607 with
                        // maxHeight 1920 becomes about 3416x1920.
                        targetWidth = (int) ((float) maxHeight / targetHeight * targetWidth);
                        targetHeight = maxHeight;
                        clamped = true;
                    }
                }
                break;
            case 2: // fixed height
                targetWidth = (int) (targetHeight * aspectRatio);
                if (clampToVideo) {
                    final int maxWidth = this.maxWidth;
                    if (maxWidth > targetWidth) {
                        targetHeight = (int) ((float) maxWidth / targetWidth * targetHeight);
                        targetWidth = maxWidth;
                        clamped = true;
                    }
                }
                break;
            case 5: // crop
                // Crop grows the axis that would fall short, so the view overflows in the opposite
                // direction to fit.
                if (e > 0) {
                    targetWidth = (int) (targetHeight * aspectRatio);
                } else {
                    targetHeight = (int) (targetWidth / aspectRatio);
                }
                break;
        }

        // The posted flag keeps at most one notifier run pending across repeated measure passes.
        aspectRatioNotifier.targetRatio = aspectRatio;
        aspectRatioNotifier.viewRatio = viewRatio;
        aspectRatioNotifier.scaled = true;
        if (!aspectRatioNotifier.posted) {
            aspectRatioNotifier.posted = true;
            post(aspectRatioNotifier);
        }

        // Re-measures with exact specs so the view and its children take the chosen size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.i("PlayerView", "Size changed: ("+oldw+","+oldh+")-->("+w+","+h+")");

        // The size from the first layout becomes the bound used by clamping and by the mode 3
        // check.
        if (oldw == 0 && oldh == 0) {
            maxWidth = w;
            maxHeight = h;
        }

        super.onSizeChanged(w, h, oldw, oldh);

        if (translationMode == -1 || oldw <= 0) return;

        // Shifts back by half the growth so the centre stays put: width 1080 to 3413 gives
        // translationX -1166, or +1166 in right-to-left layouts.
        if (w > oldw) {
            boolean rtl = AppLogHolder.isRtl();
            switch (translationMode) {
                // Mode 2 normally grows width, but when clamped the height grew too, so the
                // vertical offset is used instead; mode 1 mirrors this.
                case 2: if (clamped) {
                    setTranslationY(-((h - oldh) / 2));
                } else {
                    int translationX = (w - oldw) / 2;
                    translationX = !rtl ? -translationX : translationX;
                    setTranslationX(translationX);
                }
                break;

                case 1: if (clamped) {
                    int translationX = (w - oldw) / 2;
                    translationX = !rtl ? -translationX : translationX;
                    setTranslationX(translationX);
                } else {
                    setTranslationY(-((h - oldh) / 2));
                }
                break;
            }
        }
    }

    void setAspectRatio(float a) {
        // Only a real change resets translation and relayouts; the posted runnable logs width over
        // videoWidth and calls scaleListener when the ratio is positive.
        if (aspectRatio != a) {
            aspectRatio = a;
            translationMode = -1;
            setTranslationX(0);
            requestLayout();

            post(new Runnable() {
                @Override
                public final void run() {
                    if (aspectRatio > 0) {
                        Log.i("PlayerView", "Scale ratio: " + (getWidth() / (float) videoWidth));
                        if (scaleListener != null) {
                            scaleListener.onScaleChanged();
                        }
                    }
                }
            });
        }
    }

    public void setResizeMode(int mode) {
        if (resizeMode != mode) {
            resizeMode = mode;
            // Only horizontal translation is cleared, here and in setAspectRatio.
            setTranslationX(0);
            translationMode = -1;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public AspectRatioListener aspectRatioListener;

    public void setAspectRatioListener(AspectRatioListener listener) {
        aspectRatioListener = listener;
    }

    public interface AspectRatioListener {
        /**
         * Called after a measure pass while an aspect ratio is set.
         */
        void onAspectRatioChanged();
    }

    public ScaleListener scaleListener;

    public void setScaleListener(ScaleListener listener) {
        scaleListener = listener;
    }

    public interface ScaleListener {
        void onScaleChanged();
    }

    /**
     * Reused runnable that coalesces measure passes into one aspectRatioListener call; run clears
     * posted so the next pass can post again, and targetRatio, viewRatio and scaled hold the
     * values of the latest pass.
     */
    public final class AspectRatioNotifier implements Runnable {
        public boolean posted;
        public float targetRatio;
        public float viewRatio;
        public boolean scaled;

        @Override
        public final void run() {
            posted = false;
            if (aspectRatioListener == null) {
                return;
            }
            aspectRatioListener.onAspectRatioChanged();
        }
    }
}

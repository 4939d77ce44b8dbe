/*
 * Builds a full-screen overlay inside the Activity's content view and slides a bottom-anchored
 * container in and out. The constructor inflates the overlay once and loads both animations; show
 * attaches the overlay and plays the slide-in, and dismiss plays the slide-out and detaches it
 * afterwards. The animating flag links them: dismiss sets it while sliding out and ignores further
 * calls until removal clears it. Callers fill the container through findViewInContainer and can
 * attach touchListener so that touching outside closes the sheet.
 */
package widget.datepicker;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.telvebex.android.R;

public class BottomSheetPicker {

    public ViewGroup container;
    public ViewGroup contentRoot;
    public ViewGroup pickerView;
    public Context context;
    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    public int gravity;
    public boolean animating;

    /**
     * The context must be an Activity, since its window's content view is cast from it below; any
     * other Context throws ClassCastException.
     */
    public BottomSheetPicker(Context context) {
        gravity = Gravity.BOTTOM;
        int height = FrameLayout.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        contentRoot = (ViewGroup) (((Activity) this.context).getWindow().getDecorView().findViewById(android.R.id.content));
        // Inflated against contentRoot without attaching, so the overlay gets frame layout params
        // but only joins the view tree in show.
        pickerView = (ViewGroup) inflater.inflate(R.layout.layout_picker_view_base, contentRoot, false);

        ViewGroup.LayoutParams rootParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pickerView.setLayoutParams(rootParams);

        container = (ViewGroup) pickerView.findViewById(R.id.content_container);
        // Full width, height wrapped to the content and pinned to the bottom, which is where the
        // slide animations start and end.
        container.setLayoutParams(params);

        int slideInRes = -1;
        int slideOutRes = -1;
        // Gravity is set to BOTTOM at the top of the constructor, so this branch always picks the
        // bottom slide resources.
        if (gravity == Gravity.BOTTOM) {
            slideInRes = R.anim.slide_in_from_bottom;
            slideOutRes = R.anim.slide_out_to_bottom;
        }
        slideInAnimation = AnimationUtils.loadAnimation(this.context, slideInRes);
        slideOutAnimation = AnimationUtils.loadAnimation(this.context, slideOutRes);
    }

    /**
     * Hide the picker view
     *
     */
    public final void dismiss() {
        // While the slide-out is still running, repeated calls do nothing.
        if (animating)// 滑入滑出动画未完成，暂不进行任何操作
        {
            return;
        }

        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // Removal is posted rather than done inside the animation callback, so the view
                // tree is not changed while the animation is still finishing; the flag is cleared
                // only after removal, when dismiss can run again.
                contentRoot.post(new Runnable() {
                    @Override
                    public void run() {
                        contentRoot.removeView(pickerView);
                        animating = false;
                    }
                });
            }
        });
        container.startAnimation(slideOutAnimation);
        animating = true;
    }

    /**
     * Show the picker view
     *
     */
    public final void show() {
        // If a view with id outmost_container is already in the content view, the overlay is taken
        // as shown and nothing is added twice.
        View outterView = contentRoot.findViewById(R.id.outmost_container);
        if (outterView != null) {
            return;
        }

        contentRoot.addView(pickerView);
        container.startAnimation(slideInAnimation);
    }

    /**
     * Find view in container by id
     *
     * @param id resID
     * @return view instance
     */
    public final View findViewInContainer(int id) {
        return container.findViewById(id);
    }

    /**
     * Dismisses on the first touch-down and returns false, so the touch is not consumed and other
     * views still receive the event.
     */
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };
}

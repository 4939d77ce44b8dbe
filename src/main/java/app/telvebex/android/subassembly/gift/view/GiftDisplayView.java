/*
 * Shows a gift animation full-size at the bottom of this frame, using either an mp4 video played
 * through the alpha_player PlayerController or an svga animation. showGift picks the path from the
 * gift's mp4 and lottie values. On the video path it builds an IxleTraView with its controller
 * once, then plays a cached mp4 file or downloads it first, and makes this view visible. On the
 * svga path it lazily adds one f_2 view and loads the lottie URL with SvgaLoadCallback. The
 * lifecycle owner from the first video gift is observed, and on its ON_DESTROY the controller's c
 * method is called with the same video container that was passed to d when the controller was
 * built.
 */
package app.telvebex.android.subassembly.gift.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.gift.view.AlphaPlayerListener;
import app.gift.view.SvgaLoadCallback;
import app.ixletra.GiftVideoPlayer;
import app.ixletra.Mp4Cache;
import app.ixletra.OnDownloadError;
import app.ixletra.OnDownloadSuccess;
import app.ixletra.IxleTraView;

import com.database.repository.model.request.Gift;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ss.ugc.android.alpha_player.controller.PlayerController;

import j5.t_2;

import j9.f_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;
import j9.SvgaCache;

public class GiftDisplayView extends FrameLayout implements LifecycleEventObserver {

    public SvgaLoadCallback svgaCallback = null;
    public f_2 svgaImageView = null;
    public IxleTraView alphaGiftView = null;
    public Logger logger = LoggerFactory.getLogger(GiftDisplayView.class);
    public final static int defaultValue = 0;

    public GiftDisplayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the svga view on first use and adds it to this frame once; later calls return the
     * same instance, so repeated svga gifts reuse one view.
     */
    private f_2 getSVGAImageView() {
        if (svgaImageView == null) {
            svgaImageView = new f_2(getContext());
            svgaImageView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            // defaultValue is 0, so the loop count passed here is 1.
            svgaImageView.setLoops(defaultValue + 1);//不循環播放
            svgaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            svgaImageView.setCallback(new j9.b_2() {});
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.BOTTOM;
            addView(svgaImageView, layoutParams);
        }
        return svgaImageView;
    }

    @SneakyThrows
    public final void showGift(Gift item, LifecycleOwner ownerDialog) {
        // Returns without changes when there is no gift or when both the lottie and mp4 values are
        // empty; && binds tighter than ||, so a gift with only one of them set goes on.
        if (item == null || TextUtils.isEmpty(item.getLottie()) && TextUtils.isEmpty(item.getMp4())) {
            return;
        }
        // Hides this view and any existing svga view before choosing a path; within this method
        // only the video branch makes this view visible again.
        setVisibility(GONE);
        if (svgaImageView != null) {
            svgaImageView.setVisibility(GONE);
        }
        String mp4Url = item.getMp4();
        String mp4Path = SvgaCache.cacheKey(item.getLottie());
        // Video is used only when an mp4 URL exists and SvgaCache.isCached returns false for the path derived
        // from the lottie value. Otherwise the lottie value is checked for an svga suffix.
        if (!TextUtils.isEmpty(mp4Url) && !SvgaCache.isCached(mp4Path)) {
            // The player is built only for the first video gift and reused afterwards, so only the
            // ownerDialog from that first call is observed.
            if (alphaGiftView == null) {
                ownerDialog.getLifecycle().addObserver(this);
                alphaGiftView = new IxleTraView(getContext());
                LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.BOTTOM;
                addView(alphaGiftView, layoutParams);

                Context context = getContext();
                AlphaPlayerListener alphaListener = new AlphaPlayerListener(this);
                androidx.activity.result.a_2 playeResult = new androidx.activity.result.a_2(this);

                Objects.requireNonNull(alphaGiftView);
                Intrinsics.checkNotNullParameter(context, "context");
                t_2 playerConfig = new t_2(context, ownerDialog);
                aa.a_2 videoViewType = aa.a_2.GL_TEXTURE_VIEW;
                Intrinsics.checkNotNullParameter(videoViewType, "<set-?>");
                playerConfig.c = videoViewType;
                // The controller takes the config's context, owner and view type, the last set to
                // GL_TEXTURE_VIEW just above, plus a GiftVideoPlayer for the same context.
                PlayerController playerController = new PlayerController((Context) playerConfig.d,
                        (LifecycleOwner) playerConfig.e, (aa.a_2) playerConfig.c, new GiftVideoPlayer(context));
                alphaGiftView.playerController = playerController;
                playerController.g = alphaListener;
                playerController.f = playeResult;
                if (alphaGiftView.playerController != null) {
                    RelativeLayout parentView = alphaGiftView.videoContainer;
                    Intrinsics.checkNotNullParameter(parentView, "parentView");
                    ((ea.f_2) alphaGiftView.playerController.i).d(parentView);
                }

            }
            if (mp4Url != null) {
                IxleTraView ixleTraView = alphaGiftView;
                Objects.requireNonNull(ixleTraView);
                if (!TextUtils.isEmpty(mp4Url)) {
                    androidx.constraintlayout.core.motion.a_2.i("play ", mp4Url, "IxleTraView");
                    // The MD5 of the URL names the cache entry, so the same URL always maps to the
                    // same entry; filePath is that key with an .mp4 suffix.
                    String cacheKey = Mp4Cache.INSTANCE.md5(mp4Url);
                    Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
                    boolean exists = Mp4Cache.INSTANCE.cacheFile(cacheKey).exists();
                    String filePath = cacheKey + ".mp4";
                    Log.e("IxleTraView", "path " + filePath);
                    Log.e("IxleTraView", "cacheDir " + Mp4Cache.INSTANCE.getCacheDir());
                    // A cached file plays at once; otherwise OnDownloadSuccess receives the key
                    // and file name to play after the download, and OnDownloadError receives the
                    // URL.
                    if (exists) {
                        ixleTraView.startDataSource(filePath);
                    } else {
                        // 未緩存時先下載再播放
                        URL url = new URL(mp4Url);
                        ixleTraView.getMp4FileDownloader().download(url,
                                new OnDownloadSuccess(ixleTraView, mp4Url, cacheKey, filePath),
                                new OnDownloadError(ixleTraView, mp4Url));
                    }
                }
                setVisibility(VISIBLE);
            }
        } else if (item.getLottie().endsWith("svga")) {
            // Only lottie values ending in svga reach this branch; any other value leaves this
            // view hidden.
            f_2 svgaImageView = getSVGAImageView();
            if (svgaCallback == null) {
                svgaCallback = new SvgaLoadCallback(this, svgaImageView);
            }
            try {
                // If the lottie URL is malformed, the stack trace is printed and this view stays
                // hidden.
                j9.g_2.d.d(new URL(item.getLottie()), svgaCallback);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only ON_DESTROY acts; every other event is just logged. Any exception is recorded to
     * Crashlytics instead of being thrown, so it does not propagate to the lifecycle dispatcher.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        try {
            logger.debug(" onStateChanged  " + event);
            if (Lifecycle.Event.ON_DESTROY == event) {
                // Skips the teardown when no video gift was ever shown, since alphaGiftView and
                // its controller are created only on the video path.
                if (alphaGiftView != null && alphaGiftView.playerController != null) {
                    RelativeLayout parentView = alphaGiftView.videoContainer;
                    Intrinsics.checkNotNullParameter(parentView, "parentView");
                    ((ea.f_2) alphaGiftView.playerController.i).c(parentView);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}

/*
 * Extends the image card so a video plays over its cover. setPlayerHolder takes the holder's
 * CustomPlayerView once, starts a local path at once, and hands an http URL to resolveSource.
 * resolveSource runs on DelayedTasks.executor, creates the shared proxy cache server on
 * JoinApplication the first time, picks a source URL and posts playback back to the view thread.
 * onPlaybackStateChanged moves playbackState from IDLE to PLAYING to ENDED, while setCard, a
 * removed holder and the end state call stopTiming. Asynchronous steps check that the card is
 * still the current one, so late work for a replaced card starts nothing.
 */
package app.telvebex.android.subassembly.video.profile;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;

import app.telvebex.android.base.JoinApplication;
import app.telvebex.android.subassembly.video.player.CustomPlayerView;
import com.telvebex.android.R;
import app.util.action.CardData;

import utils.FileStorage;
import util.DelayedTasks;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import t4.o_2;

import u4.f_2;
import u4.g_2;

public final class VideoCardView extends ImageCardView {
    private static final int IDLE     = 0;
    private static final int PLAYING  = 1;
    private static final int ENDED    = 2;

    /**
     * IDLE, PLAYING or ENDED; ENDED lasts until setCard resets it.
     */
    public int playbackState;

    /**
     * True when playback uses a local path or a cached file; passed to stopTiming as its
     * localCached flag.
     */
    public boolean playingLocal;

    public PlayerHolder playerHolder;

    public CustomPlayerView playerView;

    /**
     * Milliseconds when the PLAYING state began; zero when nothing is being timed.
     */
    public long startTime;

    public VideoCardView(Context context) {
        super(context);
    }

    @Override
    public final void setPlayerHolder(PlayerHolder holder) {
        // Super runs first, so the cover retry or load ending happens whatever the video path
        // does.
        super.setPlayerHolder(holder);

        playerHolder = holder;

        if (holder != null) {
            CardData card = super.getCard();
            // Without a card the player view is not taken.
            if (card == null) {
                return;
            }

            String url;
            CustomPlayerView playerView;
            // The view is added once and reused for later holders until a removed holder or reset
            // drops the reference.
            if (this.playerView == null) {
                playerView = holder.getPlayerView();
                if (playerView == null) {
                    // No player view available
                    return;
                }

                this.playerView = playerView;
                addView(playerView);
            } else {
                playerView = this.playerView;
            }

            url = card.url;

            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http")) {
                    resolveSource(card, url);
                } else {
                    // A non-http url goes straight to the player on the calling thread.
                    playingLocal = true;
                    playerView.setSource(url);
                    playerView.startPlayback();
                }
            }
        } else {
            // Without a holder the player stops, the reference is dropped and an open PLAYING span
            // is closed.
            if (playerView != null) {
                playerView.stopPlayback();
                playerView = null;
            }
            if (playbackState == PLAYING && super.getCard() != null) {
                stopTiming(playingLocal);
            }
        }
    }

    @Override
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lt_video_card_view, this);
        coverView = findViewById(R.id.cover_view);
    }



    public final void resolveSource(final CardData card, final String url) {
        // On the main thread the method reruns itself on the executor, so the setup and lookups
        // below run off the main thread.
        if (DelayedTasks.isMainThread()) {
            DelayedTasks.executor.execute(new Runnable() {
                @Override
                public void run() {
                    resolveSource(card, url);
                }
            });
            return;
        }

        String realUrl = url;
        if (!TextUtils.isEmpty(realUrl)) {
            // Spaces are escaped before any cache test or encoding.
            realUrl = realUrl.replaceAll(" ", "%20");
        }

        JoinApplication app = JoinApplication.instance;

        // Lazily create the shared proxy cache server
        if (app.proxyCacheServer == null) {
            // The null test is repeated under the app lock so concurrent callers build only one
            // server.
            synchronized (app) {
                if (app.proxyCacheServer == null) {
                    File cacheDir = new File(FileStorage.getAppDir(app), File.separator + "vcaches");
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                    cacheDir.mkdirs();
                    cacheDir.deleteOnExit();
                    w4.a_2 sourceInfoStorage = new w4.a_2(app);
                    String storageState = "";
                    try {
                        storageState = Environment.getExternalStorageState();
                    } catch (NullPointerException e) {}
                    boolean mounted = Environment.MEDIA_MOUNTED.equals(storageState);
                    File defaultCacheDir = null;
                    // Cache folder chain: external Android/data/<package>/cache when storage is
                    // mounted and the folder exists or can be made, else the app cache dir, else a
                    // fixed path under /data/data.
                    if (mounted) {
                        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
                        File appCacheDir = new File(new File(dataDir, app.getPackageName()), "cache");
                        if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
                            o_2.a.warn("Unable to create external cache directory");
                        } else {
                            defaultCacheDir = appCacheDir;
                        }
                    }
                    if (defaultCacheDir == null) {
                        defaultCacheDir = app.getCacheDir();
                    }
                    if (defaultCacheDir == null) {
                        String fallbackPath = "/data/data/" + app.getPackageName() + "/cache/";
                        o_2.a.warn("Can't define system cache directory! '" + fallbackPath + "' will be used.");
                        defaultCacheDir = new File(fallbackPath);
                    }
                    new File(defaultCacheDir, "video-cache");
                    new g_2(536870912L);
                    f.a_2 headerInjector = new f.a_2();
                    new f_2();
                    g_2 diskUsage = new g_2(209715200L);
                    androidx.appcompat.widget.b_2 fileNameGenerator = androidx.appcompat.widget.b_2.c;
                    // The server config combines the vcaches directory with the fileNameGenerator,
                    // diskUsage, sourceInfoStorage and headerInjector built above.
                    t4.c config = new t4.c(cacheDir, fileNameGenerator, diskUsage, sourceInfoStorage, headerInjector);
                    app.proxyCacheServer = new t4.f_2(config);
                }
            }
        }

        t4.f_2 camelPlayer = app.proxyCacheServer;

        String sourceUrl;
        // Three outcomes: when d returns true, a file under the config directory named from the
        // URL is used; otherwise, when c returns true, a loopback URL carrying the encoded
        // original is used; otherwise the original URL plays directly.
        if (camelPlayer.d(realUrl)) {
            t4.c config = camelPlayer.f;
            File cachedFile = new File(config.a, config.b.b(realUrl));
            try {
                ((u4.e_2) camelPlayer.f.c).b(cachedFile);
            } catch (IOException e) {
                t4.f_2.h.error("Error touching file " + cachedFile, e);
            }
            sourceUrl = Uri.fromFile(cachedFile).toString();
        } else if (camelPlayer.c()) {
            String encodedUrl;
            try {
                // Spaces were already turned into %20, so encoding turns each one into %2520 in
                // the proxy path.
                encodedUrl = URLEncoder.encode(realUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Error encoding url", e);
            }
            // The port is the server's e field.
            sourceUrl = String.format(Locale.US, "http://%s:%d/%s",
                    "127.0.0.1", camelPlayer.e, encodedUrl);
        } else {
            sourceUrl = realUrl;
        }

        // Repeats the first test, so it is true only when the cached-file source was chosen.
        playingLocal = camelPlayer.d(realUrl);

        // Compares the passed card with the current one: if the card changed during resolution
        // nothing is posted, and the posted task checks card and view again on the view thread.
        if (playerView != null && card == this.card) {
            final String localUrl = sourceUrl;
            VideoCardView.this.post(new Runnable() {
                @Override
                public void run() {
                    CustomPlayerView playerView = VideoCardView.this.playerView;
                    if (playerView == null || card != VideoCardView.this.card) {
                        return;
                    }
                    playerView.setSource(localUrl);
                    playerView.startPlayback();
                }
            });
        }
    }

    /**
     * Closes a timed span: clears startTime and turns PLAYING into IDLE; ENDED stays ENDED because
     * onPlaybackStateChanged sets it before calling here.
     */
    public final void stopTiming(boolean localCached) {
        if (!localCached && startTime > 0) {
            System.currentTimeMillis();
        }
        startTime = 0;
        if (playbackState == PLAYING) {
            playbackState = IDLE;
        }
    }



    @Override
    public final void reset() {
        // Stops and forgets the player view but leaves playbackState and the cover untouched.
        if (playerView != null) {
            playerView.stopPlayback();
            playerView = null;
        }
    }

    @Override
    public void setCard(CardData card) {
        CardData oldCard = getCard();

        // Leaving a different card while PLAYING closes the span as not local.
        if (oldCard != null && !oldCard.equals(card)) {
            if (playbackState == PLAYING) {
                stopTiming(false);
            }
        }

        // Reset on every call, the same card included, so a later state 2 starts timing again.
        playbackState = IDLE;

        super.setCard(card);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 2 starts timing only from IDLE, so after ENDED it does nothing until setCard;
        // state 4 ends a PLAYING span; other states are ignored.
        if (state != 2) {
            if (state == 4) {
                if (playbackState == PLAYING) {
                    playbackState = ENDED;
                    stopTiming(playingLocal);
                }
            }
            return;
        }

        if (playbackState == IDLE) {
            startTime = System.currentTimeMillis();
            playbackState = PLAYING;
        }
    }

    @Override
    public int getType() {
        // Video cards report 2, image cards 1.
        return 2;
    }
}

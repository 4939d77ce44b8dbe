/*
 * Shows a card's cover image through Glide and tracks the request in loadState. setCard and
 * setPlayerHolder decide when loadCover starts a request or retries a failed one, and
 * finishLoading ends a load that is abandoned or completed. Glide callbacks compare the card
 * captured at request time with the current one, so results for a replaced card are dropped.
 */
package app.telvebex.android.subassembly.video.profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.telvebex.android.R;

import app.util.action.CardData;

import java.io.File;

public class ImageCardView extends RelativeLayout implements CardView2 {
    private static final int L_IDLE    = 0;
    private static final int L_LOADING = 1;
    private static final int L_LOADED  = 2;
    /**
     * Set only by a failed request; setCard with the same card and a newly given holder both retry
     * from this state.
     */
    private static final int L_ERROR   = - 1;

    public ImageView coverView;

    public CardData card;

    public int loadState;

    /**
     * Start of the current load in milliseconds; zero when no load is being timed.
     */
    public long loadStartTime = 0;

    public ImageCardView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void setCard(CardData card) {
        CardData oldCard = this.card;
        this.card = card;

        if (card == null) {
            // Clearing the Glide request first stops a late result from filling the emptied view.
            Glide.with(getContext()).clear(coverView);
            loadState = L_IDLE;
            coverView.setImageDrawable(null);
            if (oldCard != null && loadState == L_LOADING) {
                finishLoading(false);
            }
            return;
        }

        // A different card ends any load still running for the old one before a new request
        // starts; the same card reloads only after an error.
        if (!card.equals(oldCard)) {
            if (oldCard != null && loadState == L_LOADING) {
                finishLoading(false);
            }
            loadCover(card);
        } else if (loadState == L_ERROR) {
            loadCover(card);
        }
    }

    @Override
    public void setPlayerHolder(PlayerHolder holder) {
        // A holder arriving gives a failed cover another try; a holder being removed ends a load
        // still in progress.
        if (holder != null) {
            if (loadState == L_ERROR && card != null) {
                loadCover(card);
            }
            return;
        }
        if (loadState == L_LOADING && card != null) {
            finishLoading(false);
        }
    }

    @Override
    public int getType() {
        return 1;
    }



    @Override
    public void onPlaybackStateChanged(int playbackState) { }

    @Override
    public void reset() {

    }

    /**
     * Called from the constructor; the video subclass overrides it to inflate its own layout with
     * the same cover_view id.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lt_image_card_view, this);
        coverView = findViewById(R.id.cover_view);
    }

    public final void loadCover(CardData target) {
        String path = target.path;

        // With no path no request is made, and the state returns to idle.
        if (TextUtils.isEmpty(path)) {
            loadState = L_IDLE;
            return;
        }

        loadState = L_LOADING;
        loadStartTime = System.currentTimeMillis();

        Uri uri;
        // Any path starting with http, https included, is parsed as a URL; everything else is
        // treated as a local file.
        if (path.startsWith("http")) {
            uri = Uri.parse(target.path);
        } else {
            uri = Uri.fromFile(new File(path));
        }

        Glide.with(getContext())
                .load(uri)
                .apply(new RequestOptions().priority(Priority.IMMEDIATE))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                        // Identity check against the current card; returning true for a stale card
                        // tells Glide the result is handled, so the view is not overwritten.
                        if (target == card) {
                            int oldState = loadState;
                            // The state becomes LOADED before finishLoading runs, so finishLoading
                            // leaves it; the flag passed is true for any source other than REMOTE.
                            loadState = L_LOADED;
                            if (oldState == L_LOADING) {
                                finishLoading(dataSource != DataSource.REMOTE);
                            }
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
                        if (target != card) {
                            return true;
                        }
                        // Returning false lets Glide apply its normal failure handling to the
                        // view.
                        loadState = L_ERROR;
                        return false;
                    }
                })
                .into(coverView);
    }

    public final void finishLoading(boolean localCached) {
        if (!localCached && loadStartTime > 0) {
            System.currentTimeMillis();
        }
        // Clears the timer and turns LOADING back into IDLE; LOADED and ERROR are kept.
        loadStartTime = 0;
        if (loadState == L_LOADING) {
            loadState = L_IDLE;
        }
    }

    public CardData getCard() {
        return card;
    }
}

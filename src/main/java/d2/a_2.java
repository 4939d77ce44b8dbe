/*
 * Holds the asset manager of the view hosting a drawable, a reusable MutablePair of strings, two
 * empty maps and a default font extension of ".ttf".
 */
package d2;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;

import com.airbnb.lottie.utils.Logger;

public final class a_2 {

    public final AssetManager d;

    public final MutablePair<String> a = new MutablePair<>();

    public final HashMap b = new HashMap();

    public final HashMap c_4 = new HashMap();

    public String e = ".ttf";

    public a_2(Drawable.Callback callback) {
        // Without a View host there is no context to take assets from, so d stays null but the
        // object is still built.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.d = null;
            return;
        }
        this.d = ((View) callback).getContext().getAssets();
    }
}

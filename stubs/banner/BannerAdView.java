// Stand-in for the Unity GMA-SCAR banner view (outside SDK, under the app's invented package name): an empty view.
package banner;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View {
    public BannerAdView(Context context) {
        super(context);
    }
}

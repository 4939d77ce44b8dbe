// Stand-in for Mintegral (legacy) (ad network, outside service): type only.
package com.mintegral.msdk.reward.player;

import android.app.Activity;

public class MTGRewardVideoActivity extends Activity {
}

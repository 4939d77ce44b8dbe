// Stand-in for Mintegral (ad network, outside service): type only.
package com.mbridge.msdk.reward.player;

import android.app.Activity;

public class MBRewardVideoActivity extends Activity {
}

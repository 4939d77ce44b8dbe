// Stand-in for the Agora video canvas (outside service): names the view a remote user would render into.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public VideoCanvas(View view, int renderMode, int uid) {
    }
}

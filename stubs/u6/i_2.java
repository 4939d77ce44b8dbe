// Stand-in for ExoPlayer's video renderer listener (obfuscated name, outside library) and its event dispatcher.
package u6;

import android.view.Surface;

public interface i_2 {
    void onRenderedFirstFrame(Surface surface);

    final class a_2 {
        public i_2 b;
    }
}

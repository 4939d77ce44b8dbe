/*
 * Declares callbacks for video renderer events: enable and disable with decoder counters, decoder
 * start, format change, dropped frames, size change and first rendered frame. The nested
 * EventDispatcher pairs a Handler with a listener and delivers size changes by posting a
 * VideoSizeChangedTask to that handler.
 */
package video.codec;

import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

public interface VideoRendererEventListener {

  void onVideoEnabled(com.google.android.exoplayer2.decoder.DecoderCounters counters);

  void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
                                 long initializationDurationMs);

  void onVideoInputFormatChanged(Format format);

  void onDroppedFrames(int count, long elapsedMs);

  void onVideoSizeChanged(
      int width,
      int height,
      int unappliedRotationDegrees,
      float pixelWidthHeightRatio
      );

  void onRenderedFirstFrame(@Nullable Surface surface);

  void onVideoDisabled(com.google.android.exoplayer2.decoder.DecoderCounters counters);

  /**
   * Both fields may be null; a non-null listener requires a non-null handler, since dispatch posts
   * to it without a check.
   */
  final class EventDispatcher {
      @Nullable
      public final Handler handler;
      @Nullable
      public final VideoRendererEventListener listener;

      public EventDispatcher(@Nullable   Handler handler, @Nullable   VideoRendererEventListener listener) {
         this.handler = handler;
         this.listener = listener;
      }

      public final void dispatchVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
         // Skips the post when there is no listener, so the task's own unchecked call on the
         // listener does not fail later.
         if (this.listener != null) {
            this.handler.post(new VideoSizeChangedTask(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
         }
      }

   }
}

package video.codec;

/**
 * Runnable that replays one video size change, captured when it was built, to the dispatcher's
 * listener on whatever thread runs it. It reads the listener when run and does not check it for
 * null.
 */
public final class VideoSizeChangedTask implements Runnable {
   public final VideoRendererEventListener.EventDispatcher eventDispatcher;
   public final int width;
   public final int height;
   public final int unappliedRotationDegrees;
   public final float pixelWidthHeightRatio;

   public VideoSizeChangedTask(VideoRendererEventListener.EventDispatcher eventDispatcher, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
      this.eventDispatcher = eventDispatcher;
      this.width = width;
      this.height = height;
      this.unappliedRotationDegrees = unappliedRotationDegrees;
      this.pixelWidthHeightRatio = pixelWidthHeightRatio;
   }

   @Override
   public final void run() {
      this.eventDispatcher.listener.onVideoSizeChanged(this.width, this.height, this.unappliedRotationDegrees, this.pixelWidthHeightRatio);
   }
}

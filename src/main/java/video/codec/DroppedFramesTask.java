/*
 * Runnable that carries a dropped-frame count and elapsed milliseconds to the dispatcher's
 * listener on whatever thread runs it. It reads the listener at run time without a null check, so
 * the dispatcher must have a listener.
 */
package video.codec;

public final class DroppedFramesTask implements Runnable {
   public final VideoRendererEventListener.EventDispatcher eventDispatcher;
   public final int droppedFrames;
   public final long elapsedMs;

   public DroppedFramesTask(VideoRendererEventListener.EventDispatcher eventDispatcher, int droppedFrames, long elapsedMs) {
      this.eventDispatcher = eventDispatcher;
      this.droppedFrames = droppedFrames;
      this.elapsedMs = elapsedMs;
   }

   @Override
   public final void run() {
      VideoRendererEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
      int droppedFrames = this.droppedFrames;
      long elapsedMs = this.elapsedMs;
      eventDispatcher.listener.onDroppedFrames(droppedFrames, elapsedMs);
   }
}

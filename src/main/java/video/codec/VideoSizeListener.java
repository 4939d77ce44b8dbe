/*
 * Declares callbacks for surface size, first rendered frame, video size.
 */
package video.codec;

public interface VideoSizeListener{
    void onSurfaceSizeChanged(int width, int height);
    void onRenderedFirstFrame();
    void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelWidthHeightRatio);
}

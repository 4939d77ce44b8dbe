/*
 * Receives the texture id, size and mirror flag that CameraRenderer reports after each draw.
 */
package app.camera;

public interface PreviewSizeListener {
    void onPreviewSizeChanged(int textureId, int textureWidth, int textureHeight, boolean mirror);
}

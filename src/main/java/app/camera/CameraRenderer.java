/*
 * Draws each frame texture from an upstream FramebufferFilter with a scale matrix fitted to a 3:4
 * image. It then passes the texture, the source size and a mirror flag to the host's
 * PreviewSizeListener. onResult drives each frame, createProgram takes its output size from the
 * PreviewRenderer source, and release clears that source.
 */
package app.camera;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class CameraRenderer extends GlFilter implements FilterCallback {
    public PreviewRenderer source;
    public Host host;

    public interface Host {
    }

    public CameraRenderer(PreviewRenderer src, Host host) {
        this.source = src;
        this.host = host;
    }

    /**
     * The source size is copied only while sizeSet is false, and sizePending is set only when a
     * dimension actually changes, so frames of the same size leave it alone. host must be a
     * CameraCapturer, since it is cast without a check.
     */
    @Override
    public final void onResult(int texture, FramebufferFilter src) {
        int srcHeight;
        this.textureId = texture;
        int srcWidth = src.width;
        boolean mirror = true;
        if (!this.sizeSet && this.width != srcWidth) {
            this.width = srcWidth;
            this.sizePending = true;
        }
        srcHeight = src.height;
        if (!this.sizeSet && this.height != srcHeight) {
            this.height = srcHeight;
            this.sizePending = true;
        }
        onDraw();
        Host host = this.host;
        int outTexture = this.textureId;
        int outWidth = src.width;
        int outHeight = src.height;
        CameraCapturer cameraCapturer = (CameraCapturer) host;
        if (cameraCapturer.sizeListener != null) {
            PreviewSizeListener previewSizeListener = cameraCapturer.sizeListener;
            // Mirror only for the front-facing camera
            if (cameraCapturer.cameraInfo != null) {
                // When there is no cameraInfo, a cameraId of 1 keeps mirroring on instead.
                if (cameraCapturer.cameraInfo.facing != 1) {
                    mirror = false;
                }
            } else if (cameraCapturer.cameraId != 1) {
                mirror = false;
            }
            previewSizeListener.onPreviewSizeChanged(outTexture, outWidth, outHeight, mirror);
        }
    }

    @Override
    public final void release() {
        super.release();
        this.source = null;
    }

    @Override
    public final void beforeDraw() {
        Matrix.setIdentityM(identityMatrix, 0);
        // A height of zero makes this ratio infinite or NaN, because float division does not
        // throw.
        float f = ((float) this.width) / ((float) this.height);
        float f1;
        float f2;
        // Scale so that a 3:4 image fills the output
        if (0.75f < f) {
            f1 = f / 0.75f;
            f2 = 1.0f;
        } else {
            f2 = 0.75f / f;
            f1 = 1.0f;
        }
        Matrix.scaleM(identityMatrix, 0, f2 * 1.0f, f1, 1.0f);
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, identityMatrix, 0);
    }

    @Override
    public final void createProgram() {
        // After release has nulled source, this method does nothing.
        if (this.source == null) {
            return;
        }
        setOutputSize(this.source.viewWidth, this.source.viewHeight);
        super.createProgram();
    }
}

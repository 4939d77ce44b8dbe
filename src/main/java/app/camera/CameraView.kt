package app.camera

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceView

/**
 * Local front-camera preview. createCameraCapturer2 opens the camera; onResume starts the preview
 * on this view's surface and onPause stops it and lets the camera go.
 */
@Suppress("DEPRECATION")
class CameraView(context: Context) : SurfaceView(context) {
    private var camera: Camera? = null
    private var facing = Camera.CameraInfo.CAMERA_FACING_FRONT

    fun createCameraCapturer2() {
        if (camera == null) camera = Camera.open(facing)
    }

    fun onResume() {
        camera?.apply {
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    fun onPause() {
        camera?.apply {
            stopPreview()
            release()
        }
        camera = null
    }

    fun swapCamera() {
        onPause()
        facing = 1 - facing
        createCameraCapturer2()
        onResume()
    }
}

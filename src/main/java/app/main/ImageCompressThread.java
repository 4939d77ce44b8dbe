/*
 * Shrinks a picture on a background thread and then hands the resulting file to PictureUploader.
 * Each pass decodes the current file at a reduced sample size and applies the EXIF rotation. It
 * writes an 80-quality JPEG into a new temp file under the app's external Pictures directory. The
 * next pass works from that output. After at most three passes, or once the file is under 120000
 * bytes, the upload is posted to DelayedTasks, and the callback given here is passed through
 * unchanged.
 */
package app.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import com.database.repository.model.request.GetProfilePicturesResponse;

import app.entry.AppHolder;
import util.DelayedTasks;
import utils.Loggers;
import util.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.slf4j.Logger;

public final class ImageCompressThread extends Thread {

    public final File sourceFile;

    public final String uploadUrl;

    public final GetProfilePicturesResponse.UploadRequest.FormData formData;

    public final PictureUploader.UploadCallback callback;

    public ImageCompressThread(File file, String str, GetProfilePicturesResponse.UploadRequest.FormData formData, PictureUploader.UploadCallback callback) {
        this.sourceFile = file;
        this.uploadUrl = str;
        this.formData = formData;
        this.callback = callback;
    }

    @Override
    public final void run() {
        File current = this.sourceFile;
        // Up to three passes until the image is smaller than 120000 bytes
        for (int attempt = 0; attempt < 3; attempt++) {
            Logger logger = Loggers.logger;
            String path = current.getPath();
            File original = new File(path);
            compress:
            {
                File tempFile;
                try {
                    tempFile = File.createTempFile("compressed_" + TimeUtils.now(), ".jpeg",
                            AppHolder.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                } catch (IOException e) {
                    e.printStackTrace();
                    // Leaving the labelled block skips compression for this pass but still runs
                    // the size check below.
                    break compress;
                }
                String tempPath = tempFile.getPath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first decode only fills outWidth and outHeight and allocates no pixels,
                // which is enough to choose the sample size.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int height = options.outHeight;
                int width = options.outWidth;
                int sampleSize;
                // The sample size is the smaller of the two ratios to an 800x480 box, so one side
                // stays near or above its limit. For example, 1600x1200 gives round(1600/800)=2
                // and round(1200/480)=round(2.5)=3, so the size is 2 and the bitmap decodes at
                // about 800x600.
                if (height <= 800 && width <= 480) {
                    sampleSize = 1;
                } else {
                    int round = Math.round((((float) height) * 1.0f) / 800);
                    int round2 = Math.round((((float) width) * 1.0f) / 480);
                    if (round < round2) {
                        sampleSize = round;
                    } else {
                        sampleSize = round2;
                    }
                }
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                int rotation;
                try {
                    // Only the three plain rotations are handled. Any other orientation value, or
                    // a failure to read the EXIF data, leaves the image unrotated.
                    int attributeInt = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    if (attributeInt == ExifInterface.ORIENTATION_ROTATE_180) {
                        rotation = 180;
                    } else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_90) {
                        rotation = 90;
                    } else if (attributeInt != ExifInterface.ORIENTATION_ROTATE_270) {
                        rotation = 0;
                    } else {
                        rotation = 270;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    rotation = 0;
                }
                // When the decode returns null, rotation is skipped. The compress call below then
                // throws, the exception is caught, and this pass ends without new output.
                if (!(rotation == 0 || bitmap == null)) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate((float) rotation);
                    // The rotated copy is built with filtering. It replaces the decoded bitmap, so
                    // the JPEG is written upright and no orientation tag is needed.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                File compressed = new File(tempPath);
                try {
                    // If a file already exists at the temp path, it is deleted before writing.
                    // Otherwise, its parent directories are created first.
                    if (!compressed.exists()) {
                        compressed.getParentFile().mkdirs();
                    } else {
                        compressed.delete();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(compressed);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                    } finally {
                        fileOutputStream.close();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    break compress;
                }
                Loggers.logger.debug("compress before:{},after:{}", (Object) Long.valueOf(original.length()), (Object) Long.valueOf(compressed.length()));
                path = compressed.getPath();
            }
            // On a successful pass, path points at the new compressed file, so the size check and
            // the next pass use it.
            current = new File(path);
            // The loop stops early at under 120000 bytes. Otherwise it stops after three passes
            // even if the file is still larger.
            if (current.length() < 120000) {
                break;
            }
        }
        File file = current;
        // The upload is posted rather than called directly, so it runs through DelayedTasks and
        // not on this worker thread.
        DelayedTasks.post(new Runnable() {
            @Override
            public final void run() {
                ImageCompressThread thread = ImageCompressThread.this;
                PictureUploader.uploadPicture(thread.uploadUrl, file, thread.formData, thread.callback);
            }
        });
    }
}

// Stand-in for uCrop's crop screen: centre-crops the input image to the requested ratio, writes it as JPEG to the output Uri and finishes (cancelled on failure).
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT);
        float ratio = getIntent().getFloatExtra(UCrop.EXTRA_RATIO, 0f);
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = getContentResolver().openOutputStream(output)) {
            Bitmap src = BitmapFactory.decodeStream(in);
            int w = src.getWidth(), h = src.getHeight();
            if (ratio > 0) {
                if (w > h * ratio) w = Math.round(h * ratio); else h = Math.round(w / ratio);
            }
            Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, getIntent());
        } catch (Exception ignored) {
        }
        // A failure skips setResult, so the caller gets a cancelled result with no error, where
        // uCrop returns its error result code.
        finish();
    }
}

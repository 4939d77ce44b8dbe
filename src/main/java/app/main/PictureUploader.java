/*
 * Posts a JPEG to a presigned storage URL as a multipart form, copying every policy field from the
 * FormData and adding the file last. The HTTP call is queued on a new OkHttp client. Both outcomes
 * are posted to DelayedTasks before the UploadCallback is called, so the caller never runs on
 * OkHttp's own callback thread.
 */
package app.main;

import com.database.repository.model.request.GetProfilePicturesResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import util.DelayedTasks;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PictureUploader {

    public static final Logger logger = LoggerFactory.getLogger(PictureUploader.class);

    /**
     * This media type is parsed once when the class loads and marks the file part as image/jpeg.
     */
    public static final MediaType jpegMediaType;

    static {
        MediaType.Companion companion = MediaType.Companion;
        jpegMediaType = companion.parse("image/jpeg");
        companion.parse("text/plain");
    }

    @Deprecated
    public static void uploadPicture(String str, File file, GetProfilePicturesResponse.UploadRequest.FormData formData, UploadCallback callback) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = new OkHttpClient(builder);
        logger.debug("uploadPicture url:{} formData:{}, file:{}", android.support.v4.media.g_2.i(str, "/").append(formData.getKey()).toString(), formData, file.getName());
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        // All signed policy fields go before the file part, the order S3-style browser POST
        // uploads expect. The field names must match what the server signed.
        bodyBuilder.addFormDataPart("acl", formData.getAcl());
        bodyBuilder.addFormDataPart("key", formData.getKey());
        bodyBuilder.addFormDataPart("X-Amz-Credential", formData.getXAmzCredential());
        bodyBuilder.addFormDataPart("X-Amz-Algorithm", formData.getXAmzAlgorithm());
        bodyBuilder.addFormDataPart("X-Amz-Date", formData.getXAmzDate());
        bodyBuilder.addFormDataPart("Policy", formData.getPolicy());
        bodyBuilder.addFormDataPart("X-Amz-Signature", formData.getXAmzSignature());
        bodyBuilder.addFormDataPart("Content-Type", formData.getContentType());
        bodyBuilder.addFormDataPart("x-amz-meta-type", formData.getXamzmetatype());
        bodyBuilder.addFormDataPart("x-amz-meta-user_id", formData.getXamzmetauserId());
        String name = file.getName();
        RequestBody create = RequestBody.create(jpegMediaType, file);
        bodyBuilder.addPart(MultipartBody.Part.createFormData("file", name, create));
        MultipartBody body = bodyBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(str);
        requestBuilder.post(body);
        Call call = client.newCall(requestBuilder.build());
        // OkHttp runs these handlers on its own threads, so each one re-posts its work to
        // DelayedTasks.
        call.enqueue(new Callback() {
            @Override
            public final void onFailure(Call failedCall, IOException iOException) {
                DelayedTasks.post(new Runnable() {
                    @Override
                    public final void run() {
                        // With a null callback, a network failure is ignored entirely, not even
                        // logged.
                        if (callback != null) {
                            PictureUploader.logger.debug("uploadPicture fail:{}", (Object) iOException.toString());
                            callback.onFailure();
                        }
                    }
                });
            }

            @Override
            public final void onResponse(Call respondedCall, Response response) throws IOException {
                DelayedTasks.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (callback != null) {
                            // Any status outside 200–299 counts as failure, and the response is
                            // then closed at the end of the task.
                            if (response.isSuccessful()) {
                                PictureUploader.logger.debug("uploadPicture success:{}", (Object) response.headers().get("Location"));
                                // On success the method returns before the close below, so the
                                // open Response passes to the callback, which then owns closing
                                // it.
                                callback.onSuccess(response);
                                return;
                            }
                            PictureUploader.logger.debug("uploadPicture response fail:{}", (Object) response);
                            callback.onFailure();
                        }
                        response.close();
                    }
                });
            }
        });
    }

    public interface UploadCallback {
        void onFailure();

        void onSuccess(Response response);
    }
}

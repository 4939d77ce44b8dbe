/*
 * Completion callback for the status subscription request. Success and error both do nothing.
 */
package app.telvebex.android.worker.online;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class SubscribeCallback implements V2TIMCallback {

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess() {

    }
}

package com.ironsource.adqualitysdk.sdk.events;

/**
 * Repeats the session manager's request for the handler's context and device info.
 *
 */
public final class RetryTask extends SafeRunnable {

    public ResponseHandler responseHandler;

    public RetryTask(ResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public final void execute() {
        responseHandler.sessionManager.requestConfiguration(responseHandler.context, responseHandler.deviceInfo, false);
    }

}

package com.ironsource.adqualitysdk.sdk.events;

/**
 * Repeats the session manager's request for the handler's context and device info.
 *
 */
public final class ConfigRetryTask extends SafeRunnable {

    public ResponseHandler responseHandler;

    public ConfigRetryTask(ResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public final void execute() {
        responseHandler.sessionManager.requestConfiguration(responseHandler.context, responseHandler.deviceInfo, false);
    }

}

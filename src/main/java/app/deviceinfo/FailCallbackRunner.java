/*
 * Wraps an IDBindCallback with a failure code and message so the onFail call can be handed off as
 * a Runnable and run later.
 */
package app.deviceinfo;

import com.bytedance.applog.oneid.IDBindCallback;

public final class FailCallbackRunner
        implements Runnable
{

    public final IDBindCallback callback;
    public final int code;
    public final String message;

    public FailCallbackRunner(IDBindCallback idbindcallback, int i, String s)
    {
        callback = idbindcallback;
        code = i;
        message = s;
    }

    @Override
    public final void run()
    {
        callback.onFail(code, message);
    }
}

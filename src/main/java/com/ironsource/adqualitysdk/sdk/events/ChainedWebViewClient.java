/*
 * Runs two WebViewClient instances behind one WebView and keeps any failure in the first from
 * stopping the second. Values the WebView acts on come from baseClient or the WebViewClient
 * default. The URL-loading checks differ: there, a true from delegateClient wins, and nested
 * ChainedWebViewClient bases are walked recursively. Failures are reported through
 * ErrorLogger.doLog, with tag and message built by two static table decoders that lock their own
 * loop state. The two static counters are shared by every instance and thread, and most methods
 * advance them. invoke lets outside code fetch either wrapped client by name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Forwards every WebViewClient callback to the delegate client first (logging its failures),
 * then to the base client, or to the default implementation when there is no base client.
 */
public class ChainedWebViewClient extends WebViewClient implements AdapterCallback, ClientListener {
    /**
     * Shared across all instances and threads without locking. Most methods add an odd constant to
     * one counter and store the sum modulo 128 in the other, so both stay within 0 to 127. The
     * parity of some of those sums picks which code path runs.
     */
    public static int callCounter = 0;
    public static int nextCounter = 1;
    /**
     * Lookup table read only by decodeTable; each key byte plus an offset indexes into it.
     */
    public static char[] js = {};
    /**
     * Source table read only by decode; params[0] and params[1] select the slice that is
     * transformed.
     */
    public static char[] isHelpful = {};
    /**
     * Receives each callback after delegateClient and supplies most return values. It may be null;
     * every method checks it, and onRenderProcessGone then returns true while the rest use the
     * WebViewClient default.
     */
    public WebViewClient baseClient;
    /**
     * Called first in each callback but never null-checked. A null here raises a
     * NullPointerException inside the catch-all, which is logged, and the base or default still
     * runs.
     */
    public WebViewClient delegateClient;

    /**
     * Stores both references as given, without copying or validating them; either may be another
     * ChainedWebViewClient, which builds a chain.
     */
    public ChainedWebViewClient(WebViewClient baseClient, WebViewClient delegateClient) {
        this.baseClient = baseClient;
        this.delegateClient = delegateClient;
    }

    // Decodes an obfuscated string from a slice of the isHelpful table.
    public static String decode(int[] params, boolean reverse, String key) {
        try {
            byte[] bytes = key.getBytes("");
            String result;
            // The loop position lives in the shared static DecodeState.index, so this lock keeps
            // concurrent decodes from overwriting each other's position.
            synchronized (DecodeState.lock) {
                // params holds four values: the offset into the source table, the output length,
                // the amount subtracted from each char, and the left-rotation count. An array
                // shorter than four fails here and is rethrown through sneakyThrow.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = ChainedWebViewClient.isHelpful;
                char[] chars = new char[length];
                // Copies the slice so the transforms never modify the shared table. If offset plus
                // length runs past the table, the copy throws.
                System.arraycopy(source, offset, chars, 0, length);
                // The mixing pass sets each output char to twice the input char, plus one when the
                // key byte is 1, minus the previous output char. Example: inputs 97 then 98 with
                // key bits 1 then 0 give 195, then 196 minus 195, which is 1. The key must have at
                // least length bytes.
                if (bytes != null) {
                    char[] mixed = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] == 1) {
                            mixed[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            mixed[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = mixed[index];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = mixed;
                }
                // Rotates left by rotation places. Example: length 5, rotation 2 turns ABCDE into
                // CDEAB. The first two chars move to positions 3 and 4, and the other three shift
                // to 0 through 2.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses only after mixing and rotation, so the order of the four steps (mix,
                // rotate, reverse, subtract) decides the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every char. The loop reads the array element again
                // instead of the local shift, but both hold the same value.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        DecodeState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, so callers see the real failure type
            // without a checked exception being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string by looking up each key byte, in reverse order, in the js table.
    public static String decodeTable(int offset, String key) {
        try {
            byte[] bytes = key.getBytes("");
            String result;
            // The output length and loop position live in the shared static ByteState fields, so
            // the lock keeps concurrent callers from mixing them.
            synchronized (ByteState.lock) {
                char[] table = ChainedWebViewClient.js;
                // The output has one char per key byte; a key with no bytes yields an empty string
                // without reading the table.
                char[] chars = new char[ByteState.length = bytes.length];
                ByteState.index = 0;
                while (ByteState.index < ByteState.length) {
                    int index = ByteState.index;
                    int last = ByteState.length - 1;
                    int current = ByteState.index;
                    // Reads the key from its last byte to its first. Example: key bytes 3 and 5
                    // with offset 127 give table[132] minus 275, then table[130] minus 275. Bytes
                    // are signed, so values above 127 count down from the offset.
                    chars[index] = (char) (table[bytes[last - current] + offset] - 275);
                    ByteState.index = current + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decides request-based URL loading. A true from the delegate, or any call with forceOverride
     * set, makes the method return true. In that case a ChainedWebViewClient base is first walked
     * with forceOverride true and its own answer ignored. A false from the delegate without the
     * flag asks baseClient, or the default when it is null. A failure in the delegate or in the
     * walk is logged and then handled the same way as a false.
     */
    @RequiresApi(api = 24)
    public final boolean shouldOverrideRequest(WebView view, WebResourceRequest request, boolean forceOverride) {
        fallback: {
            Throwable e;
            failed: {
                overridden: {
                    try {
                        if (delegateClient.shouldOverrideUrlLoading(view, request)) {
                            break overridden;
                        }
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    // Advances the shared counters only; neither the sum nor its parity changes
                    // the branch that follows.
                    int step = callCounter + 59;
                    nextCounter = step % 128;
                    int parity = step % 2;
                    // Without forceOverride, a delegate that declines leaves the answer to the
                    // base or the default.
                    if ((forceOverride ? 97 : 60) != 97) {
                        break fallback;
                    }
                }
                try {
                    WebViewClient base = this.baseClient;
                    // Only a chained base is walked. A plain WebViewClient base is not asked here,
                    // because the delegate's true already decides the answer.
                    if ((base instanceof ChainedWebViewClient ? 35 : 49) == 35) {
                        ((ChainedWebViewClient) base).shouldOverrideRequest(view, request, true);
                    }
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                int step = nextCounter + 61;
                callCounter = step % 128;
                int parity = step % 2;
                return true;
            }
            // Reached only when the delegate or the nested walk threw. After logging, control
            // falls through to the base or default path below, so a failing delegate cannot block
            // normal loading decisions.
            ErrorLogger.doLog(decodeTable(KeyEvent.getDeadChar(0, 0) + 127,
                    "")
                    .intern(),
                    decode(new int[]{}, false,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // A base that throws here is logged, and the default answer below is returned instead.
        if ((base != null ? 1 : 0) != 0) {
            try {
                return base.shouldOverrideUrlLoading(view, request);
            } catch (Throwable e) {
                ErrorLogger.doLog(decodeTable((ViewConfiguration.getFadingEdgeLength() >> 16) + 127,
                        "")
                        .intern(),
                        decode(new int[]{}, true,
                        "")
                        .intern(), e, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * String-URL version of shouldOverrideRequest. A delegate true or forceOverride returns true,
     * after a ChainedWebViewClient base has been walked with its answer ignored. Otherwise the
     * fallback path asks baseClient, or the default when it is null. Failures in the delegate or
     * the walk are logged and then treated like a false.
     */
    public final boolean shouldOverrideStringUrl(WebView view, String url, boolean forceOverride) {
        fallback: {
            Throwable e;
            failed: {
                overridden: {
                    try {
                        // Reports a delegate true by leaving the overridden block, so the chained
                        // walk below runs before returning true.
                        if ((!delegateClient.shouldOverrideUrlLoading(view, url) ? 23 : 24) == 24) {
                            break overridden;
                        }
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    int step = callCounter + 95;
                    nextCounter = step % 128;
                    int parity = step % 2;
                    if (!forceOverride) {
                        break fallback;
                    }
                }
                chained: {
                    WebViewClient base;
                    try {
                        base = this.baseClient;
                        // A base that is not a wrapper ends the walk at once, and the method
                        // reports true.
                        if (!(base instanceof ChainedWebViewClient)) {
                            break chained;
                        }
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    int step = nextCounter + 95;
                    callCounter = step % 128;
                    int parity = step % 2;
                    try {
                        // The nested call gets forceOverride true when the updated counter sum is
                        // even and false when it is odd. Either way its result is ignored and this
                        // call returns true.
                        if ((parity != 0 ? 33 : 71) != 33) {
                            ((ChainedWebViewClient) base).shouldOverrideStringUrl(view, url, true);
                        } else {
                            ((ChainedWebViewClient) base).shouldOverrideStringUrl(view, url, false);
                        }
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                }
                try {
                    return true;
                } catch (Throwable thrown) {
                    e = thrown;
                }
            }
            // Logs the delegate or walk failure, then continues to the fallback path instead of
            // returning true.
            ErrorLogger.doLog(decodeTable(AndroidCharacter.getMirror('0') + 79,
                    "")
                    .intern(),
                    decodeTable(Color.blue(0) + 127,
                    "")
                    .intern(), e, false);
        }
        int step = nextCounter + 91;
        callCounter = step % 128;
        if (step % 2 == 0) {
            WebViewClient base = this.baseClient;
            int useBase;
            // Uses the base only when it is non-null and of a subclass of WebViewClient. A base of
            // exactly WebViewClient is skipped, since its answer would match the default below.
            if ((base != null ? 49 : 61) != 49 || !!base.getClass().equals(WebViewClient.class)) {
                int branchStep = callCounter + 33;
                nextCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                useBase = 0;
            } else {
                int branchStep = callCounter + 37;
                nextCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                useBase = 1;
            }
            if (useBase != 0) {
                int callStep = nextCounter + 89;
                callCounter = callStep % 128;
                int callParity = callStep % 2;
                try {
                    // If the base throws, the failure is logged and the default answer is
                    // returned.
                    return this.baseClient.shouldOverrideUrlLoading(view, url);
                } catch (Throwable e) {
                    ErrorLogger.doLog(decodeTable(View.MeasureSpec.getSize(0) + 127,
                            "")
                            .intern(),
                            decode(new int[]{}, true,
                            "")
                            .intern(), e, false);
                }
            }
            boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(view, url);
            int exitStep = nextCounter + 27;
            callCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return shouldOverrideUrlLoading;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Records the history update in the delegate first, catching and logging anything it throws.
     * It then passes the same url and isReload flag to the base, or to the default when no base is
     * set.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        int step = nextCounter + 89;
        callCounter = step % 128;
        // The parity of the updated counter sum chooses between the two delegate branches.
        int branch = step % 2 != 0 ? 68 : 19;
        try {
            if (branch != 19) {
                delegateClient.doUpdateVisitedHistory(view, url, isReload);
                int trap = 51 / 0;
            } else {
                delegateClient.doUpdateVisitedHistory(view, url, isReload);
            }
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable((KeyEvent.getMaxKeyCode() >> 16) + 127,
                    "")
                    .intern(),
                    decodeTable(127 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // A non-null base takes the call, and the default implementation is then skipped.
        if ((base != null ? 32 : 98) != 98) {
            base.doUpdateVisitedHistory(view, url, isReload);
            int exitStep = nextCounter + 115;
            callCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return;
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    /**
     * Shows the resubmission callback to the delegate, then to the base or the default. The same
     * dontResend and resend messages reach both clients, so whichever one sends a message decides
     * the outcome.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        int step = nextCounter + 53;
        callCounter = step % 128;
        int branch = step % 2 != 0 ? 14 : 81;
        try {
            if (branch == 14) {
                delegateClient.onFormResubmission(view, dontResend, resend);
                throw null;
            }
            delegateClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable(View.MeasureSpec.getMode(0) + 127,
                    "")
                    .intern(),
                    decode(new int[]{}, true,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // When no base is set, the default handles the two messages and the method returns before
        // the base call below.
        if ((base != null ? 23 : 39) != 23) {
            super.onFormResubmission(view, dontResend, resend);
            return;
        }
        base.onFormResubmission(view, dontResend, resend);
        int exitStep = nextCounter + 119;
        callCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Tells the delegate a resource is loading, then tells the base, or the default when there is
     * none. A delegate failure is logged and skips only the counter update.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        delegated: {
            try {
                delegateClient.onLoadResource(view, url);
            } catch (Throwable e) {
                // The tag's table offset is built from the current thread priority, and the
                // message offset from the sign of the elapsed-realtime clock.
                String tag = decodeTable((android.os.Process.getThreadPriority(0) + 20 >> 6) + 127,
                        "")
                        .intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorLogger.doLog(tag,
                        decodeTable(128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        "")
                        .intern(), e, false);
                break delegated;
            }
            int step = nextCounter + 113;
            callCounter = step % 128;
            int parity = step % 2;
        }
        WebViewClient base = this.baseClient;
        // A non-null base takes over, and the default implementation is not called.
        if ((base != null ? 13 : 83) != 83) {
            int step = callCounter + 77;
            nextCounter = step % 128;
            int branch = step % 2 == 0 ? 10 : 54;
            base.onLoadResource(view, url);
            if (branch == 54) {
                int exitStep = callCounter + 29;
                nextCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onLoadResource(view, url);
    }

    /**
     * The annotation limits this to API 23 and later. The delegate hears first with its failures
     * logged, then the base or, when it is null, the default.
     */
    @Override
    @RequiresApi(api = 23)
    public void onPageCommitVisible(WebView view, String url) {
        int step = callCounter + 81;
        nextCounter = step % 128;
        int parity = step % 2;
        int none = 0;
        try {
            delegateClient.onPageCommitVisible(view, url);
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127,
                    "")
                    .intern(),
                    decodeTable(127 - Drawable.resolveOpacity(0, 0),
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // A null base sends the call to the default implementation; otherwise the base is called
        // at the end.
        if ((base == null ? 1 : none) != 0) {
            super.onPageCommitVisible(view, url);
            int exitStep = nextCounter + 7;
            callCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 62 : 81) == 81) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        base.onPageCommitVisible(view, url);
    }

    /**
     * Gives the page-finished event to the delegate, logging anything thrown. It then goes to the
     * base, or to the default when baseClient is null.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        int step = nextCounter + 25;
        callCounter = step % 128;
        int parity = step % 2;
        int none = 0;
        try {
            delegateClient.onPageFinished(view, url);
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    "")
                    .intern(),
                    decodeTable(126 - TextUtils.lastIndexOf("", '0', 0, 0),
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // Without a base, the default runs and the method returns before the counters are advanced
        // again.
        if ((base != null ? 1 : none) != 1) {
            super.onPageFinished(view, url);
            return;
        }
        int callStep = callCounter + 77;
        nextCounter = callStep % 128;
        int callParity = callStep % 2;
        base.onPageFinished(view, url);
        int exitStep = callCounter + 59;
        nextCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Gives the page-started event and favicon to the delegate, with its failures logged. It then
     * gives them to the base, or to the default when no base exists.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        int step = nextCounter + 79;
        callCounter = step % 128;
        int parity = step % 2;
        int none = 0;
        try {
            delegateClient.onPageStarted(view, url, favicon);
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable(Color.alpha(0) + 127,
                    "")
                    .intern(),
                    decodeTable((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // A null base is handled by the default implementation, and the base call below is
        // skipped.
        if ((base == null ? 1 : none) != 0) {
            super.onPageStarted(view, url, favicon);
            return;
        }
        int callStep = nextCounter + 83;
        callCounter = callStep % 128;
        int callParity = callStep % 2;
        base.onPageStarted(view, url, favicon);
        int exitStep = callCounter + 107;
        nextCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * The delegate and then the base both receive the same ClientCertRequest; the default gets it
     * only when baseClient is null. Either client may therefore answer the request before the
     * other runs.
     */
    @Override
    @RequiresApi(api = 21)
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        int step = callCounter + 75;
        nextCounter = step % 128;
        int parity = step % 2;
        int none = 0;
        try {
            delegateClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable e) {
            String tag = decodeTable(127 - (ViewConfiguration.getEdgeSlop() >> 16),
                    "")
                    .intern();
            // The message's table offset depends on the sign of the process CPU time.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorLogger.doLog(tag,
                    decodeTable((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // A non-null base takes the request, and the default implementation is not called.
        if ((base != null ? 1 : none) != 0) {
            int callStep = nextCounter + 7;
            callCounter = callStep % 128;
            int branch = callStep % 2 != 0 ? 3 : 73;
            base.onReceivedClientCertRequest(view, request);
            if (branch == 73) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onReceivedClientCertRequest(view, request);
    }

    /**
     * Legacy error callback with a numeric code: the delegate first with its failures logged, then
     * the base, or the default when the base is null.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        int step = nextCounter + 23;
        callCounter = step % 128;
        // The parity of the updated counter sum chooses which delegate branch runs.
        int branch = step % 2 != 0 ? 70 : 20;
        int none = 0;
        try {
            if (branch != 70) {
                delegateClient.onReceivedError(view, errorCode, description, failingUrl);
            } else {
                delegateClient.onReceivedError(view, errorCode, description, failingUrl);
                int trap = 29 / 0;
            }
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable(127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    "")
                    .intern(),
                    decode(new int[]{}, true,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // With no base, the default handles the error and the method returns early.
        if ((base != null ? 1 : none) != 1) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        int callStep = callCounter + 29;
        nextCounter = callStep % 128;
        int callParity = callStep % 2;
        base.onReceivedError(view, errorCode, description, failingUrl);
        int exitStep = callCounter + 77;
        nextCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The same HttpAuthHandler reaches the delegate and then the base, or the default when no base
     * is set. Whichever client acts on it first affects what the other sees.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        int step = nextCounter + 99;
        callCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        try {
            delegateClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable(TextUtils.getCapsMode("", 0, 0) + 127,
                    "")
                    .intern(),
                    decode(new int[]{}, true,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // A null base leaves the handler to the default implementation.
        if ((base != null ? 71 : 96) != 71) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            return;
        }
        base.onReceivedHttpAuthRequest(view, handler, host, realm);
        int exitStep = nextCounter + 55;
        callCounter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : one) != 0) {
            try {
                int trap = 27 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reports an HTTP error response to the delegate, logging its failures, and then to the base.
     * The default implementation gets it only when baseClient is null.
     */
    @Override
    @RequiresApi(api = 23)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        int none = 0;
        try {
            delegateClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable e) {
            // The tag's table offset depends on the sign of the maximum audio-track volume, and
            // the message's offset on the sign of the minimum.
            float maxVolume = AudioTrack.getMaxVolume();
            String tag = decodeTable(128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    "")
                    .intern();
            float minVolume = AudioTrack.getMinVolume();
            ErrorLogger.doLog(tag,
                    decodeTable(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // Without a base, the default handles the error and the method returns.
        if ((base != null ? 82 : 27) != 82) {
            super.onReceivedHttpError(view, request, errorResponse);
            int exitStep = nextCounter + 123;
            callCounter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : none) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int callStep = nextCounter + 97;
        callCounter = callStep % 128;
        int callParity = callStep % 2;
        base.onReceivedHttpError(view, request, errorResponse);
    }

    /**
     * Passes the login realm, account and args to the delegate first and logs anything it throws.
     * It then passes them to the base, or to the default when none is set.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        int step = nextCounter + 95;
        callCounter = step % 128;
        // The parity of the updated counter sum picks between the two delegate branches.
        int branch = step % 2 != 0 ? 0 : 1;
        try {
            if (branch != 1) {
                delegateClient.onReceivedLoginRequest(view, realm, account, args);
                throw null;
            }
            delegateClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable(126 - (byte) KeyEvent.getModifierMetaStateMask(),
                    "")
                    .intern(),
                    decode(new int[]{}, true,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // A null base means the default implementation handles the login request.
        if ((base != null ? 68 : 64) != 68) {
            super.onReceivedLoginRequest(view, realm, account, args);
            return;
        }
        int callStep = nextCounter + 125;
        callCounter = callStep % 128;
        if (callStep % 2 != 0) {
            base.onReceivedLoginRequest(view, realm, account, args);
            try {
                int trap = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            base.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * The same SslErrorHandler reaches the delegate and then the base, or the default without a
     * base. A proceed or cancel from either client acts on the same handler.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        int step = nextCounter + 111;
        callCounter = step % 128;
        int parity = step % 2;
        try {
            delegateClient.onReceivedSslError(view, handler, error);
        } catch (Throwable e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Both table offsets come from platform values: the tag's from a comparison of thread
            // CPU time against -1, and the message's from the minimum fling velocity.
            ErrorLogger.doLog(decodeTable((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126,
                    "")
                    .intern(),
                    decodeTable((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // With no base, the default implementation receives the handler and the method returns.
        if ((base != null ? 1 : 0) != 1) {
            super.onReceivedSslError(view, handler, error);
            return;
        }
        int callStep = callCounter + 61;
        nextCounter = callStep % 128;
        int branch = callStep % 2 == 0 ? 29 : 64;
        base.onReceivedSslError(view, handler, error);
        if (branch != 64) {
            try {
                int trap = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exitStep = callCounter + 123;
        nextCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The delegate's answer is ignored, and a failure in it is logged. The result comes from the
     * base, or is true when no base exists; the default implementation is not asked.
     */
    @Override
    @RequiresApi(api = 26)
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        int step = callCounter + 109;
        nextCounter = step % 128;
        // The parity of the updated counter sum picks which delegate branch runs.
        int branch = step % 2 == 0 ? 39 : 41;
        delegated: {
            try {
                if (branch != 41) {
                    delegateClient.onRenderProcessGone(view, detail);
                    throw null;
                }
                delegateClient.onRenderProcessGone(view, detail);
            } catch (Throwable e) {
                ErrorLogger.doLog(decodeTable((android.os.Process.myTid() >> 22) + 127,
                        "")
                        .intern(),
                        decodeTable(126 - MotionEvent.axisFromString(""),
                        "")
                        .intern(), e, false);
                break delegated;
            }
            int exitStep = callCounter + 93;
            nextCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }
        WebViewClient base = this.baseClient;
        // Returns the base's own verdict, so a chained base decides through its own delegate and
        // base in turn.
        if (base != null) {
            return base.onRenderProcessGone(view, detail);
        }
        return true;
    }

    /**
     * Reports the old and new scale to the delegate, logging its failures, and then to the base,
     * or to the default when baseClient is null.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        int none = 0;
        delegated: {
            try {
                delegateClient.onScaleChanged(view, oldScale, newScale);
            } catch (Throwable e) {
                ErrorLogger.doLog(decodeTable((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127,
                        "")
                        .intern(),
                        decodeTable(127 - (android.os.Process.myPid() >> 22),
                        "")
                        .intern(), e, false);
                break delegated;
            }
            int step = callCounter + 35;
            nextCounter = step % 128;
            int parity = step % 2;
        }
        WebViewClient base = this.baseClient;
        int step;
        // Each branch advances a different counter, but only the choice of base or default matters
        // to callers.
        if ((base != null ? 1 : none) != 1) {
            super.onScaleChanged(view, oldScale, newScale);
            step = callCounter + 67;
            nextCounter = step % 128;
        } else {
            int callStep = callCounter + 69;
            nextCounter = callStep % 128;
            int callParity = callStep % 2;
            base.onScaleChanged(view, oldScale, newScale);
            step = nextCounter + 27;
            callCounter = step % 128;
        }
        int parity = step % 2;
    }

    /**
     * The cancel and continue messages go to the delegate first, with its failures logged. They
     * then go to the base, or to the default when none exists, so both clients may act on the same
     * messages.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        int step = callCounter + 107;
        nextCounter = step % 128;
        int parity = step % 2;
        int none = 0;
        delegated: {
            try {
                delegateClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            } catch (Throwable e) {
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorLogger.doLog(decodeTable(128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        "")
                        .intern(),
                        decode(new int[]{}, false,
                        "")
                        .intern(), e, false);
                break delegated;
            }
            int successStep = nextCounter + 25;
            callCounter = successStep % 128;
            int successParity = successStep % 2;
        }
        WebViewClient base = this.baseClient;
        // A non-null base takes the messages, and the default implementation is then skipped.
        if ((base != null ? 1 : none) != 0) {
            int callStep = callCounter + 35;
            nextCounter = callStep % 128;
            int callParity = callStep % 2;
            base.onTooManyRedirects(view, cancelMsg, continueMsg);
            return;
        }
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    /**
     * Passes the unhandled key event to the delegate and then to the base, or to the default when
     * no base is set; the delegate's failures are logged.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        int step = nextCounter + 79;
        callCounter = step % 128;
        int parity = step % 2;
        try {
            delegateClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable e) {
            float minVolume = AudioTrack.getMinVolume();
            ErrorLogger.doLog(decodeTable((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127,
                    "")
                    .intern(),
                    decode(new int[]{}, false,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // Without a base, the default implementation handles the key event and the method returns.
        if ((base != null ? 37 : 89) != 37) {
            super.onUnhandledKeyEvent(view, event);
            return;
        }
        base.onUnhandledKeyEvent(view, event);
        int exitStep = callCounter + 37;
        nextCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * The delegate sees the URL, but any response it builds is discarded. The response handed to
     * the WebView comes from the base or, when it is null, the default, so only the base can
     * substitute content.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        int step = callCounter + 5;
        nextCounter = step % 128;
        int parity = step % 2;
        delegated: {
            try {
                delegateClient.shouldInterceptRequest(view, url);
            } catch (Throwable e) {
                ErrorLogger.doLog(decodeTable(Drawable.resolveOpacity(0, 0) + 127,
                        "")
                        .intern(),
                        decodeTable(127 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        "")
                        .intern(), e, false);
                break delegated;
            }
            int successStep = callCounter + 123;
            nextCounter = successStep % 128;
            int successParity = successStep % 2;
        }
        WebViewClient base = this.baseClient;
        // A null base leaves the response to the default implementation.
        if ((base != null ? 61 : 35) != 61) {
            return super.shouldInterceptRequest(view, url);
        }
        return base.shouldInterceptRequest(view, url);
    }

    /**
     * The delegate's answer is discarded, and its failures are logged. Whether the key event is
     * consumed is decided by the base, or by the default when no base exists.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            delegateClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable(127 - Color.red(0),
                    "")
                    .intern(),
                    decodeTable(TextUtils.indexOf("", "") + 127,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        int one = 1;
        // With no base, the default's answer is returned after the shared counters are advanced.
        if ((base != null ? 1 : 0) != 1) {
            boolean shouldOverrideKeyEvent = super.shouldOverrideKeyEvent(view, event);
            int exitStep = nextCounter + 87;
            callCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return shouldOverrideKeyEvent;
        }
        int callStep = nextCounter + 13;
        callCounter = callStep % 128;
        int trapFlag = callStep % 2 == 0 ? 0 : one;
        boolean shouldOverrideKeyEvent = base.shouldOverrideKeyEvent(view, event);
        if (trapFlag != 0) {
            try {
                int trap = 86 / 0;
                return shouldOverrideKeyEvent;
            } catch (Throwable e) {
                throw e;
            }
        }
        return shouldOverrideKeyEvent;
    }

    /**
     * Entry point for string URLs. It starts the chain with forceOverride false, so only a true
     * from the delegate, or the base or default fallback, can make it return true.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int step = nextCounter + 81;
        callCounter = step % 128;
        int parity = step % 2;
        boolean overridden = shouldOverrideStringUrl(view, url, false);
        int exitStep = callCounter + 107;
        nextCounter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 7 / 0;
                return overridden;
            } catch (Throwable e) {
                throw e;
            }
        }
        return overridden;
    }

    /**
     * Returns one of the wrapped clients by name. Each known name is matched first by hash code
     * and then by equality with a decoded constant. One name yields getBaseClient() and the other
     * the delegate field; any other name yields null. A null name fails at hashCode.
     */
    @Override
    public final Object invoke(String name, List<Object> args, CallContext context) {
        int step = nextCounter + 19;
        callCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((parity != 0 ? 1 : 0) == 0) {
            int hashCode = name.hashCode();
            int match = -1;
            // The hash comparison runs first, so names with other hashes never trigger a decode.
            if (hashCode != 368095040) {
                if (hashCode == 381550901 && (name.equals(decode(new int[]{}, false,
                        "")
                        .intern()) ? 1 : 0) == 1) {
                    int matchStep = nextCounter + 83;
                    callCounter = matchStep % 128;
                    int matchParity = matchStep % 2;
                    match = 0;
                }
            } else if ((name.equals(decode(new int[]{}, false,
                    "").intern()) ? 65 : 14) == 65) {
                int matchStep = nextCounter + 31;
                callCounter = matchStep % 128;
                int matchParity = matchStep % 2;
                match = 1;
            }
            // At this point match is -1 for an unknown name, 0 for the base-client name and 1 for
            // the delegate name.
            if (match != 0) {
                if (match != 1) {
                    return null;
                }
                int delegateStep = callCounter + 35;
                int next = delegateStep % 128;
                nextCounter = next;
                if ((delegateStep % 2 != 0 ? 0 : one) == 0) {
                    WebViewClient delegate = this.delegateClient;
                    next += 49;
                    callCounter = next % 128;
                    if ((next % 2 != 0 ? 66 : 99) != 66) {
                        return delegate;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Reached only for the base-client name; the field is read through the accessor so
            // that the shared counters advance.
            return getBaseClient();
        }
        name.hashCode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Request-based entry point on API 24 and later. It starts the chain with forceOverride false
     * and returns whatever shouldOverrideRequest decides.
     */
    @Override
    @RequiresApi(api = 24)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int step = nextCounter + 15;
        callCounter = step % 128;
        int parity = step % 2;
        boolean overridden = shouldOverrideRequest(view, request, false);
        int exitStep = callCounter + 57;
        nextCounter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 18 : 66) == 66) {
            return overridden;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resource error callback on API 23 and later: the delegate first with its failures logged,
     * then the base, or the default when baseClient is null.
     */
    @Override
    @RequiresApi(api = 23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int step = callCounter + 23;
        nextCounter = step % 128;
        int parity = step % 2;
        int none = 0;
        try {
            delegateClient.onReceivedError(view, request, error);
        } catch (Throwable e) {
            ErrorLogger.doLog(decodeTable(127 - View.resolveSize(0, 0),
                    "")
                    .intern(),
                    decode(new int[]{}, true,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // A null base sends the error to the default implementation and returns before the counter
        // update.
        if ((base != null ? 1 : none) != 1) {
            super.onReceivedError(view, request, error);
            return;
        }
        base.onReceivedError(view, request, error);
        int exitStep = callCounter + 125;
        nextCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Request-based interception on API 21 and later. Any response from the delegate is discarded,
     * and its failures are logged. The WebView gets the base's response, or the default's when no
     * base exists.
     */
    @Override
    @RequiresApi(api = 21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        int step = nextCounter + 53;
        callCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        // The parity of the updated counter sum picks which delegate branch runs.
        int branch = parity != 0 ? 1 : 0;
        try {
            if (branch == 1) {
                delegateClient.shouldInterceptRequest(view, request);
                throw null;
            }
            delegateClient.shouldInterceptRequest(view, request);
        } catch (Throwable e) {
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorLogger.doLog(decodeTable((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127,
                    "")
                    .intern(),
                    decodeTable(TextUtils.indexOf("", '0', 0) + 128,
                    "")
                    .intern(), e, false);
        }
        WebViewClient base = this.baseClient;
        // A non-null base supplies the response directly, and the default is not called.
        if ((base == null ? 0 : one) != 0) {
            return base.shouldInterceptRequest(view, request);
        }
        WebResourceResponse response = super.shouldInterceptRequest(view, request);
        int exitStep = nextCounter + 15;
        callCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return response;
    }

    /**
     * Returns the current baseClient field, which may be null, while advancing the shared
     * counters; invoke uses it for the base-client name.
     */
    @Override
    public final WebViewClient getBaseClient() {
        int step = nextCounter + 15;
        int counter = callCounter = step % 128;
        int parity = step % 2;
        WebViewClient base = this.baseClient;
        int exitStep = counter + 99;
        nextCounter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 39 : 87) != 87) {
            try {
                int trap = 84 / 0;
                return base;
            } catch (Throwable e) {
                throw e;
            }
        }
        return base;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves the method
        // unwrapped. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}

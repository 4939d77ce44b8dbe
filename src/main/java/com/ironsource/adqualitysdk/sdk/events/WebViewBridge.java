/*
 * Keeps a weak reference to a WebView and replaces its WebViewClient and WebChromeClient with
 * wrappers. Each wrapper combines the client already installed, read through
 * WebViewClientAccessor, with the one supplied. Neither the WebView nor the stored wrapper is held
 * strongly, so either can be garbage-collected while this object lives. clientSet and
 * chromeClientRef record only the WebViewClient wrapping, and failures are logged through
 * ErrorLogger with messages decoded by decryptChars.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

@SuppressWarnings("unused")
public final class WebViewBridge {
    // Control-flow counters.
    public static int sCounter;
    public static int sIndex = 1;
    /**
     * Holds the ChainedWebViewClient installed by setWebViewClient, typed as ClientListener. It is
     * null until that method gets past building the wrapper.
     */
    public WeakReference<ClientListener> chromeClientRef;
    /**
     * Set to true only after setWebViewClient has installed its wrapper. It is set back to false
     * when the WebView has been collected or an exception occurs.
     */
    public boolean clientSet;
    public WeakReference<WebView> webViewRef;

    @SuppressWarnings("ConstantConditions")
    public WebViewBridge(WebView webView) {
        // A weak reference, so this bridge does not keep the WebView alive. After the WebView is
        // collected, getWebView returns null and the setters do nothing.
        this.webViewRef = new WeakReference<>(webView);
    }

    public final WebView getWebView() {
        sCounter = (sIndex + 89) % 128;
        if (!(sCounter % 2 != 0)) {
            return webViewRef.get();
        } else {
            WebView webView = webViewRef.get();
            int i = 93 / 0;
            return webView;
        }
    }

    /**
     * Wraps the current chrome client together with the given one and installs the result. Unlike
     * setWebViewClient, it keeps no reference to the wrapper and leaves clientSet unchanged.
     */
    public final void setWebChromeClient(WebChromeClient chromeClient) {
        sIndex = (sCounter + 109) % 128;
        if (sIndex % 2 != 0) {
            WebView webView = getWebView();
            if (webView != null) {
                try {
                    // The existing client is read before anything is replaced, so the wrapper can
                    // still pass callbacks on to it.
                    final WebChromeClient previousClient = WebViewClientAccessor.getWebChromeClient(webView);
                    WebChromeClientWrapper webChromeClientWrapper = new WebChromeClientWrapper(previousClient, chromeClient);

                    new WeakReference<>(webChromeClientWrapper);
                    sCounter = (sIndex + 79) % 128;
                    if (sCounter % 2 != 0) {
                        throw null;
                    }
                    webView.setWebChromeClient(webChromeClientWrapper);
                    return;
                } catch (Exception e) {
                    // If anything above throws, the WebView keeps whatever chrome client it had,
                    // and the error is logged with the flag set to false.
                    ErrorLogger.log(decryptChars(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                            "",
                            "", (char) (3500 - TextUtils.lastIndexOf("", '0'))).intern(),
                            decryptChars(760616847 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            "",
                            "",
                            (char) (35044 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), e, false);
                }
            }
            sIndex = (sCounter + 61) % 128;
            return;
        }
        getWebView();
        throw null;
    }

    /**
     * Reads the current WebViewClient, chains it with the given one, stores the chain weakly and
     * installs it, then records success in clientSet.
     */
    public final void setWebViewClient(WebViewClient webViewClient) {
        sCounter = (sIndex + 53) % 128;
        if (sCounter % 2 == 0) {
            WebView webView = getWebView();
            if (webView != null) {
                try {
                    final WebViewClient webViewClient1 = WebViewClientAccessor.getWebViewClient(webView);

                    ChainedWebViewClient chainedClient = new ChainedWebViewClient(webViewClient1, webViewClient);

                    // The reference is stored before the client is installed. If setWebViewClient
                    // then throws, chromeClientRef still points at a wrapper that was never
                    // installed, while clientSet is false.
                    this.chromeClientRef = new WeakReference<>(chainedClient);
                    sIndex = (sCounter + 43) % 128;
                    webView.setWebViewClient(chainedClient);

                    this.clientSet = true;
                } catch (Exception e) {
                    ErrorLogger.log(decryptChars(-1 - TextUtils.indexOf("", '0', 0, 0),
                            "",
                            "", (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3501))
                            .intern(),
                            decryptChars(View.MeasureSpec.makeMeasureSpec(0, 0) - 1021844932,
                            "",
                            "", (char) (18100 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .intern(), e, false);
                    this.clientSet = false;
                    return;
                }
                sCounter = (sIndex + 5) % 128;
                return;
            }
            this.clientSet = false;
            return;
        }
        getWebView();
        throw null;
    }

    /**
     * Returns the result of the last setWebViewClient call.
     */
    public final boolean isClientSet() {
        int counter = sCounter;
        sIndex = (counter + 35) % 128;
        boolean bool = this.clientSet;
        sIndex = (counter + 49) % 128;
        if (sIndex % 2 != 0) {
            return bool;
        }
        throw null;
    }

    /**
     * Returns null if setWebViewClient never reached the point of storing a wrapper, or if the
     * wrapper has since been garbage-collected.
     */
    public final ClientListener getChromeClientRef() {
        WeakReference<ClientListener> reference = this.chromeClientRef;
        if (reference != null) {
            sIndex = (sCounter + 105) % 128;
            ClientListener listener = reference.get();
            if (sIndex % 2 == 0) {
                int i2 = 48 / 0;
                return listener;
            }
            return listener;
        }
        sIndex = (sCounter + 121) % 128;
        if (sIndex % 2 != 0) {
            return null;
        }
        throw null;
    }

    // Decodes an obfuscated string constant.
    public static String decryptChars(int decryptionSeed, String hexData, String charsetId, char defaultPadChar) {
        StringBuilder padBuilder = new StringBuilder();
        char[] paddingChars = padBuilder.toString().toCharArray();
        char[] seedChars = charsetId.toCharArray();
        char[] sourceChars = hexData.toCharArray();
        Object lockObject = CipherState.lock;
        synchronized (lockObject) {
            char[] workingSeeds = (char[]) seedChars.clone();
            char[] paddedBlocks = (char[]) paddingChars.clone();
            workingSeeds[0] = (char) (workingSeeds[0] ^ defaultPadChar);
            paddedBlocks[2] = (char) (paddedBlocks[2] + decryptionSeed);

            char[] resultChars = new char[sourceChars.length];
            CipherState.index = 0;

            while (CipherState.index < resultChars.length) {
                int index = CipherState.index;
                int indexPlus2 = (index + 2) % 4;
                int indexPlus3 = (index + 3) % 4;
                int indexMod4 = index % 4;
                // This is a multiply-with-carry step over four slots. The new value is (seed ×
                // 32718 + carry) mod 65535, and the quotient of the next slot's product becomes
                // its new carry.
                char next = CipherState.current = (char) ((workingSeeds[indexMod4] * 32718 + paddedBlocks[indexPlus2]) % 65535);
                paddedBlocks[indexPlus3] = (char) ((workingSeeds[indexPlus3] * 32718 + paddedBlocks[indexPlus2]) / 65535);
                workingSeeds[indexPlus3] = next;
                long keyLong = workingSeeds[indexPlus3];
                int offsetZero = 0;
                int position = CipherState.index;
                int constant = 0;
                char xorMask = (char) 54020;

                // offsetZero and constant are 0, so only the generated key and 54020 change the
                // source char.
                resultChars[position] = (char) (sourceChars[position] ^ keyLong ^ offsetZero ^ constant ^ xorMask);
                CipherState.index = position + 1;
            }
            return new String(resultChars);
        }
    }
}

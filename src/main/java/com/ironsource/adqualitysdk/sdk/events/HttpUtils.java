/*
 * Sends JSON POST and plain GET requests and wraps each outcome in an HttpResponse. sendPost opens
 * a configured connection and lets gzipBody rewrite and possibly compress the JSON. It then writes
 * the body and collects the text through readResponse; sendGet has no body and lets the read
 * itself start the request. Both time the exchange with Clock, disconnect on codes of 400 and
 * above, and turn any Throwable into a logged null. Most methods also step the shared static
 * counters modulo 128 and branch on their parity.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpUtils {

    /**
     * Updated by most methods here without any locking; every store is reduced modulo 128, so the
     * value stays in 0 to 127.
     */
    public static int sequence;
    public static int nextSequence = 1;

    /**
     * Each output char is the input char XORed with secret times its position and with a fixed
     * 64-bit constant, keeping the low 16 bits; at position 0 the secret drops out. The loop index
     * and key live in CryptoState, so the lock must cover the whole loop or concurrent callers
     * would overwrite each other's position.
     */
    public static String decodeXor(final String srcString, final int secret) {
        final char[] chars = srcString.toCharArray();
        synchronized (CryptoState.lock) {
            CryptoState.key = secret;
            final char[] result = new char[chars.length];
            for (CryptoState.index = 0; CryptoState.index < chars.length; CryptoState.index++) {
                final int index = CryptoState.index;
                result[index] = (char) (int) (chars[index] ^ CryptoState.key * index ^ 0x5674a8717030e968L);
            }
            return new String(result);
        }
    }

    /**
     * The first key char is XORed with seed and offset is added to the third table slot. Each step
     * multiplies one of four rotating state slots by 32718, takes the remainder and quotient by
     * 65535, and stores the new value in the slot three ahead. Each output char is the data char
     * XORed with that value and 61464. Because state is indexed modulo 4, key needs at least four
     * chars.
     */
    public static String decodeCipher(final int offset, final String data, final String key, final char seed) {
        final char[] table = "".toCharArray();
        final char[] keyChars = key.toCharArray();
        final char[] chars = data.toCharArray();
        synchronized (CipherState.lock) {
            final char[] state = keyChars.clone();
            final char[] mix = table.clone();
            state[0] = (char) (seed ^ state[0]);
            mix[2] += (char) offset;
            final int length = chars.length;
            final char[] resultKey = new char[length];
            for (CipherState.index = 0; CipherState.index < length; CipherState.index++) {
                final int index = CipherState.index;
                final int x3 = (index + 2) % 4;
                final int y3 = (index + 3) % 4;
                final char next = CipherState.lastChar = (char) ((state[index % 4] * 32718 + mix[x3]) % 65535);
                mix[y3] = (char) ((state[y3] * 32718 + mix[x3]) / 65535);
                state[y3] = next;
                resultKey[index] = (char) (int) (chars[index] ^ state[y3] ^ 0L ^ 0 ^ 61464);
            }
            return new String(resultKey);
        }
    }

    /**
     * Returns null on any failure, including a failed compression, connect or write, after logging
     * it, so callers must check for null.
     */
    public static HttpResponse sendPost(final JSONObject body, final String url) {
        int i = sequence + 83;
        nextSequence = i % 128;
        HttpResponse result;
        try {
            final HttpURLConnection connection = HttpUtils.openPostConnection(url);
            final byte[] compressedBody = HttpUtils.gzipBody(connection, body);
            // The clock starts after gzipBody, so elapsedTime covers connecting, uploading and
            // reading but not the JSON rewrite or compression.
            final long startTime = Clock.now();
            connection.connect();
            final DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            outputStream.write(compressedBody);
            outputStream.flush();
            HttpUtils.closeQuietly(outputStream);
            int i2 = sequence + 45;
            nextSequence = i2 % 128;
            // readResponse catches its own errors. For an error status the input stream throws
            // inside it, so content comes back null while the code and message are still read
            // here.
            final String content = readResponse(connection);
            final int responseCode = connection.getResponseCode();
            final String responseMessage = connection.getResponseMessage();
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                connection.disconnect();
            }
            final long elapsedTime = Clock.now() - startTime;
            result = new HttpResponse(content, responseCode, responseMessage, elapsedTime);
        } catch (Throwable t) {
            Logger2.log(decodeXor("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27299).intern(),
                    decodeXor("", MotionEvent.axisFromString("") + 15798).intern() + t.getLocalizedMessage(), t);
            return null;
        }
        int i3 = nextSequence + 9;
        sequence = i3 % 128;
        return result;
    }

    /**
     * Nothing is connected explicitly here: getInputStream inside readResponse opens the
     * connection and sends the request, so the timer started just before covers the whole
     * exchange.
     */
    public static HttpResponse sendGet(final String url) {
        HttpResponse result;
        try {
            final HttpURLConnection connection = HttpUtils.openConnection2(url);
            final long startTime = Clock.now();
            final String content = readResponse(connection);
            final int responseCode = connection.getResponseCode();
            final String responseMessage = connection.getResponseMessage();
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                int i = sequence + 61;
                nextSequence = i % 128;
                connection.disconnect();
            }
            final long elapsedTime = Clock.now() - startTime;
            result = new HttpResponse(content, responseCode, responseMessage, elapsedTime);
        } catch (Throwable t) {
            Logger2.log(decodeXor("", Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 27298).intern(),
                    decodeXor("", View.getDefaultSize(0, 0) + 11027).intern() + t.getLocalizedMessage(), t);
            return null;
        }
        int i = sequence + 113;
        nextSequence = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        // always throws ArithmeticException
        int trap = 40 / 0;
        return result;
    }

    /**
     * A missing response gives a null body instead of dereferencing null.
     */
    public static String getBody(final HttpResponse response) {
        int current = sequence;
        int i = current + 121;
        nextSequence = i % 128;
        if (response != null) {
            return response.getBody();
        }
        current += 5;
        nextSequence = current % 128;
        if (current % 2 == 0) {
            // always throws ArithmeticException
            int trap = 85 / 0;
        }
        return null;
    }

    /**
     * Cuts the serialized JSON just before its last closing brace. It then appends a decoded
     * fragment, the Codec2.encode result of the original text, and a second decoded fragment. A
     * JSONObject serializes as text ending in a closing brace, so the cut removes only that brace.
     */
    public static byte[] gzipBody(final HttpURLConnection connection, final JSONObject body) throws JSONException, UnsupportedEncodingException {
        int i = nextSequence + 91;
        sequence = i % 128;
        final String bodyString = body.toString();
        final String uuid = Codec2.encode(bodyString);
        final String newBodyString = android.support.v4.media.f_2.c(bodyString.substring(0, bodyString.lastIndexOf('}')))
                .append(decodeXor("", TextUtils.indexOf("", "", 0) + 58537).intern())
                .append(uuid)
                .append(decodeCipher(ViewConfiguration.getScrollBarFadeDuration() >> 16, "", "",
                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4639)).intern())
                .toString();
        int i2 = sequence + 123;
        nextSequence = i2 % 128;
        if (i2 % 2 == 0) {
            // throws NullPointerException
            throw null;
        }
        // An unknown charset name raises UnsupportedEncodingException, which sendPost logs before
        // returning null.
        byte[] requestContentBytes = newBodyString.getBytes(decodeCipher(444528394 - ImageFormat.getBitsPerPixel(0), "", "",
                (char) (TextUtils.indexOf("", '0', 0) + 38746)).intern());
        int i3 = nextSequence + 49;
        sequence = i3 % 128;
        // The threshold counts chars, not encoded bytes. A 300-char body gets an extra request
        // header and is gzipped, while a 200-char body is sent as the raw encoded bytes with no
        // header.
        int requestContentLen = newBodyString.length();
        if (requestContentLen > 256) {
            int i4 = nextSequence + 51;
            sequence = i4 % 128;
            int i5 = nextSequence + 1;
            sequence = i5 % 128;
            connection.setRequestProperty(decodeCipher(ViewConfiguration.getJumpTapTimeout() >> 16, "", "",
                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19035)).intern(),
                    decodeCipher(ViewConfiguration.getMaximumFlingVelocity() >> 16, "", "",
                            (char) (KeyEvent.normalizeMetaState(0) + 26039)).intern());
            OutputStream targetOutputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                targetOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                targetOutputStream.write(requestContentBytes);
                targetOutputStream.flush();
                // Closing writes the gzip trailer before toByteArray reads the buffer; flush alone
                // would leave the output truncated.
                targetOutputStream.close();
                requestContentBytes = byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                if (targetOutputStream != null) {
                    try {
                        targetOutputStream.close();
                    } catch (Exception e) {
                        // ignored
                    }
                }
            }
            int i6 = sequence + 79;
            nextSequence = i6 % 128;
        }
        return requestContentBytes;
    }

    /**
     * Sets only the request method. Unlike openPostConnection, it sets no timeouts, caching or
     * output flags, so the HttpURLConnection defaults apply.
     */
    public static HttpURLConnection openConnection2(final String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(decodeCipher(1177996105 - TextUtils.indexOf("", "", 0, 0), "", "",
                (char) (28429 - ExpandableListView.getPackedPositionGroup(0L))).intern());
        int i = sequence + 3;
        nextSequence = i % 128;
        boolean z2 = !(i % 2 == 0);
        if (z2) {
            return connection;
        } else {
            // throws NullPointerException
            throw null;
        }
    }

    /**
     * Sets one request header, turns caches off, and turns input and output on so that a body can
     * be written. Connect and read timeouts are 60 seconds each. The sign of the scroll friction
     * (-1, 0 or 1) shifts the seed given to decodeCipher.
     */
    public static HttpURLConnection openPostConnection(final String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(decodeCipher(1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), "", "",
                (char) (50483 - Color.argb(0, 0, 0, 0))).intern());
        final String propertyName = decodeXor("", 36107 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        final int propertyOffset = -322516824 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        connection.setRequestProperty(propertyName, decodeCipher(propertyOffset, "", "",
                (char) (52216 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern());
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        int i = sequence + 85;
        nextSequence = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            return connection;
        } else {
            // throws NullPointerException
            throw null;
        }
    }

    public static String readResponse(final HttpURLConnection connection) {
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            final StringBuffer val = new StringBuffer();
            int i = sequence + 65;
            nextSequence = i % 128;
            String line;
            while ((line = reader.readLine()) != null) {
                if (val.length() > 0) {
                    int i1 = sequence + 41;
                    nextSequence = i1 % 128;
                    int i2 = i1 % 2;
                    if (i2 == 0) {
                        val.append('\u0019');
                    } else {
                        val.append('\r');
                    }
                }
                val.append(line);
            }
            return val.toString();
        } catch (Throwable t) {
            Logger2.log(decodeXor("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27299).intern(),
                    decodeCipher(ViewConfiguration.getMaximumFlingVelocity() >> 16, "", "",
                            (char) (1 - Long.signum(SystemClock.uptimeMillis()))).intern(), t);
        } finally {
            // Closing the reader also closes the wrapped stream, so closing inputStream matters
            // only when the reader was never built.
            closeQuietly(inputStream);
            closeQuietly(reader);
        }
        return null;
    }

    /**
     * Discards any Throwable, including one raised by close itself, and skips a null argument.
     */
    public static void closeQuietly(final Closeable closeable) {
        int i = sequence + 85;
        int i1 = i % 128;
        nextSequence = i1;
        try {
            if (i % 2 == 0) {
                // always throws ArithmeticException, so nothing is closed
                int trap = 75 / 0;
            }
            if (closeable == null) {
                return;
            }
            i1 += 113;
            sequence = i1 % 128;
            if (i1 % 2 != 0) {
                closeable.close();
                throw null;
            }
            closeable.close();
        } catch (Throwable e) {
            // ignored
        }
    }
}

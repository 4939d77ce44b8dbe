/*
 * Computes an HMAC-SHA256 signature of a string and renders raw bytes as lowercase hex.
 */
package app.telvebex.android.network;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecureUtil {
    private final static Logger logger = LoggerFactory.getLogger("SecureUtil");

    /**
     * Both key and data are encoded as UTF-8; the 32-byte MAC becomes a 64-character hex string,
     * and any Mac failure propagates as the declared Exception.
     */
    public static String signature(String data, String key) throws Exception {
        Mac sha256_HMAC = javax.crypto.Mac.getInstance("HmacSHA256");
        SecretKeySpec secret_key = new SecretKeySpec((key.getBytes(StandardCharsets.UTF_8)), "HmacSHA256");
        sha256_HMAC.init(secret_key);
        sha256_HMAC.update(data.getBytes("UTF-8"));
        byte[] rawHmac = sha256_HMAC.doFinal();
        return toHexString(rawHmac);
    }

    public static String toHexString(byte[] byteArray) {
        if (byteArray == null || byteArray.length < 1)
            throw new IllegalArgumentException("this byteArray must not be null or empty");

        final StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < byteArray.length; i++) {
            // Masking with 0xff turns negative bytes positive, so byte -1 becomes 255 and prints
            // as ff, while 0x0a needs the padding to give 0a.
            if ((byteArray[i] & 0xff) < 0x10)   //0~F前面补零
                hexString.append("0");
            hexString.append(Integer.toHexString(0xFF & byteArray[i]));
        }
        return hexString.toString().toLowerCase();
    }
}

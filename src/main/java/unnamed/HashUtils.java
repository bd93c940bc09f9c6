// Written from callers (PostParams, PayUWebViewManager): PayU's request hash and form-field helpers.
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    private HashUtils() {
    }

    // PayU's hash: the SHA-512 of the pipe-joined parameters, in lower-case hex.
    public static String computeHash(String pipeJoined) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(pipeJoined.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    // One form field of the POST body: "key=value&", the value URL-encoded (null sends an empty value).
    public static String concatParams(String key, String value) {
        try {
            return key + "=" + URLEncoder.encode(value == null ? "" : value, "UTF-8") + "&";
        } catch (UnsupportedEncodingException e) {
            return key + "=" + value + "&";
        }
    }
}

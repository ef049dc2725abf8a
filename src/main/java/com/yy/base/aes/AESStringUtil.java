/*
 * Turns Base64 text back into a string. The text is trimmed, decoded, decrypted with a fixed key
 * and IV, and read as UTF-8; any failure becomes null.
 */
package com.yy.base.aes;

import android.util.Base64;

import com.yy.base.utils.StringUtil;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The CDN's config and protocol files are Base64 text of AES/CBC/PKCS5Padding ciphertext.
 */
public class AESStringUtil {
    private static final String KEY = "yyToolCdnKey0123";
    private static final String IV = "yyToolCdnIv01234";

    /**
     * 解密 CDN 返回的内容；不是这种密文的内容（如 404 页面）返回 null
     */
    public static String responseString(String response) {
        if (StringUtil.isBlank(response)) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Both strings are 16 ASCII characters. The key is therefore 16 bytes, which selects
            // AES-128, and the IV matches the 16-byte AES block.
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            // trim drops surrounding whitespace such as a trailing newline. Bad Base64, a wrong
            // key or bad padding throws, and the catch returns null.
            byte[] plain = cipher.doFinal(Base64.decode(response.trim(), Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}

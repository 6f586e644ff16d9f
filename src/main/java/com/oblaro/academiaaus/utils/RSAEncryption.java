/*
 * Encrypts a string with an RSA public key that is decoded from Base64 and rebuilt on every call.
 * The UTF-8 bytes of the text go through PKCS#1 v1.5 padding, and the cipher output is Base64
 * encoded on a single line. Any failure, including a null argument, is logged and returns null
 * rather than throwing.
 */
package com.oblaro.academiaaus.utils;

import android.util.Base64;

import com.oblaro.academiaaus.helpers.objects.Consts;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the password for the token call with the server's RSA public key (Consts.ENCRYPT_KEY,
 * Base64 X.509). The result is Base64 text; null when the encryption fails.
 */
public class RSAEncryption {

    public static String encryptData(String plainText) {
        try {
            byte[] keyBytes = Base64.decode(Consts.ENCRYPT_KEY, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11 (245
            // bytes for a 2048-bit key), and its random padding makes each call's output differ
            // for the same input.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the result on one line, so it can be sent as a single form or header
            // value.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            ProjectUtils.showLog("RSAEncryption", e.getMessage());
            return null;
        }
    }
}

/*
 * Checks that a purchase payload was signed by the holder of one fixed RSA key. verifyPurchase
 * rejects empty input, then builds a PublicKey from the embedded Base64 key through
 * generatePublicKey and hands it to verify. verify decodes the Base64 signature and runs
 * SHA1withRSA over the payload bytes. Most failures are logged and become false, while a missing
 * algorithm is rethrown as an unchecked RuntimeException.
 */
package com.ixlevex.utakemeapp.personal.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Security-related methods for verifying purchase signatures on the device.
 */
class Security {
    private static final String TAG = "IABUtil/Security";

    private static final String KEY_FACTORY_ALGORITHM = "RSA";//加密算法
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";//签名算法

    /**
     * Base64 text of an X.509-encoded RSA public key, decoded again on every verifyPurchase call
     * because nothing is cached.
     */
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgw1D7BcD/2Dz7HJf5qAJTtyUOK8EGDH9KRNlc5G81n9qpl6v8St4Riz5Z7wCHIRs/AgMJHq02+YDU/b/4KT4kMpZyhxmTqL6/Hg82fVQFqU5pIf7fCMGoGbOLiwkuQL4zfbiNFplUXqCvBg5XNJzVNfL39YWgH2qQEmCbifZLvnHyLFfz5qvmTxFlgKqj0U4yiV/1otU5UBLX6GK1FGcXpU3an6oBbb+TB1JcuwMqX+FFkzhRPbZPFokZg4GDIvtsdqXEr4nrKDH5zB7pxJlce10p646yYEa/uaqWLFxfvj/gfo4GypCK8Nf1BfKfnw8oenbXDyays1K5EIPyI85ewIDAQAB";

    /**
     * Returns true only when signedData and signature are both non-empty and the signature matches
     * the payload under the embedded key.
     */
    public static boolean verifyPurchase(String signedData, String signature) {
        if(TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        PublicKey key = null;
        try {
            key = generatePublicKey(BASE_64_ENCODED_PUBLIC_KEY);
            boolean verify = Security.verify(key, signedData, signature);
            return verify;
        } catch (IOException e) {
            Log.e(TAG, "Error generating PublicKey from encoded key: " + e.getMessage());

        }
        return false;
    }


     /**
      * Decodes with DEFAULT flags, which tolerate line breaks, and wraps the bytes as an
      * X509EncodedKeySpec for the RSA KeyFactory. A rejected spec is turned into IOException so
      * the caller's single catch handles it. A missing RSA provider cannot be recovered, so it is
      * rethrown unchecked.
      */
     private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            Log.w(TAG, msg);
            throw new IOException(msg);
        }
    }

    /**
     * Verifies that the signature from the server matches the computed signature on the data.
     * Returns true if the data is correctly signed.(验证服务器的签名是否与计算校验一致。如果正确签名，就返回true。)
     * @param publicKey public key used for verification
     * @param signedData signed data from server
     * @param signature server signature
     * @return true if the data and signature match
     */
    private static Boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, and that counts as a
            // failed verification rather than a crash.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return false;
        }
        try {
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(publicKey);
            // getBytes uses the platform default charset, which is UTF-8 on Android, so the
            // payload must reach this method exactly as it was signed.
            signatureAlgorithm.update(signedData.getBytes());
            if (!signatureAlgorithm.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed...");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            Log.e(TAG, "Invalid key specification.");
        } catch (SignatureException e) {
            Log.e(TAG, "Signature exception.");
        }
        return false;
    }
}

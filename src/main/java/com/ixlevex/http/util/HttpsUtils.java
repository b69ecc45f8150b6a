/*
 * Loads certificate files from app assets and builds an X509TrustManager backed only by those
 * certificates. getStream opens an asset, or returns null on IOException.
 * trustManagerForCertificates parses every stream as X.509, stores each certificate in a fresh
 * in-memory KeyStore, and returns the first trust manager that the platform's default
 * TrustManagerFactory builds from that store.
 */
package com.ixlevex.http.util;

import android.content.res.AssetManager;

import com.ixlevex.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {
    public static InputStream getStream(String fileName){
        try {
            AssetManager assetManager = AppUtil.getApp().getAssets();
            return assetManager.open(fileName);
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }
    }
    public static X509TrustManager trustManagerForCertificates(InputStream... in) throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<Certificate> certificates = new ArrayList<>();
        for (InputStream inputStream : in) {
            // generateCertificates reads every certificate in a stream, so one file holding
            // several certificates adds all of them.
            certificates.addAll(certificateFactory.generateCertificates(inputStream));
        }
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        // The same fixed password is used to initialize the empty store and the key manager
        // factory.
        char[] password = "password".toCharArray();
        KeyStore keyStore = newEmptyKeyStore(password);

        int index = 0;
        for (Certificate certificate : certificates) {
            // Aliases are sequential indexes; three certificates are stored as "0", "1" and "2".
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers.length != 0) {
            // Only the first trust manager is returned, cast to X509TrustManager.
            return (X509TrustManager) trustManagers[0];
        } else {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
    }

    private static KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream keyStoreStream = null;
            // Loading with a null stream initializes an empty store, so an IOException is not
            // expected here and is rethrown as an AssertionError.
            keyStore.load(keyStoreStream, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

}

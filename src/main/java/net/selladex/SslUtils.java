/*
 * Builds TLS socket factories and a hostname verifier for HTTPS clients. Each getSslSocketFactory
 * overload forwards to createSslSocketFactory. That method combines optional client key managers
 * from a BKS key store with a single X509 trust manager. The trust manager is an explicit manager,
 * one built from certificate streams, or the built-in fallback that first delegates to the
 * platform's trusted CAs. Both the fallback trust manager and UnSafeHostnameVerifier read the
 * static isSafe flag at check time, so changing it affects factories already built.
 */
package net.selladex;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.lzy.okgo.utils.OkLogger;

public class SslUtils {

    /**
     * Returned as a pair so a caller can hand over the socket factory together with the trust
     * manager it was built from.
     */
    public static class SslSocketConfig {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Starts false.
     */
    public static boolean isSafe; //true: also check certificate validity and reject excluded hosts

    /**
     * Matched against the hostname by exact, case-sensitive equality. getExcludedHosts returns
     * this array itself, so changes a caller makes to it change the exclusions.
     */
    private static String[] excludedHosts = new String[]{};
    public static String[] getExcludedHosts() {
        return excludedHosts;
    }

    /**
     * Returns the first X509TrustManager in the array, or null when there is none, including for
     * an empty array.
     */
    private static X509TrustManager getX509TrustManager(TrustManager[] trustManagers) {
        for(TrustManager trustManager : trustManagers){
            if(trustManager instanceof X509TrustManager){
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    // Trust manager backed by the platform's trusted CAs
    private static X509TrustManager getSystemTrustManager() throws CertificateException {
        X509TrustManager trustManager;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            // A null KeyStore makes the factory use the default system CA store. Both lookup
            // exceptions are wrapped, so callers handle only CertificateException.
            trustManagerFactory.init((KeyStore) null);
            trustManager = getX509TrustManager(trustManagerFactory.getTrustManagers());
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        if (trustManager == null) {
            throw new CertificateException("No system X509TrustManager");
        }
        return trustManager;
    }

    /**
     * Server chains must first pass the platform check, using a system trust manager built anew on
     * every call. getAcceptedIssuers reports an empty issuer list.
     */
    private static X509TrustManager UnSafeTrustManager = new X509TrustManager() {
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            getSystemTrustManager().checkServerTrusted(chain, authType);
            // checkValidity throws when the current time is outside a certificate's validity
            // range. The exception is wrapped, so a single expired certificate rejects the whole
            // chain.
            if (isSafe) {
                try {
                    for (X509Certificate cert : chain) {
                        cert.checkValidity();
                    }
                } catch (Exception e) {
                    throw new CertificateException(e);
                }
            }
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    };

    /**
     * Both branches end with the default platform verifier; with isSafe set, empty hostnames and
     * hosts listed in excludedHosts are rejected before that check.
     */
    public static HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {

        public boolean verify(String hostname, SSLSession session) {
            if (isSafe) {
                if (TextUtils.isEmpty(hostname)) {
                    return false;
                }

                if (Arrays.asList(getExcludedHosts()).contains(hostname)) {
                    return false;
                }

                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }

            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    public static SslSocketConfig getSslSocketFactory(X509TrustManager tm) {
        return createSslSocketFactory(tm, null, null);
    }

    /**
     * With every input null, no client key managers are loaded and the fallback trust manager is
     * used.
     */
    public static SslSocketConfig getSslSocketFactory() {
        return createSslSocketFactory(null, null, null);
    }

    /**
     * Trust comes only from the given certificates; if any of them fails to load, an
     * IllegalArgumentException is thrown.
     */
    public static SslSocketConfig getSslSocketFactory(InputStream... certificates) {
        return createSslSocketFactory(null, null, null, certificates);
    }

    public static SslSocketConfig getSslSocketFactory(InputStream keyStore, String password, InputStream... certificates) {
        return createSslSocketFactory(null, keyStore, password, certificates);
    }

    /**
     * No certificates are passed, so the given trust manager is used whenever it is non-null.
     */
    public static SslSocketConfig getSslSocketFactory(InputStream keyStore, String password, X509TrustManager lastTrustManager) {
        return createSslSocketFactory(lastTrustManager, keyStore, password);
    }

    /**
     * Builds the socket factory from an optional client key store and optional trusted certificates.
     * The certificate streams are closed here; the key store stream is left to the caller.
     */
    private static SslSocketConfig createSslSocketFactory(X509TrustManager mx509TrustManager, InputStream keyStore, String password, InputStream... certificates) {

        SslSocketConfig sslSocketConfig = new SslSocketConfig();

        try {
            // Set up key manager factory to use our key store
            KeyManager[] clientKeyManagers = loadKeyManagers(keyStore, password);

            // Set up trust manager factory to use our trust store
            TrustManager[] trustManagers = loadTrustManagers(certificates);

            X509TrustManager trustManager;
            // Precedence: explicit manager, then managers built from certificates, then the
            // fallback. If certificate loading fails, an exception is thrown and the fallback is
            // not used.
            if (mx509TrustManager == null) {
                if (trustManagers != null) {
                    trustManager = getX509TrustManager(trustManagers);
                } else {
                    trustManager = UnSafeTrustManager;
                }
            } else {
                trustManager = mx509TrustManager;
            }

            // Key managers are null when no key store was given or when loading it failed; the
            // null SecureRandom selects the default source.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(clientKeyManagers, new TrustManager[] { trustManager }, null);

            sslSocketConfig.sSLSocketFactory = sslContext.getSocketFactory();
            sslSocketConfig.trustManager = trustManager;

            return sslSocketConfig;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Needs both the stream and the password, which unlocks both the store and its keys. Any error
     * is logged and swallowed, returning null so the factory is built without client keys. The
     * stream is not closed here.
     */
    private static KeyManager[] loadKeyManagers(InputStream keyStore, String password) {
        try {
            if (keyStore != null && password != null) {
                KeyStore clientKeyStore = KeyStore.getInstance("BKS");

                clientKeyStore.load(keyStore, password.toCharArray());
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory
                        .getDefaultAlgorithm());

                keyManagerFactory.init(clientKeyStore, password.toCharArray());
                return keyManagerFactory.getKeyManagers();
            }
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
        }

        return null;
    }

    /**
     * Certificates get the aliases "0", "1" and so on. Any failure discards all of them and
     * throws an IllegalArgumentException.
     */
    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        try {
            if (certificates != null && certificates.length > 0) {
                CertificateFactory noSNICertificateFactory = CertificateFactory.getInstance("X.509");
                // Create a key store and load certificates into it.
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) sets up an empty store, so certificate entries can be added to it.
                trustStore.load(null);

                int index = 0;
                for (InputStream certificate : certificates) {

                    trustStore.setCertificateEntry(Integer.toString(index++),
                            noSNICertificateFactory.generateCertificate(certificate));
                    // A stream is closed after it parses. If parsing throws, that stream and all
                    // later ones are closed in the finally block below.
                    if (certificate != null) {
                        try {
                            certificate.close();
                        } catch (IOException e) {
                            OkLogger.printStackTrace(e);
                        }
                    }
                }

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                        .getDefaultAlgorithm());

                trustManagerFactory.init(trustStore);

                // The resulting managers trust only the supplied certificates; the platform CAs
                // are not added.
                return trustManagerFactory.getTrustManagers();
            }
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
            throw new IllegalArgumentException(e);
        } finally {
            if (certificates != null) {
                for (InputStream certificate : certificates) {
                    if (certificate != null) {
                        try {
                            certificate.close();
                        } catch (IOException e) {
                            OkLogger.printStackTrace(e);
                        }
                    }
                }
            }
        }
        // Reached when certificates is null or empty; createSslSocketFactory then falls back to
        // UnSafeTrustManager unless a manager was passed in.
        return null;
    }

}

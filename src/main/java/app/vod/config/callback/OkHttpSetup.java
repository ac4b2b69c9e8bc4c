/*
 * Builds the network configuration for CacheClient and installs it when run is called, with
 * getInstance providing one shared OkHttpSetup. The run method fills a CacheConfig.Builder with an
 * empty header list, a default OkHttpClient as the cache store, a 35-second timeout, an empty
 * network interceptor list and caching enabled. It then passes the builder to configureSsl before
 * building it. configureSsl wraps the platform's default trust manager so each certificate check
 * is logged and then delegated, and it sets hostname checking to the platform default verifier.
 * Only after both steps is the built config handed to CacheClient.init.
 */
package app.vod.config.callback;

import app.download.cache.CacheClient;
import app.download.cache.CacheConfig;
import app.download.cache.HeaderPair;
import app.vod.config.info.LogTag;

import android.util.Log;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp配置
 */
public class OkHttpSetup implements Callback {
    /**
     * Lazily set by getInstance; the second null check inside the lock stops two racing threads
     * from each creating an instance.
     */
    private static OkHttpSetup instance;

    public static OkHttpSetup getInstance() {
        if (instance == null) {
            synchronized (OkHttpSetup.class) {
                if (instance == null) {
                    instance = new OkHttpSetup();
                }
            }
        }
        return instance;
    }


    /**
     * 配置SSL：校验证书与主机名，并记录证书日志
     */
    private static void configureSsl(CacheConfig.Builder builder) {
        try {
            // A null KeyStore makes the factory load the platform's default trust store, and the
            // first manager it returns is used as the X509 delegate.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Each check logs the first certificate and the auth type, then delegates to the
            // default manager, whose CertificateException rejects the chain.
            sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                    Log.d(LogTag.TAG, "X509TrustManager checkClientTrusted" + "chain" + chain[0] + "authType" + authType);
                    defaultTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                    Log.d(LogTag.TAG, "X509TrustManager checkServerTrusted" + "chain" + chain[0] + "authType" + authType);
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }
            }}, new SecureRandom());
            // The builder receives this context's socket factory, so certificate checks go through
            // the wrapper above.
            builder.setSslSocketFactory(sslContext.getSocketFactory());
            // Hostnames are judged by HttpsURLConnection's default verifier, the same delegation
            // AllowAllHostnameVerifier performs.
            builder.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
        } catch (NoSuchAlgorithmException e) {
            // These exceptions all arise before the builder is touched, so on failure neither SSL
            // setting is applied and run still builds the config.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void run() {
        ArrayList<HeaderPair> header = new ArrayList<>();
        OkHttpClient prepareOkHttp = new OkHttpClient.Builder().build();
        ArrayList<Interceptor> okHttpInterceptors = new ArrayList<>();
        // 35000 ms equals a 35-second request timeout.
        long requestTimeoutMillis = 35000L;
        CacheConfig.Builder builder = new CacheConfig.Builder().
                setHeaders(header)
                .setCacheStore(prepareOkHttp)
                .setTimeoutMillis(requestTimeoutMillis)
                .setNetworkInterceptors(okHttpInterceptors)
                .setCacheEnabled(true);
        // Runs before build() so the socket factory and hostname verifier are on the builder that
        // produces the config.
        configureSsl(builder);
        CacheClient.getInstance().init(builder.build());
    }
}

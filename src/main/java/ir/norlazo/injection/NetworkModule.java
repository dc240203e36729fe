package ir.norlazo.injection;

import android.app.Application;

import b.aa;
import b.u;
import b.x;

import c.n;

import ir.norlazo.data.repository.ApiRepository;
import ir.norlazo.repository.impl.ApiRepositoryImpl;
import ir.norlazo.network.ApiService;
import ir.norlazo.support.UserPrefs;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class NetworkModule {

    b.b.a_2 provideClientInterceptor() {
        b.b.a_2 interceptor = new b.b.a_2();
        interceptor.a(b.b.a_2.a_3.NONE);
        return interceptor;
    }

    /**
     * Each call builds a new instance from the given client; the base URL names port 5269
     * explicitly and ends in a slash.
     */
    public n provideRetrofit(x okHttpClient) {
        return new n.a_2()
                .a("https://game-server.example:5269/")
                .a(c.a.a.i.a())
                .a(c.b.a.a_2.a())
                .a(okHttpClient)
                .a();
    }

    // Uses the platform's default trust managers to check certificate chains
    TrustManager[] provideTrusManagerCertificates() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // Failure is rethrown unchecked, so nothing that needs these trust managers can be
            // built.
            throw new IllegalStateException(e);
        }
    }

    SSLContext provideSSLContext(TrustManager[] trustAllCerts) {
        SSLContext sslContext = null;
        try {

            sslContext = SSLContext.getInstance("SSL");
            // A null first argument installs no key managers, so no client certificate is
            // presented.
            sslContext.init(null, trustAllCerts, new SecureRandom());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // If getInstance or init throws, only the stack trace is printed and null is returned.
        return sslContext;
    }

    HostnameVerifier provideHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    x provideOkHttpClient(b.c_2 cache,
                          b.b.a_2 interceptor,
                          u networkInterceptor,
                          SSLContext sslContext, TrustManager[] trustAllCerts, HostnameVerifier hostnameVerifier) {
        x.a_2 okHttpClientBuilder = new x.a_2();

        okHttpClientBuilder.a(cache);
        okHttpClientBuilder.a(interceptor);
        okHttpClientBuilder.a(networkInterceptor);
        // Requires sslContext to be non-null and trustAllCerts to be non-empty with an
        // X509TrustManager first; otherwise this line throws.
        okHttpClientBuilder.a(sslContext.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
        okHttpClientBuilder.a(hostnameVerifier);

        // Two durations of 30 seconds each are set on the builder.
        okHttpClientBuilder.b(30, TimeUnit.SECONDS);
        okHttpClientBuilder.a(30, TimeUnit.SECONDS);
        return okHttpClientBuilder.a();
    }

    b.c_2 provideOkHttpClientCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept in the application's cache directory.
        return new b.c_2(application.getCacheDir(), 10 * 1024 * 1024);
    }

    // Adds the client credentials as headers to every request
    u provideInterceptor(final UserPrefs userPrefs) {
        return chain -> {
            aa original = chain.a();

            // userPrefs is captured once, but its getters run on every call of the lambda, so the
            // current id and key are sent each time.
            if (userPrefs != null) {
                aa request = original.e()
                        .b("client_id", userPrefs.getUserId())
                        .b("security_key", userPrefs.getSecurityKey())
                        .a();
                return chain.a(request);
            }
            // With null userPrefs the lambda returns null without calling chain.a.
            return null;
        };
    }

    public ApiService provideGameNetworkApi(n retrofit) {
        return retrofit.a(ApiService.class);
    }

    /**
     * Returns the argument unchanged, exposing ApiRepositoryImpl under the ApiRepository type.
     */
    public ApiRepository provideGameApiInterface(ApiRepositoryImpl apiInterface) {
        return apiInterface;
    }
}

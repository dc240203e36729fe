/*
 * Builds the networking stack in layers. Default trust managers feed an SSL context. Those, plus a
 * response cache, a logging interceptor, a credential-header interceptor and the default hostname
 * verifier, configure an OkHttpClient. The client backs Retrofit, which creates ApiService. The
 * module holds no fields, so each provide method builds its result only from its arguments,
 * platform defaults or a system property. The matching factory classes resolve those arguments
 * first.
 */
package ir.norlazo.injection;

import android.app.Application;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ir.norlazo.domain.api.Api;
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

    okhttp3.logging.HttpLoggingInterceptor provideClientInterceptor() {
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // With level NONE the interceptor logs nothing, even though the client still adds it.
        interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * Each call builds a new instance from the given client; the default base URL names port 5269
     * explicitly and ends in a slash.
     */
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Setting the system property norlazo.server.url replaces the base URL. Retrofit rejects a
        // base URL whose path lacks a trailing slash, so build throws for such an override.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("norlazo.server.url", "https://game-server.example:5269/"))
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    // Uses the platform's default trust managers to check certificate chains
    TrustManager[] provideTrusManagerCertificates() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted CA certificates.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // Errors are rethrown unchecked, so trust setup fails with an exception instead of
            // returning an empty array.
            throw new IllegalStateException(e);
        }
    }

    SSLContext provideSSLContext(TrustManager[] trustManagers) {
        SSLContext sslContext = null;
        try {

            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return sslContext;
    }

    HostnameVerifier provideHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    OkHttpClient provideOkHttpClient(okhttp3.Cache cache,
                          okhttp3.logging.HttpLoggingInterceptor interceptor,
                          Interceptor networkInterceptor,
                          SSLContext sslContext, TrustManager[] trustManagers, HostnameVerifier hostnameVerifier) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        okHttpClientBuilder.cache(cache);
        // Interceptors run in the order they are added, so the logging one sees each request
        // before the credential headers are attached.
        okHttpClientBuilder.addInterceptor(interceptor);
        okHttpClientBuilder.addInterceptor(networkInterceptor);
        // Requires sslContext to be non-null and trustManagers to be non-empty with an
        // X509TrustManager first; otherwise this line throws.
        okHttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
        okHttpClientBuilder.hostnameVerifier(hostnameVerifier);

        // Read and connect waits are both capped at 30 seconds; no write timeout is set here.
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        return okHttpClientBuilder.build();
    }

    okhttp3.Cache provideOkHttpClientCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB limit for the on-disk cache under the
        // app's cache directory.
        return new okhttp3.Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    // Adds the client credentials as headers to every request
    Interceptor provideInterceptor(final UserPrefs userPrefs) {
        return chain -> {
            Request original = chain.request();

            if (userPrefs != null) {
                // newBuilder keeps the original URL, method and body. addHeader appends rather
                // than replaces, so a request that already carries either header ends up with two
                // values for it.
                Request request = original.newBuilder()
                        .addHeader("client_id", userPrefs.getUserId())
                        .addHeader("security_key", userPrefs.getSecurityKey())
                        .build();
                return chain.proceed(request);
            }
            // With null userPrefs the lambda returns null without calling chain.proceed.
            return null;
        };
    }

    public ApiService provideGameNetworkApi(Retrofit retrofit) {
        // Retrofit builds the implementation from ApiService's annotated methods, using the call
        // adapter and converter set in provideRetrofit.
        return retrofit.create(ApiService.class);
    }

    /**
     * Returns the argument unchanged, exposing ApiRepositoryImpl under the Api type.
     */
    public Api provideGameApiInterface(ApiRepositoryImpl apiInterface) {
        return apiInterface;
    }
}

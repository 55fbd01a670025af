/*
 * Builds one Retrofit client and one proxy for the service interface T per instance, both fixed at
 * construction and read by subclasses through retrofit() and service(). The subclass supplies the
 * converter. The OkHttp client comes from getHttpClientBuilder, which passes a fresh builder
 * through hookHttpClientBuilder before adding the logger, timeouts and retry flag.
 */
package com.cydenia.kids.api.base;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.cydenia.kids.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class BaseAPI<T>{
    private final Retrofit retrofit;
    private final T service;


    /**
     * Calls overridable methods before any subclass field is set, so overrides must not read those
     * fields; ep must end its path in a slash and serviceCls must be an interface, or Retrofit
     * throws.
     */
    protected BaseAPI(Class<T> serviceCls, String ep) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ep)
                .addConverterFactory(createConverterFactory())
                .client(getHttpClientBuilder().build())
                .build();
        service = retrofit.create(serviceCls);
    }

    protected Retrofit retrofit() {
        return retrofit;
    }

    protected T service() {
        return service;
    }

    protected abstract Converter.Factory createConverterFactory();

    protected HttpLoggingInterceptor buildLogger() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                if(message != null && message.length() > 0)
                    Log.d(TAG_LOG, "API: " + message.substring(0, message.length() < 2048? message.length() : 2048));
            }
        });
        // BODY logs the headers and the full bodies of every request and response, tokens and
        // passwords included, so only a debuggable build logs at all.
        boolean debug = (Application.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    protected OkHttpClient.Builder getHttpClientBuilder() {
        // The hook runs first, so these timeouts replace any it set, and interceptors it adds run
        // before the logger.
        return hookHttpClientBuilder(
                new OkHttpClient.Builder())
                .addInterceptor(buildLogger())
                .connectTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }

    protected OkHttpClient.Builder hookHttpClientBuilder(OkHttpClient.Builder builder) {
        return builder;
    }
}

/*
 * Builds the networking stack: createOkHttpClient makes the HTTP client, which is then passed with
 * a base URL to createRetrofit to get a Retrofit instance that parses JSON with Gson and returns
 * RxJava 2 types.
 */
package com.rentera.mhcreward.utils

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.rentera.mhcreward.App
import com.readystatesoftware.chuck.ChuckInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Factory helpers for the HTTP client and Retrofit.
 */
object AppUtil {

    /**
     * Create OkHttpClient
     * @return OkHttpClient
     */
    fun createOkHttpClient(): OkHttpClient {
        // Reads are allowed 60 seconds against 15 for connecting and writing, and the Chuck
        // interceptor records each request and response using the application context.
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(ChuckInterceptor(App.context))
            .build()
    }

    /**
     * Create Retrofit
     * @return Retrofit
     */
    fun createRetrofit(client: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }
}

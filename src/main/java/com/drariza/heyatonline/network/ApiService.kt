/*
 * Builds the shared OkHttp client and Retrofit instance for API calls. Each request passes a
 * body-logging interceptor and then customHeaders, which adds platform, store, client and device
 * identifiers. Retrofit parses bodies with the app's Gson and supports coroutine call adapters.
 */
package com.drariza.heyatonline.network

import com.drariza.heyatonline.utils.DeviceUtils
import com.drariza.heyatonline.utils.GsonUtils
import com.drariza.heyatonline.utils.StoreUtils
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@JvmField
val customHeaders: Interceptor =
    Interceptor { chain ->
        val builder = chain.request().newBuilder()
            .header("X-Platform", "Android")
        // addHeader appends, so a request that already carries these names sends them twice;
        // header above replaces instead.
        builder.addHeader(
            "X-Store",
            StoreUtils.STORE_NAME
        )
        builder.addHeader(
            "X-Client-Identifier",
            StoreUtils.CLIENT_IDENTIFIER
        )
        builder.addHeader(
            "deviceId",
            DeviceUtils.INSTANCE.uuid
        )
        return@Interceptor chain.proceed(builder.build())
    }
@JvmField
val client: OkHttpClient =
    OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .addInterceptor(HttpLoggingInterceptor().apply {
            level =
                HttpLoggingInterceptor.Level.BODY
        })
        .addInterceptor(customHeaders)
        .build()
@JvmField
val retrofit: Retrofit =
    Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.gsonModel))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .baseUrl(System.getProperty("heyat.api.url", "https://api.app-backend.example/v1.0/"))
        .client(client)
        .build()

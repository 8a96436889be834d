/*
 * Hands out Retrofit builders preset with a base URL and one shared OkHttp client, built lazily on
 * first use with 15-second connect, read and write timeouts.
 */
package com.lansadex.lib_net.client

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitClient {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    fun build(baseUrl: String): Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl).client(client)
}

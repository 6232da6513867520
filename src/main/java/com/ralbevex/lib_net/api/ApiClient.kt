/*
 * Builds Retrofit services for the library from one base URL and one OkHttpClient shared by all of
 * them. The Retrofit instance is cached until baseUrl changes, while the client is built once and
 * reused across rebuilds.
 */
package com.ralbevex.lib_net.api

import com.ralbevex.lib_net.manager.UserInfoManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络客户端：服务器地址只有 baseUrl 一处，默认本机，可用 JVM 属性 server.url 覆盖；改动后重建 Retrofit。
 */
object ApiClient {
    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so an override needs one.
     */
    var baseUrl: String = System.getProperty("server.url") ?: "http://localhost:8080/"
        set(value) {
            field = value
            // Services created before the change keep the old address; only later create calls see
            // the new one.
            retrofit = null
        }

    // 每个请求都带上登录保存的 token
    private val okHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", UserInfoManager.getToken()).build())
        }.build()
    }

    private var retrofit: Retrofit? = null

    @Synchronized
    fun <T> create(service: Class<T>): T {
        val r = retrofit ?: Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().also { retrofit = it }
        return r.create(service)
    }
}

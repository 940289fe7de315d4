package com.telsanex.data.source.retrofit

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every Api call to the server named by the system property "telsanex.server.url"
 * (for example "http://127.0.0.1:8080"): its scheme, host and port replace the request's, the
 * path and query stay. Without the property the request goes out unchanged.
 */
class BaseUrlChangeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = System.getProperty(SERVER_URL)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val SERVER_URL = "telsanex.server.url"
    }
}

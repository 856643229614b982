package com.brabevel.yesdk.comm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.network.URL
import com.brabevel.yesdk.utils.UELogger
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * Requests to the ad server. The work runs on a background thread and every result reaches its
 * callback on the main thread, as the callers create and add views there.
 * The system property "yesdk.baseUrl" replaces the server's base URL, e.g. "http://127.0.0.1:8080/".
 */
internal object UERepository {

    private const val ERROR_NETWORK = -1
    private val executor = Executors.newCachedThreadPool()
    private val gson = Gson()

    private fun baseUrl(path: String): String {
        val base = System.getProperty("yesdk.baseUrl")
        return if (base.isNullOrBlank()) URL.BaseUrl(path) else base + path
    }

    private fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /**
     * Sends the params as a form to the path and reads the JSON reply as clazz.
     */
    fun <T> getObject(
        method: String,
        path: String,
        params: Map<String, String>,
        clazz: Class<T>,
        callback: UENetworkResult<in T>
    ) {
        val form = params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        val url = if (method == "GET") baseUrl(path) + "?" + form else baseUrl(path)
        executor.execute {
            var conn: HttpURLConnection? = null
            try {
                conn = java.net.URL(url).openConnection() as HttpURLConnection
                conn.requestMethod = method
                if (method != "GET") {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    conn.outputStream.use { it.write(form.toByteArray()) }
                }
                val code = conn.responseCode
                if (code != HttpURLConnection.HTTP_OK) {
                    UELogger.w("$path answered HTTP $code")
                    onMain { callback.onFailed(code, null) }
                    return@execute
                }
                val body = conn.inputStream.bufferedReader().use { it.readText() }
                val result = gson.fromJson(body, clazz)
                onMain { callback.onSuccess(result) }
            } catch (e: Exception) {
                onMain { callback.onFailed(ERROR_NETWORK, e) }
            } finally {
                conn?.disconnect()
            }
        }
    }

    /**
     * Downloads and decodes an image, waiting at most timeOut milliseconds to connect and to read.
     */
    fun getBitMap(url: String, timeOut: Int, callback: UENetworkResult<Bitmap>) {
        executor.execute {
            var conn: HttpURLConnection? = null
            try {
                conn = java.net.URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = timeOut
                conn.readTimeout = timeOut
                val code = conn.responseCode
                val bitmap = if (code == HttpURLConnection.HTTP_OK) {
                    conn.inputStream.use { BitmapFactory.decodeStream(it) }
                } else null
                if (bitmap == null) {
                    onMain { callback.onFailed(code, null) }
                } else {
                    onMain { callback.onSuccess(bitmap) }
                }
            } catch (e: Exception) {
                onMain { callback.onFailed(ERROR_NETWORK, e) }
            } finally {
                conn?.disconnect()
            }
        }
    }
}

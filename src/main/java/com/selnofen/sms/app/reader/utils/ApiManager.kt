package com.selnofen.sms.app.reader.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnofen.sms.app.reader.data.ApiResponse
import com.selnofen.sms.app.reader.data.AuthData
import com.selnofen.sms.app.reader.data.CommonResponse
import com.selnofen.sms.app.reader.data.DashboardResponse
import com.selnofen.sms.app.reader.data.DomainRequest
import com.selnofen.sms.app.reader.data.SmsRequest
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Talks to the user's own server at the URL and with the API key that setup saved. Every call runs
 * off the main thread and hands its parsed answer to the callback on that thread; any failure
 * (no server, bad JSON, no saved URL) gives null.
 */
class ApiManager(context: Context) {

    private val prefManager = PreferenceManager(context)
    private val gson = Gson()

    /** Checks a key against the server at [dbUrl]; nothing is saved here. */
    fun connect(dbUrl: String, apiKey: String, callback: (ApiResponse<AuthData>?) -> Unit) {
        val type = object : TypeToken<ApiResponse<AuthData>>() {}.type
        request(dbUrl, apiKey, "connect", DomainRequest(dbUrl), type, callback)
    }

    /** Without [forceRefresh], answers from the last dashboard this process received, if any. */
    fun fetchData(forceRefresh: Boolean, callback: (DashboardResponse?) -> Unit) {
        val cached = lastDashboard
        if (!forceRefresh && cached != null) {
            executor.execute { callback(cached) }
            return
        }
        call<DashboardResponse>("dashboard", null, DashboardResponse::class.java) { response ->
            if (response != null) lastDashboard = response
            callback(response)
        }
    }

    fun uploadSmsToDatabase(senderName: String, message: String, callback: (CommonResponse?) -> Unit) {
        val body = SmsRequest(prefManager.getApiKey().orEmpty(), senderName, message)
        call("sms/add", body, CommonResponse::class.java, callback)
    }

    fun editPayment(id: Int, senderName: String, message: String, callback: (CommonResponse?) -> Unit) {
        val body = mapOf("id" to id, "sender_name" to senderName, "message" to message)
        call("sms/edit", body, CommonResponse::class.java, callback)
    }

    fun deletePayment(id: Int, callback: (CommonResponse?) -> Unit) {
        call("sms/delete", mapOf("id" to id), CommonResponse::class.java, callback)
    }

    private fun <T> call(path: String, body: Any?, type: Type, callback: (T?) -> Unit) {
        request(prefManager.getDbUrl().orEmpty(), prefManager.getApiKey().orEmpty(), path, body, type, callback)
    }

    private fun <T> request(baseUrl: String, apiKey: String, path: String, body: Any?, type: Type, callback: (T?) -> Unit) {
        executor.execute {
            val result: T? = try {
                val connection = URL(baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.setRequestProperty("X-Api-Key", apiKey)
                if (body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
                }
                // The server answers a refused key with an error status and a JSON message.
                val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
                stream.bufferedReader().use { gson.fromJson<T>(it, type) }
            } catch (e: Exception) {
                null
            }
            callback(result)
        }
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()

        @Volatile
        private var lastDashboard: DashboardResponse? = null
    }
}

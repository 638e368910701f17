package com.selnofen.sms.app.reader.utils

import android.content.Context

/**
 * Keeps the server URL and API key that setup saves. An empty key means nobody is connected.
 */
class PreferenceManager(context: Context) {

    private val prefs = context.getSharedPreferences("sms_reader_prefs", Context.MODE_PRIVATE)

    fun getApiKey(): String? = prefs.getString(KEY_API, null)

    fun getDbUrl(): String? = prefs.getString(KEY_URL, null)

    fun saveCredentials(dbUrl: String, apiKey: String) {
        prefs.edit().putString(KEY_URL, dbUrl).putString(KEY_API, apiKey).apply()
    }

    // Logout forgets both the URL and the key.
    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val KEY_API = "api_key"
        private const val KEY_URL = "db_url"
    }
}

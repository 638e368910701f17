/*
 * Holds an API key with its expiry, kept as unparsed text.
 */
package com.selnofen.sms.app.reader.data

import com.google.gson.annotations.SerializedName

data class AuthData(
    @SerializedName("api") val apiKey: String,
    @SerializedName("expires_at") val expiresAt: String
)

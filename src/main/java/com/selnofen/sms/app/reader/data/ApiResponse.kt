package com.selnofen.sms.app.reader.data

import com.google.gson.annotations.SerializedName

/**
 * Generic API response wrapper: { "status": ..., "message": "...", "data": ... }
 */
data class ApiResponse<T>(
    @SerializedName("status") val status: Any,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T? = null
)

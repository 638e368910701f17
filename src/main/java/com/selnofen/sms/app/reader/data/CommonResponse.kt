/*
 * Status and message reply; updated_id and deleted_id are optional strings defaulting to null, so
 * replies carrying either id or none share one type.
 */
package com.selnofen.sms.app.reader.data

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("updated_id") val updatedId: String? = null,
    @SerializedName("deleted_id") val deletedId: String? = null
)

/*
 * One payment record keyed by an integer id; "trx_id" maps to trxid, and amount and created_at
 * stay strings, not parsed here, while method, sender_name and message default to null.
 */
package com.selnofen.sms.app.reader.data

import com.google.gson.annotations.SerializedName

data class PaymentDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("trx_id") val trxid: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("method") val method: String? = null,
    @SerializedName("sender_name") val senderName: String? = null,
    @SerializedName("message") val message: String? = null
)

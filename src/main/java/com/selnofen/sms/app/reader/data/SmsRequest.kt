/*
 * Request body pairing a device key with a sender name and message text; all three are non-null.
 */
package com.selnofen.sms.app.reader.data

import com.google.gson.annotations.SerializedName

data class SmsRequest(
    @SerializedName("device_key") val deviceKey: String,
    @SerializedName("sender_name") val senderName: String,
    @SerializedName("message") val message: String
)

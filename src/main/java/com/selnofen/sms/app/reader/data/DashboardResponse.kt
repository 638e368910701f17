/*
 * Bundles a status, ChartSummary statistics and two PaymentDetail lists read from "sms_details"
 * and "data"; either list may be null.
 */
package com.selnofen.sms.app.reader.data

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("statistics") val statistics: ChartSummary?,
    @SerializedName("sms_details") val smsDetails: List<PaymentDetail>?,
    @SerializedName("data") val data: List<PaymentDetail>? = null
)

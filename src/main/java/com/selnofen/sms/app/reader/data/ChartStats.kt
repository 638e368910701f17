/*
 * Holds completed, pending and total counts; total is read as sent, never summed here.
 */
package com.selnofen.sms.app.reader.data

import com.google.gson.annotations.SerializedName

data class ChartStats(
    @SerializedName("completed") val completed: Int,
    @SerializedName("pending") val pending: Int,
    @SerializedName("total") val total: Int
)

/*
 * Groups one ChartStats each for today, 7 days and 30 days; any period may be null.
 */
package com.selnofen.sms.app.reader.data

import com.google.gson.annotations.SerializedName

data class ChartSummary(
    @SerializedName("today") val today: ChartStats?,
    @SerializedName("last_7_days") val last_7_days: ChartStats?,
    @SerializedName("last_30_days") val last_30_days: ChartStats?
)

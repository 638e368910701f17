/*
 * Request body that sends a single domain string under "domain".
 */
package com.selnofen.sms.app.reader.data

import com.google.gson.annotations.SerializedName

data class DomainRequest(
    @SerializedName("domain") val domain: String
)

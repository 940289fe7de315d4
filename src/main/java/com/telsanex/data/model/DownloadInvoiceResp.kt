/*
 * Gson-parsed invoice download reply with a PDF link and a success flag.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class DownloadInvoiceResp(
    @SerializedName("pdf_link")
    val pdfLink: String,
    @SerializedName("success")
    val success: Boolean
)

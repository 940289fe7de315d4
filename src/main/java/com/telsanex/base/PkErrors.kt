/*
 * Error kinds keyed by message text. fetchError maps a message back to its kind, defaulting to
 * UNKNOWN, and exception wraps that text.
 */
package com.telsanex.base

enum class PkErrors(private val errorString: String) {
    NETWORK_ERROR("Network not available."),
    NO_DATA("No Data"),
    UNKNOWN("Unknown Error");

    companion object {
        fun fetchError(msg: String): PkErrors =
            entries.firstOrNull { it.errorString == msg } ?: UNKNOWN
    }

    fun exception(): Exception {
        return Exception(errorString)
    }
}

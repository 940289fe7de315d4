package com.telsanex.utils

/**
 * Share text and store links used by the share helpers and the dynamic links. The store entries
 * are placeholders, in the form of the other placeholder ids of the app.
 */
object PkConstants {

    fun androidPlayStoreLink(): String =
        "https://play.google.com/store/apps/details?id=com.example.newsapp"

    fun iOSAppId(): String = "com.example.newsapp"

    fun iOSAppStoreId(): String = "0000000000"

    fun iOSAppStoreLink(): String = "https://apps.apple.com/app/id0000000000"

    /** Appended to every shared text: a line break and the link to get the app. */
    fun commonText(): String = "\n\nGet the app: ${androidPlayStoreLink()}"
}

// Stand-in for Firebase Dynamic Links and its Kotlin extensions (the served 18.0.0 has no Kotlin API): builds the long
// link from the parameters given, and reads a link back from an opening intent.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class DynamicLink private constructor(val uri: Uri) {

    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        internal var android: AndroidParameters? = null
        internal var ios: IosParameters? = null

        fun setAndroidParameters(parameters: AndroidParameters): Builder = apply { android = parameters }

        fun setIosParameters(parameters: IosParameters): Builder = apply { ios = parameters }

        /** The long link: the domain prefix with the deep link and the platform parameters as query. */
        fun buildDynamicLink(): DynamicLink {
            val prefix = requireNotNull(domainUriPrefix) { "domainUriPrefix is required" }
            val builder = Uri.parse(prefix).buildUpon().path("/")
            builder.appendQueryParameter("link", requireNotNull(link) { "link is required" }.toString())
            android?.let {
                builder.appendQueryParameter("apn", it.packageName)
                it.fallbackUrl?.let { url -> builder.appendQueryParameter("afl", url.toString()) }
            }
            ios?.let {
                builder.appendQueryParameter("ibi", it.bundleId)
                it.appStoreId?.let { id -> builder.appendQueryParameter("isi", id) }
                it.fallbackUrl?.let { url -> builder.appendQueryParameter("ifl", url.toString()) }
            }
            return DynamicLink(builder.build())
        }

        /** No shortening service here: the short link is the long link itself. */
        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val longLink = buildDynamicLink().uri
            return Tasks.forResult(object : ShortDynamicLink {
                override val shortLink: Uri = longLink
            })
        }
    }

    class AndroidParameters internal constructor(val packageName: String, val fallbackUrl: Uri?) {
        class Builder(private val packageName: String) {
            var fallbackUrl: Uri? = null

            fun build() = AndroidParameters(packageName, fallbackUrl)
        }
    }

    class IosParameters internal constructor(val bundleId: String, val appStoreId: String?, val fallbackUrl: Uri?) {
        class Builder(private val bundleId: String) {
            var appStoreId: String? = null
            var fallbackUrl: Uri? = null

            fun build() = IosParameters(bundleId, appStoreId, fallbackUrl)
        }
    }
}

interface ShortDynamicLink {
    val shortLink: Uri?
}

class PendingDynamicLinkData(val link: Uri?)

class FirebaseDynamicLinks private constructor() {

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

    /**
     * The deep link carried by the intent that opened the app: the "link" parameter of a long dynamic link, or
     * null when the intent carries no such link.
     */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val link = intent?.data?.takeIf { it.isHierarchical }?.getQueryParameter("link")
        return Tasks.forResult(link?.let { PendingDynamicLinkData(Uri.parse(it)) })
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    createDynamicLink().apply(init).buildShortDynamicLink()

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).apply(init).build())
}

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    setIosParameters(DynamicLink.IosParameters.Builder(bundleId).apply(init).build())
}

// Stand-in for Firebase In-App Messaging (not served): holds the suppression flag; no campaigns, so no message is shown.
package com.google.firebase.inappmessaging

import com.google.firebase.Firebase

class FirebaseInAppMessaging private constructor() {

    var isMessagesSuppressed: Boolean = false
        private set

    fun setMessagesSuppressed(suppressed: Boolean) {
        isMessagesSuppressed = suppressed
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()

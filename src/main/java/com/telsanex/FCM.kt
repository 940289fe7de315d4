/*
 * Receives Firebase Cloud Messaging pushes, builds an FCMData from five expected data keys and
 * broadcasts it through a process-wide shared flow that other code collects through fcmObserver.
 * The handling runs in a main-thread scope held by each service instance. A newer message cancels
 * any handling of the previous one that is still running. Topic subscription is switched on or off
 * through the companion.
 */
package com.telsanex

import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.messaging
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class FCM : FirebaseMessagingService() {

    data class FCMData(
        val id : String, val imageUrl : String, val time : String,
        val type : String, val message : String)

    companion object{
        /**
         * With the default settings there is no replay and no buffer, so emit suspends until every
         * current collector takes the value. A value emitted while nobody collects is lost.
         */
        val fcmEmitter = MutableSharedFlow<FCMData>()
        /**
         * Read-only view for collectors; emitting still goes through the public fcmEmitter.
         */
        val fcmObserver: SharedFlow<FCMData> = fcmEmitter.asSharedFlow()

        /**
         * True subscribes and false unsubscribes. The returned Firebase tasks are not awaited, so
         * the call returns before the change completes.
         */
        fun subscribeToTopic(topic : String, isSubscribed : Boolean = true) {
            if (isSubscribed)
                Firebase.messaging.subscribeToTopic("" + topic)
            else
                Firebase.messaging.unsubscribeFromTopic("" + topic)

        }

    }

    /**
     * Created on the first message; coroutines launched here run on the main dispatcher.
     */
    private val coroutineScope : CoroutineScope by lazy { MainScope() }
    private var job : Job? = null

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("onNewToken : $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A previous message whose emit is still suspended waiting for collectors is dropped when
        // this one arrives.
        job?.cancel()
        job = coroutineScope.launch {
            // All five keys are required. If any is absent, the coroutine ends and nothing is
            // emitted; for example, a payload without "imageurl" is ignored.
            val id = remoteMessage.data["id"] ?: return@launch
            val imageUrl = remoteMessage.data["imageurl"] ?: return@launch
            val time = remoteMessage.data["time"] ?: return@launch
            val type = remoteMessage.data["type"] ?: return@launch
            val message = remoteMessage.data["message"] ?: return@launch

            val data = FCMData(id = id, imageUrl = imageUrl, time = time, type = type, message = message)

            // Dump the notification's non-null fields for debugging
            val propertiesMap: Map<String, Any?>? = remoteMessage.notification?.let {
                // Reflection reads every declared field of the Notification, including private
                // ones; the result is used only in the log line.
                RemoteMessage.Notification::class.java.declaredFields.associate { field ->
                    field.isAccessible = true
                    field.name to field.get(it)
                }.filterValues { value -> value != null }
            }
            Timber.d("Notification: $propertiesMap \nData: ${remoteMessage.data}")
            fcmEmitter.emit(data)
        }

    }

}

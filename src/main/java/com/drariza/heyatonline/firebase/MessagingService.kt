/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived passes a
 * non-empty data map to showNotification, which round-trips it through Gson into an
 * AppNotificationModel and picks a tap action from its type. Two types deep-link into the splash
 * screen through getDeepLinkBuilder, with a heyat or archive id as an argument, one opens the app
 * without arguments, and one opens a web page. A notification is posted only when a tap action was
 * built, on a channel that is created on Android O and above.
 */
package com.drariza.heyatonline.firebase

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.drariza.heyatonline.data.AppNotificationModel
import com.drariza.heyatonline.ui.splash.SplashFragmentArgs
import com.drariza.heyatonline.utils.FcmUtils
import com.drariza.heyatonline.utils.GsonUtils
import com.drariza.heyatonline.utils.IntentUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ir.heyatonline.android.R

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages that carry only a notification payload have an empty data map and are not
        // handled here.
        if (remoteMessage.data.isNotEmpty())
            showNotification(remoteMessage.data)
    }

    fun showNotification(
        map: Map<String, String>
    ) {
        try {
            // Serializing the string map and parsing it back maps its keys onto the model's fields
            // by their JSON names.
            val data = GsonUtils.gsonModel.fromJson(
                GsonUtils.gsonModel.toJson(map),
                AppNotificationModel::class.java
            )
            // Stays null for an unknown type, a missing id or a link that yields no intent, and
            // then nothing is posted.
            var pendingIntent: PendingIntent? = null
            when (data.type) {
                "NoLink" -> {//on open app
                    pendingIntent = getDeepLinkBuilder().createPendingIntent()
                }
                "HeyatDetail" -> {//on open heyat details
                    // The heyat id fills the first splash argument and -1 the second;
                    // ArchiveDetail below swaps these slots.
                    data.id?.let { id ->
                        getDeepLinkBuilder()
                            .setArguments(
                                SplashFragmentArgs(id.toLong(), -1).toBundle()
                            )
                            .createPendingIntent().run {
                                pendingIntent = this
                            }
                    }
                }
                "ArchiveDetail" -> {//on open archive details
                    data.id?.let { id ->
                        getDeepLinkBuilder()
                            .setArguments(
                                SplashFragmentArgs(-1, id.toLong()).toBundle()
                            )
                            .createPendingIntent().run {
                                pendingIntent = this
                            }
                    }
                }
                "WebLink" -> {//on open web browser
                    // FLAG_ONE_SHOT lets this pending intent fire only once, and its request code
                    // is always 0.
                    IntentUtils
                        .getOpenWebPageIntent(applicationContext, data.link)?.let { intent ->
                            pendingIntent =
                                PendingIntent.getActivity(
                                    applicationContext,
                                    0,
                                    intent,
                                    PendingIntent.FLAG_ONE_SHOT
                                )
                        }
                }
            }
            val channelId = FcmUtils.Topic.General.name
            val description = getString(R.string.fcm_general_channel)
            pendingIntent?.let {
                val notificationBuilder =
                    NotificationCompat.Builder(this, description).apply {
                        setAutoCancel(true)
                        setStyle(NotificationCompat.BigTextStyle().bigText(data.message))
                        setContentText(data.message)
                        setContentTitle(data.title)
                        setWhen(System.currentTimeMillis())
                        color = ContextCompat.getColor(baseContext, R.color.accent)
                        // The light blinks in the accent color, 1000 ms on and 300 ms off.
                        setLights(
                            ContextCompat.getColor(baseContext, R.color.accent),
                            1000,
                            300
                        )
                        setContentIntent(pendingIntent)
                        setSmallIcon(R.drawable.ic_logo_toolbar)
                        setLargeIcon(
                            BitmapFactory.decodeResource(
                                baseContext.resources,
                                R.mipmap.ic_launcher_round
                            )
                        )
                        setTicker(data.title)
                        setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    }

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel =
                        NotificationChannel(
                            channelId,
                            description,
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                    notificationManager?.createNotificationChannel(notificationChannel)
                    notificationBuilder.setChannelId(channelId)
                }
                // If the system service cast yields null, no notification is posted.
                notificationManager?.notify(FcmUtils.getNotificationId(), notificationBuilder.build())
            }

        } catch (e: Exception) {
            // a malformed message is dropped without a notification
        }
    }

    /**
     * Each call returns a fresh builder aimed at the splash destination of the main graph, so
     * arguments set for one tap action don't carry over to another.
     */
    fun getDeepLinkBuilder(): NavDeepLinkBuilder {
        return NavDeepLinkBuilder(applicationContext)
            .setGraph(R.navigation.nav_graph_main)
            .setDestination(R.id.splashFragment)
    }


}

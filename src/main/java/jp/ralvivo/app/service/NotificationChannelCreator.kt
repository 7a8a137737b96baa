package jp.ralvivo.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.common.ResourceUtils

object NotificationChannelCreator {

    /**
     * Each access builds a new NotificationChannel, so settings changed on one instance never
     * reach another.
     */
    @JvmStatic
    val notificationChannel1: NotificationChannel
        get() = NotificationChannel(
                ResourceUtils.getString(R.string.notification_channel_1_id),
                ResourceUtils.getString(R.string.notification_channel_1_name),
                NotificationManager.IMPORTANCE_LOW
        ).apply { setShowBadge(false) }

    @JvmStatic
    fun createChannel(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = notificationChannel1
        channel.setShowBadge(false)
        notificationManager.createNotificationChannel(channel)
    }

    @JvmStatic
    fun resetChannel() {
        (MyApplication.getInstance().getSystemService(NotificationManager::class.java))?.let {
            // Deletes the existing channel first, because createNotificationChannel on an id that
            // already exists does not change its importance. On a device, a channel created again
            // under a deleted id gets back the settings it had when it was deleted.
            it.deleteNotificationChannel(ResourceUtils.getString(R.string.notification_channel_1_id))
        }
        createChannel(MyApplication.getInstance())
    }

}

/*
 * Stores and schedules local notifications. Marketing notifications are kept as a JSON list under
 * MARKETING_NOTIFICATIONS in shared preferences. saveMarketingNotification replaces any entry with
 * the same id, and removeMarketingNotification deletes entries by id.
 * scheduleMarketingNotifications sets an exact alarm for each pending entry that broadcasts to
 * MarketingNotificationReceiver, then writes the updated isNotified flags back. A random free
 * course is wrapped in one RandomNotificationModel, saved under RANDOM_NOTIFICATION and scheduled
 * the same way. Time helpers turn an HHmm string into today's timestamp and add the configured
 * delay. Channels and alarms are created only on API 26 and above.
 */
package app.support

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateFormat
import androidx.core.app.NotificationCompat
import app.config.AppConfig
import app.logging.Logger2
import app.util2.AppUtils
import app.util2.SessionManager
import com.acharya.classes.R
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.core.receiver.MarketingNotificationReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * The preferences are obtained once, when the helper is constructed, and shared by every method
 * that reads or writes notification lists.
 */
class NotificationHelper(val context: Context) {
    @JvmField
    var preferences: SharedPreferences = AppUtils.getPrefs(context)

    /**
     * Formats now as yyyy-MM-dd HH:mm, keeps the date part, and appends the first two characters
     * of notificationTime as hours and the rest as minutes. For example, "0930" gives today at
     * 09:30, and an empty string gives today at 18:00. A non-empty input needs at least two
     * characters, and the result can lie in the past.
     */
    fun getNotificationTimeMillis(notificationTime: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        val date = format.format(cal.time)
        val datetime = date.split(" ")
        return if (!AppUtils.isNullOrEmpty(notificationTime)) {
            val hours = notificationTime.substring(0, 2)
            val mins = notificationTime.substring(2)
            format.parse(datetime[0] + " " + hours + ":" + mins)!!.time
        } else {
            format.parse(datetime[0] + " " + "18:00")!!.time
        }
    }

    /**
     * A time of 0 means now; the configured delay in minutes is then added, so a 15-minute delay
     * adds 900000 ms.
     */
    fun addDelayMinutes(time: Long): Long {
        var time1 = time
        if (time == 0L)
            time1 = System.currentTimeMillis()

        return time1 + TimeUnit.MINUTES.toMillis(AppConfig.getNotificationDelayMinutes().toLong())
    }

    /**
     * Returns null when nothing is stored under the key, because Gson returns null for null JSON
     * input.
     */
    fun getMarketingNotifications(): MutableList<MarketingNotification?>? {
        val listType = MarketingNotificationListType().type
        return Gson().fromJson(
            preferences.getString("MARKETING_NOTIFICATIONS", null),
            listType
        )
    }

    /**
     * Only courses whose isPaid is "0" are eligible, and one is picked uniformly at random; the
     * result is null when none qualify. A folderWiseCourse value of "1" selects
     * PurchaseType.FolderCourse.
     */
    fun pickRandomFreeNotification(courses: List<CourseModel?>): RandomNotificationModel? {
        var randomNotificationModel: RandomNotificationModel? = null
        var freeCourses: MutableList<CourseModel?> = ArrayList()
        for (model in courses) {
            if (model!!.isPaid == "0") freeCourses.add(model)
        }
        if (!AppUtils.isListEmpty(freeCourses)) {
            val model: CourseModel = freeCourses[Random().nextInt(freeCourses.size)]!!
            randomNotificationModel = RandomNotificationModel(
                model.courseName,
                model.id,
                model.courseThumbnail,
                if (model.folderWiseCourse == "1") PurchaseType.FolderCourse else PurchaseType.Course,
                0
            )
        }
        return randomNotificationModel
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun showRegisterNotification() {
        // Nothing happens below API 26. At or above it, the notification is posted when the
        // feature gate is off, or when it is on and SIGNUP_NOTIFICATIONS is "1".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!AppConfig.isFeatureEnabled() || "1" == AppConfig.config!!.basic!!.SIGNUP_NOTIFICATIONS) {
                // Creating the channel on every call is allowed; an existing channel with id "2"
                // is reused rather than duplicated.
                val channel = NotificationChannel(
                    "2",
                    "RegisterNotification",
                    NotificationManager.IMPORTANCE_HIGH
                )
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
                manager.createNotificationChannel(channel)
                val notification =
                    NotificationCompat.Builder(context, "2")
                notification.setSmallIcon(2131231490)
                notification.setContentTitle(
                    AppUtils.getStringWithArg(
                        R.string.register_notification_title,
                        SessionManager.getInstance().userName
                    )
                )
                notification.setContentText(
                    AppUtils.getStringWithArg(
                        R.string.register_notification_body,
                        "Example Tutor Online"
                    )
                )
                // The id is the current time truncated to an Int, so successive register
                // notifications normally get distinct ids and do not replace each other.
                manager.notify(System.currentTimeMillis().toInt(), notification.build())
            }
        }
    }

    /**
     * Drops stored entries that share the new entry's id and appends the new one at the end, so
     * the saved list holds one entry for that id. A null element in the stored list throws on the
     * !! check.
     */
    fun saveMarketingNotification(notification: MarketingNotification) {
        val savedNotifications = getMarketingNotifications()

        var newList: MutableList<MarketingNotification?>

        if (!AppUtils.isListEmpty(savedNotifications)) {

            // Remove any notification with the same id
            val filteredList = ArrayList<MarketingNotification>()
            for (n in savedNotifications!!) {
                if (n!!.id != notification.id) {
                    filteredList.add(n)
                }
            }
            newList = filteredList.toMutableList<MarketingNotification?>()
            // Add new notification at the end
            newList.add(notification)
        } else {
            // If empty, create new list
            newList = ArrayList<MarketingNotification?>()
            newList.add(notification)
        }
        // Save updated list back to SharedPreferences
        preferences.edit()
            .putString("MARKETING_NOTIFICATIONS", Gson().toJson(newList))
            .apply()
    }


    @SuppressLint("UnspecifiedImmutableFlag")
    fun scheduleRandomNotification(notification: RandomNotificationModel) {
        // The model is saved before the API check, so it is stored even on devices where no alarm
        // is set.
        preferences.edit().putString("RANDOM_NOTIFICATION", Gson().toJson(notification))
            .apply();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "1",
                "Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)

            val intent =
                Intent(context, MarketingNotificationReceiver::class.java)
            intent.putExtra("random_notification", notification)
            // Using the current time as the request code keeps each random alarm's PendingIntent
            // distinct, so FLAG_UPDATE_CURRENT does not overwrite an earlier one.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // notifyWhen is read as wall-clock milliseconds; RTC_WAKEUP with
            // setExactAndAllowWhileIdle lets the alarm fire while the device is idle.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                notification.notifyWhen,
                pendingIntent
            )
            Logger2.info(
                "Scheduling Random Notification " + notification.title + " at " + DateFormat.format(
                    "dd/MM/yyyy hh:mm:ss",
                    notification.notifyWhen
                )
            )
        }
    }


    @SuppressLint("UnspecifiedImmutableFlag")
    fun scheduleMarketingNotifications() {
        val notifications = getMarketingNotifications()
        // Scheduling needs a non-empty stored list, the feature gate on and
        // MARKETING_NOTIFICATIONS equal to "1".
        if (notifications != null && !AppUtils.isListEmpty(notifications)) {
            if (AppConfig.isFeatureEnabled() && "1" == AppConfig.config!!.basic!!.MARKETING_NOTIFICATIONS) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "1",
                        "Notifications",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    val manager: NotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.createNotificationChannel(channel)
                    Logger2.debug("Total notifications - " + notifications.size)

                    for (notification in notifications) {
                        // An entry is scheduled only if it is not yet flagged and its
                        // noOfNotifications differs from the configured maximum; with a maximum of
                        // 3, an entry at count 3 is skipped.
                        if (!notification!!.isNotified && notification.noOfNotifications != AppConfig.getMaxNotificationCount().toInt()) {
                            val intent =
                                Intent(context, MarketingNotificationReceiver::class.java)
                            intent.putExtra("notification", notification)
                            // The request code comes from the entry id's hash, so rescheduling the
                            // same id replaces its pending alarm instead of adding one.
                            val pendingIntent = PendingIntent.getBroadcast(
                                context,
                                notification.id.hashCode(),
                                intent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            val alarmManager =
                                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                notification.notifyWhen,
                                pendingIntent
                            )
                            // The flag is set on the in-memory object only; it reaches storage in
                            // the write below, which stops the next call from scheduling the entry
                            // again.
                            notification.isNotified = true
                            Logger2.info(
                                notification.noOfNotifications.toString() + " Scheduling Notification for " + notification.title + " at " + DateFormat.format(
                                    "dd/MM/yyyy hh:mm:ss",
                                    notification.notifyWhen
                                )
                            )
                        }
                    }
                    // The flags are saved before the removal loop, because each
                    // removeMarketingNotification call reloads the list from preferences.
                    preferences.edit()
                        .putString("MARKETING_NOTIFICATIONS", Gson().toJson(notifications))
                        .apply();

                    // Entries that are still unflagged and have reached the maximum count are
                    // deleted one by one, each deletion rewriting the stored list.
                    for (n in notifications) {
                        if (!n!!.isNotified && n.noOfNotifications == AppConfig.getMaxNotificationCount().toInt()) {
                            removeMarketingNotification(n.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the shown notification whose id is the purchase id; the id must parse as an Int.
     */
    fun cancelNotification(id: String) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id.toInt())
    }

    /**
     * Removes every shown notification and drops the saved marketing and random notifications.
     */
    fun cancelAllNotifications() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        preferences.edit().remove("MARKETING_NOTIFICATIONS").remove("RANDOM_NOTIFICATION").apply()
    }

    /**
     * The subclass keeps the generic list type at runtime so Gson can build a MutableList of
     * MarketingNotification.
     */
    class MarketingNotificationListType : TypeToken<MutableList<MarketingNotification?>?>()

    /**
     * Deletes every entry with itemId and does nothing when no list is stored. If the list becomes
     * empty, the key itself is removed, so getMarketingNotifications returns null afterwards.
     */
    fun removeMarketingNotification(itemId: String) {
        val list : MutableList<MarketingNotification?>? = getMarketingNotifications()
        if (list != null && !AppUtils.isListEmpty(list)) {
            // Remove items with the same id
            list.removeIf { it!!.id == itemId }

            // Save updated list back
            if (AppUtils.isListEmpty(list)) {
                preferences.edit().remove("MARKETING_NOTIFICATIONS").apply()
            } else {
                preferences.edit().putString(
                    "MARKETING_NOTIFICATIONS",
                    Gson().toJson(list)
                ).apply()
            }
        }
    }
}

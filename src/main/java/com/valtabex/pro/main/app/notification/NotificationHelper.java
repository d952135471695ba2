/*
 * Builds and posts the app's notifications through NotificationManagerCompat, keeping one instance
 * tied to the application context. On Android O and later the constructor registers two channels,
 * and show picks one of them by its alert flag. Priority and defaults cover older versions. cancel
 * removes a posted notification by the same int id that show used.
 */
package com.valtabex.pro.main.app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.NotificationInfo;

/**
 * Shows the app's notifications on an alerting or a silent channel. A tap brings the app to the front.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "valtabex_call";
    private static final String CHANNEL_ID_SILENT = "valtabex_call_silent";
    private static NotificationHelper instance;
    private final Context context;

    private NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        // Channels exist only from API 26. Below that level, the priority and defaults set in show
        // decide how loudly a notification appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    this.context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
            this.context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            // Both channels share a display name and differ only in importance: high for the
            // alerting channel, low for the silent one.
            NotificationChannel silent = new NotificationChannel(CHANNEL_ID_SILENT,
                    this.context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW);
            this.context.getSystemService(NotificationManager.class).createNotificationChannel(silent);
        }
    }

    /** One helper per application. */
    public static synchronized NotificationHelper getInstance(Context context) {
        // Contexts are compared by identity: a context whose application object differs builds a
        // fresh helper, which registers the channels again.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /** alert: sound and vibration, shown at high priority; otherwise silent. */
    public void show(NotificationInfo info, boolean alert) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Falls back to an empty Intent when the package has no launch activity, so a
        // PendingIntent can still be built.
        if (launch == null) {
            launch = new Intent();
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The notification id doubles as the request code. Notifications with different ids
        // therefore get separate PendingIntents, and FLAG_UPDATE_CURRENT refreshes the one for a
        // reused id.
        PendingIntent contentIntent = PendingIntent.getActivity(context, info.getId(), launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, alert ? CHANNEL_ID : CHANNEL_ID_SILENT)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle(info.getTitle())
                .setContentText(info.getText())
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        if (alert) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH).setDefaults(NotificationCompat.DEFAULT_ALL);
        } else {
            // With only-alert-once, reposting a silent notification under the same id updates it
            // without alerting again.
            builder.setPriority(NotificationCompat.PRIORITY_LOW).setOnlyAlertOnce(true);
        }
        // Posting with an id that is already shown replaces that notification.
        NotificationManagerCompat.from(context).notify(info.getId(), builder.build());
    }

    public void cancel(int id) {
        NotificationManagerCompat.from(context).cancel(id);
    }
}

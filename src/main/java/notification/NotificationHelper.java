/*
 * Builds, for API 26 and later, the channel the app's notifications use, with a fixed id and
 * default importance.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class NotificationHelper {
    private static final String CHANNEL_ID = "flipbook_channel";

    /** The channel this app posts its notifications to. */
    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel createChannel() {
        // Constructing the channel registers nothing.
        return new NotificationChannel(CHANNEL_ID, "Flipbook Draw Animation Maker", NotificationManager.IMPORTANCE_DEFAULT);
    }
}

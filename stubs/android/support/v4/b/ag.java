// Stand-in for the support library's NotificationCompat (obfuscated name ag): d, its Builder, hands on to
// android.app.Notification.Builder.
package android.support.v4.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Each setter on d forwards its one argument to a platform Notification.Builder made from the
 * context and returns the same d for chaining, and a() builds the notification from it.
 */
public class ag {

    public static class d {

        private final Notification.Builder builder;

        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        /** setSmallIcon. */
        public d a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** setContentTitle. */
        public d a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** setContentText. */
        public d b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** setAutoCancel. */
        public d a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** setSound. */
        public d a(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        /** setVibrate. */
        public d a(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        /** setContentIntent. */
        public d a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** build. */
        public Notification a() {
            return builder.build();
        }
    }
}

/*
 * Turns incoming push messages of type TITLE_PROMOTION that carry a content value into a
 * notification that opens TitleDescriptionActivity for that title id. onMessageReceived records an
 * analytics event and stores the message text, thumbnail URL and a new id in instance fields. It
 * then passes the Bundle to handleNavigationNotification, which builds the PendingIntent and the
 * notification builder. With a thumbnail URL, NotificationImageTask downloads the image and calls
 * showNotification when done; without one, showNotification runs at once. The id and message are
 * also copied into the builder's extras, so the delayed call still gets this message's values if
 * the fields change meanwhile.
 */
package android.wl.paidlib.awsPush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.wl.paidlib.R;
import android.paidlib.activity.TitleDescriptionActivity;
import android.wl.paidlib.helper.Helper;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;

import java.util.ArrayList;

import app.viewer.PreferenceStore;

public class PushListenerService extends GcmListenerService {

    /**
     * This is set for each message with non-empty text. It serves as the notification id, the
     * PendingIntent request code and the suffix of the intent action.
     */
    public int notificationId;
    public String appName;
    public String message;
    public String thumbUrl;
    public PreferenceStore preferences;

    private static ArrayList<Integer> listOfNotificationId = new ArrayList<>();

    @Override
    public final void onMessageReceived(String from, Bundle data) {
        // This is rebuilt for each message. It must be set before getNotificationIcon and
        // handleNavigationNotification read it.
        preferences=new PreferenceStore(getApplicationContext());
        Log.d("title_promotion noti","PushListenerService onMessageReceived");
        // An analytics failure does not stop processing. The method only returns here if printing
        // the stack trace itself throws.
        try {
            Helper.AnalyticsEvent("Notification SNS",
                    "Receive",
                    "PushListenerService", 0);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            }catch (Exception e1){
                Log.d("title_promotion noti","PushListenerService catch >>"+e1.getMessage());
                return;
            }
        }

        try {
            String jsonUpdateMsg="";

            // The "default" key wins over "message". If neither is present, the text is empty and
            // no notification is made.
            if(data.containsKey("default")) {
                jsonUpdateMsg = data.getString("default");
            }
            else {
                jsonUpdateMsg =data.getString("message", "");
            }
            Log.d("title_promotion noti","PushListenerService onMessageReceived>>"+jsonUpdateMsg);

            String thumbUrl = "";
            if (data.containsKey("thumb_url")) {
                thumbUrl = data.getString("thumb_url");
            }
            // This is empty when the message has no thumb_url. An empty value makes
            // handleNavigationNotification skip the image download.
            this.thumbUrl = thumbUrl;

            if (jsonUpdateMsg != null && !TextUtils.isEmpty(jsonUpdateMsg)) {

                // The cast keeps only the low 32 bits of the millisecond clock, so the id can be
                // negative. Two messages in the same millisecond get the same id, and the later
                // notification replaces the earlier one.
                notificationId = (int) System.currentTimeMillis();

                message = jsonUpdateMsg;
                getSharedPreferences("notification_enable_database", MODE_PRIVATE);

                String notificationType = "";
                if(data.containsKey("type")){
                        notificationType = data.getString("type");
                }

                Log.d("title_promotion noti","PushListenerService notification_type>> "+notificationType);

                Log.d("title_promotion noti","PushListenerService in foreground");
                // A message with no type, or an empty type, produces no notification.
                if (notificationType != null && !TextUtils.isEmpty(notificationType)) {
                    try {
                        handleNavigationNotification(data,notificationType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            Log.d("title_promotion noti","PushListenerService catch >>"+e.getMessage());
        }
    }

    /**
     * Only the type TITLE_PROMOTION, in any letter case, is handled. Any other type, or a missing
     * or empty content value, returns without notifying.
     */
    public final void handleNavigationNotification(Bundle data,String notificationType){
        Log.d("title_promotion noti","handleNofificationNavigationAws  >>");

        if (!TextUtils.isEmpty(notificationType)) {

            if (notificationType.equalsIgnoreCase("TITLE_PROMOTION")) {
                Log.d("PushListenerService","title promotion type notification>>");
                String titleId= "";
                if (data != null) {
                    if (data.containsKey("content")) {
                        titleId = data.getString("content");
                    }
                }
                if (titleId!=null&& !TextUtils.isEmpty(titleId)){
                    Log.d("title_promotion noti","gotoTitle  >>"+titleId);
                    Intent intent = new Intent(this, TitleDescriptionActivity.class);
                    intent.putExtra("title_id", titleId);
                    intent.putExtra("load_config", true);
                    // The per-id action and request code keep each PendingIntent distinct.
                    // FLAG_UPDATE_CURRENT therefore only updates a PendingIntent made for the same
                    // id.
                    intent.setAction("dummy_action_" + notificationId);
                    PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    String appName= preferences.preferences.getString("rw_epaper.app.name.pref", null);
                    Log.d("title_promotion noti","push  >>"+appName);
                    // A stored name that is null or empty falls back to "Epaper" for the title and
                    // ticker.
                    if (appName==null||appName.isEmpty()){
                        this.appName="Epaper";
                    } else {
                        this.appName=appName;
                    }
                    Resources res = getResources();
                    // decodeResource returns null when the drawable cannot be decoded as a bitmap.
                    // In that case no default large icon is set.
                    Bitmap largeIcon = BitmapFactory.decodeResource(res,getNotificationIcon());

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                            .setContentTitle(this.appName)
                            .setTicker(this.appName)
                            .setAutoCancel(true)
                            .setContentText(message)
                            .setSmallIcon(getNotificationIcon());
                    // showNotification may run later from NotificationImageTask, so it reads this
                    // message's id and text from these extras.
                    builder.getExtras().putInt("notification_id", notificationId);
                    builder.getExtras().putString("notification_message", message);

                    if (largeIcon!=null){
                        Log.d("title_promotion noti","setting large icon  >>");
                        builder.setLargeIcon(largeIcon);
                    }


                    // With a thumbnail, the notification is posted from the image task's
                    // onPostExecute rather than here.
                    if (this.thumbUrl != null && !TextUtils.isEmpty(this.thumbUrl)) {
                        new NotificationImageTask(this, this, this.thumbUrl, contentIntent, builder).execute();
                    } else {
                        showNotification(this, contentIntent, builder);
                    }
                }


            }

        }
    }

    // Picks the app's logo by its meta id, falling back to a generic alert icon
    private int getNotificationIcon() {
        String appMetaId = preferences.preferences.getString("rw_epaper.app.meta.id.pref", null);
        Log.d("title_promotion noti","getNotificationIcon app_meta_id >>"+appMetaId);
        // The stored meta id is compared as text. For example, "153" and "74" each select their
        // own logo, while null or any other value falls through to the alert icon.
        if (String.valueOf(153).equalsIgnoreCase(appMetaId)) {
            return R.drawable.jagbani_logo;
        }
        if (String.valueOf(74).equalsIgnoreCase(appMetaId)) {
            return R.drawable.punjab_kesari_logo;
        }
        return R.drawable.ic_add_alert_black_24dp;
    }

    /**
     * Uses the notificationId and message stored in the builder's extras, falling back to the
     * instance values set by the latest received message.
     */
    public final void showNotification(Context context, PendingIntent contentIntent, NotificationCompat.Builder builder) {
        // The extras are read first. The fields holding the latest message are only the fallback.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(builder.getExtras().getString("notification_message", message)));

        int tempNotifivationId = builder.getExtras().getInt("notification_id", notificationId);

        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);

        try {

            builder.setDefaults(Notification.DEFAULT_ALL);

        } catch (Exception e) {

            builder.setDefaults(Notification.DEFAULT_ALL);
            e.printStackTrace();
        }

        // On Android O and later, notify needs a channel whose id matches the builder's. The
        // "updates" channel is created on each call, with its sound set to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("title_promotion", " buildNotification setting channel for android O>> ");

            builder.setChannelId("updates");

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            String channelName = "Updates";
            NotificationChannel notificationChannel = new NotificationChannel("updates", channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.notify(tempNotifivationId, builder.build());


        } else {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(tempNotifivationId, builder.build());
        }
    }
}

/*
 * Downloads the image at imageUrl on a background thread and sets it as the large icon of a
 * prepared notification builder. It then calls PushListenerService.showNotification on the main
 * thread. The notification is shown even when the download fails. A null bitmap leaves any large
 * icon already set on the builder in place.
 */
package android.wl.paidlib.awsPush;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public  final class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {

    /**
     * All five fields are set once in the constructor, and the task reads them after it runs.
     */
    public final Context context;
    public final PushListenerService service;
    public final PendingIntent contentIntent;
    public final NotificationCompat.Builder builder;
    public final String imageUrl;

    public NotificationImageTask(PushListenerService service,Context context, String imageUrl, PendingIntent contentIntent, NotificationCompat.Builder builder) {
        this.service = service;
        this.context = context;
        this.contentIntent = contentIntent;
        this.imageUrl = imageUrl;
        this.builder = builder;

    }

    @Override
    public final Bitmap doInBackground(String... args) {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        try {
            urlConnection = (HttpURLConnection) new URL(imageUrl).openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            inputStream = urlConnection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            return bitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            builder.setLargeIcon(result);
        }
        service.showNotification(context, contentIntent, builder);
    }
}

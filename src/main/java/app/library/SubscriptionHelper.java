/*
 * Reads the subscribed titles saved as JSON in the private dvPref preferences and turns them into
 * CollectionItem objects with Gson. SubscribedTitlesToken supplies the generic list type, which
 * Gson could not otherwise see.
 */
package app.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.paidlib.activity.MySubscriptionsActivity;

import app.model.CollectionItem;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class SubscriptionHelper {

    public static ArrayList<CollectionItem> getAllSubscribedTitles(MySubscriptionsActivity activity) {
        ArrayList<CollectionItem> allSubscribedTitles = new ArrayList<>();

        SharedPreferences preferences = activity.getSharedPreferences("dvPref", Context.MODE_PRIVATE);

        String urlsJsonString = preferences.getString("rw_epaper_subscribed_titles", null); // getting String

        // A missing or empty entry, or JSON that Gson cannot read, returns the empty list created
        // above.
        if (urlsJsonString != null && !urlsJsonString.isEmpty()) {
            try {
                Gson gson = new Gson();
                Type itemsType = new SubscribedTitlesToken().getType();
                allSubscribedTitles = gson.fromJson(urlsJsonString, itemsType);
            } catch (Exception err) {
            }
        }

        // Logs the number of titles read.
        Log.d("subscriptions>>", "getAllSubscribedTitles >>" + allSubscribedTitles.size());

        return allSubscribedTitles;
    }

}

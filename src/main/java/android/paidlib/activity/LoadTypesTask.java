/*
 * Builds the archive screen's section tabs from a JSON reply. The background step keeps the raw
 * "available_types" object as a string in an AvailableTypes holder. The result step runs on the
 * main thread, turns that string into section labels, and installs a new pager adapter and tab
 * layout on the archive activity. The types field is the only hand-off between the two steps.
 */
package android.paidlib.activity;

import android.os.AsyncTask;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import app.shelf2.TitlePagerAdapter;
import com.google.android.material.tabs.TabLayout;

import app.model.AvailableTypes;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadTypesTask extends AsyncTask {
        public final ShelfArchiveActivity activity;
        public final JSONObject json;
        /**
         * Written in doInBackground and read in onPostExecute.
         */
        public AvailableTypes types;
        public LoadTypesTask(ShelfArchiveActivity activity, JSONObject json) {
            super();
            this.activity = activity;
            this.json = json;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            ShelfArchiveActivity archiveContext = this.activity.archiveContext;
            AvailableTypes parsed = new AvailableTypes();
            JSONObject response = this.json;
            try {
                // A false status, or a reply without "status" (getBoolean throws), keeps the fresh
                // holder made above.
                if (response.getBoolean("status")) {
                    JSONObject data = response.getJSONObject("data");
                    AvailableTypes fromData = null;
                    try {
                        fromData = new AvailableTypes();
                        // The name is read but not kept.
                        try {
                            data.getString("name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            // If "available_types" is missing, the holder is still kept but its
                            // typesJson is not set here.
                            fromData.typesJson = data.getJSONObject("available_types").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    parsed = fromData;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.types = parsed;
            // onPostExecute does not use this return value; the result travels through the types
            // field instead.
            return Boolean.TRUE;
        }

        @Override
        public final void onPostExecute(Object result) {
            CharSequence[] sections;
            ArrayList allowedSections = new ArrayList();
            if (this.types != null && this.types.typesJson != null) {
                try {
                    JSONObject typesObject = new JSONObject(this.types.typesJson);
                    // A section is shown when its key is present and its value, read as a string,
                    // is anything but "0". For example,
                    // {"newspapers":"1","magazines":0,"books":"2"} yields Newspapers then Books.
                    // The order is fixed by these checks, not by the JSON.
                    if (typesObject.has("newspapers") && !typesObject.getString("newspapers").equals("0")) {
                        allowedSections.add("Newspapers");
                    }
                    if (typesObject.has("magazines") && !typesObject.getString("magazines").equals("0")) {
                        allowedSections.add("Magazines");
                    }
                    if (typesObject.has("comics") && !typesObject.getString("comics").equals("0")) {
                        allowedSections.add("Comics");
                    }
                    if (typesObject.has("books") && !typesObject.getString("books").equals("0")) {
                        allowedSections.add("Books");
                    }
                    if (typesObject.has("journals") && !typesObject.getString("journals").equals("0")) {
                        allowedSections.add("Journals");
                    }
                } catch (JSONException e) {
                }
                // A parse error keeps the sections added before it. If every key is absent or "0",
                // the array is empty and the pager gets zero pages.
                sections = (CharSequence[]) allowedSections.toArray(new CharSequence[allowedSections.size()]);
            } else {
                // Without stored types JSON, the archive falls back to Newspapers and Magazines.
                allowedSections.add("Newspapers");
                allowedSections.add("Magazines");
                sections = (CharSequence[]) allowedSections.toArray(new CharSequence[allowedSections.size()]);
            }
            ShelfArchiveActivity archiveActivity = this.activity;
            // The toast only informs; the adapter is built whether or not there is a network.
            if (!Helper.isNetworkAvailable(archiveActivity.archiveContext)) {
                archiveActivity.showToast("No Network");
            }
            archiveActivity.dataAdapter = new TitlePagerAdapter(archiveActivity.archiveContext, archiveActivity.getSupportFragmentManager(), sections, sections.length);
            archiveActivity.viewPager = archiveActivity.findViewById(R.id.pager);
            // Old views are removed before the new adapter is attached.
            archiveActivity.viewPager.removeAllViews();
            archiveActivity.viewPager.setAdapter(archiveActivity.dataAdapter);
            ((TabLayout) archiveActivity.findViewById(R.id.tabs)).setupWithViewPager(archiveActivity.viewPager);
        }
    }

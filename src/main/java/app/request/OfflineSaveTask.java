/*
 * Saves a JSON response, encrypted, to external storage on a background thread, under the name the
 * loader derived from the URL, so DataLoader.load can serve it when offline.
 */
package app.request;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.wl.paidlib.helper.Helper;

import com.android.viewerlib.Viewerlib;

import app.storage.FileStore;

import app.library.AesCipher;

import org.json.JSONObject;

public final class OfflineSaveTask extends AsyncTask<String, Void, Boolean> {

    public final DataLoader loader;
    public final JSONObject json;

    public OfflineSaveTask(DataLoader loader, JSONObject json) {
        this.loader = loader;
        this.json = json;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... url) {

        // Returns false only here, when storage can't be written; the result goes nowhere because
        // onPostExecute does nothing.
        if (!Helper.isExternalStorageWritable()) {
            return false;
        }
        try {
            byte[] input = new byte[16];
            // Encryption is set up as in DataLoader.load so the file decrypts there.
            String encrypted = AesCipher.getInstance(input).encrypt(json.toString());

            //write to file
            Context context = loader.context;

            String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/" + context.getPackageName()
                    + "/" + Viewerlib.getInstance().getViewerDir()
                    + "/offline";

            // Writes into the same offline directory that DataLoader.load reads; an exception
            // during encryption or writing is only logged, and the task still returns true.
            FileStore.writeFile(path, loader.cacheKey, encrypted);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {

    }
}

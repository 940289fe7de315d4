/*
 * Error listener for DataLoader.postForm: forwards each Volley error, with the tag captured at
 * creation, to the loader's callback as VError.
 */
package app.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PostErrorListener implements Response.ErrorListener {

    public final DataLoader loader;
    public final String tag;

    public PostErrorListener(DataLoader loader, String tag) {
        this.loader = loader;
        this.tag = tag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.callback.VError(error, tag);
    }
}

/*
 * A GET request for a JSON object that sends no custom headers, used by
 * DataLoader.fetchFromNetwork with listeners that also save the answer offline.
 */
package app.request;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

public final class EmptyHeaderJsonRequest extends JsonObjectRequest
{

    public EmptyHeaderJsonRequest(String url,
                                  SaveResponseListener listener,
                                  SaveErrorListener errorListener)
    {
        super(Method.GET, url, null, listener, errorListener);
    }

    @Override
    public Map getHeaders()
    {
        return new HashMap<>();
    }
}

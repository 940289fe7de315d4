/*
 * Downloads a URL's body as one string with line terminators removed, because readLine drops them,
 * so "a\nb" becomes "ab". Any failure returns null, including a non-HTTP URL, whose connection
 * cannot be cast to HttpURLConnection. Bytes are decoded with the platform default charset.
 */
package app.viewer;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public abstract class UrlFetcher {
    public static String fetchContent(String stringUrl) {
        URLConnection urlConnection;
        BufferedInputStream bufferedInputStream = null;
        StringBuffer response = new StringBuffer();
        String responseString = null;
        try {
            URL url = new URL(stringUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
            BufferedReader in = new BufferedReader(new InputStreamReader(bufferedInputStream));
            String inputLine;
            while ((inputLine = in.readLine()) != null)
                response.append(inputLine);
            // Set only after the whole body is read, so a failure midway still returns null.
            responseString = response.toString();
        } catch (Exception ignored) {
        } finally {
            // Closing the buffered stream also closes the connection's input stream it wraps.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ignored) {

                }
            }
        }
        return responseString;
    }
}

/*
 * Parses a collection listing from a JSON string into CollectionInfo wrappers, each holding a
 * title, its EpaperIssue titles and any named sub-collections. The constructor runs parseResponse
 * at once, so results is ready as soon as the object exists. parseCollections, parseSubCollections
 * and parseTitles call one another, and each replaces a shared list field (collections,
 * subCollections, titles) before filling it. Errors are swallowed, so a failed parse leaves
 * results empty or holding only the entries read before the failure.
 */
package app.library;

import app.model.CollectionInfo;
import app.model.EpaperIssue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CollectionParser {

    /**
     * Starts as an empty list, so a false status or a parse failure still gives callers an empty
     * list rather than null.
     */
    public ArrayList<CollectionInfo> results = new ArrayList<CollectionInfo>();
    public ArrayList<CollectionInfo> collections;
    public ArrayList<EpaperIssue> titles;
    public ArrayList<CollectionInfo> subCollections;


    public CollectionParser(String response) {
        parseResponse(response);
    }

    public ArrayList<CollectionInfo> parseSubCollections(JSONArray objSubCollections) {
        subCollections = new ArrayList<CollectionInfo>();

        // a malformed entry ends the parsing, keeping what was read so far
        try {
            for (int i = 0; i < objSubCollections.length(); i++) {

                CollectionInfo subCollWrapper = new CollectionInfo();
                JSONObject objSubCollection = objSubCollections.getJSONObject(i);

                subCollWrapper.data.title = objSubCollection.getString("name");

                // parseTitles reassigns the shared titles field; this sub-collection keeps the
                // returned list, so the next parseTitles call starts a new list and leaves this
                // one untouched.
                titles = parseTitles(objSubCollection.getJSONArray("titles"), subCollWrapper.data.title);
                subCollWrapper.data.titles = titles;


                subCollections.add(subCollWrapper);
            }
        } catch (Exception e) {

        }

        return subCollections;
    }

    public ArrayList<EpaperIssue> parseTitles(JSONArray objTitles, String publisher) {
        titles = new ArrayList<EpaperIssue>();

        try {
            for (int i = 0; i < objTitles.length(); i++) {
                JSONObject objTitle = objTitles.getJSONObject(i);
                // EpaperIssue reads its fields from the JSON object; an exception there ends the
                // loop, and the titles added so far are returned.
                EpaperIssue issue = new EpaperIssue(objTitle);

                titles.add(issue);
            }
        } catch (Exception e) {

        }
        return titles;
    }

    public ArrayList<CollectionInfo> parseCollections(JSONArray objCollectionEntries) {
        collections = new ArrayList<CollectionInfo>();

        try {
            for (int i = 0; i < objCollectionEntries.length(); i++) {

                CollectionInfo collWrapper = new CollectionInfo();
                JSONObject objCollection = objCollectionEntries.getJSONObject(i);

                collWrapper.data.title = objCollection.getString("collection");

                // isNull is true for a missing key and for JSON null alike, so either case leaves
                // data.subCollections as CollectionInfo created it.
                if (!objCollection.isNull("sub_collection")) {
                    JSONArray objSubCollections = objCollection.getJSONArray("sub_collection");
                    ArrayList<CollectionInfo> sub = parseSubCollections(objSubCollections);
                    collWrapper.data.subCollections = sub;
                }

                if (!objCollection.isNull("titles")) {
                    JSONArray objTitles = objCollection.getJSONArray("titles");
                    ArrayList<EpaperIssue> t = parseTitles(objTitles, collWrapper.data.title);
                    collWrapper.data.titles = t;
                }

                collections.add(collWrapper);
            }
        } catch (Exception err) {

        }

        return collections;
    }

    public void parseResponse(String response) {

        try {
            JSONObject issueResponse = new JSONObject(response);
            // A false status skips parsing and leaves results as the empty list from the field
            // initialiser.
            if (issueResponse.getBoolean("status")) {

                try {
                    // data as an array of collections
                    JSONArray objCollectionEntries = issueResponse.getJSONArray("data");
                    // getJSONArray throws when data is an object, which sends control to the catch
                    // below. A malformed entry inside the array does not, because parseCollections
                    // catches that itself.
                    results = parseCollections(objCollectionEntries);
                } catch (Exception err) {
                    // data as a single collection object
                    JSONObject objCollection = issueResponse.getJSONObject("data");
                    // The single-object form reads only collection and titles; a sub_collection on
                    // it is not parsed.
                    CollectionInfo collWrapper = new CollectionInfo();
                    collWrapper.data.title = objCollection.getString("collection");
                    if (!objCollection.isNull("titles")) {
                        JSONArray objTitles = objCollection.getJSONArray("titles");
                        ArrayList<EpaperIssue> t = parseTitles(objTitles, collWrapper.data.title);
                        collWrapper.data.titles = t;
                    }
                    // Adds to the initial empty results list, so this form yields a one-element
                    // result.
                    results.add(collWrapper);
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}

/*
 * Gson type token that captures ArrayList<CollectionItem>, so a JSON array can be read back as
 * that generic list.
 */
package app.library;

import app.model.CollectionItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SubscribedTitlesToken
        extends TypeToken<ArrayList<CollectionItem>> {
}

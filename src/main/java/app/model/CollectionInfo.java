package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One collection of the home screen (a tab) or one sub-collection inside it (a header with its
 * titles). type "shelf" marks the "My Purchases" tab.
 */
public class CollectionInfo implements Serializable {
    public String type;
    public final Details data = new Details();

    public static class Details implements Serializable {
        /** The collection's or sub-collection's name, shown as tab title or header. */
        public String title;
        public ArrayList<EpaperIssue> titles;
        public ArrayList<CollectionInfo> subCollections;
    }
}

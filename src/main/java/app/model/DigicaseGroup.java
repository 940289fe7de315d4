package app.model;

import java.util.ArrayList;

/**
 * A group of packs with its one-time and subscription items.
 */
public class DigicaseGroup {
    public String id;
    public String name;
    public String title;
    public String description;
    public String caption;
    public ArrayList<DigicaseItem> oneTimeItems = new ArrayList<>();
    public ArrayList<DigicaseItem> recurringItems = new ArrayList<>();
}

package app.model;

import java.util.ArrayList;

/**
 * A group of packs (name and HTML description) with its one-time and subscription items.
 */
public class DigicaseGroup {
    public String name;
    public String description;
    public ArrayList<DigicaseItem> oneTimeItems = new ArrayList<>();
    public ArrayList<DigicaseItem> recurringItems = new ArrayList<>();
}

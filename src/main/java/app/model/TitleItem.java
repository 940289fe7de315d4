package app.model;

import java.util.ArrayList;

/**
 * One purchased title on the shelf with its first issues.
 */
public class TitleItem {
    public String titleId;
    public String name;
    public String type;
    public String startDate;
    public String endDate;
    public int issueCount;
    public ArrayList<IssueEntry> issues = new ArrayList<>();
}

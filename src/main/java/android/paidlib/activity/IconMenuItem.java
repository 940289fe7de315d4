/*
 * Plain holder for one menu entry: its icon, position and title.
 */
package android.paidlib.activity;

import com.joanzapata.android.iconify.Iconify;

public final class IconMenuItem {
    public Iconify.IconValue icon;
    public int position;
    public String title;
}

/*
 * Drawer toggle for the home screen, linking a DrawerLayout with the toolbar's navigation icon
 * through ActionBarDrawerToggle. Both drawer callbacks only call the superclass, so opening and
 * closing behave exactly as the base toggle does.
 */
package android.paidlib.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class HomeDrawerToggle extends ActionBarDrawerToggle {
    /**
     * The two ints are string resource ids, used as the accessibility descriptions of the open and
     * close actions.
     */
    public HomeDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle, androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle, androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
    }
}

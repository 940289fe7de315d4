/*
 * Fills every ActivityMainBinding field by looking up 38 view ids in the inflated tree, with the
 * DrawerLayout root in slot 0 for 39 slots in all. It tracks pending work in one dirty-flag word.
 * The public constructor calls mapBindings with sViewsWithIds, and the private one casts each
 * array slot to its declared type and passes it to the superclass in field order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * executeBindings only clears the flag, so a rebind changes no view.
 */
package com.telsanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanex.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot that the private constructor reads back. Changing a number
        // here means changing the matching bindings[] index below, or the cast fails or picks the
        // wrong view.
        sViewsWithIds.put(R.id.layout_co_ordinate, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 3);
        sViewsWithIds.put(R.id.layout_tool_bar, 4);
        sViewsWithIds.put(R.id.image_menu, 5);
        sViewsWithIds.put(R.id.view_pk_logo, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.image_search, 8);
        sViewsWithIds.put(R.id.image_e_paper, 9);
        sViewsWithIds.put(R.id.image_tv, 10);
        sViewsWithIds.put(R.id.image_notification_settings, 11);
        sViewsWithIds.put(R.id.divider_tool_bar, 12);
        sViewsWithIds.put(R.id.nav_host_fragment, 13);
        sViewsWithIds.put(R.id.ad_container, 14);
        sViewsWithIds.put(R.id.bottom_bar, 15);
        sViewsWithIds.put(R.id.navView, 16);
        sViewsWithIds.put(R.id.image_nav_back, 17);
        sViewsWithIds.put(R.id.image_nav_help, 18);
        sViewsWithIds.put(R.id.image_nav_settings, 19);
        sViewsWithIds.put(R.id.image_nav_profile, 20);
        sViewsWithIds.put(R.id.image_nav_premium, 21);
        sViewsWithIds.put(R.id.text_nav_profile_name, 22);
        sViewsWithIds.put(R.id.text_nav_email, 23);
        sViewsWithIds.put(R.id.image_next_arrow, 24);
        sViewsWithIds.put(R.id.text_premium, 25);
        sViewsWithIds.put(R.id.list_categories, 26);
        sViewsWithIds.put(R.id.divider_1, 27);
        sViewsWithIds.put(R.id.text_saved_news, 28);
        sViewsWithIds.put(R.id.text_e_paper, 29);
        sViewsWithIds.put(R.id.text_notification_hub, 30);
        sViewsWithIds.put(R.id.text_notification_count, 31);
        sViewsWithIds.put(R.id.divider_2, 32);
        sViewsWithIds.put(R.id.text_advertisement, 33);
        sViewsWithIds.put(R.id.text_about_us, 34);
        sViewsWithIds.put(R.id.text_contact_us, 35);
        sViewsWithIds.put(R.id.text_privacy_policy, 36);
        sViewsWithIds.put(R.id.divider_3, 37);
        sViewsWithIds.put(R.id.label_log_out, 38);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: index 0 for the root and 1 to 38 for the ids above. For example,
        // R.id.image_search is put at 8, mapBindings stores that view in bindings[8], and the
        // constructor passes bindings[8] as imageSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityMainBinding's constructor order, so indexes jump around:
        // drawerLayout takes bindings[0], the root itself, and the four dividers come from slots
        // 27, 32, 37 and 12.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[27]
            , (com.google.android.material.divider.MaterialDivider) bindings[32]
            , (com.google.android.material.divider.MaterialDivider) bindings[37]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // No separate root field is kept because drawerLayout already is the root; its tag is
        // cleared before setRootTag links this binding to root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so the all-ones value is replaced with 1 here
        // and a rebind is scheduled; hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used, so setting the flag to 1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take, so it sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores variableId and variable and reports true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind; with 0 local
        // fields none is registered anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flag completes the rebind, and
            // hasPendingBindings turns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

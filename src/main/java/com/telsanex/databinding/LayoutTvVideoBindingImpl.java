/*
 * Binds the video screen layout, whose CoordinatorLayout root holds an app bar with collapsing
 * toolbar and back, WhatsApp-icon and share icons. Below the app bar sit a PlayerView, a bottom
 * sheet with title, like and dislike counts, a comments strip, tabs with a ViewPager2, and
 * containers for an ad, an animation and full screen playback with its back icon and a progress
 * bar. The constructor resolves all twenty-four views once with mapBindings and passes them typed
 * to the superclass, the root included as coordinatorLayout. mDirtyFlags then links invalidateAll,
 * hasPendingBindings and executeBindings, and with nothing bound a rebind only clears the flags.
 */
package com.telsanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanex.R;

public class LayoutTvVideoBindingImpl extends LayoutTvVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 follow the view ids in the order listed here, from app_bar_layout at 1 to
        // progressBar at 23. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 2);
        sViewsWithIds.put(R.id.image_nav_back, 3);
        sViewsWithIds.put(R.id.image_whatsapp, 4);
        sViewsWithIds.put(R.id.image_share, 5);
        sViewsWithIds.put(R.id.exo_player_view, 6);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 7);
        sViewsWithIds.put(R.id.text_title, 8);
        sViewsWithIds.put(R.id.text_likes, 9);
        sViewsWithIds.put(R.id.text_dislikes, 10);
        sViewsWithIds.put(R.id.frame_below_like_above_comment, 11);
        sViewsWithIds.put(R.id.view_comment_bg, 12);
        sViewsWithIds.put(R.id.image_profile, 13);
        sViewsWithIds.put(R.id.label_comments, 14);
        sViewsWithIds.put(R.id.text_comment_size, 15);
        sViewsWithIds.put(R.id.divider_2, 16);
        sViewsWithIds.put(R.id.tab_parent, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.ad_container, 19);
        sViewsWithIds.put(R.id.lottie_frame, 20);
        sViewsWithIds.put(R.id.full_screen_container, 21);
        sViewsWithIds.put(R.id.image_back_full_screen, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }

    public LayoutTvVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 24 is the highest slot, 23 for progressBar, plus one. Adding an id at slot
        // 24 would need this number raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutTvVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own field order, not slot order. For example, it
        // starts with ad_container from 19, then app_bar_layout from 1, then bottom_sheet_layout
        // from 7, and ends with view_pager from 18. Several entries share a type, such as the four
        // FrameLayouts from 19, 11, 21 and 20 and the five TextViews. A swapped index among those
        // compiles and runs but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[16]
            , (androidx.media3.ui.PlayerView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // The root is held in the superclass field coordinatorLayout, and this clears the tag that
        // mapBindings read on it.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up later.
        setRootTag(root);
        // Sets flag 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is due, from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock that invalidateAll uses keeps a set from
        // another thread from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

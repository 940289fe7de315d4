/*
 * Concrete binding for fragment_news_detail. The constructor asks mapBindings to gather the 53
 * views with ids, plus the root, into one array. It casts each slot into the parent constructor
 * and then marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * one long of dirty flags under the object's monitor. Setting the flags schedules a rebind, and
 * the rebind only clears them, because no view values are applied.
 */
package com.telsanex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root
     * ConstraintLayout. For example, R.id.bottom_progress_bar maps to 40, so bindings[40] is cast
     * to ProgressBar and becomes bottomProgressBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 53 in the order of this table, and any new view id needs a new slot
        // and a larger array size in the constructor below.
        sViewsWithIds.put(R.id.image_news_top, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.view_fake_margin, 4);
        sViewsWithIds.put(R.id.view_fake_image, 5);
        sViewsWithIds.put(R.id.facebook_player_view, 6);
        sViewsWithIds.put(R.id.you_tube_player_view, 7);
        sViewsWithIds.put(R.id.exo_player_view, 8);
        sViewsWithIds.put(R.id.text_cat_name, 9);
        sViewsWithIds.put(R.id.view_dot, 10);
        sViewsWithIds.put(R.id.text_domain_url, 11);
        sViewsWithIds.put(R.id.text_headline, 12);
        sViewsWithIds.put(R.id.frame_below_title, 13);
        sViewsWithIds.put(R.id.image_logo, 14);
        sViewsWithIds.put(R.id.text_time, 15);
        sViewsWithIds.put(R.id.layout_social_media, 16);
        sViewsWithIds.put(R.id.image_fb, 17);
        sViewsWithIds.put(R.id.image_twitter, 18);
        sViewsWithIds.put(R.id.image_telegram, 19);
        sViewsWithIds.put(R.id.web_view, 20);
        sViewsWithIds.put(R.id.frame_above_editor, 21);
        sViewsWithIds.put(R.id.text_auth_heading, 22);
        sViewsWithIds.put(R.id.image_editor_profile, 23);
        sViewsWithIds.put(R.id.text_editor_name, 24);
        sViewsWithIds.put(R.id.text_editor_role, 25);
        sViewsWithIds.put(R.id.editor_group, 26);
        sViewsWithIds.put(R.id.view_comment_bg, 27);
        sViewsWithIds.put(R.id.label_comments, 28);
        sViewsWithIds.put(R.id.text_comment_size, 29);
        sViewsWithIds.put(R.id.image_profile, 30);
        sViewsWithIds.put(R.id.label_add_comment, 31);
        sViewsWithIds.put(R.id.view_fake_space_1, 32);
        sViewsWithIds.put(R.id.view_fake_space_2, 33);
        sViewsWithIds.put(R.id.view_top_comment_bg, 34);
        sViewsWithIds.put(R.id.image_profile_top_comment, 35);
        sViewsWithIds.put(R.id.text_top_comment_name, 36);
        sViewsWithIds.put(R.id.text_top_comment, 37);
        sViewsWithIds.put(R.id.button_more_comments, 38);
        sViewsWithIds.put(R.id.group_top_comment, 39);
        sViewsWithIds.put(R.id.bottom_progress_bar, 40);
        sViewsWithIds.put(R.id.label_related_story, 41);
        sViewsWithIds.put(R.id.view_related_line, 42);
        sViewsWithIds.put(R.id.recycler_view_related, 43);
        sViewsWithIds.put(R.id.label_recommend_story, 44);
        sViewsWithIds.put(R.id.view_recommend_line, 45);
        sViewsWithIds.put(R.id.recycler_view_recommended, 46);
        sViewsWithIds.put(R.id.frame_bottom, 47);
        sViewsWithIds.put(R.id.card_view_whatsapp, 48);
        sViewsWithIds.put(R.id.view_top_bg, 49);
        sViewsWithIds.put(R.id.image_nav_back, 50);
        sViewsWithIds.put(R.id.image_bookmark, 51);
        sViewsWithIds.put(R.id.image_theme_changer, 52);
        sViewsWithIds.put(R.id.image_whatsapp, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 54 is the array size: root slot 0 plus the 53 ids in slots 1 to 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's alphabetical parameter order, not the slot order. The
        // first argument is bindings[40] for bottomProgressBar and the last is bindings[7] for
        // youTubePlayerView, so each cast pairs a slot with the matching view type.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , (com.telsanex.utils.FacebookPlayer) bindings[6]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[34]
            , (android.webkit.WebView) bindings[20]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[7]
            );
        // Slot 0 holds the root ConstraintLayout, which has no public field and stays private
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so that the
        // view can be mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces that value with 1
        // before the first rebind is requested.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

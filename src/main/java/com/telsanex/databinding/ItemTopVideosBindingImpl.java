/*
 * Concrete binding for the top videos item layout. The public constructor has the data-binding
 * base class collect the root and seven identified child views into an eight-slot array. The
 * private constructor then hands them, cast to their types, to ItemTopVideosBinding in that
 * class's parameter order. No variables or observed fields exist, so the rebind cycle only sets a
 * dirty flag in invalidateAll and clears it in executeBindings; view content is left to the
 * calling code.
 */
package com.telsanex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

/**
 * {@inheritDoc com.telsanex.databinding.ItemTopVideosBinding}.<br>
 * This class holds all bindings from item_top_videos.xml
 */
public class ItemTopVideosBindingImpl extends ItemTopVideosBinding {

    /**
     * Property variables.
     * Contains layout resources, included layout resources and it's binding items.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the bindings indexes read below. For example, image_news is
     * slot 1 and is passed first as imageNews, and view_dot is slot 4 and is passed last as
     * viewDot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_news, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_cat_name, 3);
        sViewsWithIds.put(R.id.view_dot, 4);
        sViewsWithIds.put(R.id.text_time, 5);
        sViewsWithIds.put(R.id.image_share, 6);
        sViewsWithIds.put(R.id.text_video_time, 7);
    };

    /**
     * Subclass constructor for binding object with its inner ui components.
     * Also initializes variables
     *
     * @param bindingComponent  Data-binding's component, @{link DataBindingComponent}.
     * @param root              The mView holder's top ui component, { @link #getRoot()}.
     */
    public ItemTopVideosBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root ConstraintLayout at 0 plus the seven ids, the highest being
        // text_video_time at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTopVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.layoutParent.setTag(null);

        // Links this binding to the root so that later bind calls on the same view can find it.
        setRootTag(root);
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
        // No layout variables are declared, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed and no change ever
        // triggers a rebind.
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

/*
 * Concrete binding for the small reel item layout. The public constructor has the data-binding
 * base class walk the inflated view tree into a seven-slot array, and the private constructor
 * casts each slot into the typed view fields of ItemReelSmallBinding. The layout declares no
 * variables and no observed fields. So invalidateAll, executeBindings and hasPendingBindings only
 * set or clear a dirty flag, and no view content is ever written here.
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
 * {@inheritDoc com.telsanex.databinding.ItemReelSmallBinding}.<br>
 * This class holds all bindings from item_reel_small.xml
 */
public class ItemReelSmallBindingImpl extends ItemReelSmallBinding {

    /**
     * Property variables.
     * Contains layout resources, included layout resources and it's binding items.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is left for the root,
     * which is why layoutParent is read from bindings[0] and the ids here start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_story_thumb, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_cat_name, 3);
        sViewsWithIds.put(R.id.image_app_icon, 4);
        sViewsWithIds.put(R.id.text_video_time, 5);
        sViewsWithIds.put(R.id.image_play, 6);
    };

    /**
     * Subclass constructor for binding object with its inner ui components.
     * Also initializes variables
     *
     * @param bindingComponent  Data-binding's component, @{link DataBindingComponent}.
     * @param root              The mView holder's top ui component, { @link #getRoot()}.
     */
    public ItemReelSmallBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above. The count must be one more than the
        // highest slot used, so adding an id at slot 7 means raising it to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReelSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The root's tag is cleared once mapping is done, and setRootTag then ties the root view
        // to this binding.
        this.layoutParent.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind. requestRebind schedules executeBindings,
            // which resets the flag to 0.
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

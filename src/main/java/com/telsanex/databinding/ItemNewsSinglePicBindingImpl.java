/*
 * Builds the concrete binding for item_news_single_pic by walking the inflated view tree once and
 * filling the parent class's fields from the result. The static sViewsWithIds table maps each view
 * id to a slot in a 12-entry array. mapBindings fills that array, with slot 0 holding the
 * ConstraintLayout kept as mboundView0, and the private constructor casts each slot into the
 * matching superclass parameter. The layout has no variables, so the binding state is one dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.telsanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

@SuppressWarnings("unchecked")
public class ItemNewsSinglePicBindingImpl extends ItemNewsSinglePicBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 11, leaving slot 0 for mboundView0, which is why 12 entries are
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_time_header, 1);
        sViewsWithIds.put(R.id.text_cat_name, 2);
        sViewsWithIds.put(R.id.view_dot, 3);
        sViewsWithIds.put(R.id.text_time, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.image_news, 6);
        sViewsWithIds.put(R.id.image_play, 7);
        sViewsWithIds.put(R.id.icon_live, 8);
        sViewsWithIds.put(R.id.text_video_time, 9);
        sViewsWithIds.put(R.id.barrier_bottom, 10);
        sViewsWithIds.put(R.id.ad_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsSinglePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the superclass constructor can
        // receive the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNewsSinglePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds. For example, text_time_header is put at 1, and
        // bindings[1] is passed as textTimeHeader, the eighth view argument. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Leaves the object with a pending rebind. Because executeBindings only resets the flag,
        // that first pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses, since the layout declares no variables
                // or observed fields.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it here.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and true again after each
     * invalidateAll.
     */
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
        // Returns true for any variableId and stores nothing, so setting a variable has no effect
        // on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. There are no expressions to evaluate, so the views keep
            // whatever the caller set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the fragment_final_tax layout to its parent binding class. mapBindings collects the
 * layout's views into one array, and the private constructor casts each slot into the matching
 * parent field. The static id table and the cast indices must agree, or a field receives the wrong
 * view. The layout declares no variables and watches no fields, so a single dirty flag is the only
 * state: construction and invalidateAll set it, requestRebind leads to executeBindings, which
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.telsanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanex.R;

public class FragmentFinalTaxBindingImpl extends FragmentFinalTaxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root view, so ids start at 1. These 13 ids plus the root give the
        // 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_nav_premium, 1);
        sViewsWithIds.put(R.id.label_main_heading, 2);
        sViewsWithIds.put(R.id.label_sub_heading, 3);
        sViewsWithIds.put(R.id.text_base_price, 4);
        sViewsWithIds.put(R.id.label_tax_1, 5);
        sViewsWithIds.put(R.id.text_tax_1, 6);
        sViewsWithIds.put(R.id.label_tax_2, 7);
        sViewsWithIds.put(R.id.text_tax_2, 8);
        sViewsWithIds.put(R.id.text_final, 9);
        sViewsWithIds.put(R.id.group_inr, 10);
        sViewsWithIds.put(R.id.button_paypal, 11);
        sViewsWithIds.put(R.id.button_cc_avenue, 12);
        sViewsWithIds.put(R.id.layout_progress, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFinalTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFinalTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // buttonCcAvenue takes slot 12 and buttonPaypal slot 11. The included layout in slot 13
        // gets its own binding only when its view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , bindings[13] != null ? ProgressBarBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so 0x1 marks the whole binding stale. This also replaces
                // the all-ones value the field starts with.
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
            // The layout declares no variables, so the id and value are ignored and true is
            // returned for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock used by invalidateAll and
        // hasPendingBindings makes them one step. With no expressions to apply, the pass only
        // clears pending state.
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

/*
 * Maps the fragment_login view tree into an 11-slot array and passes typed slots to the parent
 * constructor. The root, in slot 0, fills the parent's rootLayout field directly instead of a
 * private field, so its tag is cleared through that field. State is just a dirty flag:
 * construction and invalidateAll set it, executeBindings clears it and hasPendingBindings reports
 * it.
 */
package com.telsanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanex.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids in slots 1 to 10, plus the root in slot 0, make up the 11 slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_cross, 1);
        sViewsWithIds.put(R.id.label_email, 2);
        sViewsWithIds.put(R.id.text_email, 3);
        sViewsWithIds.put(R.id.label_password, 4);
        sViewsWithIds.put(R.id.text_password, 5);
        sViewsWithIds.put(R.id.label_forgot_password, 6);
        sViewsWithIds.put(R.id.button_sign_in, 7);
        sViewsWithIds.put(R.id.button_google, 8);
        sViewsWithIds.put(R.id.label_sign_up, 9);
        sViewsWithIds.put(R.id.layout_progress, 10);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 holds the included progress layout, which is wrapped in ProgressBarBinding only
        // when it was found; otherwise null is passed. Slot 0, the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , bindings[10] != null ? ProgressBarBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clears the root's tag through rootLayout, which is the same object as slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, with flag 0x1, and schedules a binding pass.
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
        // Ignores both arguments and reports success, since the layout declares no variables.
        boolean variableSet = true;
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
        // Swapping the flags to zero under the lock ends the pass; there is nothing else to bind.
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

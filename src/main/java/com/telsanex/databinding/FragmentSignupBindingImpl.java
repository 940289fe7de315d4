/*
 * Binds the sign-up form layout: text input layouts with their edit texts, labels, a logo, a close
 * image, a sign-up button and an included progress layout. The constructor maps seventeen slots
 * and wraps the included progress view in its own ProgressBarBinding. It passes everything to the
 * superclass, whose CoordinatorLayout root is exposed as rootLayout. No data is bound, so the
 * dirty-flag cycle only tracks whether one empty pass is pending.
 */
package com.telsanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanex.R;

public class FragmentSignupBindingImpl extends FragmentSignupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Labels and inputs alternate, so each TextInputLayout and its edit text sit in adjacent
        // slots. For example, label_name is slot 5 and text_name is slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_cross, 1);
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.label_welcome, 3);
        sViewsWithIds.put(R.id.label_sub_title, 4);
        sViewsWithIds.put(R.id.label_name, 5);
        sViewsWithIds.put(R.id.text_name, 6);
        sViewsWithIds.put(R.id.label_email, 7);
        sViewsWithIds.put(R.id.text_email, 8);
        sViewsWithIds.put(R.id.label_password, 9);
        sViewsWithIds.put(R.id.text_password, 10);
        sViewsWithIds.put(R.id.label_c_password, 11);
        sViewsWithIds.put(R.id.text_c_password, 12);
        sViewsWithIds.put(R.id.label_terms, 13);
        sViewsWithIds.put(R.id.button_sign_up, 14);
        sViewsWithIds.put(R.id.label_sign_in, 15);
        // layout_progress is reached through this id table because sIncludes is null. Its slot
        // holds the included layout's root view.
        sViewsWithIds.put(R.id.layout_progress, 16);
    }

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 14, the button, comes first and slot 1, the
        // close image, comes second. Slot 16 becomes a ProgressBarBinding only when the view is
        // present; otherwise the argument is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , bindings[16] != null ? ProgressBarBinding.bind((android.view.View) bindings[16]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        // rootLayout is slot 0, assigned by the superclass constructor.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so the next frame runs one executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from inside the lock, so the read is consistent with invalidateAll and
            // executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so the flag is not lost to a concurrent invalidateAll.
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

/*
 * Resolves the profile form layout's thirty-two id-mapped views and hands them to
 * ActivityProfileFormBinding. These run from the back icon, through the personal, address and
 * company fields, to the proceed button and the progress area. The public constructor asks
 * mapBindings for a 33-slot array: the root plus slots 1 to 32. The private constructor casts each
 * slot, wraps the progress slot in a ProgressBarBinding, and then marks the binding dirty. A
 * single dirty flag, guarded by the instance lock, is what hasPendingBindings reports and what
 * executeBindings clears; no observable fields are watched.
 */
package com.telsanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanex.R;

public class ActivityProfileFormBindingImpl extends ActivityProfileFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 32, with 0 kept for the root; the array size in the
        // constructor must stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_nav_back, 1);
        sViewsWithIds.put(R.id.divider_1, 2);
        sViewsWithIds.put(R.id.label_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.label_phone, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.label_email, 7);
        sViewsWithIds.put(R.id.edit_email, 8);
        sViewsWithIds.put(R.id.label_address, 9);
        sViewsWithIds.put(R.id.edit_address, 10);
        sViewsWithIds.put(R.id.label_city, 11);
        sViewsWithIds.put(R.id.edit_city, 12);
        sViewsWithIds.put(R.id.label_country, 13);
        sViewsWithIds.put(R.id.spinner_country, 14);
        sViewsWithIds.put(R.id.label_state, 15);
        sViewsWithIds.put(R.id.spinner_state, 16);
        sViewsWithIds.put(R.id.label_zip, 17);
        sViewsWithIds.put(R.id.edit_zip, 18);
        sViewsWithIds.put(R.id.switch_company, 19);
        sViewsWithIds.put(R.id.label_company_name, 20);
        sViewsWithIds.put(R.id.edit_company_name, 21);
        sViewsWithIds.put(R.id.label_company_address, 22);
        sViewsWithIds.put(R.id.edit_company_address, 23);
        sViewsWithIds.put(R.id.label_company_email, 24);
        sViewsWithIds.put(R.id.edit_company_email, 25);
        sViewsWithIds.put(R.id.label_company_gst, 26);
        sViewsWithIds.put(R.id.edit_company_gst, 27);
        sViewsWithIds.put(R.id.label_company_mobile, 28);
        sViewsWithIds.put(R.id.edit_company_mobile, 29);
        sViewsWithIds.put(R.id.company_group, 30);
        sViewsWithIds.put(R.id.button_proceed, 31);
        // layout_progress gets slot 32 like any other id, but the constructor wraps that view with
        // ProgressBarBinding.bind instead of casting it, and passes null when the slot is empty.
        sViewsWithIds.put(R.id.layout_progress, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root plus 32 mapped ids, the highest being layout_progress at slot 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the proceed button at slot 31 comes first, then company_group at 30, then divider_1 at
        // 2, and edit_address at 10 leads the edit fields. Pairing a cast with the wrong slot
        // would hand the parent the wrong view, or throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , bindings[32] != null ? ProgressBarBinding.bind((android.view.View) bindings[32]) : null
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once all views are assigned, so it sets the flag to 0x1 over the all-ones
        // initial value and schedules the first rebind.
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
        // Locking here matches invalidateAll and executeBindings, so this check sees every
        // completed update of the 64-bit flag.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock, so an invalidateAll from another
        // thread either lands before and is consumed here, or lands after and stays pending; the
        // method touches no views.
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

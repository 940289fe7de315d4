/*
 * Fills the view fields of the profile binding by mapping a tree of 26 views into one array and
 * handing each slot to the parent constructor. The static id table gives each id-carrying view its
 * array index; the public constructor runs mapBindings with that table, and the private one casts
 * the slots. The layout declares no binding variables or expressions, so the dirty flag only
 * tracks whether a rebind has been requested, and executeBindings just clears it.
 */
package com.telsanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanex.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not in the table
     * because they hold the root CoordinatorLayout and the inner ConstraintLayout. For example
     * R.id.edit_name maps to 12, and bindings[12] becomes the editName argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress, 2);
        sViewsWithIds.put(R.id.image_nav_back, 3);
        sViewsWithIds.put(R.id.image_edit, 4);
        sViewsWithIds.put(R.id.image_nav_profile, 5);
        sViewsWithIds.put(R.id.label_tap_to_change, 6);
        sViewsWithIds.put(R.id.image_nav_premium, 7);
        sViewsWithIds.put(R.id.text_nav_profile_name, 8);
        sViewsWithIds.put(R.id.text_nav_profile_location, 9);
        sViewsWithIds.put(R.id.divider_1, 10);
        sViewsWithIds.put(R.id.label_name, 11);
        sViewsWithIds.put(R.id.edit_name, 12);
        sViewsWithIds.put(R.id.label_phone, 13);
        sViewsWithIds.put(R.id.edit_phone, 14);
        sViewsWithIds.put(R.id.label_email, 15);
        sViewsWithIds.put(R.id.edit_email, 16);
        sViewsWithIds.put(R.id.label_address, 17);
        sViewsWithIds.put(R.id.edit_address, 18);
        sViewsWithIds.put(R.id.divider_2, 19);
        sViewsWithIds.put(R.id.label_subscription, 20);
        sViewsWithIds.put(R.id.label_friends, 21);
        sViewsWithIds.put(R.id.label_change_password, 22);
        sViewsWithIds.put(R.id.label_delete_account, 23);
        sViewsWithIds.put(R.id.divider_3, 24);
        sViewsWithIds.put(R.id.label_log_out, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The 26 slots cover indexes 0 through 25, which is the highest index in the id table.
     */
    public ActivityMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order, so the slot numbers jump around;
     * layoutProgress is wrapped by ProgressBarBinding.bind when slot 2 is filled and passed as
     * null otherwise.
     */
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (com.google.android.material.divider.MaterialDivider) bindings[19]
            , (com.google.android.material.divider.MaterialDivider) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , bindings[2] != null ? ProgressBarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 1 has no public field and is kept only here; its plain tag, like that of
        // rootLayout, is cleared once the views have been mapped.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later, then
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the object's lock and then asks the base class to schedule a
     * rebind; the lock is released before requestRebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, which holds from construction until executeBindings next
     * runs.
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

    /**
     * Accepts any id and value without storing them and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields are registered; the parent was given a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a pass only resets the flags to zero, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the premium layout: it locates every view once, hands them to the abstract
 * parent, and runs a text binding on the three before-price views. mapBindings fills a 22-slot
 * array using the static id-to-slot table, and the private constructor casts each slot to its
 * field type. The only state is one dirty-flag word guarded by the instance lock. invalidateAll
 * sets it and requests a rebind, and executeBindings later reads and clears it before touching the
 * views.
 */
package com.telsanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanex.R;

public class FragmentPremiumBindingImpl extends FragmentPremiumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 21. Slot 0 is the root, and slots 1 to 3 are filled from views
     * tagged for binding, which is why exactly those four views have their tags cleared after
     * construction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.divider_1, 5);
        sViewsWithIds.put(R.id.card_1, 6);
        sViewsWithIds.put(R.id.text_discount_percent_1, 7);
        sViewsWithIds.put(R.id.text_price_1, 8);
        sViewsWithIds.put(R.id.text_first_card, 9);
        sViewsWithIds.put(R.id.label_popular, 10);
        sViewsWithIds.put(R.id.card_2, 11);
        sViewsWithIds.put(R.id.text_discount_percent_2, 12);
        sViewsWithIds.put(R.id.text_price_2, 13);
        sViewsWithIds.put(R.id.text_middle_card, 14);
        sViewsWithIds.put(R.id.text_only_month_2, 15);
        sViewsWithIds.put(R.id.card_3, 16);
        sViewsWithIds.put(R.id.text_discount_percent_3, 17);
        sViewsWithIds.put(R.id.text_price_3, 18);
        sViewsWithIds.put(R.id.text_last_card, 19);
        sViewsWithIds.put(R.id.text_only_month_3, 20);
        sViewsWithIds.put(R.id.button_proceed, 21);
    }

    public FragmentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 must cover the highest slot, 21; raising a slot number in the table without
        // raising this size would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes here must match the table above. For example, button_proceed is stored at slot
     * 21 and cast as the first view argument, buttonProceed.
     */
    private FragmentPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find the root and the three before-price views,
        // leaving those tags free.
        this.parentLayout.setTag(null);
        this.textBeforePrice1.setTag(null);
        this.textBeforePrice2.setTag(null);
        this.textBeforePrice3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so a first pass of executeBindings is scheduled right after
        // creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because this layout declares no variables; that bit gates
                // the whole binding pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so the views change on the next
        // rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value that exists
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every variable id is answered with
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count is 0), so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll arriving after this point
        // sets the flag again and schedules another pass, so that invalidation is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes the constant true to bindTextView for each before-price view. This runs only
            // when bit 0x1 was set, as after creation or a call to invalidateAll.
            com.telsanex.base.ViewUtilsKt.bindTextView(this.textBeforePrice1, true);
            com.telsanex.base.ViewUtilsKt.bindTextView(this.textBeforePrice2, true);
            com.telsanex.base.ViewUtilsKt.bindTextView(this.textBeforePrice3, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the item_weather layout to ItemWeatherBinding. At construction, mapBindings walks the
 * inflated tree once, placing each view listed in sViewsWithIds at its array index and the root at
 * index 0. The private constructor then passes those slots to the superclass in its parameter
 * order. The layout declares no variables or expressions, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only clears a flag and never writes to a view.
 */
package com.telsanex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

public class ItemWeatherBindingImpl extends ItemWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why the indices start at 1 and the array built in the public constructor has 13
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_aqi, 1);
        sViewsWithIds.put(R.id.image_aqi, 2);
        sViewsWithIds.put(R.id.label_aqi, 3);
        sViewsWithIds.put(R.id.label_hyphen, 4);
        sViewsWithIds.put(R.id.text_aqi, 5);
        sViewsWithIds.put(R.id.barrier_1, 6);
        sViewsWithIds.put(R.id.image_weather, 7);
        sViewsWithIds.put(R.id.text_temp, 8);
        sViewsWithIds.put(R.id.image_humidity, 9);
        sViewsWithIds.put(R.id.text_humidity, 10);
        sViewsWithIds.put(R.id.label_percent, 11);
        sViewsWithIds.put(R.id.text_location, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve id entries. mapBindings must run first because the
        // private constructor only casts array entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass's alphabetical parameters. R.id.barrier_1
        // maps to 6, so bindings[6] comes first and becomes barrier1, while text_temp at 8 goes
        // last into textTemp. A changed index in sViewsWithIds must be mirrored here, or a view
        // lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout placed on the root to mark it for mapBindings. setRootTag then
        // records this binding on the root so the binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty. Replacing the initial all-ones value
                // with 1 is enough because executeBindings tests no individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is read under the same lock that invalidateAll and executeBindings use
            // to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass, no observable is registered, so there
        // is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty state; no view is updated because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

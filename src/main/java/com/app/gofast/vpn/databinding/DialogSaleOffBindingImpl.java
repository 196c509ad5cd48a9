/*
 * Concrete binding for dialog_sale_off that locates eighteen views plus the root and binds no
 * variables. The public constructor maps ids to slots with mapBindings. The private constructor
 * casts each slot into the parent's fields, tags the root and marks the binding dirty. The
 * dirty-flag methods share mDirtyFlags under the binding's own monitor. executeBindings only
 * clears mDirtyFlags, because no expression updates any view.
 */
package com.app.gofast.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.app.gofast.vpn.R;

public class DialogSaleOffBindingImpl extends DialogSaleOffBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 holds the root, so the
        // eighteen ids take slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.imgLogoVip, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.tvInfoSale, 4);
        sViewsWithIds.put(R.id.subtxtSale, 5);
        sViewsWithIds.put(R.id.btnGoVip, 6);
        sViewsWithIds.put(R.id.btnBuyVip, 7);
        sViewsWithIds.put(R.id.infoBenefit, 8);
        sViewsWithIds.put(R.id.snowflakeOne, 9);
        sViewsWithIds.put(R.id.snowflakeTwo, 10);
        sViewsWithIds.put(R.id.snowflakeThree, 11);
        sViewsWithIds.put(R.id.snowflakeFour, 12);
        sViewsWithIds.put(R.id.txtBenefitOne, 13);
        sViewsWithIds.put(R.id.txtBenefitTwo, 14);
        sViewsWithIds.put(R.id.txtBenefitThree, 15);
        sViewsWithIds.put(R.id.txtBenefitFour, 16);
        sViewsWithIds.put(R.id.layoutOverlay, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }
    /**
     * Starts with all bits set, so bindings count as pending until the constructor body replaces
     * the value with 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public DialogSaleOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots hold the root at 0 plus the eighteen mapped views. Example:
        // R.id.btnBuyVip maps to 7, so bindings[7] becomes btnBuyVip, the first view passed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private DialogSaleOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, so the indexes jump;
        // bindings[0], the root, fills layoutRoot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // layoutRoot is the root from slot 0, so this clears the root's tag before setRootTag
        // records this binding on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a first pass through requestRebind.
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; returns true for any id and any value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (local field count 0), so a field change never triggers a
        // rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

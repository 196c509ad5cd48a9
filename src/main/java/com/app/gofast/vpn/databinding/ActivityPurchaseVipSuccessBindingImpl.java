/*
 * Concrete binding for activity_purchase_vip_success. A static table maps 14 view ids to slots 1
 * to 14, the public constructor has ViewDataBinding.mapBindings fill a 15-slot array from the
 * root, and the private constructor casts those slots into the parent's fields. No variable or
 * expression is bound, so the binding lifecycle methods only set, test and clear one dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.app.gofast.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPurchaseVipSuccessBindingImpl extends ActivityPurchaseVipSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, so the ids here start at 1, and mapBindings puts
        // each found view at its number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.gofast.vpn.R.id.btnClose, 1);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.imgLogoVip, 2);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.textTitle, 3);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.btnCancelVip, 4);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.textSub, 5);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.btnGotIt, 6);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.snowflakeOne, 7);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.snowflakeTwo, 8);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.snowflakeThree, 9);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.snowflakeFour, 10);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.txtBenefitOne, 11);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.txtBenefitTwo, 12);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.txtBenefitThree, 13);
        sViewsWithIds.put(com.app.gofast.vpn.R.id.txtBenefitFour, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPurchaseVipSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus the 14 ids above; a new put also needs this count raised so its
        // slot number fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseVipSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order; for example slot 4
        // (btnCancelVip) is the first view argument and slot 1 (btnClose) the second. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings read on the root layout, then setRootTag stores this binding
        // on root so a later lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty immediately so the first scheduled pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the binding's own lock because executeBindings and hasPendingBindings use the
        // same field under it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending; the field starts at all ones, and invalidateAll
            // lowers it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything, because this layout binds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a rebind only clears the flag, and hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

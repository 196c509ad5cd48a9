/*
 * Concrete binding for the notification permission dialog. It resolves all eight views in one pass
 * and tracks whether a rebind is needed with a single dirty-flag word. A static table maps each
 * view ID to a slot in the array that mapBindings fills, with slot 0 holding the root. The private
 * constructor hands those slots to the superclass in its parameter order. The layout has no
 * variables or observable fields, so invalidating only sets a flag and executing bindings only
 * clears it. Every read and write of that flag is synchronized on the instance.
 */
package com.app.gofast.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gofast.vpn.R;

public class DialogNotificationPermissionBindingImpl extends DialogNotificationPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Slot numbers here must match the bindings[...] indexes in the private constructor.
        // Example: btnCancel is put at slot 4, and the constructor passes bindings[4] as its
        // btnCancel argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titlePermission, 1);
        sViewsWithIds.put(R.ViewIds.subTitlePermission, 2);
        sViewsWithIds.put(R.ViewIds.btnRequest, 3);
        sViewsWithIds.put(R.ViewIds.btnCancel, 4);
        sViewsWithIds.put(R.ViewIds.layoutInfo, 5);
        sViewsWithIds.put(R.ViewIds.txtTitlePermission, 6);
        sViewsWithIds.put(R.ViewIds.spaceOne, 7);
        sViewsWithIds.put(R.ViewIds.spaceTwo, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogNotificationPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array: the root in slot 0 plus the eight IDs in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogNotificationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which fits with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so a new instance reports pending
        // bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

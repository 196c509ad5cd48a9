/*
 * Concrete binding for dialog_confirm_iap, which declares no variables or expressions. The
 * constructor maps tagged views into an array, hands them to the base class, tags the root, and
 * marks itself dirty. A single dirty bit is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, all under a lock on this.
 */
package com.app.gofast.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gofast.vpn.R;

public class DialogConfirmIapBindingImpl extends DialogConfirmIapBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which needs
   * no entry.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1;


  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.title1, 1);
    sViewsWithIds.put(R.ViewIds.description1, 2);
    sViewsWithIds.put(R.ViewIds.description2, 3);
    sViewsWithIds.put(R.ViewIds.btn_yes, 4);
    sViewsWithIds.put(R.ViewIds.btn_no, 5);
  }

  public DialogConfirmIapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: index 0 for the root plus the five ids in sViewsWithIds, indexed 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogConfirmIapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds, not the parameter order: 5 (btn_no) becomes btnNo, 4 (btn_yes)
    // becomes btnYes, 0 is the root container, 2 and 3 are the descriptions, and 1 is title1. The
    // 0 passed in means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the tag the layout put on the container, then setRootTag records this binding on the
    // root view.
    this.containerConstraintLayout.setTag(null);
    setRootTag(root);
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
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, as there are no observed fields whose changes would require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, executing the bindings only clears the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for dialog_info_product. During construction it maps every view with an id into
 * an array slot, casts each slot into the matching base-class field, and stores this binding on
 * the root view. No variables are stored and no fields are observed, so the rebind cycle only
 * tracks a dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.app.gofast.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gofast.vpn.R;

public class DialogInfoProductBindingImpl extends DialogInfoProductBinding {
  /**
   * Null: there are no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why the
   * slots here run from 1 to 21 and mapBindings is asked for 22 entries. Example: R.id.btnGoVip is
   * slot 19, so bindings[19] becomes btnGoVip.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutInfo, 1);
    sViewsWithIds.put(R.id.subWeek, 2);
    sViewsWithIds.put(R.id.layoutItemWeek, 3);
    sViewsWithIds.put(R.id.txtPriceWeek, 4);
    sViewsWithIds.put(R.id.txtSubPrice, 5);
    sViewsWithIds.put(R.id.subMonth, 6);
    sViewsWithIds.put(R.id.layoutItemMonth, 7);
    sViewsWithIds.put(R.id.txtSubTypeMonth, 8);
    sViewsWithIds.put(R.id.textSaveMonth, 9);
    sViewsWithIds.put(R.id.txtPriceMonth, 10);
    sViewsWithIds.put(R.id.txtSubPriceMonth, 11);
    sViewsWithIds.put(R.id.subYear, 12);
    sViewsWithIds.put(R.id.layoutItemYear, 13);
    sViewsWithIds.put(R.id.textSubTypeYear, 14);
    sViewsWithIds.put(R.id.textSaveYear, 15);
    sViewsWithIds.put(R.id.txtPriceYear, 16);
    sViewsWithIds.put(R.id.txtSubPriceYear, 17);
    sViewsWithIds.put(R.id.txtFreeBenefit, 18);
    sViewsWithIds.put(R.id.btnGoVip, 19);
    sViewsWithIds.put(R.id.imgOverLay, 20);
    sViewsWithIds.put(R.id.progressBar, 21);
  }

  public DialogInfoProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Finds the views once, during construction; the length 22 must be the highest slot in
    // sViewsWithIds plus one, or that slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private DialogInfoProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type its field expects, so a view of another type at one of these
    // ids fails here with ClassCastException. The 0 means no observed local fields, which matches
    // onFieldChange.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Clears the root view's own tag after mapping. setRootTag then stores this binding on the
    // root so the binding can be fetched from the view later.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same lock as hasPendingBindings and executeBindings, so a flag written on one
    // thread is seen by the others.
    synchronized(this) {
        mDirtyFlags = 0x1;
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
    boolean variableSet = true;
      // Stores nothing and returns true for any variableId.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so no observable change triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is no view property to set, so clearing the flag is the whole job; after it,
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x1, and
   * executeBindings resets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

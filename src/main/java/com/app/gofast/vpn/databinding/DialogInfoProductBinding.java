/*
 * Gives typed access to the views of the dialog_info_product layout through one public final field
 * per view with an id, a constructor that stores them, and static factories that inflate or bind
 * that layout. Every factory ends in the data binding library's inflateInternal or bind with
 * R.layout.dialog_info_product, and the library returns the concrete binding with these fields
 * filled. DialogInfoProductBindingImpl builds that binding from an array of views found by id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * normally use the one- or three-argument forms.
 */
package com.app.gofast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gofast.vpn.R;

/**
 * Cannot be created directly; instances come from the static factories below, and the final view
 * fields stay fixed for the binding's lifetime.
 */
public abstract class DialogInfoProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGoVip;

  @NonNull
  public final View imgOverLay;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutItemMonth;

  @NonNull
  public final ConstraintLayout layoutItemWeek;

  @NonNull
  public final ConstraintLayout layoutItemYear;

  /**
   * The outermost view of the layout; the implementation passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout subMonth;

  @NonNull
  public final ConstraintLayout subWeek;

  @NonNull
  public final ConstraintLayout subYear;

  @NonNull
  public final AppCompatTextView textSaveMonth;

  @NonNull
  public final AppCompatTextView textSaveYear;

  @NonNull
  public final AppCompatTextView textSubTypeYear;

  @NonNull
  public final AppCompatTextView txtFreeBenefit;

  @NonNull
  public final AppCompatTextView txtPriceMonth;

  @NonNull
  public final AppCompatTextView txtPriceWeek;

  @NonNull
  public final AppCompatTextView txtPriceYear;

  @NonNull
  public final AppCompatTextView txtSubPrice;

  @NonNull
  public final AppCompatTextView txtSubPriceMonth;

  @NonNull
  public final AppCompatTextView txtSubPriceYear;

  @NonNull
  public final AppCompatTextView txtSubTypeMonth;

  /**
   * Takes each view already found and cast by the subclass. Parameters follow the field order, not
   * the slot numbers the implementation reads them from, so a swapped argument would put a view in
   * the wrong field or fail its cast. _localFieldCount goes to the base class, and the
   * implementation passes 0.
   */
  public DialogInfoProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGoVip, View imgOverLay, LinearLayout layoutInfo,
      ConstraintLayout layoutItemMonth, ConstraintLayout layoutItemWeek,
      ConstraintLayout layoutItemYear, ConstraintLayout layoutRoot, ProgressBar progressBar,
      ConstraintLayout subMonth, ConstraintLayout subWeek, ConstraintLayout subYear,
      AppCompatTextView textSaveMonth, AppCompatTextView textSaveYear,
      AppCompatTextView textSubTypeYear, AppCompatTextView txtFreeBenefit,
      AppCompatTextView txtPriceMonth, AppCompatTextView txtPriceWeek,
      AppCompatTextView txtPriceYear, AppCompatTextView txtSubPrice,
      AppCompatTextView txtSubPriceMonth, AppCompatTextView txtSubPriceYear,
      AppCompatTextView txtSubTypeMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoVip = btnGoVip;
    this.imgOverLay = imgOverLay;
    this.layoutInfo = layoutInfo;
    this.layoutItemMonth = layoutItemMonth;
    this.layoutItemWeek = layoutItemWeek;
    this.layoutItemYear = layoutItemYear;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.subMonth = subMonth;
    this.subWeek = subWeek;
    this.subYear = subYear;
    this.textSaveMonth = textSaveMonth;
    this.textSaveYear = textSaveYear;
    this.textSubTypeYear = textSubTypeYear;
    this.txtFreeBenefit = txtFreeBenefit;
    this.txtPriceMonth = txtPriceMonth;
    this.txtPriceWeek = txtPriceWeek;
    this.txtPriceYear = txtPriceYear;
    this.txtSubPrice = txtSubPrice;
    this.txtSubPriceMonth = txtSubPriceMonth;
    this.txtSubPriceYear = txtSubPriceYear;
    this.txtSubTypeMonth = txtSubTypeMonth;
  }

  /**
   * Simplest entry point: it inflates with no parent and the default component by going through
   * the two-argument deprecated form.
   */
  @NonNull
  public static DialogInfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the view tree from R.layout.dialog_info_product and returns its binding. When
   * attachToParent is true the new root is added to parent; a non-null parent also supplies the
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static DialogInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoProductBinding>inflateInternal(inflater, R.layout.dialog_info_product, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form but with the default component; use it when the dialog content
   * goes into an existing container.
   */
  @NonNull
  public static DialogInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static DialogInfoProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view with an explicit component and casts the result to this type, so the
   * view must come from dialog_info_product.
   */
  @Deprecated
  @NonNull
  public static DialogInfoProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInfoProductBinding)bind(component, view, R.layout.dialog_info_product);
  }

  /**
   * Inflates without a parent and never attaches, so the caller must place the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static DialogInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoProductBinding>inflateInternal(inflater, R.layout.dialog_info_product, null, false, component);
  }
}

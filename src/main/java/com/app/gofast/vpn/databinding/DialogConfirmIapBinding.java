/*
 * Abstract data-binding type for the dialog_confirm_iap layout. It holds six final view
 * references, and its static factories delegate to ViewDataBinding with this layout id. Inflation
 * and attachment are handled by inflateInternal, which picks the concrete subclass for the layout,
 * instead of the manual inflate-and-addView used by the ViewBinding classes.
 */
package com.app.gofast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.gofast.vpn.R;

public abstract class DialogConfirmIapBinding extends ViewDataBinding {
  public final AppCompatTextView btnNo;

  public final AppCompatTextView btnYes;

  public final ConstraintLayout containerConstraintLayout;

  public final AppCompatTextView description1;

  public final AppCompatTextView description2;

  public final AppCompatTextView title1;

  /**
   * Called by subclasses with the views they mapped. _localFieldCount sizes the base class's
   * tracking of observed fields, and the subclass shown passes 0.
   */
  public DialogConfirmIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNo, AppCompatTextView btnYes, ConstraintLayout containerConstraintLayout,
      AppCompatTextView description1, AppCompatTextView description2, AppCompatTextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.containerConstraintLayout = containerConstraintLayout;
    this.description1 = description1;
    this.description2 = description2;
    this.title1 = title1;
  }

  @NonNull
  public static DialogConfirmIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with a null component, giving no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogConfirmIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachment here is left entirely to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogConfirmIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result be returned as this type without a cast.
    return ViewDataBinding.<DialogConfirmIapBinding>inflateInternal(inflater, R.layout.dialog_confirm_iap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConfirmIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmIapBinding>inflateInternal(inflater, R.layout.dialog_confirm_iap, null, false, component);
  }

  @NonNull
  public static DialogConfirmIapBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * ViewDataBinding.bind returns the base type, hence the cast. The layout id tells the runtime
   * which binding class to build for the view.
   */
  @Deprecated
  public static DialogConfirmIapBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmIapBinding)bind(component, view, R.layout.dialog_confirm_iap);
  }
}

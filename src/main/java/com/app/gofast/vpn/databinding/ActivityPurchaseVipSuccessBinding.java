/*
 * Holds typed references to the views of the activity_purchase_vip_success layout and offers
 * static entry points that either inflate that layout or wrap a view already inflated from it. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.activity_purchase_vip_success to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass such as ActivityPurchaseVipSuccessBindingImpl supplies every
 * view through the constructor, and each final field is set exactly once.
 */
package com.app.gofast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.gofast.vpn.R;

public abstract class ActivityPurchaseVipSuccessBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView although named like a button, so only TextView APIs are available
   * on it.
   */
  @NonNull
  public final AppCompatTextView btnCancelVip;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final LottieAnimationView imgLogoVip;

  /**
   * The snowflake and txtBenefit fields are numbered One to Four in their names but ordered
   * alphabetically (Four, One, Three, Two) in the constructor, so arguments must follow the
   * parameter list.
   */
  @NonNull
  public final AppCompatImageView snowflakeFour;

  @NonNull
  public final AppCompatImageView snowflakeOne;

  @NonNull
  public final AppCompatImageView snowflakeThree;

  @NonNull
  public final AppCompatImageView snowflakeTwo;

  @NonNull
  public final AppCompatTextView textSub;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtBenefitFour;

  @NonNull
  public final AppCompatTextView txtBenefitOne;

  @NonNull
  public final AppCompatTextView txtBenefitThree;

  @NonNull
  public final AppCompatTextView txtBenefitTwo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ActivityPurchaseVipSuccessBindingImpl
   * passes 0. Several parameters share a type, so passing views in the wrong order compiles and
   * silently mislabels them.
   */
  public ActivityPurchaseVipSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancelVip, AppCompatImageView btnClose,
      AppCompatButton btnGotIt, LottieAnimationView imgLogoVip, AppCompatImageView snowflakeFour,
      AppCompatImageView snowflakeOne, AppCompatImageView snowflakeThree,
      AppCompatImageView snowflakeTwo, AppCompatTextView textSub, AppCompatTextView textTitle,
      AppCompatTextView txtBenefitFour, AppCompatTextView txtBenefitOne,
      AppCompatTextView txtBenefitThree, AppCompatTextView txtBenefitTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelVip = btnCancelVip;
    this.btnClose = btnClose;
    this.btnGotIt = btnGotIt;
    this.imgLogoVip = imgLogoVip;
    this.snowflakeFour = snowflakeFour;
    this.snowflakeOne = snowflakeOne;
    this.snowflakeThree = snowflakeThree;
    this.snowflakeTwo = snowflakeTwo;
    this.textSub = textSub;
    this.textTitle = textTitle;
    this.txtBenefitFour = txtBenefitFour;
    this.txtBenefitOne = txtBenefitOne;
    this.txtBenefitThree = txtBenefitThree;
    this.txtBenefitTwo = txtBenefitTwo;
  }

  @NonNull
  public static ActivityPurchaseVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one set later through DataBindingUtil is
    // still used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding of the type given explicitly; root
    // and attachToRoot pass through unchanged.
    return ViewDataBinding.<ActivityPurchaseVipSuccessBinding>inflateInternal(inflater, R.layout.activity_purchase_vip_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root gets no parent layout params, and the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixing a null parent and attachToRoot false makes this the detached form of the
    // four-argument overload.
    return ViewDataBinding.<ActivityPurchaseVipSuccessBinding>inflateInternal(inflater, R.layout.activity_purchase_vip_success, null, false, component);
  }

  public static ActivityPurchaseVipSuccessBinding bind(@NonNull View view) {
    // For a view already inflated from activity_purchase_vip_success, such as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseVipSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base lookup which binding to build; the cast assumes that lookup
    // yields this type.
    return (ActivityPurchaseVipSuccessBinding)bind(component, view, R.layout.activity_purchase_vip_success);
  }
}

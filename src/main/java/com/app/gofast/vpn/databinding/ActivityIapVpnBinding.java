/*
 * Holds typed references to the views of the activity_iap_vpn layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. The inflate and
 * bind overloads without a component argument fetch DataBindingUtil's default component and hand
 * it to the deprecated overloads. Those overloads pass R.layout.activity_iap_vpn to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass such as
 * ActivityIapVpnBindingImpl supplies every view through the constructor, and each field is final,
 * so it is set exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.gofast.vpn.R;

public abstract class ActivityIapVpnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnGoVip;

  @NonNull
  public final LottieAnimationView imgLogoVip;

  @NonNull
  public final ConstraintLayout infoBenefit;

  /**
   * The four snowflake fields and the four txtBenefit fields are named One to Four, but the
   * constructor takes them in alphabetical order (Four, One, Three, Two), so arguments must follow
   * the parameter list, not the number in the name.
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
  public final AppCompatTextView textPolicy;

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
   * _localFieldCount goes straight to ViewDataBinding; ActivityIapVpnBindingImpl passes 0. Views
   * arrive in the field order shown above, so a caller that reorders them puts the wrong view
   * behind a field of the same type without any error.
   */
  public ActivityIapVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatButton btnGoVip, LottieAnimationView imgLogoVip,
      ConstraintLayout infoBenefit, AppCompatImageView snowflakeFour,
      AppCompatImageView snowflakeOne, AppCompatImageView snowflakeThree,
      AppCompatImageView snowflakeTwo, AppCompatTextView textPolicy, AppCompatTextView textSub,
      AppCompatTextView textTitle, AppCompatTextView txtBenefitFour,
      AppCompatTextView txtBenefitOne, AppCompatTextView txtBenefitThree,
      AppCompatTextView txtBenefitTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGoVip = btnGoVip;
    this.imgLogoVip = imgLogoVip;
    this.infoBenefit = infoBenefit;
    this.snowflakeFour = snowflakeFour;
    this.snowflakeOne = snowflakeOne;
    this.snowflakeThree = snowflakeThree;
    this.snowflakeTwo = snowflakeTwo;
    this.textPolicy = textPolicy;
    this.textSub = textSub;
    this.textTitle = textTitle;
    this.txtBenefitFour = txtBenefitFour;
    this.txtBenefitOne = txtBenefitOne;
    this.txtBenefitThree = txtBenefitThree;
    this.txtBenefitTwo = txtBenefitTwo;
  }

  @NonNull
  public static ActivityIapVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than cached, so a component set
    // later through DataBindingUtil is still picked up here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIapVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed by the explicit type
    // argument; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityIapVpnBinding>inflateInternal(inflater, R.layout.activity_iap_vpn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIapVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is attached nowhere and gets no layout params from
    // a parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIapVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are fixed here, which makes this the detached form of
    // the four-argument overload.
    return ViewDataBinding.<ActivityIapVpnBinding>inflateInternal(inflater, R.layout.activity_iap_vpn, null, false, component);
  }

  public static ActivityIapVpnBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_iap_vpn, such as one set as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIapVpnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build for the view; the cast assumes
    // that lookup yields this type.
    return (ActivityIapVpnBinding)bind(component, view, R.layout.activity_iap_vpn);
  }
}

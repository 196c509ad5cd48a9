/*
 * Declares the data-binding class for the dialog_notification_permission layout: eight public view
 * fields plus static inflate and bind factories. The class is abstract;
 * DialogNotificationPermissionBindingImpl resolves the views and passes them to the constructor
 * here. The inflate overloads that take no component forward a null component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource.
 */
package com.app.gofast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f;

import com.app.gofast.vpn.R;

/**
 * Abstract, so instances come from a subclass that supplies the resolved views.
 */
public abstract class DialogNotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final AppCompatTextView spaceOne;

  @NonNull
  public final AppCompatTextView spaceTwo;

  @NonNull
  public final AppCompatTextView subTitlePermission;

  @NonNull
  public final AppCompatTextView titlePermission;

  @NonNull
  public final AppCompatTextView txtTitlePermission;

  /**
   * The views arrive already resolved. _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable local fields the subclass tracks.
   */
  public DialogNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, AppCompatButton btnRequest,
      ConstraintLayout layoutInfo, AppCompatTextView spaceOne, AppCompatTextView spaceTwo,
      AppCompatTextView subTitlePermission, AppCompatTextView titlePermission,
      AppCompatTextView txtTitlePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRequest = btnRequest;
    this.layoutInfo = layoutInfo;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.subTitlePermission = subTitlePermission;
    this.titlePermission = titlePermission;
    this.txtTitlePermission = txtTitlePermission;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the binder mapper holder so that it is initialized before inflating
    DataBinderMapperImpl mapper = f.a;
    // Forwards with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = f.a;
    // Inflates with no parent and no attachment by way of the deprecated two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_notification_permission into root and returns the binding it
    // creates, typed as this class.
    return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent, so attachment is always off.
    return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, null, false, component);
  }

  public static DialogNotificationPermissionBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = f.a;
    // Forwards to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited ViewDataBinding.bind is keyed by this layout's ID, and its result is cast to
    // this type.
    return (DialogNotificationPermissionBinding)bind(component, view, R.layout.dialog_notification_permission);
  }
}

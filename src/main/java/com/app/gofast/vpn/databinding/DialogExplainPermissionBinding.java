/*
 * Binds the dialog_explain_permission layout: a root ConstraintLayout, two buttons and two text
 * views. inflate inflates the layout unattached, adds it to the parent only when asked, and calls
 * bind. bind checks each child id in order and throws a NullPointerException naming the first one
 * it cannot find. The layoutRoot field refers to the same object as the root returned by getRoot,
 * so the two can be used interchangeably.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class DialogExplainPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnPermission;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView txtSub;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reachable only from bind, so all five views are non-null when it runs.
   */
  private DialogExplainPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatButton btnPermission,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView txtSub,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPermission = btnPermission;
    this.layoutRoot = layoutRoot;
    this.txtSub = txtSub;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so the returned view is the layout root; any
    // attaching happens in the addView step that follows.
    View root = inflater.inflate(R.layout.dialog_explain_permission, parent, false);
    // A parent must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainPermissionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that failed, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.btnCancel;
      // btnCancel is cast to a text view, not a button; its type here must match what the layout
      // declares under this id.
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPermission;
      AppCompatButton btnPermission = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      // Taken directly rather than searched for, because findChildViewById looks only below
      // rootView and would never return the root itself. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.txtSub;
      AppCompatTextView txtSub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and layoutRoot are the same reference, passed twice.
      return new DialogExplainPermissionBinding((ConstraintLayout) rootView, btnCancel,
          btnPermission, layoutRoot, txtSub, txtTitle);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_open_rating_process layout. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind looks up seven required
 * children by id and hands them, with the root, to the private constructor. Callers then reach the
 * views through the public final fields and getRoot. A binding is created only when every child is
 * found, so none of its fields is null.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class DialogOpenRatingProcessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBad;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ConstraintLayout btnGood;

  @NonNull
  public final ConstraintLayout layoutEarth;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPlannetSad;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogOpenRatingProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBad, @NonNull AppCompatTextView btnCancel,
      @NonNull ConstraintLayout btnGood, @NonNull ConstraintLayout layoutEarth,
      @NonNull LinearLayout layoutInfo, @NonNull ConstraintLayout layoutPlannetSad,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBad = btnBad;
    this.btnCancel = btnCancel;
    this.btnGood = btnGood;
    this.layoutEarth = layoutEarth;
    this.layoutInfo = layoutInfo;
    this.layoutPlannetSad = layoutPlannetSad;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRatingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params from a container, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRatingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attaching is always
    // left to the step below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.dialog_open_rating_process, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRatingProcessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a child is missing the labeled break
    // leaves id naming that child. Example: if btnBad is found but btnCancel is not, the block
    // exits with id = R.id.btnCancel, and layoutEarth and later ids are never searched.
    missingId: {
      id = R.id.btnBad;
      ConstraintLayout btnBad = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBad == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGood;
      ConstraintLayout btnGood = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.layoutEarth;
      ConstraintLayout layoutEarth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEarth == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPlannetSad;
      ConstraintLayout layoutPlannetSad = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlannetSad == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new DialogOpenRatingProcessBinding((ConstraintLayout) rootView, btnBad, btnCancel,
          btnGood, layoutEarth, layoutInfo, layoutPlannetSad, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // exception names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

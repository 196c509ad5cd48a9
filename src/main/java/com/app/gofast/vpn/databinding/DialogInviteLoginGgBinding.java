/*
 * Holds the views of the dialog_invite_login_gg layout: the root ConstraintLayout plus an image
 * and a title text. inflate creates the view tree and passes its root to bind. bind looks up each
 * child by id and throws if one is missing, so a returned binding always has non-null fields.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class DialogInviteLoginGgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogoGG;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so every instance goes through bind and its check for missing views.
   */
  private DialogInviteLoginGgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLogoGG, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgLogoGG = imgLogoGG;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteLoginGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteLoginGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. When
    // attaching is requested, the root is added by hand below, before the children are looked up.
    View root = inflater.inflate(R.layout.dialog_invite_login_gg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteLoginGgBinding bind(@NonNull View rootView) {
    // id always holds the view id being looked up, so after a break it names the view that was not
    // found. Example: if textTitle is absent, the exception message ends with the resource name of
    // R.id.textTitle.
    int id;
    missingId: {
      id = R.id.imgLogoGG;
      AppCompatImageView imgLogoGG = ViewBindings.findChildViewById(rootView, R.id.imgLogoGG);
      if (imgLogoGG == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // with ClassCastException.
      return new DialogInviteLoginGgBinding((ConstraintLayout) rootView, imgLogoGG, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the dialog_invite_login_google layout: a logo image, a next image, a title
 * and a subtitle. The root ConstraintLayout is exposed both through getRoot and as layoutRoot.
 * inflate builds the view tree and hands its root to bind, which resolves the children in order.
 * If a child is missing, bind throws NullPointerException naming the first id it cannot find, so
 * every returned binding has all fields set.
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

public final class DialogInviteLoginGoogleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogoGG;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private; bind is the only caller, so all fields are non-null whenever an instance exists.
   */
  private DialogInviteLoginGoogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLogoGG, @NonNull AppCompatImageView imgNext,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView subtextTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgLogoGG = imgLogoGG;
    this.imgNext = imgNext;
    this.layoutRoot = layoutRoot;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteLoginGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteLoginGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true, the root is added
    // explicitly before bind runs.
    View root = inflater.inflate(R.layout.dialog_invite_login_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteLoginGoogleBinding bind(@NonNull View rootView) {
    // Set before each lookup. When a lookup returns null, the break leaves id on that view, and
    // the message below is built from its resource name.
    int id;
    missingId: {
      id = R.id.imgLogoGG;
      AppCompatImageView imgLogoGG = ViewBindings.findChildViewById(rootView, R.id.imgLogoGG);
      if (imgLogoGG == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, R.id.imgNext);
      if (imgNext == null) {
        break missingId;
      }

      // The root view itself is the layoutRoot view.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.subtextTitle;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, R.id.subtextTitle);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutRoot, so getRoot() and layoutRoot
      // return the same object.
      return new DialogInviteLoginGoogleBinding((ConstraintLayout) rootView, imgLogoGG, imgNext,
          layoutRoot, subtextTitle, textTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns an inflated dialog_connect_success layout into an object whose final fields point at its
 * fifteen named child views. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to a parent, and then hands the root to bind. bind looks up each child id in
 * a fixed order and casts it to its declared type. Only when every id is found does bind call the
 * private constructor. The first id that is missing stops the lookups and raises a
 * NullPointerException that names that id, so a returned instance never holds a null field.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class DialogConnectSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogoVip;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llServerDownLoad;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvLocationName;

  @NonNull
  public final AppCompatTextView tvServer;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTrafficDownload;

  @NonNull
  public final AppCompatTextView tvTrafficUpload;

  @NonNull
  public final TextView tvUnitDownload;

  @NonNull
  public final TextView tvUnitUpload;

  @NonNull
  public final AppCompatTextView tvUpload;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * passed through its null checks first.
   */
  private DialogConnectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLogoVip, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llServerDownLoad,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvLocationName,
      @NonNull AppCompatTextView tvServer, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTrafficDownload, @NonNull AppCompatTextView tvTrafficUpload,
      @NonNull TextView tvUnitDownload, @NonNull TextView tvUnitUpload,
      @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.imgLogoVip = imgLogoVip;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.llServerDownLoad = llServerDownLoad;
    this.textTitle = textTitle;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvLocationName = tvLocationName;
    this.tvServer = tvServer;
    this.tvTime = tvTime;
    this.tvTrafficDownload = tvTrafficDownload;
    this.tvTrafficUpload = tvTrafficUpload;
    this.tvUnitDownload = tvUnitDownload;
    this.tvUnitUpload = tvUnitUpload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer view of the layout; the child fields all sit somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static DialogConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params, so the
    // root's layout_* XML attributes only take effect once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the value stays the
    // layout's own root rather than the parent; the parent is used only to size layout params.
    // Attaching is done separately by the addView below.
    View root = inflater.inflate(R.layout.dialog_connect_success, parent, false);
    // A caller that passes true must also pass a non-null parent, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectSuccessBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so after a break it still names the view that was
    // not found.
    int id;
    // A break from any step below skips the constructor call and falls through to the error path
    // after the block.
    missingId: {
      id = R.id.imgLogoVip;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null if rootView is not a ViewGroup; in that case the first lookup, imgLogoVip, is
      // the one reported. The cast assumes the layout gives this id this view type; a different
      // type throws ClassCastException instead of breaking.
      AppCompatImageView imgLogoVip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogoVip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Example: if imgLogoVip and ivBack are found but this lookup returns null, id is still
      // R.id.linearLayout when the break happens, so the thrown message names linearLayout.
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llServerDownLoad;
      LinearLayout llServerDownLoad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llServerDownLoad == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      AppCompatTextView tvLocationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvServer;
      AppCompatTextView tvServer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrafficDownload;
      AppCompatTextView tvTrafficDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDownload == null) {
        break missingId;
      }

      id = R.id.tvTrafficUpload;
      AppCompatTextView tvTrafficUpload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficUpload == null) {
        break missingId;
      }

      id = R.id.tvUnitDownload;
      // Declared as a plain TextView, unlike the AppCompat types around it, so the cast only needs
      // the view to be some TextView.
      TextView tvUnitDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDownload == null) {
        break missingId;
      }

      id = R.id.tvUnitUpload;
      TextView tvUnitUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnitUpload == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      AppCompatTextView tvUpload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast requires the root view
      // itself to be a ConstraintLayout.
      return new DialogConnectSuccessBinding((ConstraintLayout) rootView, imgLogoVip, ivBack,
          linearLayout, llServerDownLoad, textTitle, tvDownload, tvDuration, tvLocationName,
          tvServer, tvTime, tvTrafficDownload, tvTrafficUpload, tvUnitDownload, tvUnitUpload,
          tvUpload);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name of the first missing view only; views later in the lookup
    // order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_item_country layout: a ConstraintLayout root with two image views and a text
 * view. inflate builds the tree and calls bind. bind looks the children up by ID in order, uses
 * the root itself as layoutItem, and throws on the first missing view. The three-argument inflate
 * takes a parent, so the root can receive that parent's layout params.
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
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/** A view binding for {@code R.layout.layout_item_country}. */
public final class LayoutItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgChoose;

  @NonNull
  public final ShapeableImageView imgLogoLocation;

  /**
   * Same object as rootView; bind takes it from the root without an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView nameCountry;

  private LayoutItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgChoose, @NonNull ShapeableImageView imgLogoLocation,
      @NonNull ConstraintLayout layoutItem, @NonNull AppCompatTextView nameCountry) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.imgLogoLocation = imgLogoLocation;
    this.layoutItem = layoutItem;
    this.nameCountry = nameCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only on request, so the method always binds the layout
    // root. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break reports the first missing view in the
    // order img_choose, imgLogoLocation, name_country.
    missingId: {
      id = R.ViewIds.img_choose;
      AppCompatImageView imgChoose = ViewBindings.findChildViewById(rootView, R.ViewIds.img_choose);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.ViewIds.imgLogoLocation;
      ShapeableImageView imgLogoLocation = ViewBindings.findChildViewById(rootView, R.ViewIds.imgLogoLocation);
      if (imgLogoLocation == null) {
        break missingId;
      }

      // No lookup and no change to id here. If name_country turns out to be absent, id is set to
      // it before that lookup, so the message still names the right view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.ViewIds.name_country;
      AppCompatTextView nameCountry = ViewBindings.findChildViewById(rootView, R.ViewIds.name_country);
      if (nameCountry == null) {
        break missingId;
      }

      return new LayoutItemCountryBinding((ConstraintLayout) rootView, imgChoose, imgLogoLocation,
          layoutItem, nameCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException carrying its resource name, so bind never returns
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

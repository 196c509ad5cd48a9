/*
 * Binds the fragment_splash layout. inflate builds the view tree and passes it to bind, which
 * finds two AppCompatImageView children by ID and uses the ConstraintLayout root itself as the
 * splash field. If either child is absent, bind throws a NullPointerException naming that ID.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

/** A view binding for {@code R.layout.fragment_splash}. */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icAnimSplash;

  @NonNull
  public final AppCompatImageView iconVpn;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout splash;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icAnimSplash, @NonNull AppCompatImageView iconVpn,
      @NonNull ConstraintLayout splash) {
    this.rootView = rootView;
    this.icAnimSplash = icAnimSplash;
    this.iconVpn = iconVpn;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent, and
    // attachment is left to the branch below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if icAnimSplash is found but iconVpn is absent,
    // the error names iconVpn's ID.
    missingId: {
      id = R.ViewIds.icAnimSplash;
      AppCompatImageView icAnimSplash = ViewBindings.findChildViewById(rootView, R.ViewIds.icAnimSplash);
      if (icAnimSplash == null) {
        break missingId;
      }

      id = R.ViewIds.iconVpn;
      AppCompatImageView iconVpn = ViewBindings.findChildViewById(rootView, R.ViewIds.iconVpn);
      if (iconVpn == null) {
        break missingId;
      }

      // Only the cast can fail here, with ClassCastException if the root is not a
      // ConstraintLayout. id is left untouched because no lookup happens.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      return new FragmentSplashBinding((ConstraintLayout) rootView, icAnimSplash, iconVpn, splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

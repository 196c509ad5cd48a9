/*
 * Wraps the activity_main layout in a view binding. inflate builds the view tree, and bind looks
 * up three child views by id, throwing if any one of them is absent. The root ConstraintLayout
 * serves both as the value of getRoot() and as the container field. All fields are final and set
 * only in the private constructor, so each binding matches exactly one inflated tree.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

  /**
   * The root view of this binding class.
   */
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself rather than searching for a child.
   */
  public final ConstraintLayout container;

  /**
   * The view corresponding to the {@code containerAd} view ID.
   */
  public final FrameLayout containerAd;

  /**
   * The view corresponding to the {@code linear} view ID.
   */
  public final LinearLayout linear;

  /**
   * The view corresponding to the {@code nav_host_fragment} view ID.
   */
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(
      ConstraintLayout rootView,
      ConstraintLayout container,
      FrameLayout containerAd,
      LinearLayout linear,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.container = container;
    this.containerAd = containerAd;
    this.linear = linear;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand. A given parent therefore still
    // supplies layout params, and parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. On the first missing view the break leaves id
    // holding that view's id, and the code after the block uses it for the message.
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerAd;
      // Views are checked in the order containerAd, linear, nav_host_fragment, so only the first
      // missing one is reported.
      FrameLayout containerAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.containerAd);
      if (containerAd == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, containerAd, linear,
          navHostFragment);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_choose_location layout to typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up an AppCompatImageView, a ConstraintLayout,
 * a ProgressBar and a RecyclerView by ID under a RelativeLayout root, then hands them to the
 * private constructor. Both inflate overloads end in bind, so a missing view fails the same way
 * whichever entry point is used.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

/** A view binding for {@code R.layout.fragment_choose_location}. */
public final class FragmentChooseLocationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvListServer;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private FragmentChooseLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout layoutTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvListServer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutTitle = layoutTitle;
    this.progressBar = progressBar;
    this.rcvListServer = rcvListServer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; a non-null parent still supplies layout params. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. For example, if btnClose is found but layoutTitle is absent, the message names
    // layoutTitle's resource.
    missingId: {
      id = R.ViewIds.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, R.ViewIds.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.ViewIds.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.rcv_list_server;
      RecyclerView rcvListServer = ViewBindings.findChildViewById(rootView, R.ViewIds.rcv_list_server);
      if (rcvListServer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentChooseLocationBinding((RelativeLayout) rootView, btnClose, layoutTitle,
          progressBar, rcvListServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

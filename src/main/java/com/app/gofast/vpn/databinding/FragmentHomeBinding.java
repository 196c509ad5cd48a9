/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, to 35 public view fields plus
 * the private root. inflate turns the layout resource into a view tree and passes it to bind. bind
 * looks up 34 children by ID in a fixed order and stops at the first one that is absent; otherwise
 * it hands every view to the private constructor. The root is stored twice, as rootView for
 * getRoot and as layoutHomeFragment, so layoutHomeFragment is never looked up by ID.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.gofast.vpn.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/** A view binding for {@code R.layout.fragment_home}. */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object stored in
   * layoutHomeFragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a non-null result in bind, so
   * callers can use the fields without null checks for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView bgConnected;

  @NonNull
  public final AppCompatImageView btnConnect;

  /**
   * btnIAP and btnInviteGG are typed as ConstraintLayout. The view under each ID must therefore be
   * a ConstraintLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnIAP;

  @NonNull
  public final ConstraintLayout btnInviteGG;

  @NonNull
  public final AppCompatImageView btnMenuLeft;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView iconAds;

  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgLogoGG;

  /**
   * Typed as the Material ShapeableImageView rather than AppCompatImageView, so the layout's view
   * under this ID must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imgLogoLocation;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgNextCircle;

  @NonNull
  public final AppCompatImageView imgUpload;

  /**
   * Not found by ID: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutHomeFragment;

  @NonNull
  public final ConstraintLayout layoutSelectLocation;

  @NonNull
  public final ConstraintLayout layoutSpeedTraffic;

  /**
   * A Lottie animation view. If this ID points at another widget type, bind fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final AppCompatTextView subtextIap;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvCurrentLocation;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvLocationName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeFreeRemain;

  @NonNull
  public final AppCompatTextView tvTrafficDownload;

  @NonNull
  public final AppCompatTextView tvTrafficUpload;

  /**
   * tvUnitDownload and tvUnitUpload are the only fields declared as plain TextView, so any
   * TextView subclass in the layout satisfies them.
   */
  @NonNull
  public final TextView tvUnitDownload;

  @NonNull
  public final TextView tvUnitUpload;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final AppCompatTextView txtTitleIap;

  /**
   * Last in bind's lookup order, so it is reported missing only when every earlier ID was found.
   */
  @NonNull
  public final ConstraintLayout viewInfoConnected;

  /**
   * Private: instances come only from bind, which supplies non-null views. The constructor just
   * copies the references and does no checks of its own.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgConnected, @NonNull AppCompatImageView btnConnect,
      @NonNull ConstraintLayout btnIAP, @NonNull ConstraintLayout btnInviteGG,
      @NonNull AppCompatImageView btnMenuLeft, @NonNull AppCompatImageView btnNext,
      @NonNull AppCompatImageView iconAds, @NonNull AppCompatImageView imgCrown,
      @NonNull AppCompatImageView imgDownload, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgLogoGG, @NonNull ShapeableImageView imgLogoLocation,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgNextCircle,
      @NonNull AppCompatImageView imgUpload, @NonNull ConstraintLayout layoutHomeFragment,
      @NonNull ConstraintLayout layoutSelectLocation, @NonNull ConstraintLayout layoutSpeedTraffic,
      @NonNull LottieAnimationView progress, @NonNull AppCompatTextView subtextIap,
      @NonNull AppCompatTextView subtextTitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvCurrentLocation, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvLocationName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeFreeRemain,
      @NonNull AppCompatTextView tvTrafficDownload, @NonNull AppCompatTextView tvTrafficUpload,
      @NonNull TextView tvUnitDownload, @NonNull TextView tvUnitUpload,
      @NonNull AppCompatTextView tvUpload, @NonNull AppCompatTextView txtTitleIap,
      @NonNull ConstraintLayout viewInfoConnected) {
    this.rootView = rootView;
    this.bgConnected = bgConnected;
    this.btnConnect = btnConnect;
    this.btnIAP = btnIAP;
    this.btnInviteGG = btnInviteGG;
    this.btnMenuLeft = btnMenuLeft;
    this.btnNext = btnNext;
    this.iconAds = iconAds;
    this.imgCrown = imgCrown;
    this.imgDownload = imgDownload;
    this.imgLogo = imgLogo;
    this.imgLogoGG = imgLogoGG;
    this.imgLogoLocation = imgLogoLocation;
    this.imgNext = imgNext;
    this.imgNextCircle = imgNextCircle;
    this.imgUpload = imgUpload;
    this.layoutHomeFragment = layoutHomeFragment;
    this.layoutSelectLocation = layoutSelectLocation;
    this.layoutSpeedTraffic = layoutSpeedTraffic;
    this.progress = progress;
    this.subtextIap = subtextIap;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDownload = tvDownload;
    this.tvLocationName = tvLocationName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeFreeRemain = tvTimeFreeRemain;
    this.tvTrafficDownload = tvTrafficDownload;
    this.tvTrafficUpload = tvTrafficUpload;
    this.tvUnitDownload = tvUnitDownload;
    this.tvUnitUpload = tvUnitUpload;
    this.tvUpload = tvUpload;
    this.txtTitleIap = txtTitleIap;
    this.viewInfoConnected = viewInfoConnected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding; the returned value is fixed at construction and never changes.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // and bind gets the right view. A non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, the parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labeled block
    // it names the view that was missing.
    int id;
    // A break skips the return at the end of this block and falls through to the error path below.
    // The block cannot complete normally, because its last statement is a return.
    missingId: {
      id = R.ViewIds.bgConnected;
      // The lookup's result is cast to the declared type on assignment. A wrong widget type
      // therefore shows up here as ClassCastException, not as null.
      AppCompatImageView bgConnected = ViewBindings.findChildViewById(rootView, R.ViewIds.bgConnected);
      if (bgConnected == null) {
        break missingId;
      }

      id = R.ViewIds.btnConnect;
      AppCompatImageView btnConnect = ViewBindings.findChildViewById(rootView, R.ViewIds.btnConnect);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.ViewIds.btnIAP;
      ConstraintLayout btnIAP = ViewBindings.findChildViewById(rootView, R.ViewIds.btnIAP);
      if (btnIAP == null) {
        break missingId;
      }

      id = R.ViewIds.btnInviteGG;
      ConstraintLayout btnInviteGG = ViewBindings.findChildViewById(rootView, R.ViewIds.btnInviteGG);
      if (btnInviteGG == null) {
        break missingId;
      }

      id = R.ViewIds.btnMenuLeft;
      AppCompatImageView btnMenuLeft = ViewBindings.findChildViewById(rootView, R.ViewIds.btnMenuLeft);
      if (btnMenuLeft == null) {
        break missingId;
      }

      id = R.ViewIds.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, R.ViewIds.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.ViewIds.iconAds;
      AppCompatImageView iconAds = ViewBindings.findChildViewById(rootView, R.ViewIds.iconAds);
      if (iconAds == null) {
        break missingId;
      }

      id = R.ViewIds.imgCrown;
      AppCompatImageView imgCrown = ViewBindings.findChildViewById(rootView, R.ViewIds.imgCrown);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.ViewIds.imgDownload;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, R.ViewIds.imgDownload);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.ViewIds.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, R.ViewIds.imgLogo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgLogoGG;
      AppCompatImageView imgLogoGG = ViewBindings.findChildViewById(rootView, R.ViewIds.imgLogoGG);
      if (imgLogoGG == null) {
        break missingId;
      }

      id = R.ViewIds.imgLogoLocation;
      ShapeableImageView imgLogoLocation = ViewBindings.findChildViewById(rootView, R.ViewIds.imgLogoLocation);
      if (imgLogoLocation == null) {
        break missingId;
      }

      id = R.ViewIds.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, R.ViewIds.imgNext);
      if (imgNext == null) {
        break missingId;
      }

      id = R.ViewIds.imgNextCircle;
      AppCompatImageView imgNextCircle = ViewBindings.findChildViewById(rootView, R.ViewIds.imgNextCircle);
      if (imgNextCircle == null) {
        break missingId;
      }

      id = R.ViewIds.imgUpload;
      AppCompatImageView imgUpload = ViewBindings.findChildViewById(rootView, R.ViewIds.imgUpload);
      if (imgUpload == null) {
        break missingId;
      }

      // Only the cast can fail here, with ClassCastException if the root is not a
      // ConstraintLayout. id is not updated because no lookup happens; the next step sets it to
      // layoutSelectLocation before searching.
      ConstraintLayout layoutHomeFragment = (ConstraintLayout) rootView;

      id = R.ViewIds.layoutSelectLocation;
      ConstraintLayout layoutSelectLocation = ViewBindings.findChildViewById(rootView, R.ViewIds.layoutSelectLocation);
      if (layoutSelectLocation == null) {
        break missingId;
      }

      id = R.ViewIds.layoutSpeedTraffic;
      ConstraintLayout layoutSpeedTraffic = ViewBindings.findChildViewById(rootView, R.ViewIds.layoutSpeedTraffic);
      if (layoutSpeedTraffic == null) {
        break missingId;
      }

      id = R.ViewIds.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, R.ViewIds.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.ViewIds.subtextIap;
      AppCompatTextView subtextIap = ViewBindings.findChildViewById(rootView, R.ViewIds.subtextIap);
      if (subtextIap == null) {
        break missingId;
      }

      id = R.ViewIds.subtextTitle;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.subtextTitle);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.ViewIds.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvCurrentLocation;
      AppCompatTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, R.ViewIds.tvCurrentLocation);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.ViewIds.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, R.ViewIds.tvDownload);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.ViewIds.tvLocationName;
      AppCompatTextView tvLocationName = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLocationName);
      if (tvLocationName == null) {
        break missingId;
      }

      // Example: if every view up to tvLocationName is found but tvStatus is absent, id equals
      // R.ViewIds.tvStatus at the break. The exception message then ends with the resource name
      // that getResourceName gives for that ID.
      id = R.ViewIds.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, R.ViewIds.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.ViewIds.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewIds.tvTimeFreeRemain;
      AppCompatTextView tvTimeFreeRemain = ViewBindings.findChildViewById(rootView, R.ViewIds.tvTimeFreeRemain);
      if (tvTimeFreeRemain == null) {
        break missingId;
      }

      id = R.ViewIds.tvTrafficDownload;
      AppCompatTextView tvTrafficDownload = ViewBindings.findChildViewById(rootView, R.ViewIds.tvTrafficDownload);
      if (tvTrafficDownload == null) {
        break missingId;
      }

      id = R.ViewIds.tvTrafficUpload;
      AppCompatTextView tvTrafficUpload = ViewBindings.findChildViewById(rootView, R.ViewIds.tvTrafficUpload);
      if (tvTrafficUpload == null) {
        break missingId;
      }

      id = R.ViewIds.tvUnitDownload;
      TextView tvUnitDownload = ViewBindings.findChildViewById(rootView, R.ViewIds.tvUnitDownload);
      if (tvUnitDownload == null) {
        break missingId;
      }

      id = R.ViewIds.tvUnitUpload;
      TextView tvUnitUpload = ViewBindings.findChildViewById(rootView, R.ViewIds.tvUnitUpload);
      if (tvUnitUpload == null) {
        break missingId;
      }

      id = R.ViewIds.tvUpload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, R.ViewIds.tvUpload);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitleIap;
      AppCompatTextView txtTitleIap = ViewBindings.findChildViewById(rootView, R.ViewIds.txtTitleIap);
      if (txtTitleIap == null) {
        break missingId;
      }

      id = R.ViewIds.viewInfoConnected;
      ConstraintLayout viewInfoConnected = ViewBindings.findChildViewById(rootView, R.ViewIds.viewInfoConnected);
      if (viewInfoConnected == null) {
        break missingId;
      }

      // Reached only when all 34 lookups have succeeded. rootView is cast again and yields the
      // same object already held in layoutHomeFragment.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgConnected, btnConnect, btnIAP,
          btnInviteGG, btnMenuLeft, btnNext, iconAds, imgCrown, imgDownload, imgLogo, imgLogoGG,
          imgLogoLocation, imgNext, imgNextCircle, imgUpload, layoutHomeFragment, layoutSelectLocation,
          layoutSpeedTraffic, progress, subtextIap, subtextTitle, textTitle, tvCurrentLocation,
          tvDownload, tvLocationName, tvStatus, tvTime, tvTimeFreeRemain, tvTrafficDownload,
          tvTrafficUpload, tvUnitDownload, tvUnitUpload, tvUpload, txtTitleIap, viewInfoConnected);
    }
    // Turns the stored ID into its resource name for the message, using the resources of the root
    // view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout missing any required view fail at
    // bind time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

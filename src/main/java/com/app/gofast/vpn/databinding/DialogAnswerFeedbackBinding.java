/*
 * Gives typed access to the views of the dialog_answer_feedback layout. Either inflate method
 * builds the view tree without attaching it, optionally adds it to the parent, and passes the root
 * to bind. bind resolves every child by id in a fixed order and either builds an instance or
 * throws an exception naming the first id it could not find. The constructor is private, so
 * instances exist only after all seventeen children were found. Every reference is final and set
 * once, so it keeps pointing at the views present when bind ran.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAnswerFeedbackBinding implements ViewBinding {
  /**
   * The One to Four sets of LinearLayout, text view and image view fields are resolved
   * independently by their own ids. Nothing in this class ties a tick to its row or content text.
   */
  public final AppCompatButton btnNo;

  public final AppCompatButton btnYes;

  public final AppCompatTextView contentFeedbackFour;

  public final AppCompatTextView contentFeedbackOne;

  public final AppCompatTextView contentFeedbackThree;

  public final AppCompatTextView contentFeedbackTwo;

  public final LinearLayout feedbackFour;

  public final LinearLayout feedbackOne;

  public final LinearLayout feedbackThree;

  public final LinearLayout feedbackTwo;

  public final AppCompatEditText inputEmail;

  public final AppCompatEditText inputFeedback;

  public final AppCompatImageView tickFour;

  public final AppCompatImageView tickOne;

  public final AppCompatImageView tickThree;

  public final AppCompatImageView tickTwo;

  public final AppCompatTextView txtTitle;

  /**
   * Held privately and exposed through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, and it passes views that have already been checked for null, so no field
   * of a returned binding is null.
   */
  private DialogAnswerFeedbackBinding(
      ConstraintLayout rootView,
      AppCompatButton btnNo,
      AppCompatButton btnYes,
      AppCompatTextView contentFeedbackFour,
      AppCompatTextView contentFeedbackOne,
      AppCompatTextView contentFeedbackThree,
      AppCompatTextView contentFeedbackTwo,
      LinearLayout feedbackFour,
      LinearLayout feedbackOne,
      LinearLayout feedbackThree,
      LinearLayout feedbackTwo,
      AppCompatEditText inputEmail,
      AppCompatEditText inputFeedback,
      AppCompatImageView tickFour,
      AppCompatImageView tickOne,
      AppCompatImageView tickThree,
      AppCompatImageView tickTwo,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.contentFeedbackFour = contentFeedbackFour;
    this.contentFeedbackOne = contentFeedbackOne;
    this.contentFeedbackThree = contentFeedbackThree;
    this.contentFeedbackTwo = contentFeedbackTwo;
    this.feedbackFour = feedbackFour;
    this.feedbackOne = feedbackOne;
    this.feedbackThree = feedbackThree;
    this.feedbackTwo = feedbackTwo;
    this.inputEmail = inputEmail;
    this.inputFeedback = inputFeedback;
    this.tickFour = tickFour;
    this.tickOne = tickOne;
    this.tickThree = tickThree;
    this.tickTwo = tickTwo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no parent from which to derive layout parameters, so the
    // root's own layout_* attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than the
    // parent. The parent, when given, is used only for layout parameters, and the root is then
    // added by hand.
    View root = inflater.inflate(R.layout.dialog_answer_feedback, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still holding the
    // failing id. For example, if btnYes is absent, id equals R.ViewIds.btnYes and the message
    // names that resource. Only a full run reaches the return.
    missingId: {
      id = R.ViewIds.btnNo;
      // ViewBindings.findChildViewById searches the root's children, not the root itself. A view
      // found with the right id but a different type fails the implicit cast with
      // ClassCastException instead of reaching the missing-view path.
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.ViewIds.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.ViewIds.contentFeedbackFour;
      AppCompatTextView contentFeedbackFour = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedbackFour == null) {
        break missingId;
      }

      id = R.ViewIds.contentFeedbackOne;
      AppCompatTextView contentFeedbackOne = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedbackOne == null) {
        break missingId;
      }

      id = R.ViewIds.contentFeedbackThree;
      AppCompatTextView contentFeedbackThree = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedbackThree == null) {
        break missingId;
      }

      id = R.ViewIds.contentFeedbackTwo;
      AppCompatTextView contentFeedbackTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedbackTwo == null) {
        break missingId;
      }

      id = R.ViewIds.feedbackFour;
      LinearLayout feedbackFour = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFour == null) {
        break missingId;
      }

      id = R.ViewIds.feedbackOne;
      LinearLayout feedbackOne = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOne == null) {
        break missingId;
      }

      id = R.ViewIds.feedbackThree;
      LinearLayout feedbackThree = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThree == null) {
        break missingId;
      }

      id = R.ViewIds.feedbackTwo;
      LinearLayout feedbackTwo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTwo == null) {
        break missingId;
      }

      id = R.ViewIds.inputEmail;
      AppCompatEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.ViewIds.inputFeedback;
      AppCompatEditText inputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.tickFour;
      AppCompatImageView tickFour = ViewBindings.findChildViewById(rootView, id);
      if (tickFour == null) {
        break missingId;
      }

      id = R.ViewIds.tickOne;
      AppCompatImageView tickOne = ViewBindings.findChildViewById(rootView, id);
      if (tickOne == null) {
        break missingId;
      }

      id = R.ViewIds.tickThree;
      AppCompatImageView tickThree = ViewBindings.findChildViewById(rootView, id);
      if (tickThree == null) {
        break missingId;
      }

      id = R.ViewIds.tickTwo;
      AppCompatImageView tickTwo = ViewBindings.findChildViewById(rootView, id);
      if (tickTwo == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // root of the wrong type.
      return new DialogAnswerFeedbackBinding((ConstraintLayout) rootView, btnNo, btnYes,
          contentFeedbackFour, contentFeedbackOne, contentFeedbackThree, contentFeedbackTwo,
          feedbackFour, feedbackOne, feedbackThree, feedbackTwo, inputEmail, inputFeedback,
          tickFour, tickOne, tickThree, tickTwo, txtTitle);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

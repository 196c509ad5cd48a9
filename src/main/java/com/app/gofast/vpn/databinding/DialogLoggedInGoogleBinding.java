/*
 * Binds the views of the dialog_logged_in_google layout to typed final fields, so callers reach
 * each child without doing their own lookups. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind can also be called directly on a root
 * that is already inflated. It fetches every required child by ID in a fixed order and builds the
 * object only when all of them are found; the first one missing aborts with an exception that
 * names its ID. Once built, the object holds no other state and only exposes the views it was
 * given.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;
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

import com.app.gofast.vpn.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/** Binding for dialog_logged_in_google.xml */
public final class DialogLoggedInGoogleBinding implements ViewBinding {

    /**
     * Root returned by getRoot. bind gets it by casting the view it is passed, so the top element
     * of the layout has to be a ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView btnCancel;
    @NonNull public final AppCompatImageView btnSignOut;
    @NonNull public final ConstraintLayout btnVip;
    @NonNull public final ShapeableImageView imgAvatar;
    @NonNull public final AppCompatImageView imgCrown;
    @NonNull public final ConstraintLayout layoutGG;
    @NonNull public final ConstraintLayout layoutInfoAccountGg;
    /**
     * Not looked up by ID: bind assigns the root itself here, so this field and getRoot always
     * return the same object.
     */
    @NonNull public final ConstraintLayout layoutRoot;
    @NonNull public final View lineSpace;
    @NonNull public final AppCompatTextView txtContentPlan;
    @NonNull public final AppCompatTextView txtEmail;
    @NonNull public final AppCompatTextView txtEmailContact;
    @NonNull public final AppCompatTextView txtNameEmail;
    @NonNull public final AppCompatTextView txtPolicy;
    @NonNull public final AppCompatTextView txtUserName;
    @NonNull public final AppCompatTextView txtYourPlan;

    /**
     * Private, so instances come only from bind, which has already null-checked every view; the
     * constructor just stores them.
     */
    private DialogLoggedInGoogleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull AppCompatImageView btnSignOut,
            @NonNull ConstraintLayout btnVip, @NonNull ShapeableImageView imgAvatar,
            @NonNull AppCompatImageView imgCrown, @NonNull ConstraintLayout layoutGG,
            @NonNull ConstraintLayout layoutInfoAccountGg, @NonNull ConstraintLayout layoutRoot,
            @NonNull View lineSpace, @NonNull AppCompatTextView txtContentPlan,
            @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtEmailContact,
            @NonNull AppCompatTextView txtNameEmail, @NonNull AppCompatTextView txtPolicy,
            @NonNull AppCompatTextView txtUserName, @NonNull AppCompatTextView txtYourPlan) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSignOut = btnSignOut;
        this.btnVip = btnVip;
        this.imgAvatar = imgAvatar;
        this.imgCrown = imgCrown;
        this.layoutGG = layoutGG;
        this.layoutInfoAccountGg = layoutInfoAccountGg;
        this.layoutRoot = layoutRoot;
        this.lineSpace = lineSpace;
        this.txtContentPlan = txtContentPlan;
        this.txtEmail = txtEmail;
        this.txtEmailContact = txtEmailContact;
        this.txtNameEmail = txtNameEmail;
        this.txtPolicy = txtPolicy;
        this.txtUserName = txtUserName;
        this.txtYourPlan = txtYourPlan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoggedInGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoggedInGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, and that root is what bind needs. Passing parent still lets the
        // inflater build layout params that suit it. When attachToParent is true, parent must not
        // be null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_logged_in_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoggedInGoogleBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and updated before each lookup, so after a
        // break it still holds the ID that failed. Example: if btnVip is absent, btnCancel and
        // btnSignOut were already found, and id equals R.ViewIds.btnVip when control leaves the
        // block.
        int id;
        missingId: {
            id = R.ViewIds.btnCancel;
            // findChildViewById searches the children of rootView but not rootView itself, so none
            // of these IDs can match the root. A view of a different type under a matching ID
            // fails the cast with ClassCastException instead of reaching the null check.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.ViewIds.btnSignOut;
            AppCompatImageView btnSignOut = ViewBindings.findChildViewById(rootView, id);
            if (btnSignOut == null) {
                break missingId;
            }

            id = R.ViewIds.btnVip;
            ConstraintLayout btnVip = ViewBindings.findChildViewById(rootView, id);
            if (btnVip == null) {
                break missingId;
            }

            id = R.ViewIds.imgAvatar;
            ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.ViewIds.imgCrown;
            AppCompatImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
            if (imgCrown == null) {
                break missingId;
            }

            id = R.ViewIds.layoutGG;
            ConstraintLayout layoutGG = ViewBindings.findChildViewById(rootView, id);
            if (layoutGG == null) {
                break missingId;
            }

            id = R.ViewIds.layoutInfoAccountGg;
            ConstraintLayout layoutInfoAccountGg = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoAccountGg == null) {
                break missingId;
            }

            // layoutRoot is the root cast directly instead of looked up, so it needs no null
            // check. A root of another type throws ClassCastException here, but only once the
            // seven lookups before it have succeeded.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.ViewIds.lineSpace;
            View lineSpace = ViewBindings.findChildViewById(rootView, id);
            if (lineSpace == null) {
                break missingId;
            }

            id = R.ViewIds.txtContentPlan;
            AppCompatTextView txtContentPlan = ViewBindings.findChildViewById(rootView, id);
            if (txtContentPlan == null) {
                break missingId;
            }

            id = R.ViewIds.txtEmail;
            AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.ViewIds.txtEmailContact;
            AppCompatTextView txtEmailContact = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailContact == null) {
                break missingId;
            }

            id = R.ViewIds.txtNameEmail;
            AppCompatTextView txtNameEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtNameEmail == null) {
                break missingId;
            }

            id = R.ViewIds.txtPolicy;
            AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
            if (txtPolicy == null) {
                break missingId;
            }

            id = R.ViewIds.txtUserName;
            AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.ViewIds.txtYourPlan;
            AppCompatTextView txtYourPlan = ViewBindings.findChildViewById(rootView, id);
            if (txtYourPlan == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // field, which gives the same object as layoutRoot.
            return new DialogLoggedInGoogleBinding((ConstraintLayout) rootView, btnCancel,
                    btnSignOut, btnVip, imgAvatar, imgCrown, layoutGG, layoutInfoAccountGg,
                    layoutRoot, lineSpace, txtContentPlan, txtEmail, txtEmailContact, txtNameEmail,
                    txtPolicy, txtUserName, txtYourPlan);
        }
        // Reached only through a break, with id holding the first missing view. getResourceName
        // turns it into the package:type/name form used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the views of the dialog_not_log_in_google layout to typed final fields, with the root
 * exposed both through getRoot and as layoutRoot. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and hand the root to bind. bind resolves the children
 * by ID in a fixed order, casts the root partway through, and builds the object only if every
 * lookup succeeded. The first child it cannot find stops the process with an exception that names
 * its ID.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/** Binding for dialog_not_log_in_google.xml */
public final class DialogNotLogInGoogleBinding implements ViewBinding {

    /**
     * Root returned by getRoot; it is the same object as layoutRoot, since bind casts the passed
     * view for both.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout btnVip;
    @NonNull public final ShapeableImageView imgAvatar;
    @NonNull public final AppCompatImageView imgCrown;
    @NonNull public final LinearLayout layoutLoginAccountGg;
    /**
     * Filled from the root itself rather than from an ID lookup.
     */
    @NonNull public final ConstraintLayout layoutRoot;
    @NonNull public final View lineSpace;
    @NonNull public final AppCompatTextView txtContentPlan;
    @NonNull public final AppCompatTextView txtEmailContact;
    @NonNull public final AppCompatTextView txtNameEmail;
    @NonNull public final AppCompatTextView txtPolicy;
    @NonNull public final AppCompatTextView txtUserName;
    @NonNull public final AppCompatTextView txtYourPlan;

    /**
     * Private, so the only way to get an instance is bind, which checks every child first.
     */
    private DialogNotLogInGoogleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnVip, @NonNull ShapeableImageView imgAvatar,
            @NonNull AppCompatImageView imgCrown, @NonNull LinearLayout layoutLoginAccountGg,
            @NonNull ConstraintLayout layoutRoot, @NonNull View lineSpace,
            @NonNull AppCompatTextView txtContentPlan, @NonNull AppCompatTextView txtEmailContact,
            @NonNull AppCompatTextView txtNameEmail, @NonNull AppCompatTextView txtPolicy,
            @NonNull AppCompatTextView txtUserName, @NonNull AppCompatTextView txtYourPlan) {
        this.rootView = rootView;
        this.btnVip = btnVip;
        this.imgAvatar = imgAvatar;
        this.imgCrown = imgCrown;
        this.layoutLoginAccountGg = layoutLoginAccountGg;
        this.layoutRoot = layoutRoot;
        this.lineSpace = lineSpace;
        this.txtContentPlan = txtContentPlan;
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
    public static DialogNotLogInGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotLogInGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that the inflater returns the layout root, which bind
        // expects. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_not_log_in_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotLogInGoogleBinding bind(@NonNull View rootView) {
        // id is kept outside the labeled block and set before each lookup, so a break leaves it
        // naming the view that was not found.
        int id;
        missingId: {
            id = R.ViewIds.btnVip;
            // findChildViewById looks through the children of rootView, never rootView itself.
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

            id = R.ViewIds.layoutLoginAccountGg;
            LinearLayout layoutLoginAccountGg = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoginAccountGg == null) {
                break missingId;
            }

            // The root cast sits between lookups, so the order of failures matters. Example: with
            // a LinearLayout root and btnVip absent, the missing-view exception for btnVip is
            // thrown and this cast never runs. With all four earlier children present, the same
            // root throws ClassCastException here.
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

            // Reached only once every lookup has succeeded; rootView and layoutRoot receive the
            // same object.
            return new DialogNotLogInGoogleBinding((ConstraintLayout) rootView, btnVip, imgAvatar,
                    imgCrown, layoutLoginAccountGg, layoutRoot, lineSpace, txtContentPlan,
                    txtEmailContact, txtNameEmail, txtPolicy, txtUserName, txtYourPlan);
        }
        // Reached only through a break. The message uses the resource name of the ID still held in
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

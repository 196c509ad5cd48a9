/*
 * Declares typed fields for the dialog_sale_off data-binding layout: eighteen id'd views plus the
 * root, held as layoutRoot. It also declares static factories that inflate or bind that layout.
 * Every inflate path ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * path ends in the inherited bind(component, view, layoutId). Each result is cast to this abstract
 * type. DialogSaleOffBindingImpl is the subclass that passes the found views into the constructor.
 */
package com.app.gofast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f;

import com.app.gofast.vpn.R;

public abstract class DialogSaleOffBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBuyVip;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatTextView btnGoVip;
    @NonNull
    public final AppCompatImageView imgLogoVip;
    @NonNull
    public final ConstraintLayout infoBenefit;
    /**
     * Typed as plain View, so the view with this id may be of any class.
     */
    @NonNull
    public final View layoutOverlay;
    /**
     * Holds the layout's root view, which DialogSaleOffBindingImpl takes from slot 0, not a child
     * found by id.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView snowflakeFour;
    @NonNull
    public final AppCompatImageView snowflakeOne;
    @NonNull
    public final AppCompatImageView snowflakeThree;
    @NonNull
    public final AppCompatImageView snowflakeTwo;
    @NonNull
    public final AppCompatTextView subtxtSale;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView tvInfoSale;
    @NonNull
    public final AppCompatTextView txtBenefitFour;
    @NonNull
    public final AppCompatTextView txtBenefitOne;
    @NonNull
    public final AppCompatTextView txtBenefitThree;
    @NonNull
    public final AppCompatTextView txtBenefitTwo;
    /**
     * Parameters follow the alphabetical field order, unrelated to the slot numbers the subclass
     * uses. Swapping two arguments of the same type would still compile but assign views to the
     * wrong fields.
     */
    public DialogSaleOffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnBuyVip, AppCompatImageView btnClose, AppCompatTextView btnGoVip
        , AppCompatImageView imgLogoVip, ConstraintLayout infoBenefit, View layoutOverlay
        , ConstraintLayout layoutRoot, ProgressBar progressBar, AppCompatImageView snowflakeFour
        , AppCompatImageView snowflakeOne, AppCompatImageView snowflakeThree
        , AppCompatImageView snowflakeTwo, AppCompatTextView subtxtSale, AppCompatTextView textTitle
        , AppCompatTextView tvInfoSale, AppCompatTextView txtBenefitFour
        , AppCompatTextView txtBenefitOne, AppCompatTextView txtBenefitThree
        , AppCompatTextView txtBenefitTwo) {
        // Hands the component, root and local field count to ViewDataBinding before any field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyVip = btnBuyVip;
        this.btnClose = btnClose;
        this.btnGoVip = btnGoVip;
        this.imgLogoVip = imgLogoVip;
        this.infoBenefit = infoBenefit;
        this.layoutOverlay = layoutOverlay;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.snowflakeFour = snowflakeFour;
        this.snowflakeOne = snowflakeOne;
        this.snowflakeThree = snowflakeThree;
        this.snowflakeTwo = snowflakeTwo;
        this.subtxtSale = subtxtSale;
        this.textTitle = textTitle;
        this.tvInfoSale = tvInfoSale;
        this.txtBenefitFour = txtBenefitFour;
        this.txtBenefitOne = txtBenefitOne;
        this.txtBenefitThree = txtBenefitThree;
        this.txtBenefitTwo = txtBenefitTwo;
    }
    @NonNull
    public static DialogSaleOffBinding inflate(@NonNull LayoutInflater inflater) {
        // the mapper value itself is unused
        DataBinderMapperImpl mapper = f.a;
        // Two arguments resolve to the (inflater, component) overload: no parent, no attachment
        // and a null component.
        return inflate(inflater, null);
    }
    @NonNull
    public static DialogSaleOffBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = f.a;
        // Same as the four-argument form with a null component; root is the parent and receives
        // the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static DialogSaleOffBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library returns a binding of this type for dialog_sale_off; any
        // other class fails with ClassCastException.
        return (DialogSaleOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sale_off, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogSaleOffBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with a null parent and attachment off, like the one-argument inflate.
        return (DialogSaleOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sale_off, null, false, component);
    }
    public static DialogSaleOffBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = f.a;
        // Resolves to the two-argument bind below with a null component; the view must already be
        // inflated from this layout.
        return bind(view, null);
    }
    @Deprecated
    public static DialogSaleOffBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with the component, the view and this layout
        // id, then casts the result.
        return (DialogSaleOffBinding)bind(component, view, R.layout.dialog_sale_off);
    }
}

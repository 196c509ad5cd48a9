/*
 * Presents weekly, monthly and yearly subscription plans in a dialog fragment. The constructor
 * wires a lazily created MainViewModel scoped to this fragment through a chain of suppliers, and
 * sets an initial selectedProductId. onCreateView inflates the binding and adjusts the plan layout
 * from the view model's server tier. It then subscribes to the billing manager's product details
 * and attaches click listeners, so billingManager must be injected before the view is created.
 * formatFirstPrice turns the first offer of a plan list into a display price and records which
 * pricing phase it used.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.analytics.AnalyticsHelper;
import app.billing.BillingManager;
import app.ratingdialog.FeedbackOptionClickListener;
import app.ratingdialog.PlanOptionClickListener;
import app.purchase2.OptionClickListener;
import app.purchase2.PolicyOrYearPlanClickListener;
import app.purchase2.PurchaseClickListener;
import app.ui.observers.ObserverTask;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogInfoProductBinding;
import com.app.gofast.vpn.ui.main.MainViewModel;
import storage.LocalStorage;
import app.subscription.SubscriptionUtils;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PurchaseVipDialog extends HiltPurchaseVipFragmentBase {
    public static final int defaultPlanType = 0;
    public BillingManager billingManager;
    public final Lazy<MainViewModel> viewModel;
    public DialogInfoProductBinding binding;
    /**
     * Pricing-phase index chosen by the last formatFirstPrice call: 1 when the first offer has an
     * offer id, otherwise 0.
     */
    public int selectedPriceIndex;
    public LocalStorage localStorage;
    public AnalyticsHelper analyticsHelper;
    public String selectedProductId;

    public ArrayList listSubscriptionWeek;

    /**
     * All offer lists are created empty in the constructor, so code reading them never meets null
     * before they are filled.
     */
    public ArrayList listSaleZeroYear;
    public ArrayList listSaleTenYear;
    public ArrayList listSaleTwentyYear;

    public ArrayList listSaleZeroMonth;
    public ArrayList listSaleTenMonth;
    public ArrayList listSaleTwentyMonth;

    public PurchaseVipDialog() {
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);
        // The owner is resolved lazily: OwnerFragmentSupplier yields this fragment and
        // StoreOwnerSupplier casts it. LazyThreadSafetyMode.NONE caches the result without
        // locking, so it is meant for single-thread access.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerSupplier));
        // The store, extras and factory suppliers all share lazyOwner, so the owner is resolved
        // once and the ViewModel is built on the first viewModel.getValue().
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreSupplier(lazyOwner),
                new CreationExtrasSupplier(lazyOwner),
                new ViewModelFactorySupplier(this, lazyOwner)
        );
        selectedProductId = "com.gofast.produce.one_year";

        listSaleZeroYear = new ArrayList();
        listSaleTenYear = new ArrayList();
        listSaleTwentyYear = new ArrayList();

        listSaleZeroMonth = new ArrayList();
        listSaleTenMonth = new ArrayList();
        listSaleTwentyMonth = new ArrayList();

        listSubscriptionWeek = new ArrayList();
    }

    @Override
    public final int getTheme() {
        return R.style.DialogPurchaseTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new ProductInfoDialog(requireActivity());
        Window window = dialog.getWindow();
        // getWindow can return null, so the attributes are read only when a window exists. In that
        // case the window animations are taken from the dialog style resource.
        WindowManager.LayoutParams layoutParams =
                window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.DialogPurchaseTheme;
        }
        return dialog;
    }


    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sd.Intrinsics.f("inflater", inflater);
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        DialogInfoProductBinding binding = DialogInfoProductBinding.inflate(inflater, container, false);
        sd.Intrinsics.e("inflate(inflater, container, false)", binding);
        this.binding = binding;


        int serverTier = ((MainViewModel) viewModel.getValue()).getServerTier();
        // The raw server tier is mapped through SubscriptionUtils.ordinal, and the mapped value
        // picks the layout below.
        int tier = SubscriptionUtils.ordinal(serverTier);
        // Tiers 0 and 1 get 24-pixel padding with the price subtitles and savings labels hidden.
        // Tiers 4 and 5 get 3-pixel padding with those views shown. Any other value, for example
        // 2, matches neither branch and keeps the layout as inflated.
        if (tier != 0 && tier != 1) {
            if (tier == 4 || tier == 5) {
                View linearLayout = binding.layoutItemWeek;
                linearLayout.setPadding(3, 3, 3, 3);

                View linearLayout2 = binding.layoutItemMonth;
                linearLayout2.setPadding(3, 3, 3, 3);

                View linearLayout3 = binding.layoutItemYear;
                linearLayout3.setPadding(3, 3, 3, 3);

                View shimmerTextView = binding.txtSubPrice;
                shimmerTextView.setVisibility(View.VISIBLE);

                View shimmerTextView2 = binding.txtSubPriceMonth;
                shimmerTextView2.setVisibility(View.VISIBLE);

                View shimmerTextView3 = binding.txtSubPriceYear;
                shimmerTextView3.setVisibility(View.VISIBLE);

                View textView = binding.textSaveMonth;
                textView.setVisibility(View.VISIBLE);

                View textView2 = binding.textSaveYear;
                textView2.setVisibility(View.VISIBLE);
            }
        } else {
            View linearLayout4 = binding.layoutItemWeek;
            linearLayout4.setPadding(24, 24, 24, 24);

            View linearLayout5 = binding.layoutItemMonth;
            linearLayout5.setPadding(24, 24, 24, 24);

            View linearLayout6 = binding.layoutItemYear;
            linearLayout6.setPadding(24, 24, 24, 24);

            View shimmerTextView4 = binding.txtSubPrice;
            shimmerTextView4.setVisibility(View.GONE);

            View shimmerTextView5 = binding.txtSubPriceMonth;
            shimmerTextView5.setVisibility(View.GONE);

            View shimmerTextView6 = binding.txtSubPriceYear;
            shimmerTextView6.setVisibility(View.GONE);

            View textView3 = binding.textSaveMonth;
            textView3.setVisibility(View.GONE);

            View textView4 = binding.textSaveYear;
            textView4.setVisibility(View.GONE);
        }


        BillingManager manager = this.billingManager;
        // If billingManager was never injected, the code ends in
        // throwUninitializedPropertyAccessException followed by throw null. So observe is never
        // reached with a null manager, and no listeners are attached.
        if (manager == null) {
            sd.Intrinsics.throwUninitializedPropertyAccessException("billingManager");
            throw null;
        }
        // The observer is tied to this fragment's lifecycle, so LiveData drops it when the
        // fragment is destroyed. It is constructed with this dialog.
        manager.productDetailsLiveData.observe(this, new ObserverTask(4, this));

        // From here on, views are reached through getBinding, which succeeds because binding was
        // assigned above.
        View root = getBinding().layoutRoot;
        root.setOnClickListener(new FeedbackOptionClickListener(this, 1));

        View buttonWeek = getBinding().subWeek;


        buttonWeek.setOnClickListener(new PlanOptionClickListener(2, this));


        View buttonMonth = getBinding().subMonth;


        buttonMonth.setOnClickListener(new OptionClickListener(this, 2));


        View buttonYear = getBinding().subYear;


        buttonYear.setOnClickListener(new PolicyOrYearPlanClickListener(this, 1));


        View buttonGoVip = getBinding().btnGoVip;


        buttonGoVip.setOnClickListener(new PurchaseClickListener(this, 1));


        return getBinding().getRoot();
    }

    /**
     * Returns the formatted price of one pricing phase of the list's first offer. As side effects,
     * it toggles txtFreeBenefit and sets selectedPriceIndex. If list.get(0) has an offer id, the
     * label is shown, the index becomes 1, and the second phase's price is returned. With a null
     * offer id, the label is hidden and phase 0 is used. An empty list returns an empty string and
     * changes nothing. The view must already exist, since getBinding is used.
     */
    public final String formatFirstPrice(ArrayList list) {
        if (list.isEmpty()) {
            return "";
        }
        com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) list.get(0);
        if (offer.getOfferId() != null) {
            getBinding().txtFreeBenefit.setVisibility(View.VISIBLE);
            selectedPriceIndex = 1;
        } else {
            getBinding().txtFreeBenefit.setVisibility(View.GONE);
            selectedPriceIndex = 0;
        }

        com.android.billingclient.api.ProductDetails.PricingPhase price =
                (com.android.billingclient.api.ProductDetails.PricingPhase) offer.getPricingPhases().getPricingPhaseList().get(selectedPriceIndex);
        String formattedPrice = price.getFormattedPrice();
        sd.Intrinsics.e("listSub[0].pricingPhases\u2026riceIndex].formattedPrice", formattedPrice);
        return formattedPrice;
    }


    /**
     * Non-null accessor for binding. Before onCreateView assigns it, the call ends in the
     * uninitialized-property exception path instead of returning null.
     */
    public final DialogInfoProductBinding getBinding() {
        DialogInfoProductBinding dialogInfoProductBinding = this.binding;
        if (dialogInfoProductBinding != null) {
            return dialogInfoProductBinding;
        } else {
            sd.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

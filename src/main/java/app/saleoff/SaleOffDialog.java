/*
 * Fragment-hosted dialog that offers a discounted yearly subscription. The constructor sets up a
 * view model scoped to this fragment and creates empty offer lists. onCreateView inflates the
 * layout, sets the sale text from the server tier, observes billing product details and wires the
 * three buttons to handler classes that call back into this dialog. The handlers read the billing
 * manager, local storage and binding through getters that throw if the field is still unset.
 */
package app.saleoff;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ads.CallbackAdapter;
import app.billing.BillingManager;
import app.subscription.SubscriptionUtils;
import app.notify.ViewClickKt;
import storage.LocalStorage;

import com.android.billingclient.api.ProductDetails;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogSaleOffBinding;
import com.app.gofast.vpn.ui.main.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import sd.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SaleOffDialog extends HiltSaleOffFragmentBase {

    /**
     * Offer lists per discount; the buy handler uses only the first entry, and only once both
     * lists are non-empty.
     */
    public ArrayList<ProductDetails.SubscriptionOfferDetails> saleTenProducts;
    public ArrayList<ProductDetails.SubscriptionOfferDetails> saleTwentyProducts;
    /**
     * Null until assigned from outside; read it through getBillingManager.
     */
    public BillingManager billingManager;
    public LocalStorage localStorage;

    public ArrayList<ProductDetails.SubscriptionOfferDetails> subscriptionProducts;

    public DialogSaleOffBinding binding;

    /**
     * Resolved on first getValue against the fragment's own store, so the view model belongs to
     * this dialog rather than the activity.
     */
    public final Lazy<MainViewModel> mainViewModel;
    public static final int FIRST_OFFER_INDEX;

    static {
        FIRST_OFFER_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.f("inflater", layoutInflater);
        DialogSaleOffBinding inflate = DialogSaleOffBinding.inflate(layoutInflater, container, Boolean.FALSE);
        Intrinsics.e("inflate(inflater, container, false)", inflate);
        this.binding = inflate;
        onCreate(bundle);

        // Tier 4 shows the 10% offer, tier 5 the 20% offer
        int serverTier = SubscriptionUtils.ordinal(((MainViewModel) this.mainViewModel.getValue()).getServerTier());
        // Any other tier leaves the layout's default sale text and button label untouched.
        if (serverTier == 4) {

            TextView tvInfoSale = getBinding().tvInfoSale;
            String printStrTen = getString(R.string.yearly_plan_sale_off);
            Intrinsics.e("getString(R.string.yearly_plan_sale_off)", printStrTen);
            // One format argument is passed, filling the pattern's placeholder with the percentage
            // text.
            String format = String.format(printStrTen, Arrays.copyOf(new Object[]{"10%"}, 1));
            Intrinsics.e("format(format, *args)", format);
            tvInfoSale.setText(format);

            getBinding().btnBuyVip.setText("GoFast VPN");

        } else if (serverTier == 5) {

            TextView tvInfoSale = getBinding().tvInfoSale;
            String printStr = getString(R.string.yearly_plan_sale_off);
            Intrinsics.e("getString(R.string.yearly_plan_sale_off)", printStr);
            String format = String.format(printStr, Arrays.copyOf(new Object[]{"20%"}, 1));
            Intrinsics.e("format(format, *args)", format);
            tvInfoSale.setText(format);

            getBinding().btnBuyVip.setText("GoFast VPN");

        }

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        getBillingManager().productDetailsLiveData.observe(this, new CallbackAdapter(this));

        AppCompatTextView btnGoVip = getBinding().btnGoVip;
        Intrinsics.e("binding.btnGoVip", btnGoVip);
        ViewClickKt.setOnClick(btnGoVip, new GoVipClickHandler(this));

        AppCompatButton btnBuyVip = getBinding().btnBuyVip;
        Intrinsics.e("binding.btnBuyVip", btnBuyVip);
        ViewClickKt.setOnClick(btnBuyVip, new BuyVipClickHandler(this));

        AppCompatImageView btnClose = getBinding().btnClose;
        Intrinsics.e("binding.btnClose", btnClose);
        ViewClickKt.setOnClick(btnClose, new CloseClickHandler(this));

        return getBinding().getRoot();
    }

    public final String getFormattedPrice(ArrayList<ProductDetails.SubscriptionOfferDetails> offers) {
        // An empty list gives an empty string instead of failing on index 0.
        if (offers.isEmpty()) {
            return "";
        }
        // If the first offer has an ID, the price comes from its second pricing phase, otherwise
        // from its first. For example, an offer with an ID and two phases returns the second
        // phase's formatted price.
        int phaseIndex = offers.get(FIRST_OFFER_INDEX).getOfferId() != null ? 1 : 0;
        String formattedPrice = ((ProductDetails.PricingPhase) offers.get(FIRST_OFFER_INDEX).getPricingPhases().getPricingPhaseList().get(phaseIndex)).getFormattedPrice();
        Intrinsics.e("listSub[0].pricingPhases\u2026ndexPrice].formattedPrice", formattedPrice);
        return formattedPrice;
    }

    public SaleOffDialog() {
        DialogFragment fragment = this;
        FragmentProvider destructuringFragment = new FragmentProvider(fragment);
        // NONE skips locking, so this lazy must be read from a single thread; it resolves the
        // owner to the fragment itself.
        Lazy it = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(destructuringFragment));

        // The store, extras and factory providers all share that one lazy owner, so they always
        // describe the same fragment.
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(it), new CreationExtrasProvider(it),
                new FactoryProvider(fragment, it));

        this.subscriptionProducts = new ArrayList<>();
        this.saleTwentyProducts = new ArrayList<>();
        this.saleTenProducts = new ArrayList<>();
    }

    @Override
    public final int getTheme() {
        return R.style.EndOfVip;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = requireActivity();
        BackBlockingDialog dialog = new BackBlockingDialog(activity);
        android.view.Window window = dialog.getWindow();
        android.view.WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        // The animation style is set only when a window and its attributes both exist.
        if (attributes != null) {
            attributes.windowAnimations = R.style.EndOfVip;
        }

        return dialog;
    }

    /**
     * Throws an uninitialized-property exception if the field was never assigned, so it never
     * returns null.
     */
    public final BillingManager getBillingManager() {
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            return billingManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingManager");

            throw null;
        }
    }

    /**
     * Valid only after onCreateView has stored the binding; earlier calls throw.
     */
    public final DialogSaleOffBinding getBinding() {
        DialogSaleOffBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
    }
}

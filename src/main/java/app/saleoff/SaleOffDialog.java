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
import androidx.fragment.app.n_2;
import androidx.fragment.app.w_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.l0_2;

import app.ads.CallbackAdapter;
import app.billing.BillingManager;
import app.notify.ViewClickKt;
import app.storage.LocalStorage;

import com.android.billingclient.api.d_2;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogSaleOffBinding;
import com.app.gofast.vpn.ui.main.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import sd.i_2;
import sd.t_2;

public final class SaleOffDialog extends HiltBaseFragment {

    public ArrayList<d_2.d_3> saleTenProducts;
    public ArrayList<d_2.d_3> saleTwentyProducts;
    public BillingManager billingManager;
    public LocalStorage localStorage;

    public ArrayList<d_2.d_3> subscriptionProducts;

    public DialogSaleOffBinding binding;

    public final l0_2 mainViewModel;
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final View G(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        i_2.f("inflater", layoutInflater);
        DialogSaleOffBinding inflate = DialogSaleOffBinding.inflate(layoutInflater, container, Boolean.FALSE);
        i_2.e("inflate(inflater, container, false)", inflate);
        this.binding = inflate;
        F(bundle);

        // Tier 4 shows the 10% offer, tier 5 the 20% offer
        int serverTier = u.g_2.c(((MainViewModel) this.mainViewModel.getValue()).getServerTier());
        if (serverTier == 4) {

            TextView tvInfoSale = getBinding().tvInfoSale;
            String printStrTen = u(R.string.yearly_plan_sale_off);
            i_2.e("getString(R.string.yearly_plan_sale_off)", printStrTen);
            String format = String.format(printStrTen, Arrays.copyOf(new Object[]{"10%"}, 1));
            i_2.e("format(format, *args)", format);
            tvInfoSale.setText(format);

            getBinding().btnBuyVip.setText("GoFast VPN");

        } else if (serverTier == 5) {

            TextView tvInfoSale = getBinding().tvInfoSale;
            String printStr = u(R.string.yearly_plan_sale_off);
            i_2.e("getString(R.string.yearly_plan_sale_off)", printStr);
            String format = String.format(printStr, Arrays.copyOf(new Object[]{"20%"}, 1));
            i_2.e("format(format, *args)", format);
            tvInfoSale.setText(format);

            getBinding().btnBuyVip.setText("GoFast VPN");

        }

        getBillingManager().productDetailsLiveData.e(this, new CallbackAdapter(this));

        AppCompatTextView btnGoVip = getBinding().btnGoVip;
        i_2.e("binding.btnGoVip", btnGoVip);
        ViewClickKt.setOnClick(btnGoVip, new GoVipClickHandler(this));

        AppCompatButton btnBuyVip = getBinding().btnBuyVip;
        i_2.e("binding.btnBuyVip", btnBuyVip);
        ViewClickKt.setOnClick(btnBuyVip, new BuyVipClickHandler(this));

        AppCompatImageView btnClose = getBinding().btnClose;
        i_2.e("binding.btnClose", btnClose);
        ViewClickKt.setOnClick(btnClose, new CloseClickHandler(this));

        return getBinding().getRoot();
    }

    public final String getFormattedPrice(ArrayList<d_2.d_3> offers) {
        if (offers.isEmpty()) {
            return "";
        }
        int phaseIndex = offers.get(INITIAL_STATE).b != null ? 1 : 0;
        String str = ((d_2.b_2) offers.get(INITIAL_STATE).d.a.get(phaseIndex)).a;
        i_2.e("listSub[0].pricingPhases\u2026ndexPrice].formattedPrice", str);
        return str;
    }

    public SaleOffDialog() {
        n_2 fragment = this;
        FragmentProvider destructuringFragment = new FragmentProvider(fragment);
        id.d_2 it = s8.b_2.n(new StoreOwnerProvider(destructuringFragment));

        this.mainViewModel = z0_2.f(this, t_2.a(MainViewModel.class), new ViewModelStoreProvider(it), new CreationExtrasProvider(it),
                new FactoryProvider(fragment, it));

        this.subscriptionProducts = new ArrayList<>();
        this.saleTwentyProducts = new ArrayList<>();
        this.saleTenProducts = new ArrayList<>();
    }

    @Override
    public final int f0() {
        return R.style.EndOfVip;
    }

    @Override
    public final Dialog g0(Bundle bundle) {
        android.view.Window window = super.g0(bundle).getWindow();
        android.view.WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.EndOfVip;
        }

        w_2 activity = X();

        return new BackBlockingDialog(activity);
    }

    public final BillingManager getBillingManager() {
        BillingManager iapHelper = this.billingManager;
        if (iapHelper != null) {
            return iapHelper;
        } else {
            i_2.j("billingManager");

            throw null;
        }
    }

    public final DialogSaleOffBinding getBinding() {
        DialogSaleOffBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            i_2.j("binding");

            throw null;
        }
    }
}

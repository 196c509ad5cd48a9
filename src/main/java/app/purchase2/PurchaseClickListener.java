package app.purchase2;

import android.view.View;

import androidx.fragment.app.w_2;

import com.app.gofast.vpn.ui.main.MainActivity;
import com.app.gofast.vpn.ui.main.MainViewModel;

import app.billing.BillingManager;
import app.login.GoogleLogin;
import app.purchase.ProductInfoDialogFragment;
import app.purchase.PurchaseVipListener;

/**
 * kind 0 expects a NotLoggedInGoogleDialog, and any other value a ProductInfoDialogFragment.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.n_2 fragment;

    public PurchaseClickListener(androidx.fragment.app.n_2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NotLoggedInGoogleDialog notLoggedInGoogleDialog = (NotLoggedInGoogleDialog) this.fragment;
                int zeroValue = NotLoggedInGoogleDialog.ZERO_VALUE;
                sd.i_2.f("this$0", notLoggedInGoogleDialog);
                try {
                    // Sign-in runs only when the host is a MainActivity. Any other host, or none,
                    // does nothing and leaves the dialog open.
                    w_2 hostActivity = notLoggedInGoogleDialog.k();
                    MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                    if (mainActivity != null) {
                        GoogleLogin googleLogin = mainActivity.googleLogin;
                        if (googleLogin != null) {
                            googleLogin.signIn();
                        } else {
                            sd.i_2.j("googleLogin");
                            // If reached, throw null raises a NullPointerException, which the
                            // catch below handles like any other failure.
                            throw null;
                        }
                    }
                } catch (Exception exception) {
                    k4.k_2.c(af.a_2.a, "[SampleApp_NotGGAccountDialog]", new Object[0], 0, String.valueOf(exception.getMessage()));
                    notLoggedInGoogleDialog.e0(false, false);
                }
                return;
            default:
                ProductInfoDialogFragment productInfoDialogFragment = (ProductInfoDialogFragment) this.fragment;
                int defaultPlanType = ProductInfoDialogFragment.defaultPlanType;
                sd.i_2.f("this$0", productInfoDialogFragment);
                w_2 activity = productInfoDialogFragment.k();
                // Without a host activity the click does nothing.
                if (activity != null) {
                    BillingManager billingManager = productInfoDialogFragment.billingManager;
                    if (billingManager == null) {
                        sd.i_2.j("billingManager");
                        throw null;
                    }
                    // Both productId and the offer lookup read selectedProductId, so the token
                    // always belongs to the product being launched.
                    String productId = productInfoDialogFragment.selectedProductId;
                    String offerToken;
                    // Picks the offer token of the selected plan from the offer lists of the current sale level.
                    if (productInfoDialogFragment.k() != null && !productInfoDialogFragment.listSubscriptionWeek.isEmpty()
                            && !productInfoDialogFragment.listSaleTenMonth.isEmpty() && !productInfoDialogFragment.listSaleTenYear.isEmpty()
                            && !productInfoDialogFragment.listSaleTwentyMonth.isEmpty() && !productInfoDialogFragment.listSaleTwentyYear.isEmpty()
                            && !productInfoDialogFragment.listSaleZeroMonth.isEmpty() && !productInfoDialogFragment.listSaleZeroYear.isEmpty()) {
                        // The seven non-empty checks guarantee that every get(0) below succeeds.
                        // If any list is empty, every plan launches with an empty token.
                        int saleType = u.g_2.c(((MainViewModel) productInfoDialogFragment.mainViewModel.getValue()).getSaleType());
                        String selectedProductId = productInfoDialogFragment.selectedProductId;
                        // saleType 0 or 1 uses the zero-sale month and year offers, 4 the ten
                        // ones, and 5 the twenty ones. The week plan always takes
                        // listSubscriptionWeek[0]. Other sale types or product ids give an empty
                        // token.
                        if (saleType == 0 || saleType == 1) {
                            switch (selectedProductId) {
                                case "com.gofast.produce.one_week":
                                    offerToken = ((com.android.billingclient.api.d_2.d_3) productInfoDialogFragment.listSubscriptionWeek.get(0)).c;
                                    sd.i_2.e("listSubscriptionWeek[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_month":
                                    offerToken = ((com.android.billingclient.api.d_2.d_3) productInfoDialogFragment.listSaleZeroMonth.get(0)).c;
                                    sd.i_2.e("listSaleZeroMonth[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_year":
                                    offerToken = ((com.android.billingclient.api.d_2.d_3) productInfoDialogFragment.listSaleZeroYear.get(0)).c;
                                    sd.i_2.e("listSaleZeroYear[0].offerToken", offerToken);
                                    break;
                                default:
                                    offerToken = "";
                                    break;
                            }
                        } else if (saleType == 4) {
                            switch (selectedProductId) {
                                case "com.gofast.produce.one_week":
                                    offerToken = ((com.android.billingclient.api.d_2.d_3) productInfoDialogFragment.listSubscriptionWeek.get(0)).c;
                                    sd.i_2.e("listSubscriptionWeek[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_month":
                                    offerToken = ((com.android.billingclient.api.d_2.d_3) productInfoDialogFragment.listSaleTenMonth.get(0)).c;
                                    sd.i_2.e("listSaleTenMonth[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_year":
                                    offerToken = ((com.android.billingclient.api.d_2.d_3) productInfoDialogFragment.listSaleTenYear.get(0)).c;
                                    sd.i_2.e("listSaleTenYear[0].offerToken", offerToken);
                                    break;
                                default:
                                    offerToken = "";
                                    break;
                            }
                        } else if (saleType == 5) {
                            switch (selectedProductId) {
                                case "com.gofast.produce.one_week":
                                    offerToken = ((com.android.billingclient.api.d_2.d_3) productInfoDialogFragment.listSubscriptionWeek.get(0)).c;
                                    sd.i_2.e("listSubscriptionWeek[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_month":
                                    offerToken = ((com.android.billingclient.api.d_2.d_3) productInfoDialogFragment.listSaleTwentyMonth.get(0)).c;
                                    sd.i_2.e("listSaleTwentyMonth[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_year":
                                    offerToken = ((com.android.billingclient.api.d_2.d_3) productInfoDialogFragment.listSaleTwentyYear.get(0)).c;
                                    sd.i_2.e("listSaleTwentyYear[0].offerToken", offerToken);
                                    break;
                                default:
                                    offerToken = "";
                                    break;
                            }
                        } else {
                            offerToken = "";
                        }
                    } else {
                        offerToken = "";
                    }
                    // offerToken is never null here, since every branch assigns at least an empty
                    // string.
                    billingManager.launchBillingFlow(activity, productId, offerToken, new PurchaseVipListener(productInfoDialogFragment));
                }
                return;
        }
    }
}

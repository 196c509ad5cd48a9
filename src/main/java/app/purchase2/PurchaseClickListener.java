/*
 * Handles the main action button of two dialogs. On the sign-in prompt it starts Google sign-in
 * through the host MainActivity. On the VIP dialog it starts a purchase of the selected plan: it
 * looks up an offer token for that plan from the offer lists that match the server's sale tier,
 * then hands the product id, token and a PurchaseVipListener to the billing manager. The kind and
 * the fragment are fixed when the listener is built.
 */
package app.purchase2;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import app.logging.Logger;
import timber.log.Timber;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.gofast.vpn.ui.main.MainActivity;
import com.app.gofast.vpn.ui.main.MainViewModel;

import app.billing.BillingManager;
import app.subscription.SubscriptionUtils;
import app.signin.GoogleSignInHelper;
import app.purchase.PurchaseVipDialog;
import app.purchase.PurchaseVipListener;

/**
 * kind 0 expects a NotLoggedInGoogleDialog, and any other value a PurchaseVipDialog.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;

    public PurchaseClickListener(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NotLoggedInGoogleDialog notLoggedInGoogleDialog = (NotLoggedInGoogleDialog) this.fragment;
                sd.Intrinsics.f("this$0", notLoggedInGoogleDialog);
                try {
                    FragmentActivity hostActivity = notLoggedInGoogleDialog.getActivity();
                    // A host that is not MainActivity, or a detached dialog whose getActivity() is
                    // null, gives null here, so nothing happens and the dialog stays open.
                    MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                    if (mainActivity != null) {
                        GoogleSignInHelper googleLogin = mainActivity.signInHelper;
                        if (googleLogin != null) {
                            googleLogin.signIn();
                        } else {
                            // This throws a RuntimeException, so the catch below logs it and
                            // dismisses the dialog; the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("signInHelper");
                            throw null;
                        }
                    }
                } catch (Exception exception) {
                    // Any failure while starting sign-in is logged with its message, then the
                    // dialog closes rather than staying open.
                    Logger.log(Timber.Forest, "[SampleApp_NotGGAccountDialog]", new Object[0], 0, String.valueOf(exception.getMessage()));
                    notLoggedInGoogleDialog.dismiss();
                }
                return;
            default:
                PurchaseVipDialog purchaseVipDialog = (PurchaseVipDialog) this.fragment;
                sd.Intrinsics.f("this$0", purchaseVipDialog);
                // No purchase starts unless the dialog is attached to an activity, because the
                // billing flow needs one to launch from.
                FragmentActivity activity = purchaseVipDialog.getActivity();
                if (activity != null) {
                    BillingManager billingManager = purchaseVipDialog.billingManager;
                    if (billingManager == null) {
                        // Unlike the sign-in branch, this branch has no catch, so an unset
                        // billingManager leaves onClick with an exception.
                        sd.Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                        throw null;
                    }
                    // The product id is sent even when no offer token is found below, in which
                    // case the token stays empty.
                    String productId = purchaseVipDialog.selectedProductId;
                    String offerToken;
                    // Picks the offer token of the selected plan from the offer lists of the current sale level.
                    if (purchaseVipDialog.getActivity() != null && !purchaseVipDialog.listSubscriptionWeek.isEmpty()
                            && !purchaseVipDialog.listSaleTenMonth.isEmpty() && !purchaseVipDialog.listSaleTenYear.isEmpty()
                            && !purchaseVipDialog.listSaleTwentyMonth.isEmpty() && !purchaseVipDialog.listSaleTwentyYear.isEmpty()
                            && !purchaseVipDialog.listSaleZeroMonth.isEmpty() && !purchaseVipDialog.listSaleZeroYear.isEmpty()) {
                        // The tier's ordinal picks the discount lists: 0 or 1 uses the zero-sale
                        // lists, 4 the ten lists and 5 the twenty lists. For example, ordinal 4
                        // with one_month selected takes listSaleTenMonth[0]. The weekly plan
                        // always uses listSubscriptionWeek[0], whatever the tier.
                        int saleType = SubscriptionUtils.ordinal(((MainViewModel) purchaseVipDialog.viewModel.getValue()).getServerTier());
                        String selectedProductId = purchaseVipDialog.selectedProductId;
                        if (saleType == 0 || saleType == 1) {
                            switch (selectedProductId) {
                                case "com.gofast.produce.one_week":
                                    offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) purchaseVipDialog.listSubscriptionWeek.get(0)).getOfferToken();
                                    sd.Intrinsics.e("listSubscriptionWeek[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_month":
                                    offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) purchaseVipDialog.listSaleZeroMonth.get(0)).getOfferToken();
                                    sd.Intrinsics.e("listSaleZeroMonth[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_year":
                                    offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) purchaseVipDialog.listSaleZeroYear.get(0)).getOfferToken();
                                    sd.Intrinsics.e("listSaleZeroYear[0].offerToken", offerToken);
                                    break;
                                // A selected id outside the three known plans gets an empty token.
                                default:
                                    offerToken = "";
                                    break;
                            }
                        } else if (saleType == 4) {
                            switch (selectedProductId) {
                                case "com.gofast.produce.one_week":
                                    offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) purchaseVipDialog.listSubscriptionWeek.get(0)).getOfferToken();
                                    sd.Intrinsics.e("listSubscriptionWeek[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_month":
                                    offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) purchaseVipDialog.listSaleTenMonth.get(0)).getOfferToken();
                                    sd.Intrinsics.e("listSaleTenMonth[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_year":
                                    offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) purchaseVipDialog.listSaleTenYear.get(0)).getOfferToken();
                                    sd.Intrinsics.e("listSaleTenYear[0].offerToken", offerToken);
                                    break;
                                default:
                                    offerToken = "";
                                    break;
                            }
                        } else if (saleType == 5) {
                            switch (selectedProductId) {
                                case "com.gofast.produce.one_week":
                                    offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) purchaseVipDialog.listSubscriptionWeek.get(0)).getOfferToken();
                                    sd.Intrinsics.e("listSubscriptionWeek[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_month":
                                    offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) purchaseVipDialog.listSaleTwentyMonth.get(0)).getOfferToken();
                                    sd.Intrinsics.e("listSaleTwentyMonth[0].offerToken", offerToken);
                                    break;
                                case "com.gofast.produce.one_year":
                                    offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) purchaseVipDialog.listSaleTwentyYear.get(0)).getOfferToken();
                                    sd.Intrinsics.e("listSaleTwentyYear[0].offerToken", offerToken);
                                    break;
                                default:
                                    offerToken = "";
                                    break;
                            }
                        } else {
                            offerToken = "";
                        }
                    } else {
                        // When the dialog is detached or any offer list is still empty, the
                        // purchase goes ahead with an empty token rather than being blocked.
                        offerToken = "";
                    }
                    // PurchaseVipListener receives the dialog so the purchase result can be
                    // reported back to it.
                    billingManager.launchBillingFlow(activity, productId, offerToken, new PurchaseVipListener(purchaseVipDialog));
                }
                return;
        }
    }
}

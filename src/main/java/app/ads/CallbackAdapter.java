/*
 * Routes three unrelated callbacks through one class, whose single target field each method casts
 * to a different type. A reward-earned event posts an ad bus message carrying the target string. A
 * notification-permission result drives a PermissionActivity toward an explain dialog, the app
 * settings screen or finish(), using flags and a counter kept in its LocalStorage. A
 * product-details map fills a SaleOffDialog's offer lists and sale texts. Each instance must be
 * built with the target type its callback casts to, or that cast throws ClassCastException when
 * the callback fires.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.data.model.AdModelBus;
import com.app.gofast.vpn.ui.dialog.permission.PermissionActivity;
import com.app.gofast.vpn.ui.main.MainViewModel;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import androidx.core.content.ContextCompat;

import app.logging.Logger;

import timber.log.Timber;

import app.notify.EventBus;

import app.permission.ExplainPermissionDialog;

import app.saleoff.SaleOffDialog;

import storage.LocalStorage;

import app.subscription.SubscriptionUtils;

/**
 * Shared callback for the reward listener, the notification permission result
 * and the product details observer; the target object depends on the use.
 */
public final class CallbackAdapter implements OnUserEarnedRewardListener, androidx.activity.result.ActivityResultCallback, androidx.lifecycle.Observer {

    /**
     * Holds a String tag for the reward listener, a PermissionActivity for the permission result,
     * or a SaleOffDialog for the observer; it is set once in the constructor.
     */
    public final Object target;

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Type code 1 is the one RewardedAdCallback uses, which posts events 0, 2 and 3; event 1
        // here marks the earned reward, and the tag travels in the message.
        String tag = (String) this.target;
        EventBus.emit(new AdModelBus(1, 1, tag));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        PermissionActivity permissionActivity = (PermissionActivity) this.target;
        // The launcher result is the grant flag; a null result would throw when unboxed.
        Boolean granted = (Boolean) obj;
        if (!granted.booleanValue()) {
            // True when the user denied but the system still allows asking again, so this splits a
            // soft denial from one with no rationale.
            boolean shouldShowRequestPermissionRationale = permissionActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
            Logger.log(Timber.Forest, "PermissionActivity", new Object[0], 0, "permission 1 >>>>>> " + shouldShowRequestPermissionRationale);
            if (shouldShowRequestPermissionRationale) {
                LocalStorage storage = permissionActivity.getStorage();
                // The count is raised and saved before the check, so only the first rationale
                // denial (count becomes 1) reaches the explain dialog; later ones fall through to
                // finish().
                storage.setRequestCount(storage.getRequestCount() + 1);
                if (permissionActivity.getStorage().getRequestCount() == 1) {
                    permissionActivity.getStorage().markFirstDenial();
                    Logger.log(Timber.Forest, "PermissionActivity", new Object[0], 0, "don't allow 1");
                    // Returning keeps the activity open without showing the explanation a second
                    // time.
                    if (permissionActivity.getStorage().isExplainShown()) {
                        return;
                    }
                    // DialogFragment.show can throw IllegalStateException once the fragment
                    // manager has saved its state; the error is logged and the activity stays
                    // open.
                    try {
                        new ExplainPermissionDialog().show(permissionActivity.getSupportFragmentManager(), "ExplainDialog");
                        return;
                    } catch (IllegalStateException e) {
                        String message = String.valueOf(e.getMessage());
                        Object[] objArr = new Object[0];
                        Logger.log(Timber.Forest, "[GoFastVPN_PermissionActivity]", objArr, 0, message);
                        return;
                    }
                }
            } else {
                // Permission already granted: leave the activity open.
                if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    return;
                }
                // Opening settings finishes the activity and ends here.
                if (permissionActivity.getStorage().shouldOpenSettings()) {
                    // If the launch throws IllegalStateException it is only logged, and finish()
                    // below still runs.
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", permissionActivity.getPackageName(), null));
                        permissionActivity.startActivity(intent);
                    } catch (IllegalStateException e2) {
                        String message2 = String.valueOf(e2.getMessage());
                        Object[] objArr2 = new Object[0];
                        Logger.log(Timber.Forest, "[GoFastVPN_PermissionActivity]", objArr2, 0, message2);
                    }
                    permissionActivity.finish();
                    Object[] objArr3 = new Object[0];
                    Logger.log(Timber.Forest, "[GoFastVPN_PermissionActivity]", objArr3, 0, "don't allow 3");
                    return;
                }
                // A stored permanent-denial flag finishes the activity with no dialog, writing the
                // denial mark again first.
                if (permissionActivity.getStorage().isPermanentlyDenied()) {
                    Object[] objArr4 = new Object[0];
                    Timber.Forest printer = Timber.Forest;
                    printer.tag("[GoFastVPN_PermissionActivity]");
                    printer.d("don't allow 2", Arrays.copyOf(objArr4, 0));
                    permissionActivity.getStorage().markPermanentlyDenied();
                    permissionActivity.finish();
                    return;
                }
                // Without a rationale the explain dialog appears only if it was never shown; this
                // path leaves the request count unchanged.
                if (!permissionActivity.getStorage().isExplainShown()) {
                    try {
                        new ExplainPermissionDialog().show(permissionActivity.getSupportFragmentManager(), "ExplainDialog");
                        return;
                    } catch (IllegalStateException e3) {
                        String message3 = String.valueOf(e3.getMessage());
                        Object[] objArr5 = new Object[0];
                        Logger.log(Timber.Forest, "[GoFastVPN_PermissionActivity]", objArr5, 0, message3);
                        return;
                    }
                }
                // The explanation was already shown, so this only logs and then falls through to
                // finish().
                Object[] objArr6 = new Object[0];
                Logger.log(Timber.Forest, "[GoFastVPN_PermissionActivity]", objArr6, 0, "tap outside");
            }
        }
        // Reached on a grant, on a later rationale denial, and after the no-rationale checks when
        // the explain dialog was shown before.
        permissionActivity.finish();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The target must be the SaleOffDialog whose lists are filled; the observed value is a map
        // from product id to ProductDetails.
        SaleOffDialog saleOffDialog = (SaleOffDialog) this.target;
        HashMap map = (HashMap) obj;
        // Only the one-year product is read; a missing entry, or one without subscription offers,
        // leaves the dialog unchanged.
        ProductDetails details = (ProductDetails) map.get("com.gofast.produce.one_year");
        if (details == null) {
            return;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null) {
            return;
        }
        // Sort the offers into the regular and the two sale base plans.
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            // Each offer lands in at most one list, chosen by base plan id. The lists are not
            // cleared here, so a second emission appends the same offers again.
            if (Objects.equals(offer.getBasePlanId(), "base-year")) {
                saleOffDialog.subscriptionProducts.add(offer);
            }
            if (Objects.equals(offer.getBasePlanId(), "base-year-sale1")) {
                saleOffDialog.saleTwentyProducts.add(offer);
            }
            if (Objects.equals(offer.getBasePlanId(), "base-year-sale2")) {
                saleOffDialog.saleTenProducts.add(offer);
            }
        }
        // The tier ordinal picks the text. At 4 the dialog shows "10%" and prices from
        // saleTwentyProducts. At 5 it shows "20%" with saleTenProducts. Any other value leaves the
        // views as they were.
        int saleTier = SubscriptionUtils.ordinal(((MainViewModel) saleOffDialog.mainViewModel.getValue()).getServerTier());
        if (saleTier == 4) {
            TextView textView = saleOffDialog.getBinding().tvInfoSale;
            String string = saleOffDialog.getString(R.string.yearly_plan_sale_off);
            // The info string takes one percentage argument. The button string takes two prices:
            // the sale price first, then the regular base-year price.
            String format = String.format(string, Arrays.copyOf(new Object[]{"10%"}, 1));
            textView.setText(format);
            TextView textView2 = saleOffDialog.getBinding().btnBuyVip;
            String string2 = saleOffDialog.getString(R.string.button_buy_vip_sale);
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{saleOffDialog.getFormattedPrice(saleOffDialog.saleTwentyProducts), saleOffDialog.getFormattedPrice(saleOffDialog.subscriptionProducts)}, 2));
            textView2.setText(format2);
        } else if (saleTier != 5) {
        } else {
            TextView textView3 = saleOffDialog.getBinding().tvInfoSale;
            String string3 = saleOffDialog.getString(R.string.yearly_plan_sale_off);
            String format3 = String.format(string3, Arrays.copyOf(new Object[]{"20%"}, 1));
            textView3.setText(format3);
            TextView textView4 = saleOffDialog.getBinding().btnBuyVip;
            String string4 = saleOffDialog.getString(R.string.button_buy_vip_sale);
            String format4 = String.format(string4, Arrays.copyOf(new Object[]{saleOffDialog.getFormattedPrice(saleOffDialog.saleTenProducts), saleOffDialog.getFormattedPrice(saleOffDialog.subscriptionProducts)}, 2));
            textView4.setText(format4);
        }
    }

    /**
     * Any object is accepted here; its type is checked only by the cast in whichever callback
     * fires.
     */
    public CallbackAdapter(Object obj) {
        this.target = obj;
    }
}

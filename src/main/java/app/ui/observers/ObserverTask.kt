/*
 * Serves three callback roles from one class, and type and target decide which one applies. As a
 * function it opens a write transaction on a Room database. As a LiveData observer it either warns
 * about a missing network on a HomeFragment (type 1) or, for any other type, sorts a map of Play
 * Billing product details into a PurchaseVipDialog's offer lists and writes prices, per-period
 * sub-prices and savings labels into its views. As a Play services continuation it counts a latch
 * down when a task finishes.
 */
package app.ui.observers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.android.billingclient.api.ProductDetails
import com.app.gofast.vpn.R
import com.app.gofast.vpn.ui.home.HomeFragment
import app.purchase.PurchaseVipDialog
import app.subscription.SubscriptionUtils
import app.logging.Logger
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.CountDownLatch
import kotlin.math.ceil
import timber.log.Timber

/**
 * target must match the role being used: a RoomDatabase for apply, a HomeFragment for type 1, a
 * PurchaseVipDialog for any other type, and a CountDownLatch for then. A mismatched target fails
 * with ClassCastException at the cast.
 */
class ObserverTask(val type: Int, val target: Any?) : androidx.arch.core.util.Function<Any?, Any?>, Observer<Any?>,
    com.google.android.gms.tasks.Continuation<Any?, Any?> {
    /**
     * Reaches Room members that are not public, hence the suppression; input must be a
     * SupportSQLiteDatabase, but after the cast only the database's own writable handle is used.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun apply(input: Any?): Any? {
        (target as RoomDatabase).let { database ->
            input as SupportSQLiteDatabase
            // Room's main-thread check runs before anything is opened, so calling this on the main
            // thread can throw before any transaction starts.
            database.assertNotMainThread()
            // The invalidation tracker's triggers are synced on the writable database before the
            // transaction begins, so changes made inside it can be tracked.
            database.openHelper.writableDatabase.also { writableDb ->
                database.invalidationTracker.syncTriggers(writableDb)
                // With write-ahead logging, a non-exclusive transaction lets readers keep reading;
                // otherwise a normal exclusive transaction is started.
                if (writableDb.isWriteAheadLoggingEnabled) {
                    writableDb.beginTransactionNonExclusive()
                } else {
                    writableDb.beginTransaction()
                }
            }
        }
        // The transaction is still open when this returns; nothing here marks it successful or
        // ends it.
        return null
    }

    override fun onChanged(value: Any?) {

        // Only type 1 runs the network check, and every other value is handled as product details
        // for the purchase dialog.
        when (type) {
            1 -> {
                // warn when neither Wi-Fi nor mobile data is active
                val homeFragment = target as HomeFragment
                // value is not read in this branch; only the currently active network matters.
                val connManager =
                    homeFragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val mWifi: NetworkInfo? =
                    connManager.activeNetworkInfo
                // A null active network gives a null type, which fails both this check and the
                // mobile check below, so the toast is shown.
                if (mWifi?.type != ConnectivityManager.TYPE_WIFI) {
                    // This lookup reads the same service and the same active network as above, so
                    // the toast shows when the active network is neither Wi-Fi nor mobile, or when
                    // there is none.
                    val mobileManager =
                        homeFragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val mMobile: NetworkInfo? =
                        mobileManager.activeNetworkInfo
                    if (mMobile?.type != ConnectivityManager.TYPE_MOBILE) {
                        // requireContext throws if the fragment is no longer attached, so this
                        // must run while the fragment is attached.
                        Toast.makeText(
                            homeFragment.requireContext(),
                            homeFragment.getString(R.string.pls_check_internet_connection),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            else -> {
                (target as PurchaseVipDialog).let { productInfoDialogFragment ->
                    val productDetailsByDetailName = value as HashMap<String, ProductDetails>

                    // prices are only shown once all three products are loaded
                    val list = productDetailsByDetailName["com.gofast.produce.one_week"]?.subscriptionOfferDetails ?: return
                    // Week offers are added before the month and year products are checked, so an
                    // early return can leave this list filled while no price is set; a later call
                    // adds the same offers again, since nothing clears the lists here.
                    productInfoDialogFragment.listSubscriptionWeek.addAll(list)

                    // A missing month product stops processing here, after the week list has
                    // already been filled.
                    val monthList = productDetailsByDetailName["com.gofast.produce.one_month"]?.subscriptionOfferDetails ?: return
                    // Each offer goes into the zero, ten or twenty month list according to its
                    // base plan id, and offers with any other id are dropped.
                    monthList.forEach {
                        if (it.basePlanId == "base-month") {
                            productInfoDialogFragment.listSaleZeroMonth.add(it)
                        }
                        if (it.basePlanId == "base-month-vip1") {
                            productInfoDialogFragment.listSaleTenMonth.add(it)
                        }
                        if (it.basePlanId == "base-month-vip2") {
                            productInfoDialogFragment.listSaleTwentyMonth.add(it)
                        }
                    }

                    // Year offers are sorted the same way: base-year, base-year-sale1 and
                    // base-year-sale2 fill the zero, ten and twenty year lists.
                    val yearList = productDetailsByDetailName["com.gofast.produce.one_year"]?.subscriptionOfferDetails ?: return
                    yearList.forEach {
                        if (it.basePlanId == "base-year") {
                            productInfoDialogFragment.listSaleZeroYear.add(it)
                        }
                        if (it.basePlanId == "base-year-sale1") {
                            productInfoDialogFragment.listSaleTenYear.add(it)
                        }
                        if (it.basePlanId == "base-year-sale2") {
                            productInfoDialogFragment.listSaleTwentyYear.add(it)
                        }
                    }

                    // Ordinals 0 and 1 show plain prices, 4 and 5 show sale offers with sub-prices
                    // and savings labels, and any other ordinal leaves every text view unchanged.
                    when (SubscriptionUtils.ordinal(productInfoDialogFragment.viewModel.value.getServerTier())) {
                        0, 1 -> {

                            // Plain prices come from the week list and the base month and year
                            // lists; sub-price and savings views are not touched in this case.
                            productInfoDialogFragment.binding.txtPriceWeek.text =
                                productInfoDialogFragment.formatFirstPrice(productInfoDialogFragment.listSubscriptionWeek)
                            productInfoDialogFragment.binding.txtPriceMonth.text =
                                productInfoDialogFragment.formatFirstPrice(productInfoDialogFragment.listSaleZeroMonth)
                            productInfoDialogFragment.binding.txtPriceYear.text =
                                productInfoDialogFragment.formatFirstPrice(productInfoDialogFragment.listSaleZeroYear)
                        }
                        // Both sale tiers fill the same views; they differ only in which sale
                        // lists feed the month and year rows and in the number written into the
                        // savings label.
                        4, 5 -> {


                            // The tier ordinal is read again to split 5 from 4.
                            when (SubscriptionUtils.ordinal(
                                productInfoDialogFragment.viewModel.value.getServerTier()
                            )
                            ) {
                                // Tier 5 shows the twenty month and twenty year sale lists.
                                5 -> {
                                    // The #.## pattern prints at most two decimals and drops
                                    // trailing zeros, so a rounded 2.50 appears as 2.5 and 5.00 as
                                    // 5.
                                    val format: NumberFormat = DecimalFormat("#.##")
                                    productInfoDialogFragment.binding.txtPriceMonth.text =
                                        productInfoDialogFragment.formatFirstPrice(productInfoDialogFragment.listSaleTwentyMonth)
                                    // The price is divided by 1,000,000, then by 4 weeks, and
                                    // rounded up to the cent. For example, 9,990,000 gives 2.4975,
                                    // which becomes 2.5. A missing price at selectedPriceIndex
                                    // gives 0. An empty listSaleTwentyMonth throws, since [0] is outside
                                    // any try.
                                    productInfoDialogFragment.binding.txtSubPriceMonth.text = String.format(
                                            productInfoDialogFragment.getString(R.string.money_per_week),
                                            format.format(
                                                ceil(
                                                    ((productInfoDialogFragment.listSaleTwentyMonth[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList.get(
                                                        productInfoDialogFragment.selectedPriceIndex
                                                    )?.priceAmountMicros?.toDouble() ?: 0.0) / 1000000.0 / 4 * 100
                                                )
                                                        / 100
                                            )
                                        )

                                    // The twenty month sale price is compared with twelve times
                                    // the base month price. For example, 5,000,000 and 1,000,000
                                    // micros give 500,000,000 / 12,000,000 = 41.66, truncated to
                                    // 41, so the discount is 59. A null price trips !!, and an
                                    // empty list or a bad index throws; all of these land in the
                                    // catch.
                                    try {
                                        val base_week =
                                            (productInfoDialogFragment.listSaleTwentyMonth[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList[productInfoDialogFragment.selectedPriceIndex]?.priceAmountMicros!!
                                        val base_year =
                                            (productInfoDialogFragment.listSaleZeroMonth[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList[productInfoDialogFragment.selectedPriceIndex]?.priceAmountMicros!!
                                        val discount =
                                            100 - (base_week.toDouble() * 100 / (base_year.toDouble() * 12)).toInt()
                                        // Any positive discount picks the edited label, in which
                                        // "60" is replaced by "20"; the computed number itself is
                                        // never shown.
                                        if (discount > 0) {
                                            productInfoDialogFragment.binding.textSaveMonth.text =
                                                productInfoDialogFragment.getString(R.string.save_subscribe_one_year).replace("60", "20")
                                        } else {
                                            productInfoDialogFragment.binding.textSaveMonth.text = productInfoDialogFragment.getString(R.string.save_subscribe_one_year)
                                        }

                                    }catch (exception: Exception){
                                        // A null exception message becomes the text "null" through
                                        // toString.
                                        val msg = exception.message.toString()
                                        // After logging, the unedited savings label is used as the
                                        // fallback.
                                        Logger.log(Timber.Forest, "[GoFastVPN_PurchaseVipDialog]",
                                            arrayOf<Any>(), 0, msg)
                                            productInfoDialogFragment.binding.textSaveMonth.text = productInfoDialogFragment.getString(R.string.save_subscribe_one_year)
                                    }
                                    // The year row shows the twenty year sale list.
                                    productInfoDialogFragment.binding.txtPriceYear.text =
                                        productInfoDialogFragment.formatFirstPrice(productInfoDialogFragment.listSaleTwentyYear)

                                    // The yearly price is divided by 1,000,000 and by 12 months,
                                    // then rounded up to the cent: 59,990,000 micros gives
                                    // 4.999..., which is shown as 5.
                                    productInfoDialogFragment.binding.txtSubPriceYear.text = String.format(
                                            productInfoDialogFragment.getString(R.string.money_per_month),
                                            format.format(
                                                ceil(
                                                    ((productInfoDialogFragment.listSaleTwentyYear[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList.get(
                                                        productInfoDialogFragment.selectedPriceIndex
                                                    )?.priceAmountMicros?.toDouble() ?: 0.0) / 1000000.0 / 12 * 100
                                                )
                                                        / 100)
                                        )
                                    // The twenty year sale price is compared with twelve times the
                                    // base year price. For example, 30,000,000 and 60,000,000
                                    // micros give 3,000,000,000 / 720,000,000 = 4.16, truncated to
                                    // 4, so the discount is 96 and the year label is edited.
                                    try {
                                        val base_sale1 =
                                            (productInfoDialogFragment.listSaleTwentyYear[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList[productInfoDialogFragment.selectedPriceIndex]?.priceAmountMicros!!
                                        val base_sale2 =
                                            (productInfoDialogFragment.listSaleZeroYear[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList[productInfoDialogFragment.selectedPriceIndex]?.priceAmountMicros!!
                                        val discount =
                                            100 - (base_sale1.toDouble() * 100 / (base_sale2.toDouble() * 12)).toInt()
                                        if (discount > 0) {
                                            productInfoDialogFragment.binding.textSaveYear.text =
                                                productInfoDialogFragment.getString(R.string.save_subscribe_one_year).replace("60", "20")
                                        } else {
                                            productInfoDialogFragment.binding.textSaveYear.text = productInfoDialogFragment.getString(R.string.save_subscribe_one_year)
                                        }

                                    }catch (e: Exception ){
                                        // A failure here goes to the stack trace rather than to
                                        // Logger, and the year label falls back to the unedited
                                        // text.
                                        e.printStackTrace()
                                        productInfoDialogFragment.binding.textSaveYear.text = productInfoDialogFragment.getString(R.string.save_subscribe_one_year)
                                    }

                                    // The week row uses the same list in both sale tiers.
                                    productInfoDialogFragment.binding.txtPriceWeek.text =
                                        productInfoDialogFragment.formatFirstPrice(productInfoDialogFragment.listSubscriptionWeek)

                                    // The weekly price is divided by 1,000,000 and by 7 days, then
                                    // rounded up to the cent: 4,990,000 micros gives 0.7128...,
                                    // which is shown as 0.72.
                                    productInfoDialogFragment.binding.txtSubPrice.text = String.format(
                                            productInfoDialogFragment.getString(R.string.money_per_day),
                                            format.format(
                                                ceil(
                                                    ((productInfoDialogFragment.listSubscriptionWeek[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList.get(
                                                        productInfoDialogFragment.selectedPriceIndex
                                                    )?.priceAmountMicros?.toDouble() ?: 0.0) / 1000000.0 / 7 * 100
                                                )
                                                        / 100)
                                        )

                                }
                                // Same layout as tier 5, but using listSaleTenMonth and listSaleTenYear
                                // for the month and year rows.
                                4 -> {
                                        // Tier 4 builds its own formatter with the same #.##
                                        // pattern.
                                        val format: NumberFormat = DecimalFormat("#.##")
                                    productInfoDialogFragment.binding.txtPriceMonth.text =
                                        productInfoDialogFragment.formatFirstPrice(productInfoDialogFragment.listSaleTenMonth)
                                    // The text comes from a literal "%s/week" pattern, not from
                                    // the string resource that tier 5 uses, so it is not
                                    // localized.
                                    productInfoDialogFragment.binding.txtSubPriceMonth.text = String.format(
                                            "%s/week",
                                            format.format(
                                                ceil(
                                                    ((productInfoDialogFragment.listSaleTenMonth[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList.get(
                                                        productInfoDialogFragment.selectedPriceIndex
                                                    )?.priceAmountMicros?.toDouble() ?: 0.0) / 1000000.0 / 4 * 100
                                                )
                                                        / 100)
                                        )
                                    // The ten month sale price is compared with twelve times the
                                    // base month price; a positive result writes "10" in place of
                                    // "60" in the month label.
                                    try {
                                        val base_sale1 =
                                            (productInfoDialogFragment.listSaleTenMonth[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList[productInfoDialogFragment.selectedPriceIndex]?.priceAmountMicros!!
                                        val base_sale2 =
                                            (productInfoDialogFragment.listSaleZeroMonth[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList[productInfoDialogFragment.selectedPriceIndex]?.priceAmountMicros!!
                                        val discount =
                                            100 - (base_sale1.toDouble() * 100 / (base_sale2.toDouble() * 12)).toInt()
                                        if (discount > 0) {
                                            productInfoDialogFragment.binding.textSaveMonth.text =
                                                productInfoDialogFragment.getString(R.string.save_subscribe_one_year).replace("60", "10")
                                        } else {
                                            productInfoDialogFragment.binding.textSaveMonth.text = productInfoDialogFragment.getString(R.string.save_subscribe_one_year)
                                        }

                                    }catch (exception: Exception){
                                        val msg = exception.message.toString()
                                        Logger.log(Timber.Forest, "[GoFastVPN_PurchaseVipDialog]",
                                            arrayOf<Any>(), 0, msg)
                                        productInfoDialogFragment.binding.textSaveMonth.text = productInfoDialogFragment.getString(R.string.save_subscribe_one_year)
                                    }
                                    // The year row shows the ten year sale list.
                                    productInfoDialogFragment.binding.txtPriceYear.text =
                                        productInfoDialogFragment.formatFirstPrice(productInfoDialogFragment.listSaleTenYear)
                                    // As with the month row, a literal "%s/month" pattern is used
                                    // here instead of a string resource.
                                    productInfoDialogFragment.binding.txtSubPriceYear.text = String.format(
                                            "%s/month",
                                            format.format(
                                                ceil(
                                                    ((productInfoDialogFragment.listSaleTenYear[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList.get(
                                                        productInfoDialogFragment.selectedPriceIndex
                                                    )?.priceAmountMicros?.toDouble() ?: 0.0) / 1000000.0 / 12 * 100
                                                )
                                                        / 100)
                                        )
                                    try {
                                        val base_sale1 =
                                            (productInfoDialogFragment.listSaleTenYear[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList[productInfoDialogFragment.selectedPriceIndex]?.priceAmountMicros!!
                                        // Both values read the same ten year offer, so the ratio
                                        // is always 100 / 12 = 8.33, truncated to 8, and the
                                        // discount is 92 for any non-zero price.
                                        val base_sale2 =
                                            (productInfoDialogFragment.listSaleTenYear[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList[productInfoDialogFragment.selectedPriceIndex]?.priceAmountMicros!!
                                        // A zero price makes this 0 / 0, which is NaN, and
                                        // NaN.toInt() is 0, so the discount is 100; either way the
                                        // edited year label is chosen unless something throws.
                                        val discount =
                                            100 - (base_sale1.toDouble() * 100 / (base_sale2.toDouble() * 12)).toInt()
                                        if (discount > 0) {
                                            productInfoDialogFragment.binding.textSaveYear.text =
                                                productInfoDialogFragment.getString(R.string.save_subscribe_one_year).replace("60", "10")
                                        } else {
                                            productInfoDialogFragment.binding.textSaveYear.text = productInfoDialogFragment.getString(R.string.save_subscribe_one_year)
                                        }

                                    }catch (e: Exception ){
                                        e.printStackTrace()
                                        productInfoDialogFragment.binding.textSaveYear.text = productInfoDialogFragment.getString(R.string.save_subscribe_one_year)
                                    }

                                    // The week row and its per-day sub-price match tier 5.
                                    productInfoDialogFragment.binding.txtPriceWeek.text =
                                        productInfoDialogFragment.formatFirstPrice(productInfoDialogFragment.listSubscriptionWeek)

                                    productInfoDialogFragment.binding.txtSubPrice.text = String.format(
                                            productInfoDialogFragment.getString(R.string.money_per_day),
                                            format.format(
                                                ceil(
                                                    ((productInfoDialogFragment.listSubscriptionWeek[0] as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList.get(
                                                        productInfoDialogFragment.selectedPriceIndex
                                                    )?.priceAmountMicros?.toDouble() ?: 0.0) / 1000000.0 / 7 * 100
                                                )
                                                        / 100)
                                        )
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                        }
                    }

                }
            }
        }

    }

    /**
     * Runs once when the task completes, whether it succeeded or failed, and counts the latch down
     * by one. The task argument is ignored, and null becomes the continuation's result.
     */
    override fun then(paramContinuation: com.google.android.gms.tasks.Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }
}

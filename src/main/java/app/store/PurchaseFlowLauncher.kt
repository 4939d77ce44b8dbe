/*
 * Receives the backend transaction token for a PayInfo, launches the billing purchase flow for its
 * skuDetails and, when the launch returns code 0, records a pending bill. onFetched stores the
 * token, builds and checks BillingFlowParams, then runs the billing client's launch sequence
 * inline. That sequence either returns an early failure result or fetches a buy intent bundle and
 * starts ProxyBillingActivity with it. A launch result with responseCode 0 keeps the callback on
 * PurchaseHelper as a weak reference and saves a TransactionBill for the current user; any other
 * code goes to callback.onError and tracePurchaseFailed.
 */
package app.store

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import app.telvebex.android.subassembly.billing.PurchaseHelper
import app.telvebex.android.subassembly.billing.ResultCallback
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.b_2
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzb
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.e0_2
import com.android.billingclient.api.g0_2
import com.android.billingclient.api.w_2
import com.android.billingclient.api.y_2
import app.payment.PayInfo
import app.payment.PurchaseResult
import app.payment.TransactionBill
import app.main.CurrentUserHelper

class PurchaseFlowLauncher(
    val purchaseRequest: PayInfo,
    val purchaseHelper: PurchaseHelper,
    val activity: Activity,
    val callback: ResultCallback<PurchaseResult>
) : FetchCallback<String> {
    override fun onFetched(backendTransactionToken: String) {
        // The token is stored before the availability check, so the request carries it even when
        // the flow is rejected; the saved TransactionBill also gets the same token as a separate
        // argument.
        purchaseRequest.extraInfo = backendTransactionToken

        // A disconnected helper ends the flow here with onError; currentPay is not changed and
        // nothing is traced.
        if (purchaseHelper.isDisconnected()) {
            callback.onError("launchPurchaseFlow :is not available")
        } else {
            val skuDetails = purchaseRequest.skuDetails
            // currentPay is set before any launch check, and nothing in this method clears it when
            // the launch fails.
            purchaseHelper.currentPay = purchaseRequest
            purchaseHelper.logger.debug("mLastPayIntent:${purchaseHelper.currentPay}")

            /** 发起充值的流程开始。  */
            val paramsBuilder = BillingFlowParams.ProductDetailsParams.Builder()
            // The builder's a takes skuDetails itself, and its b takes c from skuDetails.a() when
            // both exist; otherwise b stays unset.
            paramsBuilder.a = skuDetails
            if (skuDetails.a() != null) {
                Objects.requireNonNull(skuDetails.a())
                val offerToken = skuDetails.a().c
                if (offerToken != null) {
                    paramsBuilder.b = offerToken
                }
            }
            zzaa.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
            // The offer-token check applies only when the details' h is non-null; for other
            // details the builder's b may stay null.
            if (paramsBuilder.a.h != null) {
                zzaa.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
            }
            // paramsList holds exactly one entry, so the empty, null, same-type and same-package
            // checks below pass for it; they only constrain lists with several products.
            val paramsList = ArrayList(listOf(BillingFlowParams.ProductDetailsParams(paramsBuilder)))
            val hasProducts = !paramsList.isEmpty()
            if (!hasProducts) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            val firstParams = paramsList[0]
            for (i in 0 until paramsList.size) {
                val params: BillingFlowParams.ProductDetailsParams? = paramsList[i]
                if (params == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                // Entries after the first must match its type d, unless they are play_pass_subs.
                if (i != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
            val packageName = firstParams.a.b()
            for (params in paramsList) {
                // Package names are not compared when either the first entry or the current one is
                // play_pass_subs; the first entry is also compared with itself.
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                    && !packageName.equals(params.a.b())
                ) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
            val flowParams = BillingFlowParams()
            // a is true only when the first product's b() is non-empty.
            flowParams.a = hasProducts && !paramsList[0].a.b().isEmpty()
            flowParams.b = null
            flowParams.c = null
            // TextUtils.isEmpty(null) is true, so both flags are false and the old-purchase versus
            // external-transaction check never throws.
            val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val hasExternalTransaction = !TextUtils.isEmpty(null)
            if (hasOldPurchase && hasExternalTransaction) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            // Every update field stays null or 0, so the prorationMode, oldSkuPurchaseToken and
            // originalExternalTransactionId bundle entries are never written.
            val updateParams = BillingFlowParams.SubscriptionUpdateParams()
            updateParams.a = null
            updateParams.c = 0
            updateParams.d = 0
            updateParams.b = null
            flowParams.d = updateParams
            // f starts empty and nothing here fills it, so skuDetailsList below is empty, the
            // multi-item check cannot trigger and the bundle is built from ProductDetails.
            flowParams.f = ArrayList()
            flowParams.g = false
            // e is what the launch below reads as productParamsList.
            flowParams.e = zzai.zzj(paramsList)

            // With a null billingClient nothing further runs: no callback, trace or saved bill.
            val billingClient = purchaseHelper.billingClient
            if (billingClient != null) {
                // The labeled run yields the launch result. Most early failures follow one
                // pattern: take a field of b_2 as result, pass e0_2.b(code, 2, result) to
                // billingClient.f cast to g0_2, give the result to billingClient.e and return it;
                // only the numeric code differs per cause.
                val responseCode = run launch@{
                    // Both d and d.b must be non-null to launch; otherwise the else branch reports
                    // code 12 and returns b_2.o without calling billingClient.e.
                    if (billingClient.d != null && billingClient.d.b != null) {
                        // A false c() stops the launch with b_2.h and code 2.
                        if (!billingClient.c()) {
                            val result = b_2.h
                            (billingClient.f as g0_2).a(e0_2.b(2, 2, result))
                            billingClient.e(result)
                            return@launch result
                        }
                        val skuDetailsList = ArrayList<SkuDetails>()
                        skuDetailsList.addAll(flowParams.f)
                        val productParamsList = flowParams.e
                        val firstSkuDetails = zzan.zza(skuDetailsList, null) as SkuDetails?
                        val firstProductParams =
                            zzan.zza(productParamsList, null) as BillingFlowParams.ProductDetailsParams
                        if (firstSkuDetails != null) {
                            throw NullPointerException()
                        }
                        // productId and productType come from the first ProductDetailsParams and
                        // are passed to whichever request is built below.
                        val productDetails = firstProductParams.a
                        val productId = productDetails.c
                        val productType = productDetails.d
                        // A subs product requires billingClient.i; otherwise the result is b_2.j
                        // with code 9.
                        if (productType.equals("subs") && !billingClient.i) {
                            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                            val result = b_2.j
                            (billingClient.f as g0_2).a(e0_2.b(9, 2, result))
                            billingClient.e(result)
                            return@launch result
                        }
                        val subscriptionParams = flowParams.d
                        // With the values set above every term but a is at its default, so
                        // hasExtraParams equals flowParams.a. Example: a non-empty b() on the
                        // first product makes it true, and then a client without k fails with
                        // b_2.e and code 18.
                        val hasExtraParams = !(flowParams.b == null && flowParams.c == null
                                && subscriptionParams.b == null && subscriptionParams.c == 0 && subscriptionParams.d == 0
                                && !flowParams.a && !flowParams.g)
                        // The support checks run in this order, extra params, multi-item, then
                        // ProductDetails (codes 18, 19, 20), and only the first failing one is
                        // reported.
                        if (hasExtraParams && !billingClient.k) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                            val result = b_2.e
                            (billingClient.f as g0_2).a(e0_2.b(18, 2, result))
                            billingClient.e(result)
                            return@launch result
                        } else if (skuDetailsList.size > 1 && !billingClient.o) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                            val result = b_2.k
                            (billingClient.f as g0_2).a(e0_2.b(19, 2, result))
                            billingClient.e(result)
                            return@launch result
                        } else if (!productParamsList.isEmpty() && !billingClient.p) {
                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                            val result = b_2.m
                            (billingClient.f as g0_2).a(e0_2.b(20, 2, result))
                            billingClient.e(result)
                            return@launch result
                        }

                        val future: Future<*>?
                        val defaultFailureReason: Int
                        // k picks the request: with it a Bundle of options is sent through y_2
                        // with a chosen API version and defaultFailureReason 78; without it w_2 is
                        // used with productId, productType and 1, no bundle, and
                        // defaultFailureReason 80.
                        if (billingClient.k) {
                            val enablePendingPurchases = billingClient.l
                            val enableAlternativeBilling = billingClient.t
                            val libraryVersion = billingClient.b
                            // Options are added only when set, so an unset option leaves no key in
                            // the bundle.
                            val bundle = Bundle()
                            bundle.putString("playBillingLibraryVersion", libraryVersion)
                            val replaceParams = flowParams.d
                            val replacementMode = replaceParams.d
                            // A non-zero d wins over c for prorationMode; both are 0 from the
                            // update params built above.
                            if (replacementMode != 0) {
                                bundle.putInt("prorationMode", replacementMode)
                            } else {
                                val prorationMode = replaceParams.c
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode)
                                }
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                bundle.putString("accountId", flowParams.b)
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                bundle.putString("obfuscatedProfileId", flowParams.c)
                            }
                            if (flowParams.g) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                            }
                            if (!TextUtils.isEmpty(flowParams.d.a)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.d.a)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null)
                            }
                            if (!TextUtils.isEmpty(flowParams.d.b)) {
                                bundle.putString("originalExternalTransactionId", flowParams.d.b)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null)
                            }
                            // l and t are copied only when true; false leaves the keys out.
                            if (enablePendingPurchases) {
                                bundle.putBoolean("enablePendingPurchases", true)
                            }
                            if (enableAlternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true)
                            }
                            // This branch needs SkuDetails entries; with f empty the else branch
                            // below runs instead.
                            if (!skuDetailsList.isEmpty()) {
                                val skuDetailsTokens = ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                val iterator = skuDetailsList.iterator()
                                if (iterator.hasNext()) {
                                    Objects.requireNonNull(iterator.next())
                                    throw NullPointerException()
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                if (skuDetailsList.size > 1) {
                                    val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                    val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                    if (1 < skuDetailsList.size) {
                                        Objects.requireNonNull(skuDetailsList[1])
                                        throw NullPointerException()
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            } else {
                                // These two lists are sized one less than productParamsList; an
                                // empty productParamsList would make the capacity -1, which
                                // ArrayList rejects with IllegalArgumentException.
                                val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                                val skuDetailsTokens = ArrayList<String>()
                                val offerIdTokens = ArrayList<String>()
                                val serializedDocIds = ArrayList<String>()
                                // Each entry adds its offer token b, even when null, while details
                                // f and g are added only when non-empty; entries after the first
                                // also add their c and d as additional skus and types. Example:
                                // two entries give two offer tokens, one additional sku and one
                                // additional type.
                                for (i in 0 until productParamsList.size) {
                                    val params = productParamsList[i]
                                    val details = params.a
                                    if (!details.f.isEmpty()) {
                                        skuDetailsTokens.add(details.f)
                                    }
                                    offerIdTokens.add(params.b)
                                    if (!TextUtils.isEmpty(details.g)) {
                                        serializedDocIds.add(details.g)
                                    }
                                    if (i > 0) {
                                        additionalSkus.add(productParamsList[i].a.c)
                                        additionalSkuTypes.add(productParamsList[i].a.d)
                                    }
                                }
                                // This key is always written in this branch, so a client without m
                                // then fails with b_2.l and code 21.
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            }
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                val result = b_2.l
                                (billingClient.f as g0_2).a(e0_2.b(21, 2, result))
                                billingClient.e(result)
                                return@launch result
                            }
                            if (firstSkuDetails != null) {
                                throw NullPointerException()
                            }
                            val hasPackageName: Boolean
                            // hasPackageName records whether skuPackageName was written and feeds
                            // the API version choice below.
                            if (!TextUtils.isEmpty(firstProductParams.a.b())) {
                                bundle.putString("skuPackageName", firstProductParams.a.b())
                                hasPackageName = true
                            } else {
                                hasPackageName = false
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null)
                            }
                            // When the activity's intent has a non-empty PROXY_PACKAGE, its name
                            // and installed versionName are added, or the text package not found
                            // if the package manager cannot find it; a null intent only skips
                            // these keys.
                            val intent = activity.intent
                            if (intent == null) {
                                zzb.zzk("BillingClient", "Activity's intent is null.")
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                bundle.putString("proxyPackage", proxyPackage)
                                try {
                                    bundle.putString(
                                        "proxyPackageVersion",
                                        billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                    )
                                } catch (ex: PackageManager.NameNotFoundException) {
                                    bundle.putString("proxyPackageVersion", "package not found")
                                }
                            }
                            // The first matching capability sets the version: p with a non-empty
                            // productParamsList gives 17, else n with a package name gives 15,
                            // else l gives 9, else 6. Example: p false, n true and skuPackageName
                            // written give 15.
                            val apiVersion = if (billingClient.p && !productParamsList.isEmpty()) 17
                            else if (billingClient.n && hasPackageName) 15
                            else if (billingClient.l) 9
                            else 6
                            defaultFailureReason = 78
                            // billingClient.h takes the request, 5000L, null and billingClient.c,
                            // and may return null, which the block below handles.
                            future = billingClient.h(
                                y_2(billingClient, apiVersion, productId, productType, flowParams, bundle),
                                5000L,
                                null,
                                billingClient.c
                            )
                        } else {
                            defaultFailureReason = 80
                            future = billingClient.h(
                                w_2(billingClient, productId, productType, 1),
                                5000L,
                                null,
                                billingClient.c
                            )
                        }

                        // get waits up to 5000 ms; a timeout or cancellation maps to b_2.i with
                        // code 4, and any other exception, including one from startActivity, to
                        // b_2.h with code 5.
                        try {
                            // A null future fails with b_2.h and code 25.
                            if (future == null) {
                                val result = b_2.h
                                (billingClient.f as g0_2).a(e0_2.b(25, 2, result))
                                billingClient.e(result)
                                return@launch result
                            }
                            val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                            val code = zzb.zzb(response, "BillingClient")
                            val debugMessage = zzb.zzg(response, "BillingClient")
                            // A non-zero code builds the result from b_2.a(code, debugMessage); it
                            // is reported as 23 when a bundle came back and as
                            // defaultFailureReason, 78 or 80 by path, when the bundle was null.
                            if (code != 0) {
                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: $code")
                                val result = b_2.a(code, debugMessage)
                                (billingClient.f as g0_2).a(
                                    e0_2.b(if (response != null) 23 else defaultFailureReason, 2, result)
                                )
                                billingClient.e(result)
                                return@launch result
                            }
                            // 通过代理 Activity 打开 Google Play 的购买页面
                            val intent = Intent(activity, ProxyBillingActivity::class.java)
                            // If response were null here, !! throws NullPointerException, which
                            // the generic handler turns into code 5.
                            intent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                            activity.startActivity(intent)
                        } catch (ex: TimeoutException) {
                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", ex)
                            val result = b_2.i
                            (billingClient.f as g0_2).a(e0_2.b(4, 2, result))
                            billingClient.e(result)
                            return@launch result
                        } catch (ex: CancellationException) {
                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", ex)
                            val result = b_2.i
                            (billingClient.f as g0_2).a(e0_2.b(4, 2, result))
                            billingClient.e(result)
                            return@launch result
                        } catch (ex: Exception) {
                            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", ex)
                            val result = b_2.h
                            (billingClient.f as g0_2).a(e0_2.b(5, 2, result))
                            billingClient.e(result)
                            return@launch result
                        }
                        // Once the activity has been started, the run yields b_2.g.
                        b_2.g
                    } else {
                        val result = b_2.o
                        (billingClient.f as g0_2).a(e0_2.b(12, 2, result))
                        result
                    }
                }
                // On code 0 the callback is not called here; it is only held weakly on
                // PurchaseHelper, so the caller must keep its own reference for it to stay
                // reachable later.
                if (responseCode.responseCode == 0) {
                    // 点击购买后，保存callback、但流程没走完
                    purchaseHelper.callbackRef = WeakReference(callback)
                    // No bill is saved when transactionBillManager is null or the current uid is
                    // 0.
                    val purchaseCache = purchaseHelper.transactionBillManager
                    if (purchaseCache != null) {
                        val bill = TransactionBill(purchaseRequest, backendTransactionToken)
                        TransactionBillManager.LOGGER.debug("saveTransactionBill: bill = {}", bill)
                        if (CurrentUserHelper.getUid() != 0L) {
                            // 当前用户下相同的旧单据先移除，再保存新单据
                            var userBills = purchaseCache.bills.get(CurrentUserHelper.getUid())
                            if (userBills != null && !userBills.isEmpty()) {
                                for (saved in userBills) {
                                    if (bill.payRecord.equals(saved.payRecord)) {
                                        userBills.remove(saved)
                                        break
                                    }
                                }
                            }
                            // A uid without a list gets a new one registered in bills before the
                            // add; save() runs after every saved bill.
                            if (userBills == null) {
                                userBills = ArrayList()
                                purchaseCache.bills.put(CurrentUserHelper.getUid(), userBills)
                            }
                            userBills.add(bill)
                            purchaseCache.save()
                        }
                    }
                    purchaseHelper.logger.debug("launchPurchaseFlowmPurchaseCallBackRef")
                } else {
                    // Any non-zero code reports the formatted result and the PayInfo, then
                    // tracePurchaseFailed records it with 1 and source google, as the backend
                    // trace in createOrderCoroutine uses 1 and backend.
                    callback.onError(
                        "Fail to" +
                                " purchase skuDetails due to: ${BillingResultFormatter.format(responseCode)}" +
                                "; skuDetails: $purchaseRequest"
                    )
                    purchaseHelper.tracePurchaseFailed(
                        responseCode.responseCode,
                        1,
                        "google"
                    )
                }
            }
        }
    }

    /**
     * Errors from the token step are forwarded unchanged; nothing is launched, traced or saved.
     */
    override fun onError(reason: String?) {
        callback.onError(reason)
    }
}

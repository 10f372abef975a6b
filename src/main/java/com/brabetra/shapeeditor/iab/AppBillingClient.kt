/*
 * Connects to the Play Store billing service, launches subscription purchases and reports which
 * subscriptions the user owns. connect builds the client with a purchase listener and binds to the
 * service. Once setup is reported, querySubscriptions runs and passes the owned items to
 * ConnectResponse. purchaseSkuItem checks the product parameters, builds the buy-intent extras,
 * waits up to 5000 ms for the buy-intent bundle and starts ProxyBillingActivity. A launch that
 * succeeds records the item, and the purchase listener later reads that record to report the
 * finished purchase through PurchaseResponse. billingClient is assigned only in connect, so
 * connect has to run before any other public method.
 */
package com.brabetra.shapeeditor.iab

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import billing.SubscriptionItem

import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import com.brabetra.shapeeditor.iab.interfaces.ConnectResponse
import com.brabetra.shapeeditor.iab.interfaces.PurchaseResponse
import com.brabetra.shapeeditor.iab.interfaces.QueryResponse
import com.brabetra.shapeeditor.iab.onetime.OneTimePurchaseItem
import com.brabetra.shapeeditor.iab.onetime.PurchasedItem
import com.brabetra.shapeeditor.iab.subscription.SubscribedItem

import j3.a_2
import j3.b0_2
import j3.e_2
import j3.f_2
import j3.g_2
import j3.h_2
import j3.i_2
import j3.j_2
import j3.l_2
import j3.m_2
import j3.q
import j3.r_2
import j3.u_2
import j3.v_2
import j3.w_2
import j3.x_2
import j3.y_2
import j3.z_2

import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import vc.k_2

/**
 * Keeps one billing client plus the item from the last successful launch. purchaseSkuItem writes
 * lastItemRequestedForPurchase, and the purchase listener built in connect reads it and clears it.
 * A purchase update is therefore matched only against the most recently launched item, and at most
 * one report goes out per launch.
 */
class AppBillingClient {
    /**
     * Set only when purchaseSkuItem gets a result code of 0 from the launch. It is reset to null
     * after the first purchase in an update batch that has at least one product has been reported,
     * so later purchases in that batch are not tied to it.
     */
    private var lastItemRequestedForPurchase: ProductItem? = null
    /**
     * Assigned only in connect. Calling purchaseSkuItem or querySubscriptions before connect makes
     * Kotlin throw UninitializedPropertyAccessException when this property is read.
     */
    private lateinit var billingClient: e_2

    /**
     * Creates the client with a purchase listener, stores it, and then picks one of four setup
     * paths based on the client's current state. Every path except a successful bind calls
     * onBillingSetupFinished synchronously before connect returns. The setup listener does not
     * look at the result it is given: it always runs querySubscriptions, which sends any failure
     * to connectResponse through error(code). Purchase outcomes from later launches go to
     * purchaseResponse through the listener built here.
     */
    fun connect(
        context: Context,
        connectResponse: ConnectResponse,
        purchaseResponse: PurchaseResponse
    ) {
        // The listener gets a result and a purchase list, and the result code a chooses the case.
        // For example, code 1 calls userCancelled and code 7 calls isAlreadyOwned. Codes not
        // listed here produce no callback at all, so purchaseResponse is not told about them.
        val billingClientImpl = f_2(k_2(), context, { billingResult, purchases ->
            when (billingResult.a) {
                // A code-0 update with a null purchase list does nothing. Each non-null purchase
                // is checked separately.
                0 -> if (purchases != null) {
                    for (purchase in purchases) {
                        // Pending purchases are granted once their payment completes
                        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                        // Acknowledge purchases that are not acknowledged yet
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            // A purchase with no token throws inside the listener, which stops
                            // processing for the rest of the batch.
                            val purchaseToken = purchase.purchaseToken
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val acknowledgeParams = a_2()
                            acknowledgeParams.a = purchaseToken
                            // The acknowledgement is sent asynchronously and its callback only
                            // logs. No retry happens, and the purchase is reported below without
                            // waiting for it.
                            billingClient.a(acknowledgeParams) {
                                Log.d("PurchaseItem Ack=>", "isAcknowledged$purchase")
                            }
                        }
                        // Reading the field once into a local keeps the null check and the later
                        // uses on the same item, even if the field is changed or cleared in the
                        // meantime.
                        val lastItem = lastItemRequestedForPurchase
                        if (lastItem != null) {
                            // Only the first product of each purchase is looked at. A purchase
                            // with several products is matched by its first one only.
                            val products = purchase.products.iterator()
                            if (products.hasNext()) {
                                val purchaseSku = products.next()
                                // Example: lastItem.sku is "item_week" and the purchase's first
                                // product is "item_week". The pending item then gets a
                                // SubscribedItem holding that id, the purchaseTime from the
                                // purchase JSON (0 if missing) and the token. The cast expects the
                                // pending item to be a SubscriptionItem.
                                if (purchaseSku == lastItem.sku) {
                                    (lastItem as SubscriptionItem).subscribedItem = SubscribedItem(
                                        purchaseSku,
                                        purchase.c.optLong("purchaseTime"),
                                        purchase.purchaseToken
                                    )
                                }
                                Log.d("PurchaseItem", "lastItemRequestedForPurchase$purchase")
                                // ok is called with the pending item whether or not its sku
                                // matched the purchase's first product. Clearing the field right
                                // after means the rest of the batch skips this block.
                                purchaseResponse.ok(lastItem)
                                lastItemRequestedForPurchase = null
                            }
                        }
                    }
                }

                1 -> purchaseResponse.userCancelled()
                7 -> purchaseResponse.isAlreadyOwned()
            }
        }, null)
        // This must be assigned before the branches below run, because onBillingSetupFinished can
        // fire synchronously and calls querySubscriptions, which reads billingClient.
        this.billingClient = billingClientImpl

        // Bridges setup events to connectResponse. A finished setup turns into a subscription
        // query, and a lost service turns into disconnected.
        val billingClientStateListener: g_2 = object : g_2 {
            override fun onBillingSetupFinished(billingResult: i_2) {
                //Obtain the user's subscription items
                querySubscriptions(object : QueryResponse<SubscriptionItem?> {
                    // Turns a failing query code into a specific connectResponse callback, for
                    // example 3 into billingUnavailable. Codes outside -2 to 6, and code 1, fall
                    // through with no callback.
                    override fun error(code: Int) {
                        log(code)
                        when (code) {
                            -2 -> connectResponse.featureNotSupported()
                            -1 -> connectResponse.serviceDisconnected()
                            2 -> connectResponse.serviceUnavailable()
                            3 -> connectResponse.billingUnavailable()
                            4 -> connectResponse.itemUnavailable()
                            5 -> connectResponse.developerError()
                            6 -> connectResponse.error()
                        }
                    }

                    override fun ok(subscriptionItems: List<SubscriptionItem?>) {
                        // querySubscriptions only adds newly built SubscriptionItem objects, so
                        // the !! below does not meet a null from that source.
                        for (item in subscriptionItems) {
                            val client = billingClient
                            val subscribedItem = item!!.subscribedItem
                            if (subscribedItem != null) {
                                // Items that have a SubscribedItem but no purchase token are
                                // skipped rather than acknowledged.
                                val purchaseToken = subscribedItem.purchaseToken ?: continue
                                val acknowledgeParams = a_2()
                                acknowledgeParams.a = purchaseToken
                                // An acknowledgement is sent for every owned subscription that has
                                // a token, each time setup finishes, whatever its current
                                // acknowledged state. The result code is only logged.
                                client.a(acknowledgeParams) {
                                    Log.d("PurchaseItem", "" + it.a)
                                }
                            }
                        }
                        // Runs right after the acknowledgements are handed off, not after they
                        // finish, so the caller gets the list before any acknowledgement result
                        // comes in.
                        connectResponse.ok(subscriptionItems)
                    }
                }, context)
            }

            //The Google payment service is disconnected
            override fun onBillingServiceDisconnected() {
                connectResponse.disconnected()
            }
        }

        // Each of the first three branches reports setup synchronously with a fixed result. Per
        // the log messages, they cover a connection that is already valid, a connection attempt
        // already in progress, and a client that was closed.
        if (billingClientImpl.b()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.")
            billingClientImpl.f_4.l(f.a_2.D(6))
            billingClientStateListener.onBillingSetupFinished(r_2.i)
        } else if (billingClientImpl.a == 1) {
            zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.")
            val result = r_2.d
            billingClientImpl.f_4.k(f.a_2.C(37, 6, result))
            billingClientStateListener.onBillingSetupFinished(result)
        } else if (billingClientImpl.a == 3) {
            zzb.zzj(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            val result = r_2.j
            billingClientImpl.f_4.k(f.a_2.C(38, 6, result))
            billingClientStateListener.onBillingSetupFinished(result)
        } else {
            // Records which step failed. It stays at 1 when the Play Store service is found but
            // its first match has no serviceInfo. It becomes 41 when no service resolves, 40 when
            // the package or name check fails, and 39 when bindService returns false.
            var failureReason = 1
            billingClientImpl.a = 1
            // Register the purchase update receiver once
            val broadcastManager = billingClientImpl.d
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver = broadcastManager.c as u_2
            val receiverContext = broadcastManager.b as Context
            if (!receiver.d) {
                // On API 33 and later, the registerReceiver overload that takes a flags argument
                // is used.
                if (Build.VERSION.SDK_INT >= 33) {
                    receiverContext.registerReceiver(receiver.e.c as u_2, filter, 2)
                } else {
                    receiverContext.registerReceiver(receiver.e.c as u_2, filter)
                }
                receiver.d = true
            }
            zzb.zzi("BillingClient", "Starting in-app billing setup.")
            // bindService below receives this object as its ServiceConnection, and the object is
            // built with the state listener. After a successful bind, connect returns without
            // reporting setup itself and leaves that to this object.
            billingClientImpl.h = q(billingClientImpl, billingClientStateListener)
            val serviceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            serviceIntent.setPackage("com.android.vending")
            // Only services in the Play Store package that resolve the bind action are considered,
            // and only the first match is used.
            val services = billingClientImpl.e.packageManager.queryIntentServices(serviceIntent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    // The match must really belong to the Play Store package and have a class
                    // name. Otherwise it is treated as an invalid store and reported as a failure.
                    if ("com.android.vending" == packageName && name != null) {
                        val componentName = ComponentName(packageName, name)
                        val bindIntent = Intent(serviceIntent)
                        bindIntent.component = componentName
                        bindIntent.putExtra("playBillingLibraryVersion", billingClientImpl.b)
                        if (billingClientImpl.e.bindService(bindIntent, billingClientImpl.h, 1)) {
                            zzb.zzi("BillingClient", "Service was bonded successfully.")
                            // Returning here skips the failure handling below. The setup outcome
                            // is no longer reported synchronously.
                            return
                        }
                        zzb.zzj("BillingClient", "Connection to Billing service is blocked.")
                        failureReason = 39
                    } else {
                        zzb.zzj("BillingClient", "The device doesn't have valid Play Store.")
                        failureReason = 40
                    }
                }
            } else {
                failureReason = 41
            }
            // Resetting the state to 0 lets a later connect try binding again instead of hitting
            // the "already connecting" branch.
            billingClientImpl.a = 0
            zzb.zzi("BillingClient", "Billing service unavailable on device.")
            val result = r_2.c
            billingClientImpl.f_4.k(f.a_2.C(failureReason, 6, result))
            billingClientStateListener.onBillingSetupFinished(result)
        }
    }

    /**
     * Consumes a one-time purchase using its token. The item must already have a purchasedItem,
     * otherwise the !! throws a NullPointerException, and that purchase must have a token. Result
     * code 0 calls onSuccessfullyConsumed. Code -3 passes the timeout message to onConsumeError,
     * and any other code passes the generic message.
     */
    private fun consumeSkuItem(item: OneTimePurchaseItem, listener: OnConsumeListener) {
        val purchase: PurchasedItem = item.purchasedItem!!
        val purchaseToken = purchase.purchaseToken
            ?: throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = j_2()
        consumeParams.a = purchaseToken
        val client = this.billingClient
        // The second parameter, a String, is ignored. Only the result code decides which listener
        // method is called.
        val consumeResponseListener: (i_2, String) -> Unit = { result, _ ->
            if (result.a == 0) {
                listener.onSuccessfullyConsumed()
            } else {
                listener.onConsumeError(
                    if (result.a == -3) "Timed out, please try again" else "Unknown error, please try again"
                )
            }
        }
        val billingClientImpl = client as f_2
        // When b() is false, the listener gets r_2.j immediately and no work is handed to g.
        if (!billingClientImpl.b()) {
            val billingResult = r_2.j
            billingClientImpl.f_4.k(f.a_2.C(2, 4, billingResult))
            consumeResponseListener(billingResult, consumeParams.a)
        } else if (billingClientImpl.g(
                x_2(billingClientImpl, consumeParams, consumeResponseListener),
                30000L,
                y_2(billingClientImpl, consumeResponseListener, consumeParams, 0),
                billingClientImpl.c()
            ) == null
        ) {
            // A null return from g sends the result of e() straight to the listener, so the caller
            // always hears back on this path.
            val billingResult = billingClientImpl.e()
            billingClientImpl.f_4.k(f.a_2.C(25, 4, billingResult))
            consumeResponseListener(billingResult, consumeParams.a)
        }
    }

    /**
     * Starts the purchase screen for one product and returns true only when the launch result code
     * is 0. In that case productItem is remembered so the purchase listener from connect can
     * report it. Problems found before the launch block (no connection, a subscription without an
     * offer token) return false and touch no state. Invalid parameter combinations throw
     * IllegalArgumentException.
     */
    fun purchaseSkuItem(baseActivity: Activity, productItem: ProductItem): Boolean {
        //The Google payment service is not connected, just return
        if (!billingClient.b()) return false
        var offerToken: String? = null
        if (productItem is SubscriptionItem) {
            // A subscription cannot be bought without its own offer token, so a null token returns
            // false before any parameters are built.
            offerToken = productItem.offerToken ?: return false
        }
        val detailsParamsBuilder = h_2.a_2.a_3()
        val productDetails = productItem.productDetails
        detailsParamsBuilder.a = productDetails
        // productDetails.a() supplies a default offer token when present. A subscription's own
        // offerToken then replaces it below.
        if (productDetails.a() != null) {
            Objects.requireNonNull(productDetails.a())
            detailsParamsBuilder.b = productDetails.a().b
        }
        if (offerToken != null) {
            detailsParamsBuilder.b = offerToken
        }
        zzm.zzc(detailsParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
        zzm.zzc(detailsParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.")
        val productDetailsParamsList = listOf(h_2.a_2(detailsParamsBuilder))
        val builder = h_2.b_2.a_2()
        // Setting builder.a to true is what lets the check that requires old purchase information
        // pass for a first-time purchase.
        builder.a = true

        val paramsList = ArrayList(productDetailsParamsList)
        val hasProducts = !paramsList.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        // The list always holds exactly the one entry built above, so both validation loops check
        // only that entry. The type check skips index 0, and the play_pass_subs type is exempt
        // from both the type and package checks.
        val firstParams = paramsList[0]
        for (i in 0 until paramsList.size) {
            val params: h_2.a_2? = paramsList[i]
            if (params == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
            if (i != 0 && params.a.d != firstParams.a.d && params.a.d != "play_pass_subs") {
                throw IllegalArgumentException("All products should have same ProductType.")
            }
        }
        val packageName = firstParams.a.b()
        for (params in paramsList) {
            if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs" && packageName != params.a.b()) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }
        val flowParams = h_2()
        // Example: a product whose b() is non-empty sets flowParams.a to true. That in turn makes
        // hasExtraParams true later, so the launch then needs billingClientImpl.k.
        flowParams.a = hasProducts && !paramsList[0].a.b().isEmpty()
        flowParams.b = null
        flowParams.c = null
        // With null passed for every old-purchase field, hasOldPurchaseInfo and
        // hasExternalTransactionId are both false, so neither of the two checks below throws.
        val hasOldPurchaseInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)
        if (hasOldPurchaseInfo && hasExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        if (!builder.a && !hasOldPurchaseInfo && !hasExternalTransactionId) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        // These settings describe a plain purchase with no subscription replacement: the old token
        // and the external transaction id are null and both mode values are 0. As a result, the
        // prorationMode and oldSkuPurchaseToken extras are left out later.
        val subscriptionUpdateParams = h_2.b_2()
        subscriptionUpdateParams.a = null
        subscriptionUpdateParams.c = 0
        subscriptionUpdateParams.d = 0
        subscriptionUpdateParams.b = null
        flowParams.d = subscriptionUpdateParams
        flowParams.f = ArrayList()
        flowParams.g = false
        flowParams.e = zzu.zzj(paramsList)

        val billingClientImpl = billingClient as f_2
        // The block returns a result i_2. Each failure path logs through f_4.k, passes the result
        // to d and returns it early. The normal path ends with r_2.i once the purchase activity
        // has been started.
        val result: i_2 = run launch@{
            if (!billingClientImpl.b()) {
                val notConnected = r_2.j
                billingClientImpl.f_4.k(f.a_2.C(2, 2, notConnected))
                billingClientImpl.d(notConnected)
                return@launch notConnected
            }
            // flowParams.f was set to an empty list above, so skuDetailsList is empty and
            // skuDetails is null. All real product data comes from detailsParams.
            val skuDetailsList = ArrayList<SkuDetails>()
            skuDetailsList.addAll(flowParams.f)
            val detailsParams: List<h_2.a_2> = flowParams.e
            val skuDetails = zzz.zza(skuDetailsList, null) as SkuDetails?
            val firstDetailsParams = zzz.zza(detailsParams, null) as h_2.a_2
            if (skuDetails != null) {
                throw NullPointerException()
            }
            val firstProductDetails = firstDetailsParams.a
            val productId = firstProductDetails.c
            val productType = firstProductDetails.d
            // Buying a "subs" product needs the client's i flag. Without it, the launch stops with
            // r_2.l.
            if (productType == "subs" && !billingClientImpl.i) {
                zzb.zzj("BillingClient", "Current client doesn't support subscriptions.")
                val unsupported = r_2.l
                billingClientImpl.f_4.k(f.a_2.C(9, 2, unsupported))
                billingClientImpl.d(unsupported)
                return@launch unsupported
            }
            // hasExtraParams is false only when every optional setting is unset or 0. Any extra
            // setting requires the client's k flag.
            val hasExtraParams = !(flowParams.b == null && flowParams.c == null && flowParams.d.b == null
                    && flowParams.d.c == 0 && flowParams.d.d == 0
                    && !flowParams.a && !flowParams.g)
            if (hasExtraParams && !billingClientImpl.k) {
                zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.")
                val unsupported = r_2.f
                billingClientImpl.f_4.k(f.a_2.C(18, 2, unsupported))
                billingClientImpl.d(unsupported)
                return@launch unsupported
            }
            if (skuDetailsList.size > 1 && !billingClientImpl.o) {
                zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.")
                val unsupported = r_2.m
                billingClientImpl.f_4.k(f.a_2.C(19, 2, unsupported))
                billingClientImpl.d(unsupported)
                return@launch unsupported
            }
            // A non-empty ProductDetails list needs the client's p flag. Without it, the else
            // branch returns r_2.o without contacting the service.
            if (detailsParams.isEmpty() || billingClientImpl.p) {
                val futureLaunchBillingFlow: Future<*>
                // With k set, the request carries the full extras bundle through b0_2. Without it,
                // only the product id and type go through v_2.
                if (billingClientImpl.k) {
                    val enablePendingPurchases = billingClientImpl.l
                    val enableAlternativeBilling = billingClientImpl.s
                    val playBillingLibraryVersion = billingClientImpl.b
                    // Extras sent with the buy intent request
                    val bundle = Bundle()
                    bundle.putString("playBillingLibraryVersion", playBillingLibraryVersion)
                    val oldProductDetailsParams = flowParams.d
                    // A non-zero d takes precedence over c for prorationMode. Both are 0 here, so
                    // the key is left out.
                    if (oldProductDetailsParams.d != 0) {
                        bundle.putInt("prorationMode", oldProductDetailsParams.d)
                    } else if (oldProductDetailsParams.c != 0) {
                        bundle.putInt("prorationMode", oldProductDetailsParams.c)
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
                        bundle.putStringArrayList(
                            "skusToReplace", ArrayList(Arrays.asList<String?>(null))
                        )
                    }
                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                        bundle.putString(
                            "oldSkuPurchaseToken", flowParams.d.a
                        )
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null)
                    }
                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                        bundle.putString(
                            "originalExternalTransactionId", flowParams.d.b
                        )
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null)
                    }
                    if (enablePendingPurchases) {
                        bundle.putBoolean("enablePendingPurchases", true)
                    }
                    if (enableAlternativeBilling) {
                        bundle.putBoolean("enableAlternativeBilling", true)
                    }
                    if (!skuDetailsList.isEmpty()) {
                        val skuDetailsTokens = ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        val skuDetailsIterator = skuDetailsList.iterator()
                        if (skuDetailsIterator.hasNext()) {
                            Objects.requireNonNull(skuDetailsIterator.next())
                            throw NullPointerException()
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                        }
                        if (skuDetailsList.size > 1) {
                            val additionalSkuList = ArrayList<String>(skuDetailsList.size - 1)
                            val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                            if (1 < skuDetailsList.size) {
                                Objects.requireNonNull(skuDetailsList[1])
                                throw NullPointerException()
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkuList)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    } else {
                        // Every product adds its offer token. Products with a non-empty f or g
                        // also add those to the token and doc-id lists. Products after the first
                        // are listed as additional SKUs, because the first one is sent separately
                        // as productId. Example: a single product gives one offer token and no
                        // additionalSkus key.
                        val additionalSkuList = ArrayList<String>(detailsParams.size - 1)
                        val additionalSkuTypes = ArrayList<String>(detailsParams.size - 1)
                        val skuDetailsTokens = ArrayList<String>()
                        val offerTokens = ArrayList<String>()
                        val serializedDocIds = ArrayList<String>()
                        for (i in 0 until detailsParams.size) {
                            val params = detailsParams[i]
                            val details = params.a
                            if (!details.f.isEmpty()) {
                                skuDetailsTokens.add(details.f)
                            }
                            offerTokens.add(params.b)
                            if (!TextUtils.isEmpty(details.g)) {
                                serializedDocIds.add(details.g)
                            }
                            if (i > 0) {
                                additionalSkuList.add(detailsParams[i].a.c)
                                additionalSkuTypes.add(detailsParams[i].a.d)
                            }
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                        }
                        if (!serializedDocIds.isEmpty()) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                        }
                        if (!additionalSkuList.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkuList)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    }
                    // In this branch SKU_OFFER_ID_TOKEN_LIST is always added, so the client's m
                    // flag is required. Without it, the launch stops with r_2.n.
                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.m) {
                        val unsupported = r_2.n
                        billingClientImpl.f_4.k(f.a_2.C(21, 2, unsupported))
                        billingClientImpl.d(unsupported)
                        return@launch unsupported
                    }
                    if (skuDetails != null) {
                        throw NullPointerException()
                    }
                    val hasSkuPackageName: Boolean
                    // The first product's b() is sent as skuPackageName when non-empty. The
                    // resulting flag also feeds into the version choice below.
                    if (!TextUtils.isEmpty(firstDetailsParams.a.b())) {
                        bundle.putString("skuPackageName", firstDetailsParams.a.b())
                        hasSkuPackageName = true
                    } else {
                        hasSkuPackageName = false
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null)
                    }
                    // A PROXY_PACKAGE extra on the calling activity's intent is passed on,
                    // together with that package's installed version name, or "package not found"
                    // when the lookup fails.
                    val activityIntent = baseActivity.intent
                    if (activityIntent == null) {
                        zzb.zzj("BillingClient", "Activity's intent is null.")
                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                        val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                        bundle.putString("proxyPackage", proxyPackage)
                        try {
                            val packageManager = billingClientImpl.e.packageManager
                            bundle.putString(
                                "proxyPackageVersion",
                                packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                            )
                        } catch (e: PackageManager.NameNotFoundException) {
                            bundle.putString("proxyPackageVersion", "package not found")
                        }
                    }
                    // The first matching case wins. Example: with p set and at least one product,
                    // 17 is chosen even when n and l are also set. With p unset, n set and a
                    // skuPackageName, 15 is chosen. Otherwise 9 or 6 depends on l.
                    val billingVersion = if (billingClientImpl.p && !detailsParams.isEmpty()) {
                        17
                    } else if (billingClientImpl.n && hasSkuPackageName) {
                        15
                    } else if (billingClientImpl.l) {
                        9
                    } else {
                        6
                    }
                    // Hands the buy-intent request to g with 5000 ms and no second task, on the
                    // client's handler c.
                    futureLaunchBillingFlow = billingClientImpl.g(
                        b0_2(billingClientImpl, billingVersion, productId, productType, flowParams, bundle),
                        5000L,
                        null,
                        billingClientImpl.c
                    )
                } else {
                    futureLaunchBillingFlow = billingClientImpl.g(
                        v_2(billingClientImpl, productId, productType, 1),
                        5000L,
                        null,
                        billingClientImpl.c
                    )
                }
                try {
                    // Blocks the calling thread for up to 5000 ms while waiting for the buy-intent
                    // bundle. A timeout or cancellation is caught below.
                    val buyIntentBundle = futureLaunchBillingFlow.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                    val response = zzb.zzb(buyIntentBundle, "BillingClient")
                    val debugMessage = zzb.zzf(buyIntentBundle, "BillingClient")
                    // A non-zero response code from the bundle becomes the launch result, with the
                    // bundle's debug message, so the method returns false.
                    if (response != 0) {
                        zzb.zzj(
                            "BillingClient", "Unable to buy item, Error response code: " + response
                        )
                        val failure = i_2()
                        failure.a = response
                        failure.b = debugMessage
                        billingClientImpl.f_4.k(f.a_2.C(3, 2, failure))
                        billingClientImpl.d(failure)
                        return@launch failure
                    }
                    // The PendingIntent from the bundle is passed to ProxyBillingActivity, which
                    // is started from the caller's activity. The purchase outcome later reaches
                    // the listener built in connect.
                    val intent = Intent(baseActivity, ProxyBillingActivity::class.java)
                    intent.putExtra(
                        "BUY_INTENT",
                        buyIntentBundle.getParcelable<PendingIntent>("BUY_INTENT")
                    )
                    baseActivity.startActivity(intent)
                } catch (e: TimeoutException) {
                    zzb.zzk(
                        "BillingClient",
                        "Time out while launching billing flow. Try to reconnect",
                        e
                    )
                    val timedOut = r_2.k
                    billingClientImpl.f_4.k(f.a_2.C(4, 2, timedOut))
                    billingClientImpl.d(timedOut)
                    return@launch timedOut
                } catch (e: CancellationException) {
                    zzb.zzk(
                        "BillingClient",
                        "Time out while launching billing flow. Try to reconnect",
                        e
                    )
                    val timedOut = r_2.k
                    billingClientImpl.f_4.k(f.a_2.C(4, 2, timedOut))
                    billingClientImpl.d(timedOut)
                    return@launch timedOut
                } catch (e: Exception) {
                    zzb.zzk(
                        "BillingClient",
                        "Exception while launching billing flow. Try to reconnect",
                        e
                    )
                    val failure = r_2.j
                    billingClientImpl.f_4.k(f.a_2.C(5, 2, failure))
                    billingClientImpl.d(failure)
                    return@launch failure
                }
                r_2.i
            } else {
                zzb.zzj(
                    "BillingClient",
                    "Current client doesn't support purchases with ProductDetails."
                )
                val unsupported = r_2.o
                billingClientImpl.f_4.k(f.a_2.C(20, 2, unsupported))
                billingClientImpl.d(unsupported)
                unsupported
            }
        }

        // The item is remembered only on code 0, so a failed launch never leaves a stale item for
        // the purchase listener to report.
        return if (result.a == 0) {
            lastItemRequestedForPurchase = productItem
            true
        } else {
            false
        }
    }

    /**
     * Queries product details for the two subscription ids and then, on success, queries the
     * user's purchases of type "subs". Products and purchased purchases are joined by product id
     * into SubscriptionItem objects. A non-zero code from either query goes to response.error and
     * stops the chain, so ok is called at most once, and only after both queries succeed.
     */
    fun querySubscriptions(response: QueryResponse<in SubscriptionItem?>, context: Context) {
        val positiveButtonClick = { dialog: DialogInterface, _: Int ->
            val intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            context.startActivity(intent)
        }
        // Both products use the ids from the companion object at the moment of the call, with type
        // "subs".
        val weekProductBuilder = m_2.b_2.a_2()
        weekProductBuilder.a = ITEM_SKU_ONE_WEEK
        weekProductBuilder.b = "subs"
        val monthProductBuilder = m_2.b_2.a_2()
        monthProductBuilder.a = ITEM_SKU_ONE_MONTH
        monthProductBuilder.b = "subs"
        val subsItemSkuList = listOf(weekProductBuilder.a(), monthProductBuilder.a())
        val paramsBuilder = m_2.a_2()
        if (subsItemSkuList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Collects the product types other than play_pass_subs. With both products set to "subs",
        // the set has one entry and the mixed-type check passes.
        val productTypes = HashSet<String>()
        for (product in subsItemSkuList) {
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.a = zzu.zzj(subsItemSkuList)
        val client = billingClient
        val queryProductDetailsRequest = m_2(paramsBuilder)

        // The purchase query starts only inside this callback, after the product details have
        // arrived.
        val productDetailsResponseListener: (i_2, List<l_2>) -> Unit = details@{ billingResult, productDetailsList ->
            if (billingResult.a != 0) {
                response.error(billingResult.a)
                return@details
            }
            val subscriptionItems = ArrayList<SubscriptionItem?>()
            val queryClient = billingClient
            // For each product and each PURCHASED purchase, the first of the purchase's product
            // ids that equals productDetails.c produces a SubscriptionItem with a SubscribedItem
            // holding the purchase time and token. The break stops scanning that purchase's other
            // products.
            val purchasesResponseListener: (i_2, List<Purchase>) -> Unit = { result, purchaseList ->
                if (result.a != 0) {
                    response.error(result.a)
                } else {
                    for (productDetails in productDetailsList) {
                        for (purchase in purchaseList) {
                            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                            for (product in purchase.products) {
                                if (productDetails.c == product) {
                                    Log.d("PurchaseItem ->", "query message$purchase")
                                    val subscribedItem = SubscriptionItem(productDetails)
                                    subscribedItem.subscribedItem = SubscribedItem(
                                        product,
                                        purchase.c.optLong("purchaseTime"),
                                        purchase.purchaseToken
                                    )
                                    subscriptionItems.add(subscribedItem)
                                    break
                                }
                            }
                        }
                        subscriptionItems.add(SubscriptionItem(productDetails))
                    }
                    response.ok(subscriptionItems)
                }
            }
            val purchasesClient = queryClient as f_2
            if (!purchasesClient.b()) {
                val notConnected = r_2.j
                purchasesClient.f_4.k(f.a_2.C(2, 9, notConnected))
                purchasesResponseListener(notConnected, zzu.zzk())
            } else if (TextUtils.isEmpty("subs")) {
                zzb.zzj("BillingClient", "Please provide a valid product type.")
                val invalidType = r_2.e
                purchasesClient.f_4.k(f.a_2.C(50, 9, invalidType))
                purchasesResponseListener(invalidType, zzu.zzk())
            } else if (purchasesClient.g(
                    z_2(purchasesClient, "subs", purchasesResponseListener, 1),
                    30000L,
                    w_2(purchasesClient, purchasesResponseListener, 1),
                    purchasesClient.c()
                ) == null
            ) {
                val failure = purchasesClient.e()
                purchasesClient.f_4.k(f.a_2.C(25, 9, failure))
                purchasesResponseListener(failure, zzu.zzk())
            }
        }

        val productDetailsClient = client as f_2
        // Not being connected, or lacking the p flag, sends an error result with an empty list to
        // the product-details listener, which then calls response.error and never starts the
        // purchase query.
        if (!productDetailsClient.b()) {
            val notConnected = r_2.j
            productDetailsClient.f_4.k(f.a_2.C(2, 7, notConnected))
            productDetailsResponseListener(notConnected, ArrayList())
        } else if (!productDetailsClient.p) {
            zzb.zzj("BillingClient", "Querying product details is not supported.")
            val unsupported = r_2.o
            productDetailsClient.f_4.k(f.a_2.C(20, 7, unsupported))
            productDetailsResponseListener(unsupported, ArrayList())
        } else if (productDetailsClient.g(
                v_2(productDetailsClient, queryProductDetailsRequest, productDetailsResponseListener, 0),
                30000L,
                w_2(productDetailsClient, productDetailsResponseListener, 0),
                productDetailsClient.c()
            ) == null
        ) {
            val failure = productDetailsClient.e()
            productDetailsClient.f_4.k(f.a_2.C(25, 7, failure))
            productDetailsResponseListener(failure, ArrayList())
        }
    }

    private fun log(code: Int) {
        when (code) {
            -2, -1, 1, 2, 3, 4, 5, 6, 7, 8 -> {
            }

            else -> code.toString()
        }
    }

    /**
     * Receives the outcome of consumeSkuItem. onSuccessfullyConsumed is called for result code 0,
     * and onConsumeError otherwise, with a message chosen by the code.
     */
    interface OnConsumeListener {
        fun onConsumeError(message: String)

        fun onSuccessfullyConsumed()
    }

    /**
     * These product ids are mutable, and querySubscriptions reads them on each call, so changing
     * them changes which products later queries look up.
     */
    companion object {
        var ITEM_SKU_ONE_WEEK = "item_week"
        var ITEM_SKU_ONE_MONTH = "item_month"
    }
}

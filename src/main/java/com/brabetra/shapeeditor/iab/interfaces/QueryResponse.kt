package com.brabetra.shapeeditor.iab.interfaces

import com.brabetra.shapeeditor.iab.ProductItem

/**
 * T is bound to ProductItem? (AppBillingClient asks for SubscriptionItem?), so a result may be
 * null; one that is not has a sku and a title.
 */
interface QueryResponse<T : ProductItem?> {
    fun ok(subscriptions: List<T>)
    fun error(responseCode: Int)
}

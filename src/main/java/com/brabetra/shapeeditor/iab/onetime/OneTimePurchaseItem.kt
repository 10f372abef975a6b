package com.brabetra.shapeeditor.iab.onetime

import com.brabetra.shapeeditor.iab.ProductItem
import j3.l_2

/**
 * A one-time (in-app) product as billing lists it. purchasedItem is set when the user owns it.
 */
class OneTimePurchaseItem(productDetails: l_2) : ProductItem(productDetails) {
    var purchasedItem: PurchasedItem? = null
}

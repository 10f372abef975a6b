// Stand-in for Play Billing's SkuDetails (the older product description). The app buys with
// ProductDetails (j3.l_2), so none is ever created.
package com.android.billingclient.api;

public class SkuDetails {
    private SkuDetails() {
    }
}

// Stand-in for the Play Store's in-app billing service interface (IInAppBillingService), which the
// billing client binds to with the action "com.android.vending.billing.InAppBillingService.BIND"
// in package "com.android.vending". No Play Store is installed here, so nothing implements it and
// billing is unavailable; a test may bind its own implementation to play the Play Store. Answers
// are Bundles as in the Play Store's protocol: "RESPONSE_CODE" (0 = OK), "DEBUG_MESSAGE",
// "DETAILS_LIST" (product JSON strings), "INAPP_PURCHASE_DATA_LIST" and
// "INAPP_DATA_SIGNATURE_LIST" (purchase JSON strings and their signatures), "BUY_INTENT".
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IInterface;

public interface IInAppBillingService extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    int isBillingSupported(int apiVersion, String packageName, String type);

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle, Bundle extraParams);

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams);

    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams);

    Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extraParams);

    Bundle consumePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams);
}

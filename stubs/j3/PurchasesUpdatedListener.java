// Stand-in for Play Billing's PurchasesUpdatedListener: told the outcome of a purchase flow.
package j3;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(i_2 billingResult, List<Purchase> purchases);
}

// Stand-in for the setting Play Billing's BillingClient.Builder hands the client when pending
// purchases are enabled (enablePendingPurchases); it carries nothing here.
package vc;

public class k_2 {
}

// Stand-in for Play Billing's BillingClientStateListener.
package j3;

public interface g_2 {
    void onBillingSetupFinished(i_2 billingResult);

    void onBillingServiceDisconnected();
}

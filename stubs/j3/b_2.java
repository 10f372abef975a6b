// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package j3;

public interface b_2 {
    void a(i_2 billingResult);
}

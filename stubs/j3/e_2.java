// Stand-in for Play Billing's BillingClient: acknowledgePurchase (a) and isReady (b).
package j3;

public abstract class e_2 {
    public abstract void a(a_2 params, b_2 listener);

    public abstract boolean b();
}

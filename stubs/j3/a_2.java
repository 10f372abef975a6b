// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token (a).
package j3;

public class a_2 {
    public String a;
}

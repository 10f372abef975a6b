// Stand-in for Play Billing's ConsumeParams: the purchase token (a).
package j3;

public class j_2 {
    public String a;
}

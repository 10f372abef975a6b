// Stand-in for Play Billing's fixed BillingResults.
package j3;

public final class r_2 {
    /**
     * These shared results can be changed by any caller, because i_2's fields are public; the
     * library's BillingResult has no setters.
     */
    public static final i_2 c = i_2.of(3, "Billing service unavailable on device.");
    public static final i_2 d = i_2.of(5, "Client is already in the process of connecting to billing service.");
    public static final i_2 e = i_2.of(5, "Invalid product type.");
    public static final i_2 f = i_2.of(-2, "Client does not support extra params.");
    public static final i_2 i = i_2.of(0, "");
    public static final i_2 j = i_2.of(-1, "Service connection is disconnected.");
    public static final i_2 k = i_2.of(-3, "Timeout communicating with service.");
    public static final i_2 l = i_2.of(-2, "Client does not support subscriptions.");
    public static final i_2 m = i_2.of(-2, "Client does not support multi-item purchases.");
    public static final i_2 n = i_2.of(-2, "Client does not support offer_id_token.");
    public static final i_2 o = i_2.of(-2, "Client does not support ProductDetails.");
    static final i_2 ERROR = i_2.of(6, "An internal error occurred.");

    private r_2() {
    }
}

// Stand-in for Play Billing's BillingFlowParams (the purchase to launch): a = has a package name,
// b = obfuscated account id, c = obfuscated profile id, d = subscription update, e = products,
// f = SKU details (older API), g = offer personalised; with ProductDetailsParams (a_2) and its
// Builder (a_3), and SubscriptionUpdateParams (b_2) and its Builder.
package j3;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public List<a_2> e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    /** ProductDetailsParams: the product (a) and the offer token (b). */
    public static class a_2 {
        public final l_2 a;
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static class a_3 {
            public l_2 a;
            public String b;
        }
    }

    /** SubscriptionUpdateParams: old purchase token (a), external transaction id (b), modes (c, d). */
    public static class b_2 {
        public String a;
        public String b;
        public int c;
        public int d;

        public static class a_2 {
            public boolean a;
        }
    }
}

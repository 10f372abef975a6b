// Stand-in for Play Billing's QueryProductDetailsParams: the products to look up (a), with its
// Builder (a_2) and Product (b_2: a = product id, b = product type) and Product.Builder.
package j3;

import java.util.List;

public class m_2 {
    public final List<b_2> a;

    public m_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public List<b_2> a;
    }

    public static class b_2 {
        public final String a;
        public final String b;

        b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                if (a == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (b == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new b_2(this);
            }
        }
    }
}

// Stand-in for Google UMP's ConsentRequestParameters and its Builder (a_2: a = tag for under age of
// consent, b = debug settings). Consent is never required here, so the parameters are not read.
package p8;

public class d_2 {

    public d_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
        public p8.a_2 b;
    }
}

// Stand-in for Google UMP's ConsentRequestParameters and its Builder (a_2: a = tag for under age of
// consent, b = debug settings).
package p8;

public class d_2 {
    public final boolean tagForUnderAgeOfConsent;
    public final p8.a_2 debugSettings;

    public d_2(a_2 builder) {
        this.tagForUnderAgeOfConsent = builder.a;
        this.debugSettings = builder.b;
    }

    public static class a_2 {
        public boolean a;
        public p8.a_2 b;
    }
}

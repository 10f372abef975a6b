// Stand-in for Google Mobile Ads' AdRequest under its obfuscated name, with its Builder (a_2):
// new f_2(new f_2.a_2()) is new AdRequest.Builder().build().
package b5;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {
    public f_2(a_2 builder) {
    }

    public static class a_2 extends AdRequest.Builder {
    }
}

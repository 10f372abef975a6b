// Stand-in for Google Mobile Ads' AdRequest: an ad request carries nothing here, since no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

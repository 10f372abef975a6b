// Stand-in for Google Mobile Ads' ResponseInfo (details of an ad server answer); never created here.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}

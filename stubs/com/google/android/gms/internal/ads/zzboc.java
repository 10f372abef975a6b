// Stand-in for Google Mobile Ads' internal mediation adapter creator. No adapters exist here.
package com.google.android.gms.internal.ads;

public class zzboc {
}

// Stand-in for Google Mobile Ads' InitializationStatus. No mediation adapters exist here, so it
// carries nothing.
package h5;

public class b_2 {
}

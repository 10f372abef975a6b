// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package h5;

public interface c_2 {
    void onInitializationComplete(b_2 initializationStatus);
}

// Stand-in for Google UMP's ConsentForm, with its OnConsentFormDismissedListener (a_2). No consent
// form is ever needed here, so none exists.
package p8;

public interface b_2 {
    interface a_2 {
        void a(e_2 formError);
    }
}

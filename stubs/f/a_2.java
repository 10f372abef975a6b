// Stand-in for Play Billing's log event (a billing operation's outcome). The stand-in client only
// writes these to the device log.
package f;

import j3.i_2;

public class a_2 {
    private final String text;

    private a_2(String text) {
        this.text = text;
    }

    /** A failed operation: failure reason, operation and its result. */
    public static a_2 C(int reason, int operation, i_2 result) {
        return new a_2("operation " + operation + " failed, reason " + reason + ": " + result);
    }

    /** A successful operation. */
    public static a_2 D(int operation) {
        return new a_2("operation " + operation + " succeeded");
    }

    @Override
    public String toString() {
        return text;
    }
}

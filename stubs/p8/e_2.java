// Stand-in for Google UMP's FormError: error code (a) and message (b).
package p8;

public class e_2 {
    public final int a;
    public final String b;

    public e_2(int errorCode, String message) {
        this.a = errorCode;
        this.b = message;
    }
}

// Stand-in for Play Core's ReviewException: an error code (-1 = the review service is unavailable).
package k8;

public class a_2 extends Exception {
    public final int errorCode;

    public a_2(int errorCode) {
        super("Review Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}

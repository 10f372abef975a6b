// Stand-in for Play Billing's BillingResult: response code (a; 0 = OK) and debug message (b).
package j3;

public class i_2 {
    public int a;
    public String b = "";

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }

    static i_2 of(int code, String message) {
        i_2 result = new i_2();
        result.a = code;
        result.b = message;
        return result;
    }
}

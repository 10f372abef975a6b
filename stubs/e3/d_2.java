// Stand-in for Play Core's component builder (the app-update module is set in a).
package e3;

public class d_2 {
    public Object a;

    public d_2(int kind) {
    }
}

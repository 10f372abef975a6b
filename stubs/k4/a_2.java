// Replacement for MultiStateSwitch's State (obfuscated name): one state of the switch; b = its label.
package k4;

public class a_2 {
    public final String b;

    public a_2(String text) {
        this.b = text;
    }
}

// Replacement for MultiStateSwitch's StateListener (obfuscated name): told when a state is selected.
package k4;

public interface b_2 {
    void onStateSelected(int stateIndex, a_2 state);
}

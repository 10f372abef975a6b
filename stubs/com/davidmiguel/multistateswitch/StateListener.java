// Replacement for MultiStateSwitch's StateListener: told when a state is selected.
package com.davidmiguel.multistateswitch;

public interface StateListener {
    void onStateSelected(int stateIndex, State state);
}

// Replacement for MultiStateSwitch's State: one state of the switch, with its label.
package com.davidmiguel.multistateswitch;

public class State {
    private final String text;

    public State(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

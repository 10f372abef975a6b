package oblanex;

/**
 * Mutable box, so one boolean can be shared and changed by reference.
 */
public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}

package androidx.databinding;

/**
 * The component interface the data-binding compiler would have generated. The app's one
 * data-bound layout uses no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

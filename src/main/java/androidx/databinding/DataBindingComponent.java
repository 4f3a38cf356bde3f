package androidx.databinding;

/**
 * Kept as the source the data-binding compiler generates for the app: the app's binding adapters
 * are all static, so the component has no members.
 */
public interface DataBindingComponent {
}

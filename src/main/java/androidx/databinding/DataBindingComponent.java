package androidx.databinding;

/**
 * Holder of instance binding adapters. The app has none (every adapter in BindingUtils is static),
 * so the interface is empty.
 */
public interface DataBindingComponent {
}

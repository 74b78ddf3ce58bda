package android.databinding;

/**
 * The component handed to every binding class. Every @BindingAdapter in this app is static, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}

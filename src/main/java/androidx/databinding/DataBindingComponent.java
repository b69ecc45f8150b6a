package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (databinding-runtime does not ship it): one getter per
 * class that holds instance @BindingAdapter methods. The app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}

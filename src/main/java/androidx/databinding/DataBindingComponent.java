package androidx.databinding;

/**
 * The data-binding compiler generates this interface into every app (one getter per class with instance
 * {@code @BindingAdapter} methods); databinding-runtime refers to it but does not ship it. The app's only
 * binding adapter, {@code ImageBindingAdapter.loadImage}, is static, so it is empty.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The binding component that the data-binding build tools generate; this app's layouts use no
 * binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}

// Stand-in for the data-binding runtime (androidx.databinding), which Maven Central does not serve.
package androidx.databinding;

/** Marker for the component handed to generated bindings. */
public interface DataBindingComponent {
}

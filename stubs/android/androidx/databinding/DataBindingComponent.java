/*
 * Stand-in for androidx.databinding:databinding-runtime (not served). This project has no binding
 * adapters, so the component declares none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

// Stand-in for the data-binding runtime: the component handed to bindings (the app declares no adapters on it).
package androidx.databinding;

/** Passed through every binding; this app's bindings call only static adapters, so it has no members. */
public interface DataBindingComponent {
}

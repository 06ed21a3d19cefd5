// Stand-in for the DataBindingComponent interface that the data binding compiler generates.
package androidx.databinding;

/**
 * Holds the binding adapters of a build; this app has none, so it is empty.
 */
public interface DataBindingComponent {
}

// Stand-in for the support library's SparseArrayCompat (not served by the registries), used by the calendar library (material-calendarview 1.4.3): the platform SparseArray under the old name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends android.util.SparseArray<E> {
}

// Stand-in for the support library's PagerAdapter (not served by the registries), used by the calendar library (material-calendarview 1.4.3): the AndroidX PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}

/*
 * Pushes four calendar values into one MaterialCalendarView through the
 * MaterialCalendarViewBindings setters: the end date as the maximum, the start date as the
 * minimum, and the selected date together with its listener. The superclass fields decorator,
 * selectedDate, startDate and endDate are read once per pass into locals. Each setter is called
 * only when one of its input bits, or the invalidate bit, is dirty. There are no observed fields,
 * so only invalidateAll and anything else that sets mDirtyFlags can schedule a pass.
 */
package com.belnoro.binding;

public class CalendarBinding2 extends CalendarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /* flag mapping
        flags 0, 1 (0x1L, 0x2L): decorator, selectedDate
        flag 2 (0x4L): startDate
        flag 3 (0x8L): endDate
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public CalendarBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CalendarBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[0]
            );
        this.calendarView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because each of the three masks in executeBindings
                // includes 0x10, so a full pass calls all three setters.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while the views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // decorator
        com.prolificinteractive.materialcalendarview.OnDateSelectedListener decorator = this.decorator;
        // selectedDate
        java.lang.Long selectedDate = this.selectedDate;
        // startDate
        java.lang.Long startDate = this.startDate;
        // endDate
        java.lang.Long endDate = this.endDate;

        // 0x18 is endDate (0x8) plus invalidateAll (0x10). A change to only the start date (0x4)
        // leaves the maximum untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            com.belnoro.coreui.binding.MaterialCalendarViewBindings.setMaxDate(this.calendarView, endDate);
        }
        // 0x14 is startDate (0x4) plus invalidateAll (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            com.belnoro.coreui.binding.MaterialCalendarViewBindings.setMinDate(this.calendarView, startDate);
        }
        // 0x13 is decorator (0x1), selectedDate (0x2) and invalidateAll (0x10). Because the two
        // variables share this call, a change to either one re-sends both.
        if ((dirtyFlags & 0x13L) != 0) {

            com.belnoro.coreui.binding.MaterialCalendarViewBindings.setSelectedDateWithListener(this.calendarView, selectedDate, decorator);
        }
    }
}

// Stand-in for TicketView (com.vipulasri): a plain view where the ticket-shaped background would be.
package com.vipulasri.ticketview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TicketView extends View {
    public TicketView(Context context) {
        super(context);
    }

    public TicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

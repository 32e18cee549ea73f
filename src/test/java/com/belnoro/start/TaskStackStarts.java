// Host part of the start command: a task stack's starts (Context.startActivitiesAsUser, which Robolectric leaves unrecorded) go to the instrumentation, which records them as started activities.
package com.belnoro.start;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class TaskStackStarts extends ShadowContextImpl {
    @RealObject private Context context;

    @Implementation
    protected int startActivitiesAsUser(Intent[] intents, Bundle options, UserHandle user) {
        ActivityThread.currentActivityThread().getInstrumentation().execStartActivities(context, null, null, null, intents, options);
        return 0;
    }
}

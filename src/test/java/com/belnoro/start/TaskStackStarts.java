// Host part of the start command: a task stack's starts (Context.startActivitiesAsUser, which Robolectric leaves unrecorded) go to the instrumentation, which records them as started activities.
// It hands them on top first, as the instrumentation gives the most recent start first: the run then starts the stack from its bottom, and its top activity ends on top, as on a phone.
// UpNavigation: Activity.navigateUpTo, which the system does (Robolectric does nothing), brings the parent forward, clearing what lies above it, and finishes the activity.
package com.belnoro.start;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class TaskStackStarts extends ShadowContextImpl {
    @RealObject private Context context;

    @Implementation
    protected int startActivitiesAsUser(Intent[] intents, Bundle options, UserHandle user) {
        Intent[] topFirst = new Intent[intents.length];
        for (int i = 0; i < intents.length; i++) topFirst[i] = intents[intents.length - 1 - i];
        ActivityThread.currentActivityThread().getInstrumentation().execStartActivities(context, null, null, null, topFirst, options);
        return 0;
    }

    @Implements(Activity.class)
    public static class UpNavigation extends ShadowActivity {
        @RealObject private Activity activity;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            activity.startActivity(new Intent(upIntent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
            return true;
        }
    }
}

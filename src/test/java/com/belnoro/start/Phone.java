// Host part of the start command and the screen tests: what a phone's system and Play services give the app. A push
// reaches the app's messaging service, a posted notification is tapped, a permission prompt is answered, and the
// device has the location (and the geocoder's country for it) that the run sets, and time passes. Play services' fused location
// provider hands on to the platform's location manager, which Robolectric simulates; the app calls the real client API.
package com.belnoro.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

public final class Phone {
    private static String countryCode;

    private Phone() {}

    /** The device is at lat, lon, in the country that the geocoder answers for it; location is on. */
    public static void setLocation(Context context, double lat, double lon, String country) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        countryCode = country;
        shadowOf(manager).simulateLocation(location);
    }

    /**
     * Time passes on the phone: the main looper's clock moves on, and the system's job scheduler starts the app's
     * work that comes due meanwhile (WorkManager times it by the wall clock, which the host leaves where it is).
     */
    public static void passTime(Context context, Duration time) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        long until = System.currentTimeMillis() + time.toMillis();
        WorkManagerImpl work = WorkManagerImpl.getInstance(context);
        Thread scheduler = new Thread(() -> {
            for (WorkSpec spec : work.getWorkDatabase().workSpecDao().getScheduledWork()) {
                if (spec.state == WorkInfo.State.ENQUEUED && spec.calculateNextRunTime() <= until) work.startWork(spec.id);
            }
        });
        scheduler.start();
        scheduler.join(30_000);
    }

    /** Firebase hands a data message to the service that the manifest declares for MESSAGING_EVENT, off the main thread. */
    public static void deliverPush(Application app, Map<String, String> data) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) throw new IllegalStateException("The manifest declares no messaging service");
        Class<? extends Service> cls = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(cls, event).create().get();
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build();
        Thread worker = new Thread(() -> service.onMessageReceived(message));
        worker.start();
        worker.join(30_000);
    }

    /** The notification posted last, or null. */
    public static StatusBarNotification lastNotification(Context context) {
        StatusBarNotification last = null;
        for (StatusBarNotification n : context.getSystemService(NotificationManager.class).getActiveNotifications()) {
            if (last == null || n.getPostTime() >= last.getPostTime()) last = n;
        }
        return last;
    }

    /** Taps the notification posted last: sends its content intent, and takes it away if it cancels itself. */
    public static StatusBarNotification tapLastNotification(Context context) throws PendingIntent.CanceledException {
        StatusBarNotification last = lastNotification(context);
        if (last == null) return null;
        Notification n = last.getNotification();
        // A task stack's intent starts its activities together, as the system does (Robolectric would start them one by one).
        Intent[] stack = n.contentIntent == null ? new Intent[0] : shadowOf(n.contentIntent).getSavedIntents();
        if (stack.length > 1 && shadowOf(n.contentIntent).isActivityIntent()) context.startActivitiesAsUser(stack, null, android.os.Process.myUserHandle());
        else if (n.contentIntent != null) n.contentIntent.send();
        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            context.getSystemService(NotificationManager.class).cancel(last.getTag(), last.getId());
        }
        return last;
    }

    /**
     * The user answers the activity's last permission prompt: the system grants or denies, then hands the result back.
     * The prompt is the system's own screen over the activity, so the activity is paused under it and resumes after.
     */
    public static void answerPermissions(Activity activity, boolean allow) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("No permission prompt is shown");
        ReflectionHelpers.callInstanceMethod(activity, "performPause");
        Application app = activity.getApplication();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allow) shadowOf(app).grantPermissions(request.requestedPermissions);
        else shadowOf(app).denyPermissions(request.requestedPermissions);
        Intent result = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, result);
        ReflectionHelpers.callInstanceMethod(activity, "performResume", ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "permission prompt answered"));
    }

    /** Play services' fused provider on this device: the platform's GPS fixes. */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return getFusedLocationProviderClient((Context) activity);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager manager = context.getSystemService(LocationManager.class);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(Phone.class.getClassLoader(),
                    new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        switch (method.getName() + (args == null ? 0 : args.length)) {
                            case "getLastLocation0":
                                return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                            case "requestLocationUpdates3":
                                if (!(args[1] instanceof LocationCallback)) break;
                                LocationCallback callback = (LocationCallback) args[1];
                                LocationListener listener = l -> callback.onLocationResult(
                                        LocationResult.create(Collections.singletonList(l)));
                                listeners.put(callback, listener);
                                Looper looper = args[2] != null ? (Looper) args[2] : Looper.getMainLooper();
                                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, looper);
                                return Tasks.forResult(null);
                            case "removeLocationUpdates1":
                                LocationListener removed = listeners.remove(args[0]);
                                if (removed != null) manager.removeUpdates(removed);
                                return Tasks.forResult(null);
                            case "hashCode0":
                                return System.identityHashCode(proxy);
                            case "equals1":
                                return proxy == args[0];
                            case "toString0":
                                return "FusedLocationProviderClient (the device's)";
                            default:
                        }
                        return Tasks.forException(new UnsupportedOperationException(method.getName()));
                    });
        }
    }

    /** The platform's geocoder: the country that the run set for the device's place. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            if (countryCode == null) return Collections.emptyList();
            Address address = new Address(Locale.getDefault());
            address.setLatitude(lat);
            address.setLongitude(lon);
            address.setCountryCode(countryCode);
            return Collections.singletonList(address);
        }
    }
}

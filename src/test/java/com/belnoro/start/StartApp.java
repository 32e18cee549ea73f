/*
 * Drives the app inside Robolectric as a device user would, keeping its own list of
 * ActivityControllers as the task's back stack. backend() points the app's API property at a
 * BackendServer before the test runs. start() then installs the manifest's content providers,
 * applies an optional device location and launches the first activity. After that it alternates
 * settle() with one step() for each item of the steps property. launch() and close() change the
 * stack and carry activity results, settle() turns the starts and finishes that Robolectric
 * records into those calls, and show() prints the top screen and writes its picture; the fields
 * below carry this state between them.
 */
package com.belnoro.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import com.belnoro.stubserver.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see the README): runs the app in its host, Robolectric, as a phone would. It launches the
 * manifest's launcher activity (or the activity that -Dlink=URL resolves to), runs the main looper, follows each
 * activity that the app starts, runs -Dsteps="click:Text;type:idOrHint=value;back;wait:ms", prints each screen
 * and writes target/start/last-screen.png. The phone's part: -Dlocation=LAT,LON,CC (the device's place and its
 * country), and the steps push:key=value&..., tap:notification, allow, deny and later:48h (see Phone). It does the
 * host's part only; it is no test of the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi",
        shadows = {TaskStackStarts.class, TaskStackStarts.UpNavigation.class, Phone.FusedLocation.class, Phone.DeviceGeocoder.class, Camera.BackCamera.class})
public class StartApp {
    // Each show() overwrites this file, so it always holds the latest screen; the relative path
    // resolves against the working directory.
    private static final File PNG = new File("target/start/last-screen.png");
    // Index 0 is the bottom of the task and the last element is the top; launch() appends, and
    // close() removes by index.
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    // Maps an activity started for a result to the activity that started it; close() removes the
    // entry and delivers the result.
    private final Map<Activity, Activity> resultTo = new HashMap<>();
    private Application app;
    // The activity that show() last printed; settle() compares the top against it to avoid
    // printing the same screen twice, and launch() sets it to null after a new intent so that the
    // next settle prints again.
    private Activity shown;
    // The toast count at the last show(), so that only a toast shown since then is printed.
    private int toasts;
    // Key plus post time of each notification already printed; a notification posted again under
    // the same key has a new time and is printed again.
    private final Set<String> notified = new HashSet<>();

    /** Before the app is created: the backend replacement on a free loopback port, and the app's API setting on it. */
    @BeforeClass
    public static void backend() throws Exception {
        // A URL given on the command line skips the local server; prop() also treats an unexpanded
        // ${...} value as empty.
        if (prop("belnoro.api.url").isEmpty()) {
            BackendServer.start(0);
            System.setProperty("belnoro.api.url", BackendServer.baseUrl());
        }
        say("Backend: " + System.getProperty("belnoro.api.url"));
    }

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Providers come first, before any activity exists, because the app's activities may query
        // them as soon as they are created.
        installProviders();
        MapSplit.installed(app);
        String link = prop("link"), steps = prop("steps"), location = prop("location");
        if (!location.isEmpty()) {
            // "52.5,13.4,DE" gives latitude 52.5, longitude 13.4 and country "DE"; with only two
            // parts the country is null. A number that does not parse throws here, before the try,
            // so nothing is launched.
            String[] at = location.split(",");
            Phone.setLocation(app, Double.parseDouble(at[0]), Double.parseDouble(at[1]), at.length > 2 ? at[2] : null);
            say("Device location: " + location);
        }
        Intent first;
        if (link.isEmpty()) {
            // Null when the manifest has no activity with MAIN and LAUNCHER.
            first = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (first == null) { say("The manifest declares no MAIN/LAUNCHER activity."); return; }
        } else {
            say("Opening link " + link);
            // An implicit VIEW intent; launch() resolves it against the manifest's intent filters
            // with MATCH_DEFAULT_ONLY.
            first = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // No starting activity and request code -1, so no result is routed back to anything.
            launch(first, null, -1);
            // With force false, the first screen is still printed, because shown is null at this
            // point.
            settle(false);
            // An empty steps property yields one blank item, which is skipped; once the stack is
            // empty, every remaining step is skipped. Force true reprints the screen after each
            // step even when the activity is unchanged, since its texts may have changed.
            for (String step : steps.split(";")) {
                if (step.isBlank() || stack.isEmpty()) continue;
                say("> " + step.trim());
                step(step.trim());
                settle(true);
            }
        } catch (Throwable t) {
            // Walks the cause chain so that a class which is missing from the build is named; the
            // replace turns a path such as com/belnoro/Foo into com.belnoro.Foo.
            for (Throwable c = t; c != null; c = c.getCause())
                if (c instanceof ClassNotFoundException || c instanceof NoClassDefFoundError)
                    say("Not built yet: " + c.getMessage().replace('/', '.'));
            say("The app crashed: " + t);
            // Rethrown so that the run fails and the stack trace is kept.
            throw t;
        }
        // A non-null shown means at least one screen appeared before the stack emptied.
        if (stack.isEmpty() && shown != null) say("The app has no activity left on screen.");
    }

    /** The system's part before an app runs: it creates the content providers that the manifest declares. */
    private void installProviders() throws Exception {
        // GET_PROVIDERS fills pi.providers, which is null when the manifest declares none.
        PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        // Class.forName throws for a provider class that is not compiled, and that exception ends
        // start() before the try.
        for (ProviderInfo p : pi.providers == null ? new ProviderInfo[0] : pi.providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
    }

    private static String prop(String name) {
        // Values are trimmed, and anything beginning with "${", such as "${link}", counts as
        // unset, giving "".
        String v = System.getProperty(name, "").trim();
        return v.startsWith("${") ? "" : v;
    }

    private static void say(String s) { System.out.println(s); }

    // Returns null on an empty stack, so callers check stack.isEmpty() first.
    private Activity top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1).get(); }

    /** Starts an activity the way the system does: resolve against the manifest, apply the launch flags. */
    private void launch(Intent intent, Activity from, int requestCode) {
        // Explicit intents resolve with no flags; implicit ones must match a filter that has the
        // DEFAULT category.
        boolean explicit = intent.getComponent() != null;
        int match = explicit ? 0 : PackageManager.MATCH_DEFAULT_ONLY;
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, match);
        // Only activities of the app's own package are started; others are reported and the intent
        // is dropped.
        if (ri == null || !app.getPackageName().equals(ri.activityInfo.packageName)) {
            say(explicit ? "Not declared in the manifest: " + intent.getComponent().getClassName()
                    : "No activity of the app handles " + intent + " " + intent.getDataString());
            return;
        }
        Class<? extends Activity> cls;
        try {
            // Loads the class without running its static initializers, through the loader that
            // Robolectric gave this test.
            cls = Class.forName(ri.activityInfo.name, false, getClass().getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            say("Not built yet: " + ri.activityInfo.name + " (started by " + intent + ")");
            return;
        }
        int flags = intent.getFlags(), mode = ri.activityInfo.launchMode;
        ActivityController<? extends Activity> prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Prints the screen being left if it was never shown, for example one that started another
        // activity before settle() printed it.
        if (prev != null && prev.get() != shown) show(prev.get());
        // As on a phone, CLEAR_TASK acts only together with NEW_TASK; the stack is closed from the
        // top down.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) close(stack.size() - 1);
        }
        // Any manifest launch mode other than standard (singleTop, singleTask or singleInstance)
        // counts here as single top.
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;
        int at = -1;
        // at ends as the highest index holding an instance of the same class.
        for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == cls) at = i;
        // Example: with stack [A,B,C] and A started with CLEAR_TOP in standard mode, C and B close
        // and then A closes, so a fresh A is built below. With SINGLE_TOP as well, A is restarted
        // and resumed instead and receives the intent below.
        if (at >= 0 && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
            while (stack.size() > at + 1) close(stack.size() - 1);
            if (!singleTop) close(at);
            else if (stack.get(at) != prev) stack.get(at).restart().resume();
        }
        // Reuses the top instance through onNewIntent instead of building a second one; clearing
        // shown makes the next settle() print it again.
        if (top() != null && top().getClass() == cls && singleTop) {
            stack.get(stack.size() - 1).newIntent(intent);
            shown = null;
            return;
        }
        if (stack.isEmpty() || stack.get(stack.size() - 1) != prev) prev = null; // a stopped one beneath stays stopped
        // Same order as the system: pause the old top, create and resume the new one with setup(),
        // then stop the old one.
        if (prev != null) prev.pause();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent);
        stack.add(next);
        next.setup();
        if (prev != null) prev.stop();
        // Only a start for a result, which has a request code of 0 or more, gets a result target.
        if (from != null && requestCode >= 0) resultTo.put(next.get(), from);
    }

    /** Pauses (if on top), stops and destroys the activity at index i, and hands its result back. */
    private void close(int i) {
        ActivityController<? extends Activity> c = stack.remove(i);
        // Only an activity that was the top is still running; the ones beneath were already
        // stopped by launch().
        if (i == stack.size()) c.pause().stop();
        c.destroy();
        Activity parent = resultTo.remove(c.get());
        // The starter gets the closing activity's result code and data, matched to its request
        // through the intent that the closing activity was started with.
        if (parent != null && !parent.isDestroyed()) {
            Activity a = c.get();
            shadowOf(parent).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        }
    }

    /** Runs the main looper (timers included) and follows started and finished activities until all is quiet. */
    private void settle(boolean force) throws InterruptedException {
        // Ends after six rounds in a row with no start, prompt or finish, that is 3 s of looper
        // time and about 1.5 s of real time, or when the stack empties; each event resets the
        // count.
        for (int quiet = 0; quiet < 6 && !stack.isEmpty(); ) {
            // Advances the paused main looper's clock by 500 ms, running the tasks and timers that
            // fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(250); // real time for the app's background threads to post their results
            // Robolectric records starts for the whole app; one is taken each round, so several
            // starts take several rounds.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // The prompt is taken off the activity's for-result list as well and is never
                // launched as an activity; allow or deny answers it.
                shadowOf(top()).getNextStartedActivityForResult();
                String[] names = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                say("   [system] permission prompt: " + String.join(", ", names) + " (steps allow, deny)");
                quiet = 0;
                continue;
            }
            if (next != null) {
                // Takes the matching for-result entry to get its request code; a plain
                // startActivity is recorded with -1, so it gets no result target.
                int code = shadowOf(top()).getNextStartedActivityForResult().requestCode;
                launch(next, top(), code);
                quiet = 0;
                continue;
            }
            quiet++;
            // Scans from the top down, so closing index i leaves the indexes below it unchanged.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (!stack.get(i).get().isFinishing()) continue;
                boolean wasTop = i == stack.size() - 1;
                // A screen that finished itself before it was printed is still shown once.
                if (wasTop && top() != shown) show(top());
                close(i);
                // Only when the top closes does the activity beneath come back; a finishing
                // activity lower down just closes.
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                quiet = 0;
            }
        }
        if (!stack.isEmpty() && (force || top() != shown)) show(top());
    }

    /** The visible views of the screen, its dialogs' first (they lie on top). */
    private List<View> visibleViews() {
        List<View> out = new ArrayList<>();
        // Dialogs come before the activity, so a step that searches this list matches a dialog's
        // view before one hidden behind it.
        for (Dialog d : dialogs()) walk(d.getWindow().getDecorView(), out);
        walk(top().getWindow().getDecorView(), out);
        return out;
    }

    private List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Insertion at the front reverses the order, so the last dialog shown comes first; a
            // dialog with no owner counts for every screen.
            if (d.isShowing() && (d.getOwnerActivity() == null || d.getOwnerActivity() == top())) out.add(0, d);
        }
        return out;
    }

    private static void walk(View v, List<View> out) {
        // A view that is not VISIBLE is skipped along with its whole subtree; the order is parent
        // before its children.
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            walk(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String idName(View v) {
        try {
            int id = v.getId();
            // A top byte of 0 marks an id with no resource entry, such as one from
            // View.generateViewId, so it has no name; a failed lookup also gives "".
            return id == View.NO_ID || (id >>> 24) == 0 ? "" : v.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "";
        }
    }

    // A field prints as `[email "E-mail"] typed text`, a checkable view gets "[x] " or "[ ] ", and
    // a view with no text prints its description in parentheses; "" means the view is not printed.
    private static String label(View v) {
        if (v instanceof EditText) {
            CharSequence hint = ((EditText) v).getHint();
            return "[" + idName(v) + (hint != null ? " \"" + hint + "\"" : "") + "] " + ((EditText) v).getText();
        }
        String check = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") : "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return check + ((TextView) v).getText();
        CharSequence description = v.getContentDescription();
        return description != null && description.length() > 0 ? "(" + description + ")" : "";
    }

    /** Prints the screen's class and visible texts, with its dialogs and any new toast, and writes its PNG. */
    private void show(Activity a) {
        shown = a;
        Uri data = a.getIntent().getData();
        say("== Screen: " + a.getClass().getName() + (data != null ? " (" + data + ")" : ""));
        for (Dialog d : dialogs()) print(d.getWindow().getDecorView(), "   [dialog] ");
        print(a.getWindow().getDecorView(), "   ");
        // Only the latest toast's text is printed, even when several were shown since the last
        // screen.
        if (ShadowToast.shownToastCount() > toasts) say("   toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        for (StatusBarNotification n : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // Set.add returns false for a notification already printed, which skips it.
            if (!notified.add(n.getKey() + n.getPostTime())) continue;
            Bundle extras = n.getNotification().extras;
            say("   notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                    + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        writePng(a);
    }

    private static void print(View root, String indent) {
        List<View> views = new ArrayList<>();
        walk(root, views);
        // A text of several lines prints on one line, with " / " between the lines.
        for (View v : views) if (!label(v).isEmpty()) say(indent + label(v).replace("\n", " / "));
    }

    private void writePng(Activity a) {
        View root = a.getWindow().getDecorView();
        // A decor view that was never laid out is given 1080×1920 px, which is the configured
        // 360×640 dp at xxhdpi, three pixels per dp.
        if (root.getWidth() == 0) {
            root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        endAnimations(root);
        root.draw(canvas);
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            endAnimations(dv);
            // Dims everything drawn so far with black at alpha 0x99, about 60%, before each dialog
            // is drawn over it.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog; for example, a root 1080 px wide and a dialog 900 px wide give
            // an x offset of 90.
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        PNG.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(PNG)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs the screen's pending view and layout animations (a list's entry animation) to their end, so that the
     * picture shows the screen as a phone does once they have run: a first draw starts the pending layout
     * animations, which hand each child its animation; each animation is then set to have started long ago.
     */
    private static void endAnimations(View root) {
        // A view with no size cannot be drawn into a bitmap, so an unmeasured view is left as it
        // is.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        List<View> views = new ArrayList<>();
        walk(root, views);
        for (View v : views) {
            // A start time far in the past puts the animation past its end on the next draw; a
            // quarter of Long.MIN_VALUE keeps the elapsed-time subtraction from overflowing, as
            // Long.MIN_VALUE itself would.
            if (v.getAnimation() != null) v.getAnimation().setStartTime(Long.MIN_VALUE / 4);
        }
    }

    /**
     * One user step: click:Text (or id, or content description), type:idOrHint=value, back, wait:ms; or the phone's:
     * push:key=value&key=value (URL-encoded values), tap:notification, allow, deny, later:48h (time passes).
     */
    private void step(String step) throws Exception {
        // Everything after the first colon: "wait:500" gives "500", and "back" gives "".
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("push:")) {
            Map<String, String> data = new LinkedHashMap<>();
            // "push:type=chat&text=Hi%20there" gives {type=chat, text=Hi there} in that order;
            // URLDecoder also turns '+' into a space.
            for (String pair : arg.split("&")) {
                int eq = pair.indexOf('=');
                data.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            Phone.deliverPush(app, data);
        } else if (step.startsWith("later:")) {
            // "later:48h" becomes "PT48H", that is 48 hours; "later:30m" becomes 30 minutes.
            Phone.passTime(app, Duration.parse("PT" + arg.toUpperCase()));
        } else if (step.equals("tap:notification")) {
            if (Phone.tapLastNotification(app) == null) say("   no notification is posted");
        } else if (step.equals("allow") || step.equals("deny")) {
            if (shadowOf(top()).getLastRequestedPermission() == null) say("   no permission prompt is shown");
            else Phone.answerPermissions(top(), step.equals("allow"));
        } else if (step.equals("back")) {
            List<Dialog> ds = dialogs();
            // Back goes to the topmost dialog when one is showing, otherwise to the top activity.
            if (!ds.isEmpty()) ds.get(0).onBackPressed(); else top().onBackPressed();
        } else if (step.startsWith("click:")) {
            // The first match in visibleViews() order wins, so views in dialogs take precedence.
            for (View v : visibleViews()) {
                // A field's text never matches, so text typed into it cannot be clicked by
                // mistake; the id and the content description can match any view.
                boolean text = v instanceof TextView && !(v instanceof EditText)
                        && arg.equals(((TextView) v).getText().toString());
                if (!text && !arg.equals(idName(v)) && !arg.equals(String.valueOf(v.getContentDescription()))) continue;
                // Climbs from the matched view towards the root: a row of an AdapterView gets an
                // item click for its position, and otherwise the first clickable view gets the
                // click, or is reported if it is disabled.
                for (View t = v; t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
                    if (t.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) t.getParent();
                        int pos = list.getPositionForView(t);
                        list.performItemClick(t, pos, list.getItemIdAtPosition(pos));
                        return;
                    }
                    if (!t.isClickable()) continue;
                    if (!t.isEnabled()) say("   (disabled: " + label(v) + ")"); else t.performClick();
                    return;
                }
                // Neither the view nor any of its ancestors is clickable or in a list.
                say("   (not clickable: " + label(v) + ")");
                return;
            }
            say("   no visible view with text, id or description \"" + arg + "\"");
        } else if (step.startsWith("type:") && arg.contains("=")) {
            // Splits at the first '=', so the value may itself contain '=': "type:email=a=b" sets
            // "a=b" in the field whose id or hint is email.
            String key = arg.substring(0, arg.indexOf('=')), value = arg.substring(arg.indexOf('=') + 1);
            for (View v : visibleViews()) {
                if (v instanceof EditText
                        && (key.equals(idName(v)) || key.equals(String.valueOf(((EditText) v).getHint())))) {
                    // Focus comes first, as with a user's tap; setText then runs the field's text
                    // watchers.
                    v.requestFocus();
                    ((EditText) v).setText(value);
                    return;
                }
            }
            say("   no visible field with id or hint \"" + key + "\"");
        } else if (step.startsWith("camera:")) {
            // The phone's back camera sees the image FILE (as preview frames) while the top screen previews.
            if (!Camera.show(top(), new File(arg))) say("   the camera is not previewing");
        } else if (step.startsWith("wait:")) {
            // Waits the same span on the looper clock and in real time, so wait:2000 runs 2 s of
            // timers and gives background threads 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
            Thread.sleep(Long.parseLong(arg));
        } else {
            say("   unknown step (use click:Text, type:idOrHint=value, back, wait:ms, push:k=v&k=v, tap:notification, allow, deny, later:48h)");
        }
    }
}

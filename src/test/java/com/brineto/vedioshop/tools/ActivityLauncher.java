package com.brineto.vedioshop.tools;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.StubServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.AccountRoutes;
import stubserver.StubServer;

/**
 * Not a test: the README's start command. Starts stubs/server on 127.0.0.1 (proxy settings and yesdk.baseUrl
 * pointing at it, as StubServerRule does), launches the launcher activity as a person's tap on the icon would, and follows the
 * activities the app starts (and goes back when one closes, handing its result to the one below), running the clock
 * as on a phone, allowing the runtime permissions asked for, and drawing the shown window after each step.
 *
 *   mvn -B test -Dtest=ActivityLauncher
 *       [-Dlaunch.click=mSubtitleText,...]   steps in order: a view clicked by id or binding field name (the one
 *                                            on screen, in a showing popup or dialog first), text:<shown text>
 *                                            taps that text (a link in a text, a list's row), <view>=<text> types
 *                                            the text into the view (sms:<phone> the last code sent to it),
 *                                            enter:<view> the keyboard's search/enter key, back, swipe:up,
 *                                            swipe:down, relaunch (closes the app and starts it again)
 *       [-Dlaunch.login=13800000000:123456]  when the login screen shows, types these and taps its login button
 *       [-Dlaunch.activity=<class>]          another activity to start with (default StartupActivity)
 *       [-Dlaunch.media=<file>,...]          copied into the phone's public Movies (videos) or Pictures folder
 *
 * Prints the view tree of the screen shown (and of a showing dialog) and writes target/screens/<Activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivityLauncher {
    private static StubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** How each activity was started (its intent and request code), to hand its result back when it closes. */
    private final Map<Activity, ShadowActivity.IntentForResult> startedBy = new IdentityHashMap<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private int toasts;
    private boolean loggedIn;

    /** The server is up before the Application starts, so that the ad SDK's start reaches it too. */
    @BeforeClass
    public static void startServer() throws Exception {
        new StubServerRule(); // Retrofit's Android platform, as in the tests
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("yesdk.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        // as on a phone, the window is visible: the splash ad counts down only then
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        System.out.println("ActivityLauncher: stubs/server on 127.0.0.1:" + server.port());
    }

    @Test
    public void launch() throws Exception {
        // Robolectric's native runtime sets up its JNI class references on first use, with the JNIEnv of the
        // last thread that asked: two threads asking at once (Glide decoding on its workers) can abort the JVM
        // ("JniConstants: Class not found"). Copying pixels to a buffer sets them up here, on the main thread.
        try {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        } catch (RuntimeException | LinkageError e) {
            System.out.println("ActivityLauncher: no native graphics runtime here: " + e);
        }
        for (String media : System.getProperty("launch.media", "").split(",")) {
            if (!media.trim().isEmpty()) {
                File file = new File(media.trim());
                String type = URLConnection.guessContentTypeFromName(file.getName().toLowerCase());
                File dir = Environment.getExternalStoragePublicDirectory(type != null && type.startsWith("video/")
                        ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
            }
        }
        start();
        for (String step : System.getProperty("launch.click", "").split(",")) {
            step = step.trim();
            int eq = step.startsWith("text:") ? -1 : step.indexOf('=');
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("ActivityLauncher: " + (eq > 0 ? "type into " + step.substring(0, eq) : step));
            if (step.equals("relaunch")) {
                stack.forEach(c -> c.get().finish());
                settle();
                start();
                continue;
            } else if (step.equals("back")) {
                View window = roots().get(0);
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (step.startsWith("swipe:")) {
                swipe(roots().get(0), step.equals("swipe:up"));
            } else if (step.startsWith("enter:")) {
                TextView field = (TextView) find(step.substring(6));
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            } else if (eq > 0) {
                String text = step.substring(eq + 1);
                ((TextView) find(step.substring(0, eq))).setText(text.startsWith("sms:")
                        ? server.module(AccountRoutes.class).smsCode(text.substring(4)) : text);
            } else if (step.startsWith("text:")) {
                tap(step.substring(5));
            } else {
                find(step).performClick();
            }
            settle();
        }
        show();
    }

    /** Starts the app from its icon: the launcher activity (or launch.activity). */
    private void start() throws Exception {
        String name = System.getProperty("launch.activity", "com.brineto.vedioshop.activity.startup.StartupActivity");
        Class<? extends Activity> first = Class.forName(name).asSubclass(Activity.class);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        stack.push(Robolectric.buildActivity(first, main).setup());
        settle();
    }

    /** A finger's swipe up or down over the middle of the window, as fast as a flick. */
    private static void swipe(View window, boolean up) {
        float x = window.getWidth() / 2f;
        float from = window.getHeight() * (up ? 0.75f : 0.25f);
        float to = window.getHeight() * (up ? 0.25f : 0.75f);
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    x, from + (to - from) * i / 10, 0));
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** With launch.login, the first time the login screen shows: types the phone and password, taps its button. */
    private void logInOnce() throws InterruptedException {
        String login = System.getProperty("launch.login", "");
        if (login.isEmpty() || loggedIn || stack.isEmpty() || !top().getClass().getSimpleName().equals("LoginActivity")) {
            return;
        }
        loggedIn = true;
        String[] account = login.split(":", 2);
        ((TextView) find("usernameInput")).setText(account[0]);
        ((TextView) find("passwordInput")).setText(account.length > 1 ? account[1] : "");
        System.out.println("ActivityLauncher: log in as " + account[0]);
        find("loginButton").performClick();
        settle();
    }

    /**
     * Runs the clock (5x as fast as real time, so that replies from the server arrive in step) until nothing
     * has been started or closed for 8 s of the app's time; started activities are built, closed ones hand
     * their result to the one below (when started for one) and are destroyed, and the one below resumed.
     * Runtime permissions asked for are allowed. Then the shown window is drawn, as a phone's screen is.
     */
    private void settle() throws InterruptedException {
        long quiet = 0;
        while (quiet < 8000 && !stack.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            quiet += 50;
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("ActivityLauncher: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
            Activity top = top();
            ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
            if (asked != null && answered.add(asked)) {
                System.out.println("ActivityLauncher: allow " + String.join(", ", asked.requestedPermissions));
                shadowOf(top).grantPermissions(asked.requestedPermissions);
                // as the permission screen's result, which also ends the request in flight so that the next one is asked
                Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.requestedPermissions.length]);
                ReflectionHelpers.callInstanceMethod(Activity.class, top, "dispatchActivityResult",
                        from(String.class, "@android:requestPermissions:"), from(int.class, asked.requestCode),
                        from(int.class, Activity.RESULT_OK), from(Intent.class, answer), from(String.class, "permissions"));
            }
            ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
            Intent next = started == null ? null : started.intent;
            if (next != null && next.getComponent() != null) {
                System.out.println("ActivityLauncher: started " + next.getComponent().getShortClassName());
                if (!top.isFinishing()) {
                    stack.peek().pause().stop();
                }
                Class<? extends Activity> cls;
                try {
                    cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                stack.push(Robolectric.buildActivity(cls, next).setup());
                startedBy.put(top(), started);
                quiet = 0;
            } else if (next != null) {
                System.out.println("ActivityLauncher: intent for another app: " + next);
            }
            // closed activities anywhere in the stack go; the one on top comes back
            boolean topClosed = false;
            List<ActivityController<? extends Activity>> all = new ArrayList<>(stack);
            for (ActivityController<? extends Activity> c : all) {
                if (c.get().isFinishing()) {
                    topClosed |= c == stack.peek();
                    System.out.println("ActivityLauncher: closed " + c.get().getClass().getSimpleName());
                    ShadowActivity.IntentForResult by = startedBy.remove(c.get());
                    int below = all.indexOf(c) + 1;
                    if (by != null && by.requestCode >= 0 && below < all.size() && !all.get(below).get().isFinishing()) {
                        shadowOf(all.get(below).get()).receiveResult(by.intent, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                    if (c == stack.peek()) {
                        c.pause().stop().destroy();
                    } else {
                        c.destroy();
                    }
                    stack.remove(c);
                    quiet = 0;
                }
            }
            if (topClosed && !stack.isEmpty()) {
                stack.peek().restart().resume();
            }
        }
        if (!stack.isEmpty()) { // twice: a scroll that runs on drawing (a ViewPager's) ends on the second frame
            frame(top().getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
            frame(top().getWindow().getDecorView());
        }
        logInOnce();
    }

    /** The window drawn as a phone's screen draws it, or null where the native graphics runtime is not available. */
    private static Bitmap frame(View root) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            return bitmap;
        } catch (RuntimeException | LinkageError e) {
            System.out.println("ActivityLauncher: not drawn (the native graphics runtime is not available here): " + e);
            return null;
        }
    }

    /**
     * A view by id name, or by the field name of the binding that holds it: in a showing popup or dialog first,
     * the one on screen first (of a ViewPager's pages, the page shown).
     */
    private View find(String name) {
        int id = top().getResources().getIdentifier(name, "id", "com.brineto.vedioshop");
        for (View root : roots()) {
            Map<View, String> names = bindingNames(root);
            View v = shown(root, w -> id != 0 && w.getId() == id || name.equals(names.get(w)));
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view named " + name + " on the screen shown");
    }

    /**
     * Taps a shown text as a finger does: a link inside a text (a ClickableSpan), a list's row (its item click),
     * or the text's view, or the nearest clickable view around it.
     */
    private void tap(String text) {
        View v = null;
        for (View root : roots()) {
            if (v == null) {
                v = shown(root, w -> w instanceof TextView && (text.contentEquals(((TextView) w).getText()) || link(w, text) != null));
            }
        }
        if (v == null) {
            throw new IllegalArgumentException("no text \"" + text + "\" on the screen shown");
        }
        if (link(v, text) != null) {
            link(v, text).onClick(v);
            return;
        }
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
    }

    /** The link (ClickableSpan) over the given part of a view's text, if any. */
    private static ClickableSpan link(View v, String part) {
        CharSequence text = ((TextView) v).getText();
        int at = text.toString().indexOf(part);
        ClickableSpan[] links = text instanceof Spanned && at >= 0
                ? ((Spanned) text).getSpans(at, at + part.length(), ClickableSpan.class) : new ClickableSpan[0];
        return links.length > 0 ? links[0] : null;
    }

    /** The first visible view under v that matches: one on screen if there is one, else any. */
    private static View shown(View v, Predicate<View> match) {
        View any = first(v, match, false);
        View onScreen = any == null ? null : first(v, match, true);
        return onScreen != null ? onScreen : any;
    }

    private static View first(View v, Predicate<View> match, boolean onScreen) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v) && (!onScreen || v.getGlobalVisibleRect(new Rect()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), match, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows a finger reaches, topmost first: showing popups, showing dialogs, the screen shown. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            int type = ((WindowManager.LayoutParams) w.getLayoutParams()).type;
            if (w.isShown() && type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                roots.add(0, w);
            }
        }
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        if (!stack.isEmpty()) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                shown.add(0, d);
            }
        }
        return shown;
    }

    /** The views that bindings under root hold, with the binding's field name for each. */
    private static Map<View, String> bindingNames(View root) {
        Map<View, String> names = new IdentityHashMap<>();
        collect(root, names);
        return names;
    }

    private static void collect(View v, Map<View, String> names) {
        ViewDataBinding binding = DataBindingUtil.getBinding(v);
        if (binding != null) {
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType()) && !f.getName().startsWith("mboundView")) {
                        try {
                            f.setAccessible(true);
                            if (f.get(binding) != null) {
                                names.put((View) f.get(binding), f.getName());
                            }
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), names);
            }
        }
    }

    private void show() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("ActivityLauncher: the app closed; no screen is shown");
            return;
        }
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("ActivityLauncher: screen " + activity.getClass().getName());
        dump(root, "", bindingNames(root));
        List<Dialog> shown = dialogs();
        for (Dialog d : shown) {
            View dialogRoot = d.getWindow().getDecorView();
            System.out.println("ActivityLauncher: dialog " + d.getClass().getName());
            dump(dialogRoot, "", bindingNames(dialogRoot));
        }
        File png = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        Bitmap bitmap = frame(root);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // as a person sees it: each dialog's dim, then the dialog window where its gravity puts it
            for (int i = shown.size() - 1; i >= 0; i--) {
                View dialogRoot = shown.get(i).getWindow().getDecorView();
                float dim = shown.get(i).getWindow().getAttributes().dimAmount;
                canvas.drawColor(Color.argb(Math.round(dim * 255), 0, 0, 0));
                int gravity = shown.get(i).getWindow().getAttributes().gravity;
                int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                        ? root.getHeight() - dialogRoot.getHeight() : (root.getHeight() - dialogRoot.getHeight()) / 2;
                canvas.save();
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, top);
                dialogRoot.draw(canvas);
                canvas.restore();
            }
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("ActivityLauncher: " + root.getWidth() + "x" + root.getHeight() + " -> " + png.getAbsolutePath());
        }
    }

    private static void dump(View v, String indent, Map<View, String> names) {
        String id = v.getId() != View.NO_ID && v.getResources() != null ? " id/" + name(v) : "";
        String field = names.containsKey(v) ? " binding." + names.get(v) : "";
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        String hint = v instanceof TextView && ((TextView) v).getHint() != null ? " hint=\"" + ((TextView) v).getHint() + "\"" : "";
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        System.out.println("ActivityLauncher: " + indent + v.getClass().getSimpleName() + id + field + text + hint);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ", names);
            }
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }
}

package com.brineto.vedioshop.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.StubServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Not a test: the README's start command. Starts stubs/server on 127.0.0.1 (proxy settings and yesdk.baseUrl
 * pointing at it, as StubServerRule does), launches the launcher activity as a person's tap on the icon would, and follows the
 * activities the app starts (and goes back when one closes), running the clock as on a phone.
 *
 *   mvn -B test -Dtest=ActivityLauncher
 *       [-Dlaunch.click=mSubtitleText,...]   steps in order: a view clicked by id or binding field name (a view
 *                                            in a showing dialog first), text:<shown text> taps that text,
 *                                            <view>=<text> types the text into the view
 *       [-Dlaunch.login=13800000000:123456]  when the login screen shows, types these and taps its login button
 *       [-Dlaunch.activity=<class>]          another activity to start with (default StartupActivity)
 *
 * Prints the view tree of the screen shown (and of a showing dialog) and writes target/screens/<Activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivityLauncher {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int toasts;
    private boolean loggedIn;

    /** The server is up before the Application starts, so that the ad SDK's start reaches it too. */
    @BeforeClass
    public static void startServer() throws Exception {
        new StubServerRule(); // Retrofit's Android platform, as in the tests
        StubServer server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("yesdk.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        // as on a phone, the window is visible: the splash ad counts down only then
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        System.out.println("ActivityLauncher: stubs/server on 127.0.0.1:" + server.port());
    }

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity", "com.brineto.vedioshop.activity.startup.StartupActivity");
        Class<? extends Activity> first = Class.forName(name).asSubclass(Activity.class);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        stack.push(Robolectric.buildActivity(first, main).setup());
        settle();

        for (String step : System.getProperty("launch.click", "").split(",")) {
            step = step.trim();
            int eq = step.indexOf('=');
            if (step.isEmpty()) {
                continue;
            } else if (eq > 0 && !step.startsWith("text:")) {
                System.out.println("ActivityLauncher: type into " + step.substring(0, eq));
                ((TextView) find(step.substring(0, eq))).setText(step.substring(eq + 1));
            } else {
                View target = step.startsWith("text:") ? tappable(step.substring(5)) : find(step);
                System.out.println("ActivityLauncher: click " + step);
                target.performClick();
            }
            settle();
        }
        show();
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
     * has been started or closed for 8 s of the app's time; started activities are built, closed ones
     * destroyed and the one below resumed.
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
            Intent next = shadowOf(top).getNextStartedActivity();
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
                quiet = 0;
            } else if (next != null) {
                System.out.println("ActivityLauncher: intent for another app: " + next);
            }
            // closed activities anywhere in the stack go; the one on top comes back
            boolean topClosed = false;
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    topClosed |= c == stack.peek();
                    System.out.println("ActivityLauncher: closed " + c.get().getClass().getSimpleName());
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
        logInOnce();
    }

    /** A view by id name, or by the field name of the binding that holds it: in a showing dialog first. */
    private View find(String name) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        if (!stack.isEmpty()) {
            roots.add(top().getWindow().getDecorView());
        }
        int id = roots.isEmpty() ? 0 : roots.get(0).getResources().getIdentifier(name, "id", "com.brineto.vedioshop");
        for (View root : roots) {
            View v = id == 0 ? null : root.findViewById(id);
            if (v == null) {
                for (Map.Entry<View, String> e : bindingNames(root).entrySet()) {
                    if (e.getValue().equals(name)) {
                        v = e.getKey();
                    }
                }
            }
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view named " + name + " on the screen shown");
    }

    /** What a tap on a shown text hits: the text's view, or the nearest clickable view around it. */
    private View tappable(String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        for (View root : roots) {
            View v = withText(root, text);
            while (v != null && !v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no text \"" + text + "\" on the screen shown");
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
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
        } catch (RuntimeException | LinkageError e) {
            System.out.println("ActivityLauncher: no PNG (the native graphics runtime is not available here): " + e);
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

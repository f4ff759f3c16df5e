package neo.android.ctscroge.tjb;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test (surefire's default includes don't match its name):
 * {@code mvn -q test -Dtest=AppLauncher [-Dscreen=<activity or intent action>] [-Danswer=no]}.
 * Plays Android and the user: Robolectric creates the manifest's Application, then this starts the
 * launcher activity, follows every activity the app starts, answers a dialog by tapping its first
 * button (last one with -Danswer=no), lets time pass, then opens -Dscreen. It prints each screen and
 * writes the last window as a PNG plus its view tree under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /** 100 ms of app time per step; a run stops after this many steps with nothing new. */
    static final int QUIET_STEPS = 80;
    static final int MAX_STEPS = 1200;

    final List<String> screens = new ArrayList<>();
    ActivityController<? extends Activity> controller;
    Activity current;
    boolean ended;
    private DialogFragment answered;

    /** Starts the app's own backend stand-in on a loopback port, if the build has it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        Class<?> backend;
        try {
            backend = Class.forName("backend.BackendStandIn");
        } catch (ClassNotFoundException e) {
            return;
        }
        Object server = backend.getMethod("start").invoke(null);
        String url = (String) backend.getMethod("url").invoke(server);
        System.setProperty("backend.base.url", url);
        System.out.println("BACKEND " + url);
    }

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);  // frames (a screen's endless animation) only as the clock moves
        startApp(!"no".equals(System.getProperty("answer")));
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty() && !ended) open(screen);
        writeLastWindow(new File("target/start"));
    }

    /** The manifest's Application is already made (attach, create); starts the launcher and follows the app. */
    public void startApp(boolean agree) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        say("APPLICATION " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("the manifest names no launcher activity");
        launch(launch);
        follow(agree);
    }

    /** Ends the run as Android would when the task goes: the screen still open is destroyed. */
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Opens an activity (class name, or the simple name of one in the manifest) or an intent action, then follows it. */
    public void open(String screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(screen);
        for (ActivityInfo a : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (a.name.equals(screen) || a.name.endsWith("." + screen)) {
                intent = new Intent().setClassName(app, a.name);
            }
        }
        current.startActivity(intent);
        follow(true);
    }

    private void launch(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new AssertionError("no activity answers " + intent);
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent = new Intent(intent).setComponent(component);
        }
        if (controller != null && !current.isFinishing()) controller.pause().stop();
        else if (controller != null) controller.pause().stop().destroy();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        controller = Robolectric.buildActivity(cls, intent).setup();
        current = controller.get();
        screens.add(cls.getName());
        say("SCREEN " + cls.getName());
    }

    /** Lets app time pass until nothing new happens: starts the activities the app asks for, answers dialogs. */
    void follow(boolean agree) throws Exception {
        int quiet = 0;
        for (int step = 0; step < MAX_STEPS && quiet < QUIET_STEPS; step++, quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);  // background threads post back to the main looper
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                launch(next);
                quiet = 0;
                continue;
            }
            DialogFragment dialog = showingDialog();
            if (dialog != null && dialog != answered) {
                say("DIALOG " + dialog.getClass().getName());
                answered = dialog;
                tap(dialog.getDialog().getWindow().getDecorView(), agree);
                quiet = 0;
                continue;
            }
            if (current.isFinishing()) {
                say("END " + current.getClass().getName() + " finished");
                ended = true;
                return;
            }
        }
    }

    DialogFragment showingDialog() {
        if (!(current instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
        }
        return null;
    }

    /** The user's answer: the first button of the dialog, or its last one. */
    private void tap(View root, boolean first) {
        List<View> buttons = new ArrayList<>();
        collectClickable(root, buttons);
        if (buttons.isEmpty()) return;
        View button = buttons.get(first ? 0 : buttons.size() - 1);
        say("TAP " + idName(button) + (first ? " (first button)" : " (last button)"));
        button.performClick();
    }

    private static void collectClickable(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectClickable(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Writes the topmost window (a dialog if one shows) as PNG and its view tree as text. */
    public File writeLastWindow(File dir) throws Exception {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View root = roots.isEmpty() ? current.getWindow().getDecorView() : roots.get(roots.size() - 1);
        dir.mkdirs();
        String name = current.getClass().getSimpleName();
        File png = new File(dir, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File tree = new File(dir, name + "-views.txt");
        try (PrintWriter out = new PrintWriter(tree, "UTF-8")) {
            dump(root, "", out);
        }
        say("WINDOW " + png.getPath() + " " + bitmap.getWidth() + "x" + bitmap.getHeight() + ", views " + tree.getPath());
        return png;
    }

    private static void dump(View v, String indent, PrintWriter out) {
        out.println(indent + v.getClass().getName() + " id=" + idName(v) + " " + v.getLeft() + "," + v.getTop()
                + " " + v.getWidth() + "x" + v.getHeight()
                + (v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE")
                + (v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "")
                + (v instanceof TextView && ((TextView) v).getHint() != null ? " hint=\"" + ((TextView) v).getHint() + "\"" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ", out);
        }
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return Integer.toHexString(v.getId());
        }
    }

    private static void say(String line) {
        System.out.println(line);
    }
}

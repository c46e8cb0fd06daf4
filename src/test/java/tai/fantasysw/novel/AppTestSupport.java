/*
 * Helpers shared by the Robolectric tests: they run the local AppServer on a fixed port and step
 * the main looper while real threads finish. They also follow the intent each activity starts into
 * the next activity and search view trees for visible text. server holds the single running
 * instance, which serve replaces. startApp chains the rest to bring the app from StartActivity to
 * MainActivity.
 */
package tai.fantasysw.novel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

/** Starts the app as a user would, against the server replacement on this machine. */
public final class AppTestSupport {
    /**
     * Read from the server.port system property, 18765 when unset; LaunchAndAdsTest binds its
     * failing server to this same port.
     */
    public static final int PORT = Integer.getInteger("server.port", 18765);
    private static AppServer server;

    private AppTestSupport() {
    }

    /** Serves dataFile (null: stops the server). */
    public static synchronized void serve(Path dataFile) throws IOException {
        // The old server is stopped first so its port is free for the new one; with null, nothing
        // is started again.
        if (server != null) server.stop();
        server = null;
        if (dataFile == null) return;
        // A port that was just released may still refuse a bind, so binding is retried. Attempts 0
        // to 51 run with 100 ms between them, about 5 seconds in all, and the 52nd failure's
        // BindException is thrown.
        for (int attempt = 0; ; attempt++) {
            try {
                server = AppServer.start(PORT, dataFile);
                return;
            } catch (BindException e) {
                if (attempt > 50) throw e;
                sleep(100);
            }
        }
    }

    public static void serveDefault() throws IOException {
        serve(Paths.get(AppServer.DEFAULT_DATA));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper until condition holds; the work of other threads is waited for. */
    public static void waitUntil(BooleanSupplier condition) {
        // Each round runs what is due on the main looper and checks the condition. It then gives
        // other threads 25 ms of real time and moves the looper clock on 100 ms so delayed posts
        // come due. 400 rounds are about 10 s real and 40 s of looper time.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        throw new AssertionError("condition not reached");
    }

    /** The next activity that a started its intent for, once it is there. */
    public static Intent nextStarted(Activity a) {
        // A one-element array lets the lambda hand back the intent; getNextStartedActivity removes
        // what it returns, so each started intent is handed out once.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that intent names, as the system would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static View findByText(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        if (found.isEmpty()) throw new AssertionError("no view shows " + text);
        return found.get(0);
    }

    private static void collect(View view, String text, List<View> found) {
        // A view that is not VISIBLE is skipped with its whole subtree, so text inside hidden
        // containers never matches.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Every text that a user sees under root. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** StartActivity, agreeing on the first start, through LauncherActivity to MainActivity. */
    public static MainActivity startApp() {
        try {
            // ButterKnife's click listeners take one click a frame and open again on the main
            // looper; a test that ends right after a click leaves them closed for the next one.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Activity start = Robolectric.buildActivity(tai.fantasysw.novel.activty.StartActivity.class).setup().get();
        Dialog consent = latestDialog();
        // The dialog is answered only when one exists and is still showing, so a start without the
        // consent dialog goes straight on.
        if (consent != null && consent.isShowing()) findByText(consent.getWindow().getDecorView(), "同意").performClick();
        // Each nextStarted waits for the previous screen to start its next activity, which is then
        // built from that intent.
        Activity launcher = launch(tai.fantasysw.novel.activty.LauncherActivity.class, nextStarted(start));
        return launch(MainActivity.class, nextStarted(launcher));
    }
}

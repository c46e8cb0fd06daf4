/*
 * Drives the app's first screen under Robolectric against the local server and prints what a user
 * would see. It prints the consent dialog and, when the novel.agree system property is true, the
 * main screen with its tab titles after agreeing. print writes one header line per screen and then
 * every visible text from AppTestSupport.visibleTexts, indented.
 */
package tai.fantasysw.novel;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.rgh.erfg.tyhj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.fantasysw.novel.activty.StartActivity;

/**
 * The README's start command: starts the server replacement on this machine, runs StartActivity
 * under Robolectric and prints the screen it reaches. With -Dnovel.agree=true it then agrees and
 * prints the main screen. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppTestSupport.serveDefault();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = AppTestSupport.latestDialog();
        print(start, consent.getWindow().getDecorView(), "consent dialog");
        if (!Boolean.getBoolean("novel.agree")) return;
        AppTestSupport.findByText(consent.getWindow().getDecorView(), "同意").performClick();
        MainActivity main = AppTestSupport.startApp();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        StringBuilder tabTitles = new StringBuilder();
        // Builds one bracketed entry per tab and appends them to the label; for example, tabs A
        // and B give " [A] [B]".
        for (int i = 0; i < tabs.getTabCount(); i++) tabTitles.append(" [").append(tabs.getTab(i).getText()).append(']');
        print(main, main.getWindow().getDecorView(), "tabs" + tabTitles);
    }

    private static void print(Activity activity, View root, String what) {
        System.out.println("== screen: " + activity.getClass().getSimpleName() + " (" + what + "), title: " + activity.getTitle());
        for (String text : AppTestSupport.visibleTexts(root)) System.out.println("   " + text);
    }
}

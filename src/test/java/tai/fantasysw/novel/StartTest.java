/*
 * Robolectric tests of the first run. StartActivity shows a consent dialog; agreeing finishes it
 * and starts LauncherActivity, which in turn starts MainActivity with its four tabs. Disagreeing
 * finishes it with nothing started. setUp serves the default data before each test. The second
 * start in the first test shows that consent is kept, so no new dialog appears.
 */
package tai.fantasysw.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.rgh.erfg.tyhj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.fantasysw.novel.activty.LauncherActivity;
import tai.fantasysw.novel.activty.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.serveDefault();
    }

    @Test
    public void firstStartAsksConsentThenReachesTheFourTabs() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = AppTestSupport.latestDialog();
        assertTrue(consent.isShowing());
        // The button is found by its label inside the dialog's decor view.
        AppTestSupport.findByText(consent.getWindow().getDecorView(), "同意").performClick();
        assertTrue(start.isFinishing());

        Intent next = AppTestSupport.nextStarted(start);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        LauncherActivity launcher = AppTestSupport.launch(LauncherActivity.class, next);
        // Once launched, LauncherActivity must start MainActivity without any further input.
        Intent main = AppTestSupport.nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity mainActivity = AppTestSupport.launch(MainActivity.class, main);
        QMUITabSegment tabs = mainActivity.findViewById(R.id.tabs);
        String[] titles = {"首页", "我的书架", "书圈知识", "我的"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
        }

        // A second start goes straight on.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Passes when no newer dialog was made, or when the newer one is not showing.
        assertFalse(AppTestSupport.latestDialog() != consent && AppTestSupport.latestDialog().isShowing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppTestSupport.findByText(AppTestSupport.latestDialog().getWindow().getDecorView(), "不同意").performClick();
        assertTrue(start.isFinishing());
        // null means no activity was started.
        assertEquals(null, shadowOf(start).getNextStartedActivity());
    }
}

/*
 * Robolectric tests for the video player screen and for two fragments that open content pickers.
 * The player test registers the clip with ShadowMediaPlayer and starts SimplePlayer with the title
 * and the clip as extras. It then checks playback, and checks that back presses leave full screen
 * before the screen finishes. Each fragment test attaches the fragment through host() and clicks a
 * button. It reads the picker intent the shadow activity recorded, feeds a reply back with
 * receiveResult, and reads the resulting tip through tip().
 */
package tai.fantasysw.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import tai.fantasysw.novel.activty.SimplePlayer;
import tai.fantasysw.novel.fragment.Tab4Fragment;
import tai.fantasysw.novel.fragment.TestFragment;

@RunWith(RobolectricTestRunner.class)
public class PlayerAndPickerTest {
    /**
     * Never fetched: ShadowMediaPlayer plays it from the MediaInfo registered in the player test,
     * so no server needs to be behind the address.
     */
    private static final String VIDEO = "http://127.0.0.1:1/video/river.mp4";

    @Test
    public void playerPlaysTheGivenVideoAndBackLeavesFullScreenFirst() {
        // Duration 1000 ms and a preparation delay of 0, so preparing finishes at once; with no
        // MediaInfo for this source the shadow rejects setDataSource.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The clip travels in the rawId extra, and the data source check compares against the same
        // string.
        Intent intent = new Intent().putExtra("title", "长河落日").putExtra("rawId", VIDEO);
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        assertEquals("长河落日", ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTitleView().getText().toString());
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        assertEquals(DataSource.toDataSource(VIDEO), shadowOf(video.getMediaPlayer()).getDataSource());
        AppTestSupport.waitUntil(() -> video.getMediaPlayer().isPlaying());

        AppTestSupport.findByText(video, "全屏").performClick();
        assertTrue(video.isFullScreen());
        // The first back press only leaves full screen, so the activity must not be finishing yet;
        // the second press closes it.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    /**
     * commitNow, not commit, so the fragment's view exists as soon as this returns and callers can
     * look up its buttons at once.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /**
     * Joins every visible text of the newest dialog into one string, so contains can match a
     * phrase inside any of them.
     */
    private static String tip() {
        return AppTestSupport.visibleTexts(AppTestSupport.latestDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void testFragmentSummarizesWhatWasPicked() {
        TestFragment fragment = new TestFragment();
        FragmentActivity host = host(fragment);
        fragment.getView().findViewById(R.id.pick_images_btn).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Two picked images come back as ClipData items, the first with an empty label; the tip
        // must then name the count, 2.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/images/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/images/2")));
        Intent two = new Intent();
        two.setClipData(clip);
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, two);
        assertTrue(tip().contains("选择了2张图片"));

        fragment.getView().findViewById(R.id.pick_image_btn).performClick();
        pick = shadowOf(host).getNextStartedActivity();
        // A single pick comes back in the intent's data rather than in ClipData; the tip shows the
        // path of that file URI.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        assertTrue(tip().contains("/sdcard/a.png"));

        fragment.getView().findViewById(R.id.pick_audio_btn).performClick();
        assertEquals("audio/*", shadowOf(host).getNextStartedActivity().getType());
    }

    @Test
    public void quotesChooseOpensThePicker() {
        Tab4Fragment fragment = new Tab4Fragment();
        FragmentActivity host = host(fragment);
        AppTestSupport.findByText(fragment.getView(), "选择").performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }
}

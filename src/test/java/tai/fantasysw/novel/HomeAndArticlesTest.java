/*
 * Checks the home, shelf and category pages against the novels DataStore returns. It covers which
 * rows each list shows, what opens when an item or card is tapped, and the HTML the article screen
 * loads. page, tapItem, titles and openArticle are shared helpers; BookshelfTest and
 * LaunchAndAdsTest also use page and tapItem.
 */
package tai.fantasysw.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.rgh.erfg.tyhj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import tai.fantasysw.novel.activty.ArticleDetailActivity;
import tai.fantasysw.novel.activty.ShuChengActivity;
import tai.fantasysw.novel.data.DataStore;
import tai.fantasysw.novel.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class HomeAndArticlesTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.serveDefault();
        main = AppTestSupport.startApp();
    }

    static View page(MainActivity main, int index) {
        QMUIViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(index, false);
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // so this finds page index once the pager has added it.
        String tag = "android:switcher:" + R.id.pager + ":" + index;
        AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    static void tapItem(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        // A 100000-pixel tall layout makes the list bind every item, so
        // findViewHolderForAdapterPosition returns a holder even for positions far down instead of
        // null.
        list.layout(0, 0, 1080, 100000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The adapter must be a BaseQuickAdapter holding DataModel rows; the titles come out
            // in adapter order.
            titles.add(((DataModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i)).title);
        }
        return titles;
    }

    /** The article screen that the activity started, once its page is loaded. */
    static ShadowWebView openArticle(android.app.Activity from, String title) {
        Intent intent = AppTestSupport.nextStarted(from);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        ArticleDetailActivity article = AppTestSupport.launch(ArticleDetailActivity.class, intent);
        assertEquals(title, ((DataModel) intent.getSerializableExtra("model")).title);
        ShadowWebView web = shadowOf((android.webkit.WebView) article.findViewById(R.id.webView));
        // The article is shown through loadDataWithBaseURL, so the helper waits until the shadow
        // has recorded such a call.
        AppTestSupport.waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        return web;
    }

    @Test
    public void homeListsOpenTheirNovelsAsHtmlArticles() {
        View home = page(main, 0);
        List<DataModel> novels = DataStore.queryNovels();
        // list1 must hold 10 rows; subList(0, 10) also fails if fewer than 10 novels exist.
        assertEquals(novels.subList(0, 10).size(), ((RecyclerView) home.findViewById(R.id.list1)).getAdapter().getItemCount());
        // Position 3 of list2 opens novel 13, so list2 starts at index 10: 10 + 3 = 13.
        tapItem(home, R.id.list2, 3);
        ShadowWebView web = openArticle(main, novels.get(13).title);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(novels.get(13).title));
        // The HTML must contain width="100%" and must have no style attribute, href or reply-read
        // left in it.
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href="));
        assertFalse(html.contains("reply-read"));
    }

    @Test
    public void headerCardOpensItsAssetArticle() {
        View home = page(main, 0);
        String title = ((android.widget.TextView) home.findViewById(R.id.title)).getText().toString();
        home.findViewById(R.id.home_tab_bg1).performClick();
        String html = openArticle(main, title).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<h2>" + title + "</h2>"));
    }

    @Test
    public void swapButtonsRefillFromTheirRanges() {
        View home = page(main, 0);
        List<DataModel> novels = DataStore.queryNovels();
        List<String> range1 = new ArrayList<>(), range2 = new ArrayList<>();
        // The two swap buttons draw from different ranges: indexes 20 to 69 for list1 and 70 to
        // 119 for list2. Each list keeps 10 titles from its own range.
        for (DataModel model : novels.subList(20, 70)) range1.add(model.title);
        for (DataModel model : novels.subList(70, 120)) range2.add(model.title);
        home.findViewById(R.id.tihuan_btn).performClick();
        // ButterKnife's click listeners take one click a frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.tihuan_btn1).performClick();
        List<String> list1 = titles(home.findViewById(R.id.list1));
        List<String> list2 = titles(home.findViewById(R.id.list2));
        assertEquals(10, list1.size());
        assertEquals(10, list2.size());
        assertTrue(range1.containsAll(list1));
        assertTrue(range2.containsAll(list2));
    }

    @Test
    public void bookCityShowsAllNovelsAndMoreShowsSeventyToHundredFifty() {
        View shelf = page(main, 1);
        shelf.findViewById(R.id.zhidasc_btn).performClick();
        ShuChengActivity city = AppTestSupport.launch(ShuChengActivity.class, AppTestSupport.nextStarted(main));
        assertEquals(DataStore.queryNovels().size(), ((RecyclerView) city.findViewById(R.id.list)).getAdapter().getItemCount());

        shelf.findViewById(R.id.ll).performClick();
        ShuChengActivity more = AppTestSupport.launch(ShuChengActivity.class, AppTestSupport.nextStarted(main));
        RecyclerView list = more.findViewById(R.id.list);
        // ll opens 80 rows starting at index 70, that is, indexes 70 to 149, so the row at
        // position 1 is novel 71.
        assertEquals(80, list.getAdapter().getItemCount());
        assertEquals(DataStore.queryNovels().get(70).title, titles(list).get(0));
        tapItem(more.getWindow().getDecorView(), R.id.list, 1);
        openArticle(more, DataStore.queryNovels().get(71).title);
    }

    @Test
    public void newsOpensTheNewsAsset() {
        page(main, 1).findViewById(R.id.next_btn1).performClick();
        String html = openArticle(main, "资讯").getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<h2>资讯</h2>"));
    }

    @Test
    public void categoryOpensOnlyItsRows() {
        View tab3 = page(main, 2);
        // On a 360dp-wide screen each of the ten cells stays inside its 72dp column.
        RecyclerView grid = tab3.findViewById(R.id.list);
        // This is 72dp in pixels at the test's density; at density 1.0, a column is 72 pixels and
        // the grid is 360 pixels wide.
        int column = Math.round(72 * main.getResources().getDisplayMetrics().density);
        // The width is exact at five columns, and height spec 0 is UNSPECIFIED, so all ten cells
        // are laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(5 * column, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 5 * column, grid.getMeasuredHeight());
        assertEquals(10, grid.getChildCount());
        for (int i = 0; i < 10; i++) {
            View cell = grid.getChildAt(i);
            // Cell i belongs in column i % 5; for i = 7 that is column 2, between 2 and 3 column
            // widths from the left.
            assertTrue(cell.getLeft() >= i % 5 * column && cell.getRight() <= (i % 5 + 1) * column);
        }
        tapItem(tab3, R.id.list, 3);
        Intent intent = AppTestSupport.nextStarted(main);
        // The tapped position travels as the clicks extra. The city screen then lists only the
        // rows queryByType("武侠") returns, in the same order, with every title starting with that
        // word.
        assertEquals(3, intent.getIntExtra("clicks", -1));
        ShuChengActivity city = AppTestSupport.launch(ShuChengActivity.class, intent);
        List<String> titles = titles(city.findViewById(R.id.list));
        assertFalse(titles.isEmpty());
        List<String> wuxia = new ArrayList<>();
        for (DataModel model : DataStore.queryByType("武侠")) wuxia.add(model.title);
        assertEquals(wuxia, titles);
        for (String title : titles) assertTrue(title.startsWith("武侠"));
    }

    @Test
    public void dataStoreCopiesOnceAndReopensTheCopy() throws Exception {
        java.io.File copy = main.getDatabasePath("data.db");
        assertTrue(copy.isFile());
        long modified = copy.lastModified();
        // A second openDatabase finds the existing copy and leaves it alone, so its modification
        // time is unchanged.
        assertNotNull(new DataStore().openDatabase(main));
        assertEquals(modified, copy.lastModified());
        // The type query returns exactly 3 rows (3 × 10 = 30), and an unknown type returns an
        // empty list.
        assertEquals(30, DataStore.queryByType("玄幻").size() * 10);
        assertTrue(DataStore.queryByType("不存在").isEmpty());

        // A copy that cannot be written: the lists are empty.
        java.io.File folder = copy.getParentFile();
        for (java.io.File file : folder.listFiles()) file.delete();
        // Replacing the database folder with a plain file makes the copy impossible to create, and
        // queries then return empty lists instead of failing.
        assertTrue(folder.delete() && folder.createNewFile());
        assertTrue(DataStore.queryByType("玄幻").isEmpty());
    }
}

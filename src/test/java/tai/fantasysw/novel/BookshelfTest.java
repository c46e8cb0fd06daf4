/*
 * Exercises the bookshelf through its screens. setUp writes a UTF-8 book under novels/ plus two
 * files that must not be offered, starts the app and takes the shelf page. addBook chains
 * openAddForm, pickBookFile and pickCover, saves the form and reads the newest SjModel row back
 * from LitePal.
 */
package tai.fantasysw.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rgh.erfg.tyhj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import tai.fantasysw.novel.activty.AddsjActivity;
import tai.fantasysw.novel.activty.CheckFileActivity;
import tai.fantasysw.novel.activty.TurnBookActivity;
import tai.fantasysw.novel.entity.SjModel;

@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {
    private MainActivity main;
    private View shelf;
    private File book;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.serveDefault();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        File root = Environment.getExternalStorageDirectory();
        new File(root, "novels").mkdirs();
        book = new File(root, "novels/长河.txt");
        StringBuilder text = new StringBuilder();
        // Writes 100 numbered sentences, enough to fill more than one reader page, as the later
        // tatol > 1 check requires.
        for (int i = 0; i < 100; i++) text.append("第").append(i).append("段，长河落日圆。");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        // pickBookFile expects exactly one listed entry, so neither this upper-case .TXT file nor
        // the .md file may be offered.
        Files.write(new File(root, "UPPER.TXT").toPath(), new byte[]{'x'});
        Files.write(new File(root, "notes.md").toPath(), new byte[]{'x'});
        main = AppTestSupport.startApp();
        shelf = HomeAndArticlesTest.page(main, 1);
    }

    private AddsjActivity openAddForm() {
        RecyclerView list = shelf.findViewById(R.id.list);
        // A measure with spec 0 (UNSPECIFIED) and a layout of 1080 by 5000 pixels make the
        // RecyclerView create its item views. Until then, findViewById cannot reach the add button
        // inside an item.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewById(R.id.qiv_add).performClick();
        return AppTestSupport.launch(AddsjActivity.class, AppTestSupport.nextStarted(main));
    }

    /** Picks the book file through CheckFileActivity, as a user would. */
    private void pickBookFile(AddsjActivity form) {
        form.findViewById(R.id.tvBook).performClick();
        Intent pick = AppTestSupport.nextStarted(form);
        CheckFileActivity files = AppTestSupport.launch(CheckFileActivity.class, pick);
        RecyclerView list = files.findViewById(R.id.list);
        // Waits until exactly one file is listed and the screen's title view exists; a second
        // entry here would mean a filtered file was offered.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && files.findViewById(R.id.title) != null);
        assertEquals(book.getPath(), ((TextView) list.getChildAt(0).findViewById(R.id.title2)).getText().toString());
        list.getChildAt(0).performClick();
        AppTestSupport.waitUntil(files::isFinishing);
        Intent result = shadowOf(files).getResultIntent();
        assertEquals("长河.txt", result.getStringExtra("title"));
        // Hands the picker's result back to the form as the system would deliver it for that
        // request.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, result);
    }

    private void pickCover(AddsjActivity form) {
        form.findViewById(R.id.ivCover).performClick();
        Intent pick = AppTestSupport.nextStarted(form);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/cover.png"))));
    }

    private SjModel addBook(String name) {
        AddsjActivity form = openAddForm();
        pickBookFile(form);
        pickCover(form);
        ((EditText) form.findViewById(R.id.inputst)).setText(name);
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());
        List<SjModel> books = LitePal.order("id desc").find(SjModel.class);
        assertEquals(name, books.get(0).name);
        assertEquals("/sdcard/cover.png", books.get(0).imagepath);
        return books.get(0);
    }

    private RecyclerView shelfList() {
        // Runs the second fragment's onResume by hand so its resume work runs again after the form
        // closed. This relies on getFragments listing the shelf page at index 1.
        main.getSupportFragmentManager().getFragments().get(1).onResume();
        RecyclerView list = shelf.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    @Test
    public void addedBookComesFirstAndCanBeDeleted() {
        addBook("长河");
        addBook("落日");
        RecyclerView list = shelfList();
        // Two books give 3 entries, so the list holds one item besides the books, and the newest
        // book, 落日, comes first.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("落日", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // A press held until the long press: the dialog, and no tap on release.
        View item = list.getChildAt(0);
        // DOWN comes at 0 ms and UP at 1000 ms. The 1 s of looper time between them passes the
        // long-press timeout, so the long press fires and the release must not count as a tap.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        item.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
        AppTestSupport.findByText(AppTestSupport.latestDialog().getWindow().getDecorView(), "删除").performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // One of the two stored books remains, and the shelf drops to 2 entries without another
        // resume.
        assertEquals(1, LitePal.order("id desc").find(SjModel.class).size());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void saveChecksNameThenFileThenCover() {
        AddsjActivity form = openAddForm();
        // Each save shows one toast and stops: first with nothing filled in, then with only the
        // name, then with name and file. The three messages follow the order in the test's name,
        // and no failed save writes a row or closes the form.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("书籍名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.inputst)).setText("长河");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("书籍不能为空", ShadowToast.getTextOfLatestToast());
        pickBookFile(form);
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("书籍封面不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.order("id desc").find(SjModel.class).isEmpty());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void readerShowsTheFileAndReopensOnTheLastPage() throws Exception {
        SjModel saved = addBook("长河");
        String text = new String(Files.readAllBytes(book.toPath()), StandardCharsets.UTF_8);
        shelfList().getChildAt(0).performClick();
        Intent open = AppTestSupport.nextStarted(main);
        TurnBookActivity reader = AppTestSupport.launch(TurnBookActivity.class, open);
        TextView content = reader.findViewById(R.id.tvContent);
        // The first page is a prefix of the file's text; after tvNext, the page is a later part of
        // it.
        assertTrue(text.startsWith(content.getText().toString()));
        reader.findViewById(R.id.tvNext).performClick();
        String second = content.getText().toString();
        assertTrue(text.contains(second) && !text.startsWith(second));
        SjModel stored = LitePal.order("id desc").find(SjModel.class).get(0);
        assertEquals(saved.id, stored.id);
        // Moving to the next page is saved at once: the same row now has num 1, and its tatol
        // exceeds 1.
        assertEquals(1, stored.num);
        assertTrue(stored.tatol > 1);

        // Relaunching with the same intent opens on the saved page. From page 1, two tvPre clicks
        // go to 0 and then stay there, so the stored num ends at 0, not -1.
        TurnBookActivity again = AppTestSupport.launch(TurnBookActivity.class, open);
        assertEquals(second, ((TextView) again.findViewById(R.id.tvContent)).getText().toString());
        again.findViewById(R.id.tvPre).performClick();
        again.findViewById(R.id.tvPre).performClick();
        assertEquals(0, LitePal.order("id desc").find(SjModel.class).get(0).num);
    }
}

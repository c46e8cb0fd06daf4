/*
 * Robolectric tests of the quiz screen, reached the way the app reaches it. setUp serves the
 * default data and opens the third page of MainActivity. It lays out that page's book list, taps
 * start on the row at position 1 and launches DatiActivity from the intent that was started. bank
 * holds QueEntity.getData6(), the questions every check compares with. current() maps the shown
 * question back to its bank entry, and tap() clicks and then drains the main looper, so posted
 * work, ad loads included, is done before the next assertion.
 */
package tai.fantasysw.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tai.fantasysw.novel.activty.DatiActivity;
import tai.fantasysw.novel.entity.QueEntity;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private DatiActivity quiz;
    private List<QueEntity> bank;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.serveDefault();
        MainActivity main = AppTestSupport.startApp();
        View tab3 = HomeAndArticlesTest.page(main, 2);
        RecyclerView books = tab3.findViewById(R.id.list1);
        // A RecyclerView binds no holders until it is measured and laid out; the 100000 px height
        // makes sure the row at position 1 is bound, or findViewHolderForAdapterPosition would
        // give null.
        books.measure(0, 0);
        books.layout(0, 0, 1080, 100000);
        books.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.kaishi_btn).performClick();
        quiz = AppTestSupport.launch(DatiActivity.class, AppTestSupport.nextStarted(main));
        bank = QueEntity.getData6();
    }

    private QueEntity current() {
        String shown = ((TextView) quiz.findViewById(R.id.tvQuestion)).getText().toString();
        // Matched by question text, and the first equal entry wins; a question outside bank fails
        // the test and reports the text shown.
        for (QueEntity question : bank) if (question.Question.equals(shown)) return question;
        throw new AssertionError("not a question of the book: " + shown);
    }

    private void tap(int id) {
        quiz.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private String latestTip() {
        return AppTestSupport.visibleTexts(AppTestSupport.latestDialog().getWindow().getDecorView()).toString();
    }

    /**
     * The index is the answer letter minus 'A': an AnswerTrue of C gives 2, the cbC mark.
     */
    private static final int[] OPTIONS = {R.id.cbA, R.id.cbB, R.id.cbC, R.id.cbD};

    @Test
    public void startOnABookOpensItsQuiz() {
        assertEquals("西游记", ((QMUITopBarLayout) quiz.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertNotNull(current());
    }

    @Test
    public void theAdPastTheFifthQuestionComesOnce() {
        TTAdSdk.setServeBlankAds(true);
        try {
            for (int i = 0; i < 4; i++) tap(R.id.tvNext);
            QueEntity fifth = current();
            ViewGroup content = quiz.findViewById(android.R.id.content);
            tap(R.id.tvNext);
            // With blank ads on, Next past the fifth question adds the ad as a second child of the
            // content view, and the fifth question stays shown.
            AppTestSupport.waitUntil(() -> content.getChildCount() == 2);
            assertEquals(fifth, current());
            content.getChildAt(1).performClick();
            AppTestSupport.waitUntil(() -> current() != fifth);
            // The ad comes once: going back and then forward again moves on without it, and only
            // the screen's own view is left.
            tap(R.id.tvPre);
            tap(R.id.tvNext);
            assertTrue(current() != fifth);
            assertEquals(1, content.getChildCount());
        } finally {
            // setServeBlankAds is static, so it is turned off even when an assertion fails,
            // keeping ads out of other tests.
            TTAdSdk.setServeBlankAds(false);
        }
    }

    @Test
    public void answersCountOnceLockAndComeBackOnRevisit() {
        tap(R.id.tvPre);
        assertTrue(latestTip().contains("已经是第一题了"));
        int right = 0, wrong = 0;
        String firstAnswered = null;
        for (int i = 0; i < bank.size(); i++) {
            QueEntity question = current();
            // C and D, mark and text, are gone on a true/false question and back on the next choice one.
            int cAndD = question.isJudge() ? View.GONE : View.VISIBLE;
            for (int id : new int[]{R.id.cbC, R.id.cbD, R.id.optionC, R.id.optionD}) {
                assertEquals(cAndD, quiz.findViewById(id).getVisibility());
            }
            if (question.isJudge()) assertEquals("A : 正确", text(R.id.optionA));
            if (!question.isMulti()) {
                int correct = question.AnswerTrue.charAt(0) - 'A';
                // Alternates by answers so far: the first answered question is answered right, the
                // next wrong, and so on, so both counters grow.
                boolean answerRight = (right + wrong) % 2 == 0;
                // The wrong pick (correct + 1) % 2 is always A or B, which judge questions also
                // have, and is never the right one: A gives B, B gives A, C gives 1 (B), D gives 0
                // (A).
                tap(OPTIONS[answerRight ? correct : (correct + 1) % 2]);
                if (answerRight) right++;
                else wrong++;
                if (firstAnswered == null) firstAnswered = question.Question;
                // Tapping the right answer after the first pick must change neither counter,
                // because an answer counts once and the options then lock.
                tap(OPTIONS[correct]);
                assertEquals(String.valueOf(right), text(R.id.update_right));
                assertEquals(String.valueOf(wrong), text(R.id.update_rong));
                assertFalse(quiz.findViewById(R.id.cbA).isEnabled());
            } else {
                tap(R.id.cbA);
                assertTrue(quiz.findViewById(R.id.cbA).isSelected());
                tap(R.id.cbA);
                assertFalse(quiz.findViewById(R.id.cbA).isSelected());
            }
            if (i < bank.size() - 1) {
                tap(R.id.tvNext);
                // Past the fifth question an ad step comes first; with no ad it moves on at once.
                AppTestSupport.waitUntil(() -> !current().Question.equals(question.Question));
            }
        }
        tap(R.id.tvNext);
        assertTrue(latestTip().contains("已经是最后一题了"));

        while (!current().Question.equals(firstAnswered)) tap(R.id.tvPre);
        // Back on the first answered question, its locked options, the counts and the mark on the
        // right option must all come back.
        assertFalse(quiz.findViewById(R.id.cbA).isEnabled());
        assertEquals(String.valueOf(right), text(R.id.update_right));
        assertEquals(String.valueOf(wrong), text(R.id.update_rong));
        assertTrue(right > 0 && wrong > 0);
        ImageView correctMark = quiz.findViewById(OPTIONS[current().AnswerTrue.charAt(0) - 'A']);
        assertEquals(R.mipmap.subject_item_double_sel, shadowOf(correctMark.getDrawable()).getCreatedFromResId());
    }
}

/*
 * Runs a quiz for one book. The "clicks" extra picks a question set, which is shuffled and shown
 * one question at a time with four options, or two for true/false questions. Each answer is stored
 * by question ID in answerMap, the chosen and correct options are marked with images, and right
 * and wrong tallies are shown. tvPre and tvNext move index and call showCurrentQuestion, which
 * redraws from currentQuestion and replays any stored answer through checkAnswer without counting
 * it again. Stepping past the fifth question first needs an ad, and onAdClosed finishes that step.
 */
package tai.fantasysw.novel.activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.fantasysw.novel.ad.AdActivity;
import tai.fantasysw.novel.entity.QueEntity;

@SuppressLint("NonConstantResourceId")
public class DatiActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    TextView optionA;
    @BindView(R.id.cbA)
    ImageView cbA;
    @BindView(R.id.optionB)
    TextView optionB;
    @BindView(R.id.cbB)
    ImageView cbB;
    @BindView(R.id.optionC)
    TextView optionC;
    @BindView(R.id.cbC)
    ImageView cbC;
    @BindView(R.id.optionD)
    TextView optionD;
    @BindView(R.id.cbD)
    ImageView cbD;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Set from the "clicks" extra; values 0 to 9 select a question set in loadQuestions.
     */
    private int category;
    private List<QueEntity> questions = new ArrayList<>();
    private int index = 0;
    /**
     * The answer letter given for each question, keyed by QueEntity.ID. It is kept for the
     * activity's lifetime, so going back shows earlier answers.
     */
    private final Map<Integer, String> answerMap = new HashMap<>();

    private int wrongCount = 0;
    private int rightCount = 0;

    /**
     * Set to questions.get(index) by showCurrentQuestion; the option handlers and checkAnswer read
     * it.
     */
    private QueEntity currentQuestion;

    /**
     * 文字加载图片
     */
    private class GlideImageGetter implements Html.ImageGetter {

        /**
         * Html.fromHtml calls this for each img tag and needs a drawable at once. An empty
         * LevelListDrawable is returned immediately and filled later, when Glide delivers the
         * bitmap.
         */
        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable levelDrawable = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        // On arrival the bitmap is added as level 1, sized to 100 by 100 dp, and
                        // made the current level.
                        BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                        levelDrawable.addLevel(1, 1, drawable);
                        levelDrawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 100), QMUIDisplayHelper.dp2px(context, 100));
                        levelDrawable.setLevel(1);
                        tvQuestion.invalidate();
                        // Setting the same text again makes the TextView lay the content out
                        // afresh, now using the drawable's new bounds.
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }

                // Nothing is held from the load, so there is nothing to release here.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

            return levelDrawable;
        }
    }

    /**
     * False until the first ad closes. Once true it stays true, so the gate at index 4 stays open
     * for the rest of the activity's life.
     */
    private boolean unlocked = false;

    @OnClick({R.id.tvPre, R.id.tvNext})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvNext:
                // Checked before the ad gate. With exactly five questions, index 4 is the last
                // one, so tvNext there shows this tip and never an ad.
                if (index == questions.size() - 1) {
                    showTip(topBar, "已经是最后一题了");
                    return;
                }

                // Index 4 is the fifth question. While unlocked is false, stepping past it shows
                // an ad instead, and onAdClosed does the index++ and sets unlocked.
                if (index == 4 && !unlocked) {
                    showAd();
                    return;
                }

                index++;
                break;
            case R.id.tvPre:
                if (index == 0) {
                    showTip(topBar, "已经是第一题了");
                    return;
                }

                index--;
                break;
            default:
                return;
        }

        showCurrentQuestion();
    }

    /**
     * Only the four image views get listeners; the option text views do not respond to taps.
     */
    private void bindOptionClicks() {
        cbA.setOnClickListener(view -> onOptionAClick(view));
        cbB.setOnClickListener(view -> onOptionBClick(view));
        cbC.setOnClickListener(view -> onOptionCClick(view));
        cbD.setOnClickListener(view -> onOptionDClick(view));
    }

    /**
     * Stores the letter, compares it with AnswerTrue ignoring case, and scores only the first
     * answer to a question. showCurrentQuestion also calls this to redraw a stored answer.
     */
    private void checkAnswer(String answer) {
        // a restored answer is not counted again
        boolean answeredBefore = answerMap.containsKey(currentQuestion.ID);
        answerMap.put(currentQuestion.ID, answer);
        boolean isRight = currentQuestion.AnswerTrue.equalsIgnoreCase(answer);
        if (!answeredBefore) {
            updateScore(isRight);
        }
        // Disabling the images stops a second answer to the same question.
        setOptionsEnabled(false);

        // The correct option is marked whatever was picked, so after a wrong pick both the right
        // answer and the chosen one are visible.
        switch (currentQuestion.AnswerTrue) {
            case "A":
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
                break;
        }

        // A wrong pick gets the nor image, which differs from the bg_option image every option was
        // reset to.
        if (!isRight) {
            switch (answer) {
                case "A":
                    cbA.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    cbB.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    cbC.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    cbD.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
            }
        }
    }

    /**
     * A single-answer question is graded at once. A multi-answer question only toggles A's
     * selected flag and swaps its image, and nothing here grades it.
     */
    private void onOptionAClick(View view) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("A");
            setOptionsEnabled(false);
        } else {
            cbA.setSelected(!cbA.isSelected());
            cbA.setImageResource(cbA.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    /**
     * Same handling as option A, for B.
     */
    private void onOptionBClick(View view) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("B");
            setOptionsEnabled(false);
        } else {
            cbB.setSelected(!cbB.isSelected());
            cbB.setImageResource(cbB.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    /**
     * Same handling as option A, for C.
     */
    private void onOptionCClick(View view) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("C");
            setOptionsEnabled(false);
        } else {
            cbC.setSelected(!cbC.isSelected());
            cbC.setImageResource(cbC.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    /**
     * Same handling as option A, for D.
     */
    private void onOptionDClick(View view) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("D");
            setOptionsEnabled(false);
        } else {
            cbD.setSelected(!cbD.isSelected());
            cbD.setImageResource(cbD.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Falls back to 0, the first set, when the extra is absent.
        category = intent.getIntExtra("clicks", 0);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        // Listeners are attached before loadQuestions draws the first question.
        bindOptionClicks();
        loadQuestions(category);
    }

    /**
     * Each category from 0 to 9 sets a title and the matching QueEntity list. The shuffle reorders
     * that list in place, so index 0 shows a random question of the set on each launch.
     */
    private void loadQuestions(int category) {
        switch (category) {
            case 0:
                topBar.setTitle("三国演义");
                questions = QueEntity.getData5();
                break;
            case 1:
                topBar.setTitle("西游记");
                questions = QueEntity.getData6();
                break;
            case 2:
                topBar.setTitle("红楼梦");
                questions = QueEntity.getData7();
                break;
            case 3:
                topBar.setTitle("水浒传");
                questions = QueEntity.getData8();
                break;
            case 4:
                topBar.setTitle("聊斋志异");
                questions = QueEntity.getData9();
                break;
            case 5:
                topBar.setTitle("孙子兵法");
                questions = QueEntity.getData10();
                break;
            case 6:
                topBar.setTitle("山海经");
                questions = QueEntity.getData11();
                break;
            case 7:
                topBar.setTitle("搜神记");
                questions = QueEntity.getData12();
                break;
            case 8:
                topBar.setTitle("儒林外史");
                questions = QueEntity.getData13();
                break;
            case 9:
                topBar.setTitle("三十六计");
                questions = QueEntity.getData14();
                break;
        }

        Collections.shuffle(questions);
        showCurrentQuestion();
    }

    /**
     * Only the image views are switched. showCurrentQuestion enables them again for questions not
     * yet answered.
     */
    private void setOptionsEnabled(boolean enabled) {
        cbA.setEnabled(enabled);
        cbB.setEnabled(enabled);
        cbC.setEnabled(enabled);
        cbD.setEnabled(enabled);
    }

    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isRight) {
        if (isRight) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    private void showQuestionText() {
        tvQuestion.setText(currentQuestion.Question);
        //设置TextView显示富文本
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new GlideImageGetter(), null));
    }

    @SuppressLint("SetTextI18n")
    private void showCurrentQuestion() {
        currentQuestion = questions.get(index);
        Glide.with(context).load(currentQuestion.img).into(img);

        // Images and selection flags are reset first, so marks from the previous question do not
        // carry over.
        cbA.setImageResource(R.mipmap.bg_option);
        cbB.setImageResource(R.mipmap.bg_option);
        cbC.setImageResource(R.mipmap.bg_option);
        cbD.setImageResource(R.mipmap.bg_option);

        cbA.setSelected(false);
        cbB.setSelected(false);
        cbC.setSelected(false);
        cbD.setSelected(false);

        if (answerMap.containsKey(currentQuestion.ID)) {
            // 已经答过题目，恢复答题状态
            checkAnswer(answerMap.get(currentQuestion.ID));
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }

        showQuestionText();

        // True/false questions hide C and D and relabel A and B. The else branch makes C and D
        // visible again, because an earlier true/false question may have hidden them.
        if (currentQuestion.isJudge()) {
            optionA.setText("A : " + "正确");
            optionB.setText("B : " + "错误");
            cbC.setVisibility(View.GONE);
            cbD.setVisibility(View.GONE);
            optionC.setVisibility(View.GONE);
            optionD.setVisibility(View.GONE);
        } else {
            optionA.setText("A : " + currentQuestion.An1);
            optionB.setText("B : " + currentQuestion.An2);
            optionC.setText("C : " + currentQuestion.An3);
            optionD.setText("D : " + currentQuestion.An4);
            cbC.setVisibility(View.VISIBLE);
            cbD.setVisibility(View.VISIBLE);
            optionC.setVisibility(View.VISIBLE);
            optionD.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // On this screen the ad is only requested from tvNext at index 4, so closing it performs
        // that skipped step forward. Later passes go on without an ad.
        unlocked = true;
        index++;
        showCurrentQuestion();
    }
}

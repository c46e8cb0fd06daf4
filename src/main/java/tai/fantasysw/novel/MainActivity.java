/*
 * Sets up the main screen, where four bottom tabs, each with its own normal and selected icon and
 * label, switch a pager of four fragments, and a banner area holds ads. initData runs in a fixed
 * order: initTabs fills the tab segment, initFragments builds the pages and binds the segment to
 * the pager, and initAd starts ad work. Tab i selects page i, so the tabs added in initTabs and
 * the fragments added in initFragments must stay in the same order and number.
 */
package tai.fantasysw.novel;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.rgh.erfg.tyhj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.fantasysw.novel.ad.AdActivity;
import tai.fantasysw.novel.ad.AdConfig;
import tai.fantasysw.novel.ad.AdManager;
import tai.fantasysw.novel.base.BaseFragment;
import tai.fantasysw.novel.fragment.HomeFrament;
import tai.fantasysw.novel.fragment.SettingFragment;
import tai.fantasysw.novel.fragment.Tab2Frament;
import tai.fantasysw.novel.fragment.Tab3Frament;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Pages in tab order, filled by initFragments and handed to the adapter.
     */
    private ArrayList<BaseFragment> fragments;
    private Map<Integer, Boolean> st = new HashMap<>();

    /**
     * Serves a fixed list: getItem hands back the fragment already stored at that position instead
     * of creating one, and getCount follows the list size, which is four here.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Replaces the default window transition with a fade for this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initFragments();
        initAd();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        // The adapter gets the list itself, so changing the list after this line also changes what
        // the adapter reports.
        MainActivity.TabPagerAdapter mAdapter = new MainActivity.TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);

        // With swiping off, the page changes only when a tab is tapped.
        viewPager.setSwipeable(false); // 禁止viewpage左右滑动
        // Passing false keeps the four tabs built in initTabs instead of making tabs from adapter
        // page titles, so those tabs must already exist here.
        tabSegment.setupWithViewPager(viewPager, false); //设置tabSegment和viewPage绑定
    }

    private void initTabs() {
        // One builder is reused for all four tabs. The typeface, 13sp text size and icon scale set
        // here carry over, and only the drawables and text are changed before each build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);                             // 设置选中与未选中状态下tab的字体样式
        // A scale of 1.0 keeps the selected icon the same size as the normal one.
        builder.setSelectedIconScale(1.0f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13)); // 设置文本大小
        // With dynamic color off, each tab shows its normal and selected drawables as drawn,
        // without tinting.
        builder.setDynamicChangeIconColor(false);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);

        QMUITab tab1 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("我的书架");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("书圈知识");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);

        QMUITab tab4 = builder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Makes the segment lay out the tabs added above.
        tabSegment.notifyDataChanged();
    }

    private void initAd() {
        // When ads are disabled, both the preload and the banner are skipped.
        if (AdConfig.adDisabled) return;
        // Only mode 2 attaches the shared AdManager to this activity and starts a load. The banner
        // is shown in every mode once ads are enabled.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.load(false);
        }

        showBanner(bannerView);
    }


}

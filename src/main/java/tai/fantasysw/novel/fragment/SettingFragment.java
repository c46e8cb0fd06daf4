/*
 * Settings fragment that titles its top bar, shows a personalized-recommendation toggle only for
 * certain build channels, and routes clicks. Feedback and about open their activities, the two
 * privacy entries open PrivacyActivity with mode 1 or 0, and the toggle flips
 * PersonalizedRecommendSetting.
 */
package tai.fantasysw.novel.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

import tai.fantasysw.novel.activty.AboutActivity;
import tai.fantasysw.novel.activty.FeedbackActivity;
import tai.fantasysw.novel.activty.PrivacyActivity;
import tai.fantasysw.novel.ad.PersonalizedRecommendSetting;
import tai.fantasysw.novel.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
        // The icon reflects the stored setting when the views are created, so it is correct even
        // before any click.
        qib_user_notice.setImageResource(PersonalizedRecommendSetting.isEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // The toggle is visible only when the channel string resource is exactly vivo, xiaomi or
        // baidu. Any other value hides it with GONE, which also frees its layout space.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.feedback,R.id.qib_user_notice,R.id.layoutAbout, R.id.layoutPrivacy,R.id.policy})
    public void viewClick(View view) {
        Intent intent;
        // Ids not listed in a case fall through with no action.
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.policy:
                // policy passes 1 and layoutPrivacy passes 0 to the same activity; the int is the
                // only difference between the two entries.
                PrivacyActivity.start(getContext(), 1);

                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user_notice:
                // Reads the current setting once, then updates the icon, the stored value and the
                // toast together, so the icon stays in step with the setting after each tap.
                if (PersonalizedRecommendSetting.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalizedRecommendSetting.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalizedRecommendSetting.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}

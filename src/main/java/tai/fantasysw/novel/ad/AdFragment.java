package tai.fantasysw.novel.ad;

import tai.fantasysw.novel.base.BaseFragment;

/**
 * A fragment whose taps can wait for an ad: showAd shows the full-screen ad and, once it closes
 * (at once with ads off or none served), runs openArticleDetail and afterInit.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        AdManager.getInstance().show(getActivity(), this::onAdClosed);
    }

    private void onAdClosed() {
        openArticleDetail();
        afterInit();
    }

    protected void openArticleDetail() {
    }
}

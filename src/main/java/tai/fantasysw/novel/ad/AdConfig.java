package tai.fantasysw.novel.ad;

/**
 * The ad settings of this run, filled by LauncherActivity from the server's reply.
 */
public class AdConfig {
    /** True turns every ad off; the gated actions then run at once. */
    public static boolean adDisabled = false;
    /** 2 preloads the interstitial through AdManager on the main screen. */
    public static int adMode;
    public static boolean showSplashAd = true;
    public static String umengId = "";

    private static String adAppId;
    private static String splashCodeId;
    private static String splashCodeIdOther;
    private static String videoCodeId;
    private static String dialogCodeId;
    private static String bannerCodeId;
    private static String bannerCodeId600x150;
    private static String feedCodeId;

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String value) {
        adAppId = value;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String value) {
        splashCodeId = value;
    }

    public static void setSplashCodeIdOther(String value) {
        splashCodeIdOther = value;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String value) {
        videoCodeId = value;
    }

    public static void setDialogCodeId(String value) {
        dialogCodeId = value;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String value) {
        bannerCodeId = value;
    }

    public static void setBannerCodeId600x150(String value) {
        bannerCodeId600x150 = value;
    }

    public static void setFeedCodeId(String value) {
        feedCodeId = value;
    }
}

package tai.fantasysw.novel.entity;

public class ApiConfig {

    /**
     * The paths below have no leading slash, so baseUrl + queryConfigByKey joins with exactly one
     * separator.
     */
    // The system property novel.baseUrl points the app at another server, such as the replacement
    // in stubs/ on this machine.
    public static final String baseUrl = System.getProperty("novel.baseUrl", "http://203.0.113.10/m/");
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String queryAdIdByPackage = "api/queryAdIdByPackage";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}

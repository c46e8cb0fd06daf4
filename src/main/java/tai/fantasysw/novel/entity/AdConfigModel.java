/*
 * Holds one advertising-configuration response as a mutable bean: a code and message, a string
 * map, several switches stored as ints, an app id, one code id per ad placement, and one string
 * per channel name. Each of the 26 fields has exactly one getter and one setter, and none of them
 * validate or convert what they store. toString dumps the state for logging.
 */
package tai.fantasysw.novel.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * Code values a caller can compare with getCode(); nothing in this class sets code from them
     * or checks code against them.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    /**
     * code reads 0, the same value as ERRORCODE, until setCode is called.
     */
    private int code;
    private String msg;
    /**
     * setObj stores the caller's map reference and getObj returns that same reference, so a change
     * made through either side shows up in this object; null is accepted.
     */
    private Map<String, String> obj;

    /**
     * None of the int switch setters check the range, and each field reads 0 until set, so an
     * unset model and one set to 0 look the same.
     */
    private int closeAd;
    private int vacation;
    private int adMode;
    private String adAppId;

    /**
     * Null until set; toString prints a null one in quotes, e.g. splashCodeId='null'.
     */
    private String splashCodeId;
    private String splashCodeId_other;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;

    /**
     * Same defaults as the other ints: 0 until set, with no range check.
     */
    private int adDisable;
    private int isShowSplashAd;
    /**
     * The only field with an initializer, so getUmengId returns an empty string rather than null
     * until setUmengId is called; setUmengId(null) still makes it null.
     */
    private String umengId = "";

    /**
     * toString prints these channel strings without quotes, unlike the code ids, so a null one
     * shows as huawei=null.
     */
    private String huawei;
    private String vivo;
    private String xiaomi;
    private String oppo;
    private String three;
    private String tencent;
    private String baidu;
    private String honor;
    /**
     * Another plain int; it defaults to 0 and toString prints it last.
     */
    private int status;

    /**
     * Prints every field except umengId, in declaration order apart from that gap; obj goes
     * through the map's own toString, and a null map prints as obj=null.
     */
    @Override
    public String toString() {
        return "AdConfigModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                ", closeAd=" + closeAd +
                ", vacation=" + vacation +
                ", adMode=" + adMode +
                ", adAppId='" + adAppId + '\'' +
                ", splashCodeId='" + splashCodeId + '\'' +
                ", splashCodeId_other='" + splashCodeId_other + '\'' +
                ", videoCodeId='" + videoCodeId + '\'' +
                ", dialogCodeId='" + dialogCodeId + '\'' +
                ", bannerCodeId='" + bannerCodeId + '\'' +
                ", feedCodeId='" + feedCodeId + '\'' +
                ", bannerCodeId_600x150='" + bannerCodeId_600x150 + '\'' +
                ", adDisable=" + adDisable +
                ", isShowSplashAd=" + isShowSplashAd +
                ", huawei=" + huawei +
                ", vivo=" + vivo +
                ", xiaomi=" + xiaomi +
                ", oppo=" + oppo +
                ", three=" + three +
                ", tencent=" + tencent +
                ", baidu=" + baidu +
                ", honor=" + honor +
                ", status=" + status +
                '}';
    }

    public String getAdAppId() {
        return adAppId;
    }

    public int getAdDisable() {
        return adDisable;
    }

    public int getAdMode() {
        return adMode;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getHonor() {
        return honor;
    }

    public String getHuawei() {
        return huawei;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public String getOppo() {
        return oppo;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public int getStatus() {
        return status;
    }

    public String getTencent() {
        return tencent;
    }

    public String getThree() {
        return three;
    }

    public String getUmengId() {
        return umengId;
    }

    public int getVacation() {
        return vacation;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getVivo() {
        return vivo;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public void setAdDisable(int adDisable) {
        this.adDisable = adDisable;
    }

    public void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    public void setBaidu(String baidu) {
        this.baidu = baidu;
    }

    public void setBannerCodeId(String bannerCodeId) {
        this.bannerCodeId = bannerCodeId;
    }

    public void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        this.bannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDialogCodeId(String dialogCodeId) {
        this.dialogCodeId = dialogCodeId;
    }

    public void setFeedCodeId(String feedCodeId) {
        this.feedCodeId = feedCodeId;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public void setHuawei(String huawei) {
        this.huawei = huawei;
    }

    public void setIsShowSplashAd(int isShowSplashAd) {
        this.isShowSplashAd = isShowSplashAd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setOppo(String oppo) {
        this.oppo = oppo;
    }

    public void setSplashCodeId(String splashCodeId) {
        this.splashCodeId = splashCodeId;
    }

    public void setSplashCodeId_other(String splashCodeId_other) {
        this.splashCodeId_other = splashCodeId_other;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTencent(String tencent) {
        this.tencent = tencent;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setUmengId(String umengId) {
        this.umengId = umengId;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    public void setVideoCodeId(String videoCodeId) {
        this.videoCodeId = videoCodeId;
    }

    public void setVivo(String vivo) {
        this.vivo = vivo;
    }

    public void setXiaomi(String xiaomi) {
        this.xiaomi = xiaomi;
    }
}

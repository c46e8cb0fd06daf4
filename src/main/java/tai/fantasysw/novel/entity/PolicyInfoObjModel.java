/*
 * Mutable payload of a policy response: an integer id plus seven string fields covering a privacy
 * identifier and content, a channel id, name and type, a page URL and a creation date, all
 * starting as empty strings.
 */
package tai.fantasysw.novel.entity;

public final class PolicyInfoObjModel {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    private String createDate = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrivUid() {
        return privUid;
    }

    /**
     * Setters store whatever they receive, so passing null replaces the empty-string default and
     * the matching getter then returns null.
     */
    public void setPrivUid(String value) {
        privUid = value;
    }

    public String getPrivContent() {
        return privContent;
    }

    public void setPrivContent(String value) {
        privContent = value;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String value) {
        channelId = value;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String value) {
        channelName = value;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String value) {
        channelType = value;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String value) {
        pageUrl = value;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String value) {
        createDate = value;
    }

    @Override
    public String toString() {
        // Only pageUrl appears in the string; the id and the other six string fields are left out.
        return "PolicyInfoObjModel(pageUrl='" + pageUrl + "')";
    }
}

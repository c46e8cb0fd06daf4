/*
 * Mutable response holder pairing an integer code and a message with a nested PolicyInfoObjModel;
 * message and payload start non-null, so getters return usable values before any setter runs.
 */
package tai.fantasysw.novel.entity;

public final class PolicyInfoModel {
    private int code;
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();
    private String msg = "";

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PolicyInfoObjModel getObj() {
        return obj;
    }

    public void setObj(PolicyInfoObjModel value) {
        obj = value;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String value) {
        msg = value;
    }

    @Override
    public String toString() {
        // The payload prints through its own toString, which shows only its page URL.
        return "PolicyInfoModel(code=" + code + ", msg='" + msg + "', obj=" + obj + ')';
    }
}

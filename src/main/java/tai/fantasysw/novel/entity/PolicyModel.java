/*
 * Public-field response shape with a code, a message and a nested obj carrying privContent; obj
 * and msg are null until assigned, and three int constants (200, 0 and 1) name code values.
 */
package tai.fantasysw.novel.entity;

public class PolicyModel {
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;
    public Obj obj;
    public int code;
    public String msg;

    public static class Obj {
        public String privContent;
    }
}

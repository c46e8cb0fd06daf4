/*
 * LitePal-backed record that pairs a title and a path with an int type, each with a getter and a
 * setter.
 */
package tai.fantasysw.novel.entity;

import org.litepal.crud.LitePalSupport;

public final class DocumentModel extends LitePalSupport {
    private String title;
    private String path;
    private int type;


    /**
     * Delegates with empty strings and 0, so a new instance returns "" from getTitle and getPath
     * instead of null until a setter changes them.
     */
    public DocumentModel() {
        this("", "", 0);
    }

    public DocumentModel(String title, String path, int type) {
        this.title = title;
        this.path = path;
        this.type = type;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}

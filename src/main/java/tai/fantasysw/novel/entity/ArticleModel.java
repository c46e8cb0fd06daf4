/*
 * Serializable holder for one article's title, image, link and optional description, all public
 * and set at construction.
 */
package tai.fantasysw.novel.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String title;
    public String img1;
    public String url;
    public String des;


    /**
     * Leaves des null; only the four-argument constructor fills it.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }
}

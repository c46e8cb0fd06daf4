/*
 * LitePal-persisted record with nine public String fields, including sysId, image, title, score
 * and type; score is stored as text, not as a number.
 */
package tai.fantasysw.novel.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;
    public String image;
    public String title;
    public String biaoqian;
    public String score;
    public String huamian;
    public String renqi;
    public String type;
    public String yunyingshang;


}

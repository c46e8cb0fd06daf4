/*
 * LitePal-persisted record (it extends LitePalSupport) with public fields for type, path, title,
 * name, image path and two int counters; id is a nullable Long.
 */
package tai.fantasysw.novel.entity;

import org.litepal.crud.LitePalSupport;

public class SjModel extends LitePalSupport {
        public Long id;
       public String type;
       public String path;
       public String title;
       public String name;
       public int num;
       public int tatol;
       public String imagepath;

}

/*
 * Describes one book or category entry that can be saved through LitePal, plus static factories
 * that build fixed sample lists in memory. Each factory creates a fresh ArrayList on every call,
 * so a caller may reorder or change it without affecting later calls. The four constructors fill
 * different sets of fields, and the chained setters return this, so an entry can also be built
 * step by step from the empty constructor.
 */
package tai.fantasysw.novel.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {


    /**
     * There is no validation here: id and type start at 0 and strings at null unless a constructor
     * or setter fills them.
     */
    public int id;
    public String image;
    public String title;
    public String title2;
    /**
     * Three value/label pairs that the eleven-argument constructor fills in order; for entry 1,
     * biaoti2 is "2179.2万次" and biaoti2_1 is "浏览次数". This class gives them no accessors, so they
     * are reachable only as public fields.
     */
    public String biaoti1;
    public String biaoti1_1;
    public String biaoti2;
    public String biaoti2_1;
    public String biaoti3;
    public String biaoti3_1;
    /**
     * In the sample lists, content holds a relative text path such as xiaoshuo/a1.txt rather than
     * the text itself.
     */
    public String content;
    public int type;

    /**
     * Builds six detailed entries with ids 1 to 6, whose content points at xiaoshuo/a1.txt through
     * a6.txt; type stays 0 for all of them.
     */
    public static List<DataModel> getData() {
        List<DataModel> dataModelList = new ArrayList<>();
        // Arguments go in this order: id, image, title, description (title2), the three biaoti
        // pairs, then content. Because every argument after id is a String, shifting one silently
        // moves each later field.
        dataModelList.add(new DataModel(1,
                "https://img1.baidu.com/it/u=2629561180,2689850068&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
                "山海经",
                "《山海经》（《Classic of Mountains and Rivers》），成书于战国时期至汉代初期，与《易经》《黄帝内经》并称为上古三大奇书",
                "3.1万字数", "完本", "2179.2万次", "浏览次数",
                "434次", "编辑次数", "xiaoshuo/a1.txt"));
        dataModelList.add(new DataModel(2,
                "https://pic.rmb.bdstatic.com/bjh/news/b3c52807c469b4955aeb95f5f146f10f.jpeg",
                "一世独尊",
                "一缕剑光锁住八道绝世凶魂，穷奇、烛龙、鲲鹏、螣蛇……少年体内，为何隐藏着此等秘辛？封印锁链，层层破碎。烛龙之目，穷奇之力，鲲鹏之翼，螣蛇魅影……带给他一项项逆天神通。这一生，只问今朝，不求来世。这一剑，刺碎凌霄，踏破九天！",
                "772.9万字数", "完本", " 2609.6万次", "浏览次数",
                "426次", "编辑次数", "xiaoshuo/a2.txt"));
        // Entries 3 and 6 carry "连载中···" in biaoti1_1, where the other four carry "完本".
        dataModelList.add(new DataModel(3, "https://www.mianhuatang.info/book/image/169/169214/169214s.jpg",
                "一剑一尊", "边陲小城，战乱不断，人口凋零，野兽横行，林阳逆境中成长，为了生存，不断斗争，偶然开启神秘空间，从此有了不同人生，从弱小一步步变强，从冷酷到嘻哈，你自己才是决定你自己命运的人，可世界太大，强者恒强，他只愿一剑逍遥，斩尊灭圣……",
                "111.5万字数", "连载中···", "111.5万次", "浏览次数",
                "255次", "编辑次数", "xiaoshuo/a3.txt"));
        dataModelList.add(new DataModel(4,
                "https://www.118book.com/files/article/image/0/329/329s.jpg",
                "一剑独尊",
                "生死看淡，不服就干。诸天神佛仙，不过一剑间！",
                "2512万字数", "完本", "494.6万次", "浏览次数",
                "416次", "编辑次数", "xiaoshuo/a4.txt"));
        dataModelList.add(new DataModel(5,
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F86d6448f-2cb9-4d61-b1ba-a8cb67083591%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1684464857&t=93a16c91d1fcddb821c0e9b8ffdab605",
                "一念永恒", "《一念永恒》是“网文之王”五大至尊之一作家耳根继《仙逆》《求魔》《我欲封天》之后的第四部长篇小说。",
                "369.06万字数", "完本", "1011.9万次", "浏览次数",
                "682次", "编辑次数", "xiaoshuo/a5.txt"));
        dataModelList.add(new DataModel(6,
                "https://pic.rmb.bdstatic.com/bjh/down/42ea41d59b4409ce88c98a3207579b2a.jpeg",
                "七世神盘", "世人都说凡民虽多如草贱，世家纵弱比山高，世人又说修行就是这般蛮不讲理，可我陆沉偏是不信：我为主角，当是天生一王，寻求诸天真谛。",
                "345.5万字数", "连载中···", "11.7万次", "浏览次数",
                "486次", "编辑次数", "xiaoshuo/a6.txt"));
        return dataModelList;
    }
    /**
     * Ten category tiles built with the image-and-title constructor, so id, type and content stay
     * at their defaults.
     */
    public static List<DataModel> getData1() {
        List<DataModel> dataModelList = new ArrayList<>();
        dataModelList.add(new DataModel("https://pic.rmb.bdstatic.com/0f40b5d40fc36cec5eb4d8488e9756bf.jpeg", "玄幻"));
        dataModelList.add(new DataModel("https://img0.baidu.com/it/u=344109148,4228378350&fm=253&fmt=auto&app=138&f=PNG?w=500&h=500", "修仙"));
        dataModelList.add(new DataModel("https://www.zaoxu.com/uploadfile/imgall/d058ccbf6c81800af5240d24bf3533fa838b47d3.jpg", "历史"));
        dataModelList.add(new DataModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2Ff65745db-796a-4517-8844-72ae5c2ff08c%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1684499568&t=0de944da2d640468e883f2008fd02c0a", "武侠"));
        dataModelList.add(new DataModel("https://pics0.baidu.com/feed/b219ebc4b74543a9318ef867bfdcf98abb0114d3.jpeg?token=a2a148614612234618d6506aca512b1d", "洪荒"));
        dataModelList.add(new DataModel("https://img0.baidu.com/it/u=3702984973,3762109726&fm=253&fmt=auto&app=120&f=JPEG?w=1422&h=800", "游戏"));
        dataModelList.add(new DataModel("https://img.zcool.cn/community/0108ca5cfe2a39a801213ec24d6bdf.jpg@3000w_1l_2o_100sh.jpg", "盗墓"));
        dataModelList.add(new DataModel("https://img0.baidu.com/it/u=4204464473,440840700&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "科幻"));
        dataModelList.add(new DataModel("https://p0.ifengimg.com/pmop/2018/0713/80EF409510FC57EBD83DD80485BB732B82FC6C33_size86_w1000_h750.jpeg", "耽美"));
        dataModelList.add(new DataModel("https://img.zcool.cn/community/01c64559707737a8012193a3eca5da.jpg@1280w_1l_2o_100sh.jpg", "青春"));
        return dataModelList;
    }

    /**
     * A single entry with title "资讯", content xiaoshuo/a7.txt and id 1, built through the
     * constructor that takes id last.
     */
    public static List<DataModel> getData2() {
        List<DataModel> dataModelList = new ArrayList<>();
        dataModelList.add(new DataModel("资讯","xiaoshuo/a7.txt",1));
        return dataModelList;
    }
    /**
     * Same shape as getData1: ten image-and-title entries whose ids are all 0, so id cannot tell
     * them apart.
     */
    public static List<DataModel> getData3() {
        List<DataModel> dataModelList = new ArrayList<>();
        dataModelList.add(new DataModel("https://www.51wendang.com/pic/757d7750861180e6c75029fe/20-810-jpg_6-1080-0-0-1080.jpg","三国演义"));
        dataModelList.add(new DataModel("https://img1.baidu.com/it/u=448760924,159772887&fm=253&fmt=auto&app=138&f=JPG?w=500&h=338","西游记"));
        dataModelList.add(new DataModel("https://img.doc.docsou.com/pic/42575b30074670bd982d7854/1-810-jpg_6-1080-0-0-1080.jpg","红楼梦"));
        dataModelList.add(new DataModel("https://img.doc.docsou.com/pic/d8dd9e9d04e6dd6eb9ae6cba26c3d2939bf7d52b/1-810-jpg_6-1440-0-0-1440.jpg","水浒传"));
        dataModelList.add(new DataModel("https://file1.renrendoc.com/fileroot_temp2/2021-1/31/42d7a449-6cea-4ec3-97c9-e734a17d38eb/42d7a449-6cea-4ec3-97c9-e734a17d38eb1.gif","聊斋志异"));
        dataModelList.add(new DataModel("https://www.mianfeiwendang.com/pic/fbe75047cf194e361acc3b93/1-810-jpg_6-1080-0-0-1080.jpg","孙子兵法"));
        dataModelList.add(new DataModel("https://img2.baidu.com/it/u=2362130582,558619547&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=806","山海经"));
        dataModelList.add(new DataModel("https://img2.baidu.com/it/u=1111783304,2840103079&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700","搜神记"));
        dataModelList.add(new DataModel("https://i1.hdslb.com/bfs/archive/8d11f334dc7b51c480848ed81c262624c1ad3bbe.jpg","儒林外史"));
        dataModelList.add(new DataModel("https://www.mianfeiwendang.com/pic/cae48af6afbe40756a22365b/1-810-jpg_6-1080-0-0-1080.jpg","三十六计"));
        return dataModelList;
    }

    public int getId() {
        return id;
    }

    /**
     * Chained setter: new DataModel().setId(7).setType(1) yields an entry with id 7 and type 1,
     * with all other fields at their defaults.
     */
    public DataModel setId(int id) {
        this.id = id;
        return this;
    }

    public String getImage() {
        return image;
    }

    public DataModel setImage(String image) {
        this.image = image;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DataModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public DataModel setContent(String content) {
        this.content = content;
        return this;
    }

    public int getType() {
        return type;
    }

    public DataModel setType(int type) {
        this.type = type;
        return this;
    }

    public String getTitle2() {
        return title2;
    }

    public DataModel setTitle2(String title2) {
        this.title2 = title2;
        return this;
    }

    /**
     * Sets only image and title; getData1 and getData3 use it.
     */
    public DataModel(String image, String title) {
        this.image = image;
        this.title = title;
    }

    /**
     * Leaves every field at its default, as the starting point for the chained setters.
     */
    public DataModel() {
    }
    /**
     * Takes id last, the reverse of the eleven-argument constructor; getData2 passes ("资讯",
     * "xiaoshuo/a7.txt", 1) here.
     */
    public DataModel(String title, String content, int id) {
        this.id= id;
        this.title = title;
        this.content = content;
    }

    /**
     * Copies every declared field except type, which stays 0.
     */
    public DataModel(int id, String image, String title, String title2, String biaoti1,String biaoti1_1, String biaoti2,String biaoti2_1, String biaoti3, String biaoti3_1, String content) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.title2 = title2;
        this.biaoti1=biaoti1;
        this.biaoti1_1=biaoti1_1;
        this.biaoti2=biaoti2;
        this.biaoti2_1=biaoti2_1;
        this.biaoti3=biaoti3;
        this.biaoti3_1=biaoti3_1;
        this.content = content;
    }
}

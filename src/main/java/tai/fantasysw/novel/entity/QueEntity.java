package tai.fantasysw.novel.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A quiz question on a classic book. Question is HTML; AnswerTrue holds the letter of the right
 * option, or the letters of all right options on a multiple-choice question. A true/false
 * question has only A (正确) and B (错误). getData5 to getData14 are the questions of the ten books
 * of DataModel.getData3, in that order, each a new list.
 */
public class QueEntity {
    public int ID;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    public String AnswerTrue;
    public String img;

    public QueEntity(int id, String question, String an1, String an2, String an3, String an4, String answerTrue) {
        ID = id;
        Question = question;
        An1 = an1;
        An2 = an2;
        An3 = an3;
        An4 = an4;
        AnswerTrue = answerTrue;
    }

    private static QueEntity judge(int id, String statement, boolean right) {
        return new QueEntity(id, "判断：" + statement, "正确", "错误", "", "", right ? "A" : "B");
    }
    /** More than one right option. */
    public boolean isMulti() {
        return AnswerTrue.length() > 1;
    }
    /** A true/false question, with no options C and D. */
    public boolean isJudge() {
        return An3.isEmpty() && An4.isEmpty();
    }

    /** 三国演义 */
    public static List<QueEntity> getData5() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(101, "《三国演义》的作者是谁？", "罗贯中", "施耐庵", "吴承恩", "曹雪芹", "A"),
                new QueEntity(102, "“桃园三结义”中，结义的是刘备、关羽和谁？", "赵云", "张飞", "马超", "黄忠", "B"),
                judge(103, "诸葛亮“草船借箭”，借的是曹操的箭。", true),
                new QueEntity(104, "“三顾茅庐”中，刘备请谁出山？", "庞统", "徐庶", "诸葛亮", "司马懿", "C"),
                new QueEntity(105, "以下哪些人是蜀汉的“五虎上将”？", "关羽", "张飞", "张辽", "赵云", "ABD"),
                new QueEntity(106, "赤壁之战中，孙刘联军用什么大破曹军？", "水攻", "火攻", "空城计", "美人计", "B"),
                judge(107, "《三国演义》是一部章回体长篇历史小说。", true)));
    }

    /** 西游记 */
    public static List<QueEntity> getData6() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(201, "《西游记》的作者是谁？", "吴承恩", "罗贯中", "曹雪芹", "蒲松龄", "A"),
                new QueEntity(202, "孙悟空在取经路上保护的师父是谁？", "观音菩萨", "唐僧", "如来佛祖", "太上老君", "B"),
                judge(203, "猪八戒的兵器是金箍棒。", false),
                new QueEntity(204, "孙悟空第一次上天庭时被封的官职是？", "弼马温", "卷帘大将", "天蓬元帅", "托塔天王", "A"),
                new QueEntity(205, "以下哪些是唐僧的徒弟？", "孙悟空", "猪八戒", "沙僧", "哪吒", "ABC"),
                new QueEntity(206, "“三打白骨精”后，唐僧赶走了哪个徒弟？", "猪八戒", "沙僧", "孙悟空", "白龙马", "C"),
                judge(207, "唐僧师徒取经共经历了九九八十一难。", true)));
    }

    /** 红楼梦 */
    public static List<QueEntity> getData7() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(301, "《红楼梦》的作者一般认为是谁？", "曹雪芹", "施耐庵", "吴敬梓", "罗贯中", "A"),
                new QueEntity(302, "《红楼梦》又名什么？", "《石头记》", "《聊斋》", "《镜花缘》", "《封神演义》", "A"),
                judge(303, "林黛玉是贾宝玉的表妹。", true),
                new QueEntity(304, "贾宝玉出生时口中衔着什么？", "通灵宝玉", "金锁", "夜明珠", "玉佩", "A"),
                new QueEntity(305, "下列哪些人物属于“金陵十二钗”正册？", "林黛玉", "薛宝钗", "王熙凤", "袭人", "ABC"),
                new QueEntity(306, "大观园是为谁省亲而建的？", "贾元春", "贾探春", "贾迎春", "贾惜春", "A"),
                judge(307, "《红楼梦》以四大家族的兴衰为背景。", true)));
    }

    /** 水浒传 */
    public static List<QueEntity> getData8() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(401, "《水浒传》的作者一般认为是谁？", "施耐庵", "吴承恩", "罗贯中", "曹雪芹", "A"),
                new QueEntity(402, "梁山好汉一共有多少位？", "七十二位", "一百位", "一百零八位", "三十六位", "C"),
                judge(403, "“武松打虎”发生在景阳冈。", true),
                new QueEntity(404, "人称“及时雨”的梁山首领是谁？", "晁盖", "宋江", "吴用", "林冲", "B"),
                new QueEntity(405, "下列哪些人是梁山好汉？", "林冲", "鲁智深", "武松", "诸葛亮", "ABC"),
                new QueEntity(406, "“倒拔垂杨柳”的是谁？", "李逵", "鲁智深", "武松", "杨志", "B"),
                judge(407, "林冲的绰号是“黑旋风”。", false)));
    }

    /** 聊斋志异 */
    public static List<QueEntity> getData9() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(501, "《聊斋志异》的作者是谁？", "蒲松龄", "纪昀", "吴承恩", "干宝", "A"),
                new QueEntity(502, "《聊斋志异》是什么体裁的作品？", "文言短篇小说集", "白话长篇小说", "诗集", "戏剧", "A"),
                judge(503, "“聊斋”是蒲松龄的书房名。", true),
                new QueEntity(504, "《聊斋志异》多写什么故事？", "花妖狐魅", "帝王将相", "海外游历", "行军打仗", "A"),
                new QueEntity(505, "下列哪些篇目出自《聊斋志异》？", "《画皮》", "《促织》", "《聂小倩》", "《桃花源记》", "ABC"),
                new QueEntity(506, "《聊斋志异》成书于哪个朝代？", "唐朝", "宋朝", "明朝", "清朝", "D"),
                judge(507, "《聊斋志异》是一部长篇章回小说。", false)));
    }

    /** 孙子兵法 */
    public static List<QueEntity> getData10() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(601, "《孙子兵法》的作者是谁？", "孙武", "孙膑", "吴起", "孔子", "A"),
                new QueEntity(602, "“知彼知己，百战不殆”出自哪部书？", "《孙子兵法》", "《论语》", "《孟子》", "《道德经》", "A"),
                judge(603, "《孙子兵法》共十三篇。", true),
                new QueEntity(604, "《孙子兵法》认为用兵的上策是？", "不战而屈人之兵", "攻城", "火攻", "围城", "A"),
                new QueEntity(605, "下列哪些是《孙子兵法》的篇名？", "《谋攻》", "《军争》", "《用间》", "《逍遥游》", "ABC"),
                new QueEntity(606, "孙武是哪个时期的人？", "春秋", "战国", "秦朝", "汉朝", "A"),
                judge(607, "孙膑就是《孙子兵法》的作者孙武。", false)));
    }

    /** 山海经 */
    public static List<QueEntity> getData11() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(701, "“夸父逐日”中，夸父追逐的是什么？", "月亮", "太阳", "星辰", "彩虹", "B"),
                new QueEntity(702, "“精卫填海”中，精卫衔什么填海？", "西山的木石", "沙土", "珍珠", "贝壳", "A"),
                judge(703, "《山海经》包括《山经》和《海经》两部分。", true),
                new QueEntity(704, "精卫原本是谁的女儿？", "炎帝", "黄帝", "尧", "舜", "A"),
                new QueEntity(705, "下列哪些神话见于《山海经》？", "夸父逐日", "精卫填海", "刑天舞干戚", "大闹天宫", "ABC"),
                new QueEntity(706, "《山海经》是一部怎样的古书？", "记山川地理和神话传说的古籍", "兵书", "医书", "诗集", "A"),
                judge(707, "“大闹天宫”的故事出自《山海经》。", false)));
    }

    /** 搜神记 */
    public static List<QueEntity> getData12() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(801, "《搜神记》的作者是谁？", "干宝", "蒲松龄", "刘义庆", "纪昀", "A"),
                new QueEntity(802, "《搜神记》成书于哪个朝代？", "东晋", "唐朝", "宋朝", "清朝", "A"),
                judge(803, "《搜神记》是一部志怪小说集。", true),
                new QueEntity(804, "《干将莫邪》中，赤比是为谁报仇？", "为父亲", "为君王", "为朋友", "为国家", "A"),
                new QueEntity(805, "下列哪些故事见于《搜神记》？", "《干将莫邪》", "《董永》", "《李寄斩蛇》", "《武松打虎》", "ABC"),
                new QueEntity(806, "《李寄斩蛇》中的李寄是什么人？", "一位少女", "一位将军", "一位书生", "一位道士", "A"),
                judge(807, "《搜神记》的作者是蒲松龄。", false)));
    }

    /** 儒林外史 */
    public static List<QueEntity> getData13() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(901, "《儒林外史》的作者是谁？", "吴敬梓", "曹雪芹", "李汝珍", "刘鹗", "A"),
                new QueEntity(902, "范进中举后怎样了？", "喜极而疯", "立即做官", "回乡务农", "出家为僧", "A"),
                judge(903, "《儒林外史》是一部讽刺小说。", true),
                new QueEntity(904, "打了范进一巴掌、使他清醒过来的是谁？", "胡屠户", "张乡绅", "周进", "严监生", "A"),
                new QueEntity(905, "下列哪些人物出自《儒林外史》？", "范进", "严监生", "周进", "宋江", "ABC"),
                new QueEntity(906, "严监生临死前伸着两个指头，是因为什么？", "灯盏里点着两茎灯草", "有两个儿子", "欠着两笔债", "有两件心事", "A"),
                judge(907, "《儒林外史》成书于明朝。", false)));
    }

    /** 三十六计 */
    public static List<QueEntity> getData14() {
        return new ArrayList<>(Arrays.asList(
                new QueEntity(1001, "“瞒天过海”属于三十六计中的哪一套？", "胜战计", "败战计", "攻战计", "并战计", "A"),
                new QueEntity(1002, "“围魏救赵”救的是哪个国家？", "赵国", "魏国", "齐国", "楚国", "A"),
                judge(1003, "“空城计”属于败战计。", true),
                new QueEntity(1004, "三十六计的最后一计是？", "走为上", "美人计", "连环计", "苦肉计", "A"),
                new QueEntity(1005, "下列哪些属于三十六计？", "声东击西", "借刀杀人", "调虎离山", "草船借箭", "ABC"),
                new QueEntity(1006, "黄盖诈降用的是哪一计？", "苦肉计", "美人计", "反间计", "空城计", "A"),
                judge(1007, "“声东击西”属于败战计。", false)));
    }

}

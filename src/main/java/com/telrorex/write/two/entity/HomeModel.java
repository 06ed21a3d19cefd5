/*
 * Holds one list entry as five public String fields and supplies two fixed sets of entries built
 * in code. getDatas and getDatas2 each allocate a fresh ArrayList and fill it through constructor
 * calls in source order, so an entry's index in the returned list matches its position in the
 * method. getItemType returns a constant, so every instance reports the same view type to the
 * multi-item adapter. Serializable allows instances to go through standard Java serialization,
 * which works here because all five fields are Strings.
 */
package com.telrorex.write.two.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements MultiItemEntity, Serializable {

    /**
     * Image address: an empty string in every getDatas entry and a web address in every getDatas2
     * entry, so code that loads it has to cope with the empty case.
     */
    public String img;
    /**
     * Heading text, non-empty in every entry of both lists.
     */
    public String title1;
    /**
     * File name such as tu9.txt in getDatas2 entries, and empty in all getDatas entries.
     */
    public String filePath;
    /**
     * Empty in every entry of both lists, and nothing in this class assigns it any other value.
     */
    public String url;
    /**
     * Body text: a passage for every getDatas entry, while in getDatas2 only the first entry
     * carries text and the other five hold an empty string.
     */
    public String title2;

    /**
     * Stores the five references exactly as given with no checks, so null is accepted and fields
     * can read as null on instances built outside the two factory methods. Parameter order is img,
     * title1, filePath, url, title2, and swapping any two arguments still compiles because all
     * five are Strings.
     */
    public HomeModel(String img, String title1, String filePath, String url, String title2) {
        this.img = img;
        this.title1 = title1;
        this.filePath = filePath;
        this.url = url;
        this.title2 = title2;
    }

    /**
     * Returns 28 entries in fixed order. Each call builds a new list and new objects, so a caller
     * may add, remove or reorder entries without changing what the next call returns. Every entry
     * leaves img, filePath and url empty and puts content only in title1 and title2.
     */
    public static List<HomeModel> getDatas() {

        List<HomeModel> list = new ArrayList<>();

        // The second argument is the heading and the fifth the passage. Because the other three
        // are empty, code that relies on an image or file for these entries has nothing to load.
        list.add(new HomeModel(
                "",
                "桃花源记",
                "",
                "",
                "林尽水源，便得一山，山有小口，仿佛若有光。便舍船，从口入。初极狭，才通人。复行数十步，豁然开朗。土地平旷，屋舍俨然，有良田、美池、桑竹之属。阡陌交通，鸡犬相闻。其中往来种作，男女衣着，悉如外人。黄发垂髫，并怡然自乐。"
        ));

        list.add(new HomeModel(
                "",
                "陋室铭",
                "",
                "",
                "山不在高，有仙则名。水不在深，有龙则灵。斯是陋室，惟吾德馨。苔痕上阶绿，草色入帘青。谈笑有鸿儒，往来无白丁。可以调素琴，阅金经。无丝竹之乱耳，无案牍之劳形。南阳诸葛庐，西蜀子云亭。孔子云：何陋之有？"
        ));

        list.add(new HomeModel(
                "",
                "岳阳楼记",
                "",
                "",
                "予观夫巴陵胜状，在洞庭一湖。衔远山，吞长江，浩浩汤汤，横无际涯，朝晖夕阴，气象万千，此则岳阳楼之大观也，前人之述备矣。然则北通巫峡，南极潇湘，迁客骚人，多会于此，览物之情，得无异乎？"
        ));

        list.add(new HomeModel(
                "",
                "爱莲说",
                "",
                "",
                "水陆草木之花，可爱者甚蕃。晋陶渊明独爱菊。自李唐来，世人甚爱牡丹。予独爱莲之出淤泥而不染，濯清涟而不妖，中通外直，不蔓不枝，香远益清，亭亭净植，可远观而不可亵玩焉。"
        ));

        list.add(new HomeModel(
                "",
                "醉翁亭记",
                "",
                "",
                "若夫日出而林霏开，云归而岩穴暝，晦明变化者，山间之朝暮也。野芳发而幽香，佳木秀而繁阴，风霜高洁，水落而石出者，山间之四时也。朝而往，暮而归，四时之景不同，而乐亦无穷也。"
        ));

        list.add(new HomeModel(
                "",
                "满江红·写怀",
                "",
                "",
                "怒发冲冠，凭栏处、潇潇雨歇。抬望眼，仰天长啸，壮怀激烈。三十功名尘与土，八千里路云和月。莫等闲，白了少年头，空悲切！靖康耻，犹未雪。臣子恨，何时灭！驾长车，踏破贺兰山缺。壮志饥餐胡虏肉，笑谈渴饮匈奴血。待从头、收拾旧山河，朝天阙。"
        ));

        list.add(new HomeModel(
                "",
                "江城子·乙卯正月二十日夜记梦",
                "",
                "",
                "十年生死两茫茫，不思量，自难忘。千里孤坟，无处话凄凉。纵使相逢应不识，尘满面，鬓如霜。夜来幽梦忽还乡，小轩窗，正梳妆。相顾无言，惟有泪千行。料得年年肠断处，明月夜，短松冈。"
        ));

        list.add(new HomeModel(
                "",
                "青玉案·元夕",
                "",
                "",
                "东风夜放花千树，更吹落、星如雨。宝马雕车香满路。凤箫声动，玉壶光转，一夜鱼龙舞。蛾儿雪柳黄金缕，笑语盈盈暗香去。众里寻他千百度，蓦然回首，那人却在，灯火阑珊处。"
        ));

        list.add(new HomeModel(
                "",
                "虞美人·春花秋月何时了",
                "",
                "",
                "春花秋月何时了？往事知多少。小楼昨夜又东风，故国不堪回首月明中。雕栏玉砌应犹在，只是朱颜改。问君能有几多愁？恰似一江春水向东流。"
        ));

        list.add(new HomeModel(
                "",
                "三五七言",
                "",
                "",
                "秋风清，秋月明，落叶聚还散，寒鸦栖复惊。相思相见知何日？此时此夜难为情！入我相思门，知我相思苦，长相思兮长相忆，短相思兮无穷极，早知如此绊人心，何如当初莫相识"
        ));

        list.add(new HomeModel(
                "",
                "小石潭记",
                "",
                "",
                "从小丘西行百二十步，隔篁竹，闻水声，如鸣珮环，心乐之。伐竹取道，下见小潭，水尤清冽。全石以为底，近岸，卷石底以出，为坻，为屿，为嵁，为岩。青树翠蔓，蒙络摇缀，参差披拂。"
        ));

        list.add(new HomeModel(
                "",
                "赤壁赋",
                "",
                "",
                "于是饮酒乐甚，扣舷而歌之。歌曰：“桂棹兮兰桨，击空明兮溯流光。渺渺兮予怀，望美人兮天一方。”客有吹洞箫者，倚歌而和之。其声呜呜然，如怨如慕，如泣如诉；余音袅袅，不绝如缕。舞幽壑之潜蛟，泣孤舟之嫠妇。"
        ));

        list.add(new HomeModel(
                "",
                "出师表",
                "",
                "",
                "先帝创业未半而中道崩殂，今天下三分，益州疲弊，此诚危急存亡之秋也。然侍卫之臣不懈于内，忠志之士忘身于外者，盖追先帝之殊遇，欲报之于陛下也。诚宜开张圣听，以光先帝遗德，恢弘志士之气，不宜妄自菲薄，引喻失义，以塞忠谏之路也。"
        ));

        list.add(new HomeModel(
                "",
                "师说",
                "",
                "",
                "圣人无常师。孔子师郯子、苌弘、师襄、老聃。郯子之徒，其贤不及孔子。孔子曰：三人行，则必有我师。是故弟子不必不如师，师不必贤于弟子，闻道有先后，术业有专攻，如是而已。"
        ));

        list.add(new HomeModel(
                "",
                "生于忧患，死于安乐",
                "",
                "",
                "故天将降大任于是人也，必先苦其心志，劳其筋骨，饿其体肤，空乏其身，行拂乱其所为，所以动心忍性，曾益其所不能。"
        ));

        list.add(new HomeModel(
                "",
                "劝学",
                "",
                "",
                "青，取之于蓝，而青于蓝；冰，水为之，而寒于水。木直中绳，輮以为轮，其曲中规。虽有槁暴，不复挺者，輮使之然也。故木受绳则直，金就砺则利，君子博学而日参省乎己，则知明而行无过矣。"
        ));

        list.add(new HomeModel(
                "",
                "曹刿论战",
                "",
                "",
                "既克，公问其故。对曰：“夫战，勇气也。一鼓作气，再而衰，三而竭。彼竭我盈，故克之。夫大国，难测也，惧有伏焉。吾视其辙乱，望其旗靡，故逐之。"
        ));

        list.add(new HomeModel(
                "",
                "阿房宫赋",
                "",
                "",
                "呜呼！灭六国者六国也，非秦也；族秦者秦也，非天下也。嗟乎！使六国各爱其人，则足以拒秦；使秦复爱六国之人，则递三世可至万世而为君，谁得而族灭也？秦人不暇自哀，而后人哀之；后人哀之而不鉴之，亦使后人而复哀后人也。"
        ));

        list.add(new HomeModel(
                "",
                "湖心亭看雪",
                "",
                "",
                "到亭上，有两人铺毡对坐，一童子烧酒炉正沸。见余大喜曰：“湖中焉得更有此人！”拉余同饮。余强饮三大白而别。问其姓氏，是金陵人，客此。及下船，舟子喃喃曰：“莫说相公痴，更有痴似相公者。”"
        ));

        list.add(new HomeModel(
                "",
                "洛神赋",
                "",
                "",
                "余情悦其淑美兮，心振荡而不怡。无良媒以接欢兮，托微波而通辞。愿诚素之先达兮，解玉佩以要之。嗟佳人之信修兮，羌习礼而明诗。抗琼珶以和予兮，指潜渊而为期。执眷眷之款实兮，惧斯灵之我欺。感交甫之弃言兮，怅犹豫而狐疑。收和颜而静志兮，申礼防以自持。"
        ));

        list.add(new HomeModel(
                "",
                "答谢中书书",
                "",
                "",
                "山川之美，古来共谈。高峰入云，清流见底。两岸石壁，五色交辉。青林翠竹，四时俱备。晓雾将歇，猿鸟乱鸣；夕日欲颓，沉鳞竞跃。实是欲界之仙都。自康乐以来，未复有能与其奇者。"
        ));

        list.add(new HomeModel(
                "",
                "兰亭集序",
                "",
                "",
                "是日也，天朗气清，惠风和畅，仰观宇宙之大，俯察品类之盛，所以游目骋怀，足以极视听之娱，信可乐也。"
        ));

        list.add(new HomeModel(
                "",
                "归去来兮辞",
                "",
                "",
                "归去来兮，田园将芜胡不归？既自以心为形役，奚惆怅而独悲？悟已往之不谏，知来者之可追。实迷途其未远，觉今是而昨非。舟遥遥以轻飏，风飘飘而吹衣。问征夫以前路，恨晨光之熹微。"
        ));

        list.add(new HomeModel(
                "",
                "马说",
                "",
                "",
                "世有伯乐，然后有千里马。千里马常有，而伯乐不常有。故虽有名马，祇辱于奴隶人之手，骈死于槽枥之间，不以千里称也。"
        ));

        list.add(new HomeModel(
                "",
                "伤仲永",
                "",
                "",
                "余闻之也久。明道中，从先人还家，于舅家见之，十二三矣。令作诗，不能称前时之闻。又七年，还自扬州，复到舅家问焉。曰：“泯然众人矣。”"
        ));

        list.add(new HomeModel(
                "",
                "声声慢·寻寻觅觅",
                "",
                "",
                "寻寻觅觅，冷冷清清，凄凄惨惨戚戚。乍暖还寒时候，最难将息。三杯两盏淡酒，怎敌他、晚来风急！雁过也，正伤心，却是旧时相识。满地黄花堆积，憔悴损，如今有谁堪摘？守着窗儿，独自怎生得黑！梧桐更兼细雨，到黄昏、点点滴滴。这次第，怎一个愁字了得！"
        ));

        list.add(new HomeModel(
                "",
                "念奴娇·赤壁怀古",
                "",
                "",
                "大江东去，浪淘尽，千古风流人物。故垒西边，人道是：三国周郎赤壁。乱石崩云，惊涛裂岸，卷起千堆雪。江山如画，一时多少豪杰。遥想公瑾当年，小乔初嫁了，雄姿英发。羽扇纶巾，谈笑间、强虏灰飞烟灭。故国神游，多情应笑我，早生华发。人间如梦，一尊还酹江月。"
        ));

        list.add(new HomeModel(
                "",
                "水调歌头·明月几时有",
                "",
                "",
                "明月几时有？把酒问青天。不知天上宫阙，今夕是何年。我欲乘风归去，又恐琼楼玉宇，高处不胜寒。起舞弄清影，何似在人间。转朱阁，低绮户，照无眠。不应有恨，何事长向别时圆？人有悲欢离合，月有阴晴圆缺，此事古难全。但愿人长久，千里共婵娟。"
        ));

        // Index 0 is the first add call above and index 27 is the last, so inserting an entry in
        // the middle shifts every later index.
        return list;

    }

    /**
     * Returns six entries, also built fresh on each call. img holds an image address, title1 a
     * question heading and filePath a file name running from tu9.txt to tu14.txt in list order.
     * Index 0 pairs with tu9.txt, so index i pairs with tu(i+9).txt, for example index 5 with
     * tu14.txt.
     */
    public static List<HomeModel> getDatas2() {

        List<HomeModel> list = new ArrayList<>();

        // Only this entry has a non-empty title2. Displaying title2 for the other getDatas2 items
        // shows an empty string.
        list.add(new HomeModel(
                "https://pic3.zhimg.com/80/v2-8bd34159acbea398703ae94ae9f71c63_720w.jpg?source=1940ef5c",
                "喝牛奶会使皮肤变白吗？",
                "tu9.txt",
                "",
                " 三月，春风习习，花语呢喃，微翠漫溢，尘香满幽，不觉又是一年赏花季。春到浓时可醉人，情至浓时可醉心。那杏花开已是千般娇，又怎抵这春雨万缕情。"
        ));

        // From here on title2 is empty and url stays empty, so title1, img and filePath carry all
        // the content of these entries.
        list.add(new HomeModel(
                "https://www.cpinfo.com.cn/uploadimg/ico/2020/0914/1600073238891961.jpg",
                "再制奶酪和奶酪有区别么？在超市该如何挑选最有营养的奶酪？",
                "tu10.txt",
                "",
                ""
        ));

        list.add(new HomeModel(
                "https://pic2.zhimg.com/80/v2-3a6ff3bb90ba0bd55e41bbbd9075eaba_720w.jpg?source=1940ef5c",
                "在保证营养的前提下，如何极尽简化饮食？",
                "tu11.txt",
                "",
                ""
        ));


        list.add(new HomeModel(
                "https://pic2.zhimg.com/v2-d170fb7adf025d6be4587d995892d0ea_1440w.jpg?source=172ae18b",
                "每天应该吃什么最健康？",
                "tu12.txt",
                "",
                ""
        ));

        list.add(new HomeModel(
                "https://pic3.zhimg.com/v2-703c9ba4867612166a6771061cc56e87_1440w.jpg?source=172ae18b",
                "教授亲身试验：食物相克，乱吃柿子到底有多危险？！",
                "tu13.txt",
                "",
                ""
        ));

        list.add(new HomeModel(
                "https://pic3.zhimg.com/80/v2-bbce9a543c469fe2b6d9c65f75027ed9_720w.jpg?source=1940ef5c",
                "经常看到说空腹不能吃 XX，科学饮食的话空腹到底不能吃什么？",
                "tu14.txt",
                "",
                ""
        ));

        return list;

    }

    /**
     * Always 0, so an adapter that picks a layout by item type treats entries from both lists
     * alike. One layout therefore has to serve both the image-less getDatas entries and the
     * image-bearing getDatas2 ones.
     */
    @Override
    public int getItemType() {
        return 0;
    }

}

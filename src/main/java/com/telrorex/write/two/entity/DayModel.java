/*
 * Supplies a fixed collection of 100 Chinese-language sayings as a list of strings. The single
 * static method builds the list from literals on every call, so nothing is cached or shared
 * between callers. The class keeps no state, and there is no setup or call order to respect.
 * Callers receive the entries in declaration order and can pick one by position.
 */
package com.telrorex.write.two.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and is never instantiated by the code shown. All access goes through the static
 * getData method.
 */
public class DayModel {
    /**
     * Returns a newly built ArrayList on every call, so a caller may sort, shuffle, remove or add
     * entries without affecting what later calls return. The list is never empty and never null.
     * It always holds exactly 100 entries, so valid indices run from 0 to 99. For example, a
     * caller choosing with a random value in the range 0 to size()-1 reaches every entry.
     */
    public static List<String> getData() {
        // The default capacity is grown as the 100 adds run. The resulting list is mutable and
        // allows the duplicate strings added below.
        List<String> data = new ArrayList<>();

        // Index 0. Positions follow the order of these add calls, so inserting a line anywhere
        // shifts the index of every entry after it. Any caller that stores or compares positions
        // would then refer to different text.
        data.add("要相信，这个世界里美好总要多过阴暗，欢乐总要多过苦难，还有很多事，值得你一如既往的相信。");
        data.add("也许你一生中走错了不少路，看错不少人，承受了许多的叛逆，落魄得狼狈不胜，但都无所谓，只要还活着，就总有盼望，余生很长，何必慌张。");
        data.add("人最大的对手，往往不是别人，而是自己的懒惰。别指望撞大运，运气不可能永远在你身上，任何时候都要靠本事吃饭。你必须拼尽全力，才有资格说自己的运气不好。");
        data.add("永远不要为人生的软弱找借口，好运气是挣来的，不是等来的，世上哪有什么天生的“锦鲤”，不过是“十年磨一剑”的坚持。");
        data.add("懦弱的人只会裹足不前，莽撞的人只能引为烧身，只有真正勇敢的人才能所向披靡。");
        data.add("这个世界不会因为你的疲惫，而停下它的脚步。今天你不用力走，明天就要用跑的了。如果无法避免，那我们能做的，不过只是把自己变得更强大，强大到能够应对下一场挑战。");
        data.add("世上沒有从天而降的英雄，只有挺身而出的凡人。");
        data.add("别太理会人家背后怎么说你，因为那些比你强的人，根本懒得提起你。诋毁，本身就是一种仰望。");
        data.add("每一个强大的人，都咬着牙度过一段没人帮忙，没人支持，没人嘘寒问暖的日子。过去了，这就是你的成人礼，过不去，求饶了，这就是你的无底洞。");
        data.add("当你打算放弃梦想时，告诉自己再多撑一天一个星期一个月，再多撑一年吧。你会发现，拒绝退场的结果令人惊讶。");
        data.add("经历过狼狈，才知道死不了就能爬起来，除非自己低头，否则脆弱都是借口。");
        data.add("狼行千里吃肉，马行千里吃草，活鱼逆流而上，死鱼随波逐流。如果，你感到此时的自己很辛苦，告诉自己：容易走的都是下坡路，坚持住，因为你正在走上坡路。");
        data.add("能力不在脸上，本事不在嘴上！要脚踏实地做实事，生活不会因为某个节点的疏忽就永远灰暗，未来的幸运都是过往努力的积攒！");
        data.add("在你还没有足够强大、足够优秀时，先别花太多宝贵的时间去社交，多花点时间读书、提高专业技能。放弃那些无用的社交，提升自己，你的世界才能更大。");
        data.add("太多毒鸡汤告诉你，你想要的岁月都会给你，可它没告诉你，你想要的，岁月凭什么给你，所有逆袭，都是有备而来。所有光芒，需要时间才能被看到。所有幸运，都是努力埋下的伏笔。");
        data.add("想要与众不同，却总随遇而安，想要做很多未做的事，却在现实棘手的吃喝拉撒前低下了头，我们间歇性热血满腔，长时间迷茫犯懒。别等了，再努力试试看。");
        data.add("努力和上进不是为了做给别人看，而是为了不辜负自己，不辜负此生。");
        data.add("与其指望遇到一个谁，不如指望自己能吸引那样的人；与其指望每次失落的时候会有正能量出现温暖你，不如指望自己变成一个正能量的人；与其担心未来，还不如现在好好努力。");
        data.add("努力赚钱，是为了不让自己的爱情受到别人金钱的考验。");
        data.add("现在偷的每个懒，都是给未来挖的坑，以后的日子要付出数倍的努力来填补这个坑；现在吃的每个苦，都是给未来添砖加瓦，以后的日子会加倍享受苦所带来的乐！");
        data.add("这世界很公平，你想要最好，就一定会给你最痛。能闯过去，你就是赢家，闯不过去，那就乖乖做普通人。所谓成功，并不是看你有多聪明，也不是出卖自己，而是看你能否笑着渡过难关。");
        data.add("一个人只要努力去做他能够做的事，他的能力就能达到惊人的地步，如果你在压力之下，应该做到不顾困难，利用这种压力去使你做得更好。");
        data.add("不要凡事都依靠别人，在这个世界上，最能让你依靠的人是自己，能拯救你的人也只能是自己。");
        data.add("不论做什么事，都要相信你自己，别让别人的一句话将你击倒。人生没有对错，只有选择后的坚持，不后悔，走下去，走着走着，花就开了。");
        data.add("每个人的一生都有许多梦想，但如果其中一个不断搅扰着你，剩下的就仅仅是行动了。");
        data.add("不因幸运而故步自封，不因厄运而一蹶不振。真正的强者，善于从顺境中找到阴影，从逆境中找到光亮，时时校准自己前进的目标。");
        data.add("你背不下来的书，总有人能背下来，你做不出来的题，总有人能做出来，你愿意拖到明天的事，总有人今天努力做完，那么不好意思，你想去的学校也只能别人去了，你想过的人生也只能别人过了。");
        data.add("比别人多一点努力，你就会多一份成绩;比别人多一点志气，你就会多一份出息;比别人多一点坚持，你就会夺取胜利;比别人多一点执着，你就会创造奇迹。");
        data.add("再长的路都有尽头，千万不要回头;再快乐的心都有烦恼，千万不要在意。人，只需要这两句话，就可以支撑你的一生。");
        data.add("文言文很长，课文很多，数学题很难，物理头疼，五点起十二点睡，还有乱七八糟的人，但我还是想拼一把，我想去的地方很远，想见的人很优秀 最重要的，我不服。");
        data.add("在最黑暗的那段人生，是我自己把自己拉出深渊。没有那个人，我就做那个人。");
        data.add("只要你自己不倒下，就没人能让你倒下。只要你自己不认输，就没人能打败你。人活着就应该像齐天大圣，疯过，爱过，恨过，闯过，拼过，努力过，但从来没怕过。");
        data.add("认真走好生活的每一步，就能在逆境中欣赏到独具特色的风景，悟到许多在顺境中无法参透的人生哲理。");
        data.add("谁不是一边燃一边丧，一边拼命一边又不想活了，但是来人间一趟你要看看太阳。");
        data.add("年轻是本钱，但不努力就不值钱。");
        data.add("慢慢改变慢慢成长慢慢适应慢慢优秀。");
        data.add("满怀信心地立在春日的暴风雨中，也不担心后边没有夏天到来。夏天终归是会来的，但它只向着忍耐的人们走来。");
        data.add("路途遥远，不祝你一夜成名，只祝你越挫越勇。");
        data.add("路还长，你一定要努力，不要辜负了自己。");
        data.add("等苦尽甘来那一天，山河星月都做贺礼，乾坤未定，你我皆黑马!");
        data.add("最可怕的就是清醒的堕落。");
        data.add("做一个明媚的女子，不倾国，不倾城，却倾其所有去坚强。");
        data.add("接受自己的普通然后拼尽全力去与众不同");
        data.add("理想主义的少年永远不会被现实招安");
        data.add("能坚持的从来就不平凡，比一切都浪漫");
        data.add("总要有人成功，为什么不是你?");
        data.add("看不清未来时，就比别人坚持久一点。");
        data.add("哪怕热度只有三分钟，也要把这三分钟做好。");
        data.add("面对困难挫折挑战只要你肯相信自己，不断努力地付出，哪怕你现在的人生是从零开始，你都可以做得到。");
        data.add("贪安稳就没有自由，要自由就要历些危险，只有这两条路。");
        data.add("所有的动力都来自内心的沸腾。如果你做不到一件事，无论是搞好关系，还是寻找爱人，还是减肥，都是因为你还没有真正想做。");
        data.add("知道自己要干什么，夜深人静，问问自己，将来的打算，并朝着哪个方向去实现。");
        data.add("明白自己是谁，适合做什么，目前该干什么，比盲目去努力更重要。");
        // Adds the same text as the previous line, so this saying occupies indices 53 and 54. A
        // uniform pick by index returns it with probability 2 in 100 rather than 1 in 100.
        data.add("苦日子多放两勺熬一熬就过去了");
        data.add("苦日子多放两勺熬一熬就过去了");
        data.add("努力让自己发光，对的人才会迎光而来");
        data.add("没有人可以和生活讨价还价，所以只要活着，就一定要努力。");
        data.add("人生没有白走的路，每一步都算数。愿你被这世界温柔相待，愿你最终用自己喜欢的方式过一生。");
        data.add("人生奋斗的诀窍就是经营自己的长处。经营自己的长处能给你的人生增值，经营自己的短处必然使你的人生贬值。");
        data.add("一个能把每一个今天过好的人，明天，也坏不到哪里去。因为，对未来的真正慷慨，就是把最卓越的努力献给现在，珍惜当下的一切。");
        data.add("有时可能别人不在乎你，但你不能不在乎自己。");
        data.add("相信现在的日子是有意义的，每一刻我们都向着未知前进。");
        data.add("人若在面临抉择而无法取舍的时候，应该选择自己尚未经验过的那一个。");
        data.add("相信是成功的起点，坚持是成功的终点。");
        data.add("羡慕别人得到的，不如珍惜自己拥有的。");
        data.add("下定决心一定要，才是成功的关键。");
        data.add("无论何时，都要做好独自生活的准备。");
        data.add("我们最值得自豪的不在于从不跌倒，而在于每次跌倒之后都爬起来。");
        data.add("我们今天的生活是三年前抉择的，我们三年以后的生活就是今天抉择的。");
        data.add("有的人28岁买路虎，有的人28岁打游戏。通往成功的路上最大的阻碍就是你自己的无知和懒惰。");
        data.add("至于未来会怎样，要用力走下去才知道，记住，不要轻易放弃，自己的命运在自己手中，跌倒失败有何惧，只要干不死，就往死里干，反正路还长，天总会亮。");
        data.add("收起你的懦弱，摆出你的霸气，在你跌倒的时候没人扶你，多的是看你笑话的畜生。");
        data.add("所谓的天才，只不过是把别人喝咖啡的功夫都用在工作上。");
        // Repeated on the next line at indices 73 and 74. The same doubled weighting applies under
        // uniform selection.
        data.add("你的好运气藏在你的实力里，也藏在你不为人知的努力里。你越努力，就越幸运，不要抱有一丝幻想，不要放弃一点机会，更不要停止一日努力。");
        data.add("你的好运气藏在你的实力里，也藏在你不为人知的努力里。你越努力，就越幸运，不要抱有一丝幻想，不要放弃一点机会，更不要停止一日努力。");
        data.add("努力变好不是为了所有人都喜欢你，而是为了让你更喜欢自己。");
        data.add("请再努力一下，为了你想见的人，想做的事，想成为的自己。");
        data.add("人生的列车岂止一站，我们会沿着各自的方向，开往不同的地方。");
        // Also added twice, at indices 78 and 79. Removing one copy would shrink the list to 99
        // and move every later entry down by one.
        data.add("你可以在夜晚崩溃痛哭 但我希望天一亮 你又能顶住四面八方的压力 继续努力生活的。");
        data.add("你可以在夜晚崩溃痛哭 但我希望天一亮 你又能顶住四面八方的压力 继续努力生活的。");
        data.add("人生就好比一场70年的拳击比赛，充满了躲闪与除权，如果足够幸运，只需一次机会、一记重拳而已，但首要条件是你必须得顽强地站着。");
        data.add("如果我放弃，就是向那些错看我的人屈服。");
        data.add("你已经做得很好了，我把这句话存在这里，在需要勇气的时候，请替我悄悄说给你自己听");
        data.add("你的每一份经历，不管是顺境还是坎坷，都会增加你生命的厚度。世界很小，请带着梦想一起奔跑；世界很大，请带着坚持努力成长。");
        data.add("如果我们总在等待绝对的一切就绪，那我们将永远无法开始");
        data.add("我们没有理由说辛苦，为自己喜欢的事情坚持，为坚持的事情努力，看到自己的进步，其实是件很幸福的事。也正因为这些辛苦，才让人察觉白驹过隙，才知道自己没有浪费光阴。");
        data.add("很多时候不是因为困难而放弃，恰恰是因为放弃了才变得困难。");
        data.add("你已是个大人了，应该懂得如何区分清楚生活和爱情之间的关系，生活不是为了爱情而生，而爱情却是基于生活依存。你可以有一段糟糕的爱情，但不能放纵自己过一个烂透的人生。");
        data.add("努力，是为了跳出你厌恶的圈子。读书，是为了远离渣货垃圾人。健身，是为了让别人心平气和的跟你说话。唯有成为了更好的自己，世界才是你的。");
        data.add("成功的时候不要忘记过去，失败的时候不要忘记还有未来");
        data.add("努力做一个可爱的人。不埋怨谁，不嘲笑谁，也不羡慕谁，阳光下灿烂，风雨中奔跑，做自己的梦，走自己的路。");
        // Added twice at indices 91 and 92, like the other repeated entries. List methods such as
        // indexOf return only the first of the two positions.
        data.add("尽管眼下十分艰难，可日后这段经历说不定就会开花结果。");
        data.add("尽管眼下十分艰难，可日后这段经历说不定就会开花结果。");
        data.add("在你想要放弃的那一刻，想想为什么当初坚持走到了这里。");
        data.add("成长就是，从前你难过的时候，油盐不进，茶饭不思，现在能一边流泪一边去厨房给自己下碗面，还不忘加俩荷包蛋。");
        data.add("一个女人的努力，不是为了成为一个女强人，而是既可以安心的小鸟依人，又可以精彩的自力更生。");
        data.add("你感受到的压力，都是来自于自己不努力不积极，而又不甘于现状的恐慌。");
        // The only entry that ends with a newline character. Callers that print or measure it see
        // one extra trailing line break that no other entry has.
        data.add("你过得太闲，才有时间执着在无意义的事情上，才有时间无病呻吟所谓痛苦。你看那些忙碌的人，他们的时间都花在努力上。\n");
        data.add("没有一颗心，会因为追求梦想而受伤。当你真心渴望某样东西时，整个宇宙都会来帮忙。");
        data.add("靠自己，才能无惧艰难，靠他人，永远害怕风霜，别怪困难时没人扶你，别怪危险时没人替挡，你若强大，困难就是小事，你若勇敢，危险也能无视。");
        // Hands the caller the only reference to this list. The final size is 100, and the last
        // added entry sits at index 99.
        return data;
    }
}

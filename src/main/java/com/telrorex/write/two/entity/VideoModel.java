/*
 * Holds the records for a list of typing tutorial videos and supplies three hard-coded lists of
 * them. VideoModel stores five public String fields, set by the constructor and open to change by
 * any caller afterward. Each static builder creates a new ArrayList on every call, adds new
 * entries in a fixed order and returns it, so callers share no state and may edit or reorder what
 * they get back. getVideos yields 20 entries, getVideos1 yields 10, and getVideos2 yields 5 whose
 * fields are all empty strings.
 */
package com.telrorex.write.two.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain record with only a constructor and static list builders. It does not override equals or
 * hashCode, so two entries with identical fields are still unequal and a list keeps both.
 */
public class VideoModel {
    /**
     * In the shown lists each value is a full https address whose query part is already
     * percent-encoded. Encoding it again would turn every % into %25 and change the address.
     */
    public String img;//图片网址
    /**
     * Stored exactly as passed, with no trimming or length limit. Titles in these lists mix
     * full-width punctuation with digits.
     */
    public String title;//标题
    /**
     * Across getVideos and getVideos1 only five distinct values occur: 入门, 基础, 高手, 专家 and 大师.
     * getVideos2 stores the empty string here.
     */
    public String title2;//标签
    /**
     * The stored strings come in two forms: plain digits such as "3140", or digits with a trailing
     * W such as "40W" or "2.2W". Code that parses them must handle both forms. Sorting them as
     * text puts "18W" before "3140", because '1' sorts before '3'.
     */
    public String time;
    /**
     * Every non-empty value here points at an .mp4 file followed by a long query string; this
     * class never builds, splits or checks it.
     */
    public String url;//播放网址

    /**
     * Assigns the arguments in the order img, title, title2, time, url, with no null or empty
     * check. Because all five are Strings, swapping two arguments still compiles, so the argument
     * order in the builders below is the only thing tying each value to its field.
     */
    public VideoModel(String img, String title, String title2, String time, String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;
    }

    /**
     * Builds the main list of 20 entries in insertion order. The variable suffix matches the list
     * index, so video7 ends up at index 7 and video19, the last, at index 19.
     */
    public static List<VideoModel> getVideos() {
        // A new list on each call keeps one caller's changes from reaching another. It grows to 20
        // as the adds below run.
        List<VideoModel> videoModels = new ArrayList<>();
        // Index 0, tag 入门, with the W form "40W" in the time field.
        VideoModel video = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2F103d461ec2d655c123498b975237b111.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=5902cca4735acef4a3e1e633b1c65656",
                "真正零基础学电脑打字—入门教程", "入门", "40W", "https://vd3.bdstatic.com/mda-kihuzbnkvc5krxyb/sc/cae_h264_clips/mda-kihuzbnkvc5krxyb.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693005-0-0-ea4176d6a9da9afeb38b518d2e161f3e&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2805619614&vid=8433089645525630207&abtest=100815_1-101130_2-101245_1-17451_1&klogid=2805619614");
        // Each add follows its construction directly, so moving a block moves that entry's index
        // and shifts every later one.
        videoModels.add(video);

        // Index 1, also 入门; "3140" is the first time value in plain digits.
        VideoModel video1 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1119729482%2C1675741912%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=88a6038feb90d8aeb82b3c75a76a6d8a",
                "零基础快速学打字教程，键盘打字快速入门", "入门", "3140", "https://vd4.bdstatic.com/mda-mhpcqhdkq63jdfrr/sc/cae_h264/1629798706994366464/mda-mhpcqhdkq63jdfrr.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693075-0-0-9d0d17d569fb74b84f74cca38b1432ab&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2875778795&vid=4850309407221293608&abtest=100815_1-101130_2-101245_1-17451_1&klogid=2875778795");
        videoModels.add(video1);

        // Index 2, tag 高手, time "9933".
        VideoModel video2 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fadec499468bdfea7aa09a9aaeee0495c.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=4bca607a3a67433968c4cf1dd5d9f169",
                "不会打字？不会拼音？教你一个小窍门，1分钟打出100字，快试试", "高手", "9933", "https://vd4.bdstatic.com/mda-ihqjnuc6k1zeasdm/sc/mda-ihqjnuc6k1zeasdm.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693128-0-0-611756cfd1629aa8183a38c25bec9bc3&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2927929581&vid=2987057971303269665&abtest=100815_1-101130_2-101245_1-17451_1&klogid=2927929581");
        videoModels.add(video2);

        // Index 3, tag 高手, time "1191".
        VideoModel video3 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F46ebe655ea1c4e5b47e8f58607f19e23.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=97de2e2fc603be0f3f10067c1c27b468",
                "如何快速提升打字技巧，打字高手要帮你", "高手", "1191", "https://vd2.bdstatic.com/mda-mcdyqcbe82hx9dac/sc/cae_h264_nowatermark/1615770241/mda-mcdyqcbe82hx9dac.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693184-0-0-9954e64dd1564e54057ceccf3d8d488a&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2984508768&vid=6898779864275324453&abtest=100815_1-101130_2-101245_1-17451_1&klogid=2984508768");
        videoModels.add(video3);

        // Index 4 and the last 入门 entry in this list, after indexes 0 and 1; time "2884".
        VideoModel video4 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1546631131%2C690528088%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=1e32672e0979c03a397a24c4fb9e0ff6",
                "五笔打字教程 2 键名字的输入方法", "入门", "2884", "https://vd3.bdstatic.com/mda-mi1i2mcexznst0pv/sc/cae_h264_nowatermark/1630587515738600446/mda-mi1i2mcexznst0pv.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693305-0-0-e6baaf7fbc5f617da1d8742380d3d60c&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3105801012&vid=3631697115632649704&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3105801012");
        videoModels.add(video4);

        // Index 5, tag 专家. "2.2W" is the first time value with a decimal point before the W, so an
        // integer parse of its digits fails.
        VideoModel video5 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Ffc28e94240c2ce8f4531fb647e9a21ba.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=fc41ea7cb0c202f69d3cb2b3493ebfed",
                "书记员打字进阶技巧，提高打字速度的方法", "专家", "2.2W", "https://vd3.bdstatic.com/mda-kd2qhbuwq4kizf38/v1-cae/sc/mda-kd2qhbuwq4kizf38.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693350-0-0-976dff13060491e1e0e64694728c990a&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3150403254&vid=11537839134449906017&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3150403254");
        videoModels.add(video5);

        // Index 6, tag 高手, time "3.9W".
        VideoModel video6 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F37aa7e833119ef65acdd65b32733d15a.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=430798c0dab3202fb3654b87657211be",
                "不会拼音？打字慢？教你一个小技巧，一分钟打出100个字，真实用", "高手", "3.9W", "https://vd3.bdstatic.com/mda-ihppr3ysgdm14ydy/sc/mda-ihppr3ysgdm14ydy.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693393-0-0-6a99906bf7c14e3fd8b2bc6c80d35a2c&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3193765257&vid=12218635814246040387&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3193765257");
        videoModels.add(video6);

        // Index 7, tag 专家, time "6.7W".
        VideoModel video7 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2F3ef6bdecd8e7eb7b39ed583a4ae1b3b0.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=f73ce98f117c86bbeff6254214558ad2",
                "打字慢的人的福音，日常办公使用这个技巧，快速提升打字速度", "专家", "6.7W", "https://vd3.bdstatic.com/mda-kkgtknvfuu767jru/sc/cae_h264_nowatermark/1605690034/mda-kkgtknvfuu767jru.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693427-0-0-5380d8723722f9e54df52791a0a91809&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3227862232&vid=10821309981966428737&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3227862232");
        videoModels.add(video7);

        // Index 8, tag 专家, time "5.7W".
        VideoModel video8 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fvideopic.bdstatic.com%2Fhk%2F2005%2F1588509147cd4badb3501f2836cd277c95ea54e716.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=711ad7ebc26f3e0ec7400164a2e53769",
                "如何提高拼音打字速度及拼音打字技巧", "专家", "5.7W", "https://vd2.bdstatic.com/mda-ke2v3epedwptpu0i/v1-cae/sc/mda-ke2v3epedwptpu0i.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693461-0-0-094665350aa39b0f43286cd2ba4dee68&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3261712676&vid=3297076651697523550&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3261712676");
        videoModels.add(video8);

        // Index 9, tag 高手, back to plain digits with "1542".
        VideoModel video9 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F4becc6c196d979010bb5947b8d8772c0.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a19e3a7f726539a2c28c2f17af251b58",
                "微信聊天打字慢？教你1分钟打100字技巧，回家教父母，很简单", "高手", "1542", "https://vd2.bdstatic.com/mda-japp1dr1m7dqfwcb/sc/mda-japp1dr1m7dqfwcb.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693502-0-0-fa274b4fb2bb3751b37649e04f0ef8aa&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3302892296&vid=15481126056540869110&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3302892296");
        videoModels.add(video9);

        // Index 10 and the first 大师 tag in this list; time "2.9W".
        VideoModel video10 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F6ad99677713f9ab8f83e640a7b6c4036.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=ef4aa9ed98f0c9cfd9a25a3bcecdc398",
                "微信聊天不会打字？教你一分钟打出600字，诀窍简单，学会有面子", "大师", "2.9W", "https://vd2.bdstatic.com/mda-km1d5jwcndh7qczz/sc/cae_h264_nowatermark/1606891990/mda-km1d5jwcndh7qczz.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693592-0-0-3cdcdb8055d2ccca98a7ee4f4e92e687&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3392254817&vid=13147629454848988999&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3392254817");
        videoModels.add(video10);

        // Index 11, also 大师. "18W" has no decimal point, so W values appear both with and without
        // one.
        VideoModel video11 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F195da66a7021968ce87f532dc33cdac4.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=bab514d88fd9b48939420f6503c2a439",
                "老年人玩微信打字太慢？教你简单技巧，打字又快又好", "大师", "18W", "https://vd4.bdstatic.com/mda-jdez6f0g7a8un3bw/sc/mda-jdez6f0g7a8un3bw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693630-0-0-fcda10a66bb66203426e903c83467c0e&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3430613550&vid=7375255751912973922&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3430613550");
        videoModels.add(video11);

        // Index 12, tag 高手, time "7471".
        VideoModel video12 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fhjim1z9nvmtp56c2yvc.exp.bcevod.com%2Fmda-ifvmcrt8mbvyz1wd%2Fmda-ifvmcrt8mbvyz1wd00064.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=88b5d159f98a59bffdb66c91f5a52c2a",
                "手机快速打字方法，没读书的，掌握这个方法打字比谁都快", "高手", "7471", "https://vd4.bdstatic.com/mda-ifvmcrt8mbvyz1wd/sc/mda-ifvmcrt8mbvyz1wd.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693679-0-0-b6586966a3d6fc9f1cc0fef6b9e19310&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3479191668&vid=16672248336154756115&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3479191668");
        videoModels.add(video12);

        // Index 13, tag 专家. Its six-character title is the shortest in getVideos.
        VideoModel video13 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F2c166217a2cddf98caca5a65c791e6cd.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=7e1df8b139fd7cb63abd41cc9ace34fc",
                "打字核心教程", "专家", "9372", "https://vd2.bdstatic.com/mda-kdvhy1umhq4k5jar/sc/mda-kdvhy1umhq4k5jar.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693719-0-0-c3ae2dc8d7a30b52f2300267cea3216a&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3519150018&vid=9359498278356468003&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3519150018");
        videoModels.add(video13);

        // Index 14 and the only 基础 entry in getVideos; time "4790".
        VideoModel video14 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F456729729f811d3f824b9e837530f047.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=0770ecfc15e3fc5642584e447eae04f2",
                "聊天不会打字，教你0基础一分钟打出几百字，嘴多快就能打多快", "基础", "4790", "https://vd3.bdstatic.com/mda-ihrxaj7jj0d6wtpi/sc/mda-ihrxaj7jj0d6wtpi.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693759-0-0-2eb5e60d17711d3273b009dd054c21ee&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3559853107&vid=7149428528804241104&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3559853107");
        videoModels.add(video14);

        // Index 15, tag 高手, time "2893".
        VideoModel video15 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3334612267%2C2474633813%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=f5eb7ffd8ba1d287ad0354859f348a67",
                "手机打字长按这些地方，没想到还能这么便捷，实用技巧！", "高手", "2893", "https://vd2.bdstatic.com/mda-mjefrjgn531vcm36/sc/cae_h264_nowatermark/1634297514701289824/mda-mjefrjgn531vcm36.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693796-0-0-33a0aabfc4722e7124394ea1f1bb6745&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3596872942&vid=9413954760843397696&abtest=100815_1-101130_2-101245_1-17451_1&klogid=3596872942");
        videoModels.add(video15);

        // Index 16, tag 高手, time "12W".
        VideoModel video16 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F06c9ee63ace7683c52e3886dad5a75b6.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=29d15f503ac5cc1c26f0bb50245e4f8c",
                "今天才知道，原来微信聊天打字这么简单", "高手", "12W", "https://vd4.bdstatic.com/mda-jc4jz51z7ibbnadj/sc/mda-jc4jz51z7ibbnadj.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693830-0-0-60d56da299be1023a348b1857f5e8027&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0030624428&vid=7171067746974771952&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0030624428");
        videoModels.add(video16);

        // Index 17, tag 专家, time "4.7W".
        VideoModel video17 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fvideopic.bdstatic.com%2Fhk%2F2004%2F1587999371cd4badb3501f2836cd277c95ea54e716.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=384f54a8b8f8f9428a40765b70549d46",
                "零基础学电脑之电脑打字教程", "专家", "4.7W", "https://vd2.bdstatic.com/mda-kdsygukm3fxy72e5/v1-cae/sc/mda-kdsygukm3fxy72e5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693879-0-0-56999404d10d0aefc9ad2f1a8b7e522f&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0078945523&vid=5148491909721348540&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0078945523");
        videoModels.add(video17);

        // Index 18, tag 高手, time "3650".
        VideoModel video18 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fc54dd57f00f1b7d3f4becbf73511a129.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e9ff4ad2051fd870e54eca1205f3282e",
                "手机打字还能这么玩，真是让我大开眼界", "高手", "3650", "https://vd4.bdstatic.com/mda-iabmy0641af54erb/sc/mda-iabmy0641af54erb.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693918-0-0-0be090c37e17bbe32375335bec3e5aff&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0118040517&vid=5159586324756453958&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0118040517");
        videoModels.add(video18);

        // Index 19, the final entry, which brings the list size to 20; tag 高手, time "4833".
        VideoModel video19 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F9735d618cf7ebd49f5f0fda18a859cb0.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=ac7364f3e50a87c3e49ac7b69b8cc975",
                "不会打字？只要按这个键，1分钟80字没问题，比年轻人还快！", "高手", "4833", "https://vd2.bdstatic.com/mda-ihmjgsqzqwe8kqqf/sc/mda-ihmjgsqzqwe8kqqf.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648693960-0-0-446214a45a46122fd451052a72799681&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0160245499&vid=2145539773723870656&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0160245499");
        videoModels.add(video19);


        // No other reference to this list remains once it is returned, so the caller owns it
        // outright.
        return videoModels;
    }

    /**
     * Builds a separate list of 10 entries. Here the suffixes start at 1, so videoN lands at index
     * N-1; for example, video4 is at index 3.
     */
    public static List<VideoModel> getVideos1() {
        // A new list per call, as in getVideos; this list ends at size 10.
        List<VideoModel> videoModels = new ArrayList<>();


        // Index 0. There is no unsuffixed video variable here, which is why each index is one less
        // than its suffix. Tag 专家, time "3182".
        VideoModel video1 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2831485606%2C3512274642%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=9c2f7ba3aed94e69ce75260154f366b5",
                "正确的打字姿势和手法", "专家", "3182", "https://vd2.bdstatic.com/mda-nb5auerrtnebc3dj/sc/cae_h264_nowatermark_delogo/1644133377700295323/mda-nb5auerrtnebc3dj.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694027-0-0-6803d9707aaa988e085ceddf846efcc4&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0227161215&vid=13743782671422257790&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0227161215");
        videoModels.add(video1);

        // Index 1, tag 高手, time "4504".
        VideoModel video2 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fce8b28c556737293bf7053eb8c5e5560.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=5ed50039ed1d3a3a3d2901d08dbb181d",
                "微信如何快速打字，教你一分钟打出一千字", "高手", "4504", "https://vd2.bdstatic.com/mda-ihfhcwtjgdqtq69t/sc/mda-ihfhcwtjgdqtq69t.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694099-0-0-761095a778cf9d2b18c91c47b558655a&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0299518402&vid=5431725798872939276&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0299518402");
        videoModels.add(video2);

        // Index 2, tag 高手, time "4855".
        VideoModel video3 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fhjim1z9nvmtp56c2yvc.exp.bcevod.com%2Fmda-ig2eih7p2p8sxrfx%2Fmda-ig2eih7p2p8sxrfx00044.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=aa2e11a401158363754a232ff0969348",
                "每个手机都有的快速打字功能，一分钟输入好几百个都不是问题", "高手", "4855", "https://vd2.bdstatic.com/mda-ig2eih7p2p8sxrfx/sc/mda-ig2eih7p2p8sxrfx.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694131-0-0-967de0c52a5d0d583f125f6c52c2fecd&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0331685029&vid=9879235860598130350&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0331685029");
        videoModels.add(video3);

        // Index 3 and the only 大师 entry in this list. "31W" is one of just two W-form time values
        // here.
        VideoModel video4 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F423fbdb7c6ee25739dd789b5acd2eb08.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=cf8fad10b11149854ee6a82fe292880e",
                "世界上打字速度最快的人！30分钟敲24224个键，都看不清他的手指", "大师", "31W", "https://vd2.bdstatic.com/mda-jg0k47bh6jdqfd8g/sc/mda-jg0k47bh6jdqfd8g.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694194-0-0-f3b1e2f4ab635d9162181cdccf3d0682&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0394005536&vid=17786177582718395413&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0394005536");
        videoModels.add(video4);

        // Index 4, tag 高手, time "7490".
        VideoModel video5 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3677177991%2C1799008154%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=0aa45dc7da7ce07f61b94f5d0da470e2",
                "手机打字速度太慢？这12个输入法小技巧能拯救你！", "高手", "7490", "https://vd2.bdstatic.com/mda-mk7kg60iey6ui68q/sc/cae_h264_nowatermark/1636382367993044992/mda-mk7kg60iey6ui68q.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694256-0-0-ec4575347f96b34b293ad8e15ab950a8&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0456239227&vid=12336533259333009136&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0456239227");
        videoModels.add(video5);

        // Index 5 and the only 入门 entry in getVideos1; time "5280".
        VideoModel video6 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2859388411%2C628144642%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e9dfd96603d0907b4aae5b9f9cceca5d",
                "微信手机打字零基础新手入门基础教程", "入门", "5280", "https://vd3.bdstatic.com/mda-mhq591ze34ffa41a/sc/cae_h264/1629863456869340356/mda-mhq591ze34ffa41a.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694292-0-0-2f84cf2ce96cb022c9bcc66a8e3105de&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0492698463&vid=4171990503252082857&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0492698463");
        videoModels.add(video6);

        // Index 6 and the only 基础 entry in getVideos1; time "1166".
        VideoModel video7 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1630866689%2C2433082711%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=252b4d623ab97cac0792aaddb7f2fd8c",
                "如果玩手机，不会打字或者打字慢，可以这样操作", "基础", "1166", "https://vd2.bdstatic.com/mda-mdqj2bwpnki540a2/sc/cae_h264_nowatermark/1619358039/mda-mdqj2bwpnki540a2.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694329-0-0-2f4db86c6d07cd36cba95d9833875e9d&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0529552755&vid=3327345631242437379&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0529552755");
        videoModels.add(video7);

        // Index 7, tag 高手, time "3707".
        VideoModel video8 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fe27d861234136838587e3c09e895156a.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=557e43126313a8537cdccb6d655f0d80",
                "苹果手机打字小技巧", "高手", "3707", "https://vd3.bdstatic.com/mda-ikvdg6bimkgpupqe/sc/mda-ikvdg6bimkgpupqe.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694360-0-0-90ea7a90e7116218beed75a0ab5ca6f5&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0560812740&vid=6132080230819083297&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0560812740");
        videoModels.add(video8);

        // Index 8, tag 高手. "11W" is the second W value; compared as text it sorts before "3707"
        // from index 7.
        VideoModel video9 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fe0c90d645074df082d00076cdcaf23cf.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=12b0f50bd1860c3a3bf7c0005261b126",
                "年纪大了，微信聊天不会打字？教你一招，让你1分钟打出很多字", "高手", "11W", "https://vd4.bdstatic.com/mda-jdvwzdj0m23jigav/sc/mda-jdvwzdj0m23jigav.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694394-0-0-eb714335704dfb9e3ba09dec688f4ad2&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0594100345&vid=15242047421210349915&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0594100345");
        videoModels.add(video9);

        // Index 9, the final entry, which brings the size to 10; tag 高手, time "9010".
        VideoModel video10 = new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F0875e3e93c81a6253475f5bac76f38ce.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2957762f04e56ae067e5b71846bb71c4",
                "手机键盘上这几处小机关，你用过吗？打字不仅更快了，还能更好玩", "高手", "9010", "https://vd3.bdstatic.com/mda-kd0rnan9abtb5ws4/hd/mda-kd0rnan9abtb5ws4.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648694432-0-0-3db762732e74e2a4644ca22a5dba3d0b&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0632246833&vid=4098152823281769161&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0632246833");
        videoModels.add(video10);

        // Returned without copying; nothing else here keeps the list.
        return videoModels;
    }

    /**
     * Builds 5 entries whose fields are all the empty string. The suffixes match indexes 0 to 4,
     * as in getVideos.
     */
    public static List<VideoModel> getVideos2() {
        // A new list per call, like the other two builders.
        List<VideoModel> videoModels = new ArrayList<>();


        // Index 0. All five arguments are "", so isEmpty() is true for every field while none of
        // them is null.
        VideoModel video = new VideoModel("", "", "", "", "");
        videoModels.add(video);

        // Index 1, identical in content to index 0 but a separate object.
        VideoModel video1 = new VideoModel("", "", "", "", "");
        videoModels.add(video1);

        // Index 2; empty in every field.
        VideoModel video2 = new VideoModel("", "", "", "", "");
        videoModels.add(video2);

        // Index 3; empty in every field.
        VideoModel video3 = new VideoModel("", "", "", "", "");
        videoModels.add(video3);

        // Index 4, the last entry, so the size is 5.
        VideoModel video4 = new VideoModel("", "", "", "", "");
        videoModels.add(video4);

        // All 5 entries hold equal fields yet stay distinct objects, because VideoModel keeps
        // Object's identity equals. As a result, contains on this list with a new all-empty
        // VideoModel returns false.
        return videoModels;
    }
}

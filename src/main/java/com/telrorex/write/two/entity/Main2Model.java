package com.telrorex.write.two.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture of the calligraphy grid (Main2Fragment, Main2Adapter): a title and a picture URL.
 * The pictures ship as assets under pictures/, so the grid loads offline.
 */
public class Main2Model {

    private static final String ASSET_DIR = "file:///android_asset/pictures/";

    private final String title;
    // URL handed to Glide and to PictureActivity.
    private final String picture;

    public Main2Model(String title, String picture) {
        this.title = title;
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    // The grid's items, a fresh list on every call.
    public static List<Main2Model> get() {
        List<Main2Model> list = new ArrayList<>();
        list.add(new Main2Model("楷书", ASSET_DIR + "kaishu.png"));
        list.add(new Main2Model("隶书", ASSET_DIR + "lishu.png"));
        list.add(new Main2Model("行书", ASSET_DIR + "xingshu.png"));
        list.add(new Main2Model("草书", ASSET_DIR + "caoshu.png"));
        list.add(new Main2Model("篆书", ASSET_DIR + "zhuanshu.png"));
        list.add(new Main2Model("魏碑", ASSET_DIR + "weibei.png"));
        return list;
    }
}

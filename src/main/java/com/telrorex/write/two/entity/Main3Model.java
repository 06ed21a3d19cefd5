package com.telrorex.write.two.entity;

/**
 * One row of Main3Adapter: a title and a picture URL.
 */
public class Main3Model {

    private final String title;
    private final String picture;

    public Main3Model(String title, String picture) {
        this.title = title;
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }
}

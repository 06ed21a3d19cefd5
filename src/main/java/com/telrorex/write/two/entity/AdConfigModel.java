/*
 * Holds one answer of the ad-config request as plain fields that Gson fills by reflection and the
 * rest of the app reads through getters. It has no setters and no logic, so every rule about what
 * a value means, such as which channel state or flag turns ads off, lives with the code that reads
 * these getters.
 */
package com.telrorex.write.two.entity;

/**
 * The backend's answer to api/queryAdIdByPackage, filled by Gson. A field missing from the answer
 * reads as 0 or null.
 */
public final class AdConfigModel {
    /**
     * code and status are kept as Gson read them; nothing here checks them.
     */
    private int code;
    private int status;

    /**
     * By default Gson matches each field to the JSON key of the same name. Renaming a field,
     * including the underscore forms bannerCodeId_600x150 and splashCodeId_other, leaves it null
     * unless the key changes with it.
     */
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private String splashCodeId_other;

    /**
     * Per-channel state such as "1.0" or "2.0"; "2.0" blocks the ads on that channel.
     */
    private String huawei;
    private String xiaomi;
    private String oppo;
    private String vivo;
    private String tencent;
    private String baidu;
    private String honor;
    private String three;

    /**
     * closeAd 1 blocks the ads; isShowSplashAd / isShowVideoAd 1 turn that ad off.
     */
    private int closeAd;
    private int vacation;
    private int adMode;
    private int isShowSplashAd;
    private int isShowVideoAd;

    private String umengId;
    private String recordNumber;

    /**
     * The getters return the stored value unchanged, so any String getter may return null.
     */
    public final int getCode() { return this.code; }

    public final int getStatus() { return this.status; }

    public final String getAdAppId() { return this.adAppId; }

    public final String getSplashCodeId() { return this.splashCodeId; }

    public final String getVideoCodeId() { return this.videoCodeId; }

    public final String getDialogCodeId() { return this.dialogCodeId; }

    public final String getBannerCodeId() { return this.bannerCodeId; }

    public final String getFeedCodeId() { return this.feedCodeId; }

    public final String getBannerCodeId_600x150() { return this.bannerCodeId_600x150; }

    public final String getSplashCodeId_other() { return this.splashCodeId_other; }

    public final String getHuawei() { return this.huawei; }

    public final String getXiaomi() { return this.xiaomi; }

    public final String getOppo() { return this.oppo; }

    public final String getVivo() { return this.vivo; }

    public final String getTencent() { return this.tencent; }

    public final String getBaidu() { return this.baidu; }

    public final String getHonor() { return this.honor; }

    public final String getThree() { return this.three; }

    public final int getCloseAd() { return this.closeAd; }

    public final int getVacation() { return this.vacation; }

    public final int getAdMode() { return this.adMode; }

    public final int getIsShowSplashAd() { return this.isShowSplashAd; }

    public final int getIsShowVideoAd() { return this.isShowVideoAd; }

    public final String getUmengId() { return this.umengId; }

    public final String getRecordNumber() { return this.recordNumber; }
}

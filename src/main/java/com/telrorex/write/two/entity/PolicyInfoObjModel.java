/*
 * Mutable payload record carried inside PolicyInfoModel: an integer id plus seven string fields.
 * Each string starts as an empty string, so reads return non-null values until a setter stores
 * something else.
 */
package com.telrorex.write.two.entity;

public final class PolicyInfoObjModel {
  /**
   * Stays 0 until setId is called.
   */
  private int id;

  private String privUid = "";

  private String privContent = "";

  private String channelId = "";

  private String channelName = "";

  private String channelType = "";

  private String pageUrl = "";

  private String createDate = "";

  public final int getId() { return this.id; }

  public final void setId(int id) { this.id = id; }

  public final String getPrivUid() { return this.privUid; }

  public final void setPrivUid(String privUid) {
    this.privUid = privUid;
  }

  public final String getPrivContent() { return this.privContent; }

  public final void setPrivContent(String privContent) {
    this.privContent = privContent;
  }

  public final String getChannelId() { return this.channelId; }

  public final void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public final String getChannelName() { return this.channelName; }

  public final void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  public final String getChannelType() { return this.channelType; }

  public final void setChannelType(String channelType) {
    this.channelType = channelType;
  }

  public final String getPageUrl() { return this.pageUrl; }

  public final void setPageUrl(String pageUrl) {
    this.pageUrl = pageUrl;
  }

  public final String getCreateDate() { return this.createDate; }

  public final void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  /**
   * Prints only pageUrl, so PolicyInfoModel's toString, which embeds this string, shows none of
   * the other fields.
   */
  @Override
  public String toString() { return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')"; }
}

/*
 * Mutable holder for a response made of a numeric code, a message and a nested PolicyInfoObjModel
 * payload. The message and payload start non-null, so the getters return usable values before any
 * setter runs.
 */
package com.telrorex.write.two.entity;

public final class PolicyInfoModel {
  private int code;

  private String msg = "";

  private PolicyInfoObjModel obj = new PolicyInfoObjModel();

  public final int getCode() { return this.code; }

  public final void setCode(int code) { this.code = code; }

  public final String getMsg() { return this.msg; }

  public final void setMsg(String msg) {
    this.msg = msg;
  }

  public final PolicyInfoObjModel getObj() { return this.obj; }

  public final void setObj(PolicyInfoObjModel obj) {
    this.obj = obj;
  }

  @Override
  public String toString() { return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')'; }
}

/*
 * Wraps a typeface path; getData builds a new single-entry list naming one font asset directory on
 * every call.
 */
package com.telrorex.write.two.entity;

import java.util.ArrayList;
import java.util.List;

public class TypeFaceModel {
  private String typePath;

  public TypeFaceModel(String typePath) { this.typePath = typePath; }

  public static List<String> getData() {
    List<String> list = new ArrayList<>();
    list.add("fonts/楷");
    return list;
  }
}

/*
 * Immutable event carrying one search string, set in the constructor and only read afterwards.
 */
package com.telrorex.write.two.entity;

public final class SearchEvent {
  private final String searchContent;

  public SearchEvent(String searchContent) {
    this.searchContent = searchContent;
  }

  public final String getSearchContent() { return this.searchContent; }
}

/*
 * Generic wrapper for one page of items plus its paging counters.
 */
package com.brineto.vedioshop.model;

import java.util.List;

public class PageData<T> {
  private int current;
  private int first;
  private int next;
  private int prev;
  private int last;
  private int pageCount;
  private int rowCount;

  public List<T> getData() {
    return data;
  }

  private List<T> data;

  public int getLast() {
    return last;
  }

  public int getRowCount() {
    return rowCount;
  }

  /**
   * getList repeats getData and getTotal repeats getRowCount. getTotalPage, getTotalPages,
   * getLastPage and getPages all return last, so the last-page number serves as the page total.
   */
  public List<T> getList() {
    return data;
  }

  public int getTotal() {
    return rowCount;
  }

  public int getTotalPage() {
    return last;
  }

  public int getTotalPages() {
    return last;
  }

  public int getLastPage() {
    return last;
  }

  public int getPages() {
    return last;
  }
}

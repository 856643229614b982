/*
 * Read-only holder of four string fields of one review; with getters only and nothing in the class
 * assigning them, they stay null unless set from outside its code.
 */
package com.brineto.vedioshop.model;

/**
 * 商品评价
 */
public class AppraiseResponse {
  private String userNikename;
  private String userImage;
  private String appraiseContent;
  private String appraiseCreateTime;

  public String getUserNikename() {
    return userNikename;
  }

  public String getUserImage() {
    return userImage;
  }

  public String getAppraiseContent() {
    return appraiseContent;
  }

  public String getAppraiseCreateTime() {
    return appraiseCreateTime;
  }
}

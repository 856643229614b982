/*
 * Holds a listed user's id, nickname, image and fan count through getters only; the boxed id and
 * fan count may be null.
 */
package com.brineto.vedioshop.model;

/**
 * 关注/粉丝列表中的一个用户
 */
public class FollowModel {
  private Integer userId;
  private String userNikename;
  private String userImage;
  private Integer userFans;

  public Integer getUserId() {
    return userId;
  }

  public String getUserNikename() {
    return userNikename;
  }

  public String getUserImage() {
    return userImage;
  }

  public Integer getUserFans() {
    return userFans;
  }
}

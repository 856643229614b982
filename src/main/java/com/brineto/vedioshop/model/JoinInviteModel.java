/*
 * Holds an invited user's nickname, image and join time as strings, each exposed through a getter
 * with no setter.
 */
package com.brineto.vedioshop.model;

/**
 * 分享明细中的一个用户
 */
public class JoinInviteModel {
  private String userNikename;
  private String userImage;
  private String createTime;

  public String getUserNikename() {
    return userNikename;
  }

  public String getUserImage() {
    return userImage;
  }

  public String getCreateTime() {
    return createTime;
  }
}

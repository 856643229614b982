/*
 * User profile record. Getters expose a subset of the fields; password, real name, status and the
 * inviter fields have none.
 */
package com.brineto.vedioshop.model;

public class UserModel {
  private Integer userId;
  private String userNo;
  private String userPhone;
  private String userPassword;
  private String userNikename;
  private String userImage;
  private String userRealName;
  private Integer userScore;
  private Integer userStatus;
  private String userCreateTime;
  private String userUpdateTime;
  private Integer userFollow;
  private Integer userFans;
  private String userInviterCode;
  private Integer userIsInviter;

  public String getUserCreateTime() {
    return userCreateTime;
  }

  public Integer getUserFans() {
    return userFans;
  }

  public Integer getUserFollow() {
    return userFollow;
  }

  public Integer getUserId() {
    return userId;
  }

  public String getUserImage() {
    return userImage;
  }

  public String getUserNikename() {
    return userNikename;
  }

  public String getUserPhone() {
    return userPhone;
  }

  public Integer getUserScore() {
    return userScore;
  }

  /**
   * getId and getPhone repeat getUserId and getUserPhone under shorter names.
   */
  public Integer getId() {
    return userId;
  }

  public String getPhone() {
    return userPhone;
  }

  public String getToken() {
    return userPhone;
  }

  /**
   * String.valueOf on the boxed userId gives "null" instead of throwing when userId is unset, and
   * "42" for 42.
   */
  public String getUserIdText() {
    return String.valueOf(userId);
  }
}

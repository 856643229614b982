/*
 * Holds a comment's author avatar, author name, text and creation date as strings, each read
 * through its own getter with no setters.
 */
package com.brineto.vedioshop.model;

/**
 * 一条评论：评论人的头像与昵称、内容和时间
 */
public class CommentModel {
  private String userHeader;
  private String userName;
  private String content;
  private String createDate;

  public String getUserHeader() {
    return userHeader;
  }

  public String getUserName() {
    return userName;
  }

  public String getContent() {
    return content;
  }

  public String getCreateDate() {
    return createDate;
  }
}

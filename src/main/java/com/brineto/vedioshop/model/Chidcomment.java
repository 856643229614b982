/*
 * Carries one reply's id, nickname, content, date and like status, each read through a getter with
 * no setters.
 */
package com.brineto.vedioshop.model;

/**
 * 对一条评论的回复：回复人昵称、内容、时间与本人的点赞状态（likeStatus 1 已点赞）
 */
public class Chidcomment {
  private Integer id;
  private String nickname;
  private String content;
  private String date;
  private Integer likeStatus;

  public Integer getId() {
    return id;
  }

  public String getNickname() {
    return nickname;
  }

  public String getContent() {
    return content;
  }

  public String getDate() {
    return date;
  }

  public Integer getLikeStatus() {
    return likeStatus;
  }

  @Override
  public String toString() {
    // Leaves out date and likeStatus, so log output shows only the id, author and text.
    return "Chidcomment{id=" + id + ", nickname=" + nickname + ", content=" + content + "}";
  }
}

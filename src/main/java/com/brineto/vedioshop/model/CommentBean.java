/*
 * Holds one video comment with a getter for each field; only the reply list also has a setter, so
 * replies can be attached after the comment exists.
 */
package com.brineto.vedioshop.model;

import java.util.List;

/**
 * 视频下的一条评论：评论人、内容、时间、点赞数与本人的点赞状态（likeStatus 1 已点赞），以及它的回复
 */
public class CommentBean {
  private Integer id;
  private String name;
  private String avatar;
  private String content;
  private String date;
  private Integer count;
  private Integer likeStatus;
  private List<Chidcomment> replies;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getContent() {
    return content;
  }

  public String getDate() {
    return date;
  }

  public Integer getCount() {
    return count;
  }

  public Integer getLikeStatus() {
    return likeStatus;
  }

  public List<Chidcomment> getReplies() {
    return replies;
  }

  /**
   * Stores the given list reference itself, so later changes to that list show through getReplies.
   */
  public void setReplies(List<Chidcomment> replies) {
    this.replies = replies;
  }
}

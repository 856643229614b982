/*
 * Immutable event value: both fields are final and set once in the constructor, so a posted event
 * cannot change afterwards.
 */
package com.brineto.vedioshop.model;

/**
 * EventBus 消息：某个视频的评论数变了（CommentDialog 发表评论或回复之后）
 */
public class CommentEvent {
  private final int videoId;
  private final int commentCount;

  public CommentEvent(int videoId, int commentCount) {
    this.videoId = videoId;
    this.commentCount = commentCount;
  }

  public int getVideoId() {
    return videoId;
  }

  public int getCommentCount() {
    return commentCount;
  }
}

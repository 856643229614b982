/*
 * Both int fields default to 0 when never assigned, so an unset code reads the same as the success
 * code.
 */
package com.brineto.vedioshop.model;

/**
 * comments.php 点赞评论的应答：code 0 成功，message 为提示，liked 为点赞后的状态
 */
public class Comments {
  private int code;
  private String message;
  private int liked;

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public int getLiked() {
    return liked;
  }
}

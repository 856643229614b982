/*
 * Holds one message's content and time as strings, read through getters only.
 */
package com.brineto.vedioshop.model;

/**
 * 一条消息
 */
public class MessageModel {
  private String content;
  private String time;

  public String getContent() {
    return content;
  }

  public String getTime() {
    return time;
  }
}

/*
 * Carries a focus state and an author id set in the constructor; the fields are not final but have
 * no setters.
 */
package com.brineto.vedioshop.model;

/**
 * EventBus 消息：某个作者的关注状态变了（1 已关注，0 未关注）
 */
public class FocusChangeEvent {
  private int focusState;
  private Integer userId;

  public FocusChangeEvent(int focusState, Integer userId) {
    this.focusState = focusState;
    this.userId = userId;
  }

  public int getFocusState() {
    return focusState;
  }

  public Integer getUserId() {
    return userId;
  }
}

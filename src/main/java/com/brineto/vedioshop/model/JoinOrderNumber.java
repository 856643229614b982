/*
 * Pair of counts set once in the constructor and read through getters, with no setters.
 */
package com.brineto.vedioshop.model;

/**
 * 拼单数量
 */
public class JoinOrderNumber {
  private int pinNo;
  private int orderNo;

  public JoinOrderNumber(int pinNo, int orderNo) {
    this.pinNo = pinNo;
    this.orderNo = orderNo;
  }

  public int getPinNo() {
    return pinNo;
  }

  public int getOrderNo() {
    return orderNo;
  }
}

/*
 * Holds an order id, order serial string and pay amount, each with a getter and setter, so the
 * object can also be filled in on the client.
 */
package com.brineto.vedioshop.model;

/**
 * 下单结果；支付时用订单号、订单编号和金额（分）
 */
public class OrderIdResponse {
  private Integer orderId;
  private String orderSn;
  private Integer payAmount;

  public Integer getOrderId() {
    return orderId;
  }

  public String getOrderSn() {
    return orderSn;
  }

  public Integer getPayAmount() {
    return payAmount;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  public void setOrderSn(String orderSn) {
    this.orderSn = orderSn;
  }

  public void setPayAmount(Integer payAmount) {
    this.payAmount = payAmount;
  }
}

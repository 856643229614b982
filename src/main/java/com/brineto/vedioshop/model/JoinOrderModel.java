/*
 * Holds a group-buy order with getters for the id, image, two amounts and status; the amounts stay
 * strings and are not parsed here.
 */
package com.brineto.vedioshop.model;

/**
 * 拼团订单；getId 与 getOrderId 是同一个订单号，status 为 StatusTexts.groupBuyStatus 的下标
 */
public class JoinOrderModel {
  private Integer orderId;
  private String image;
  private String orderAmount;
  private String packingAmount;
  private Integer status;
  private Integer type;

  public Integer getId() {
    return orderId;
  }

  public Integer getOrderId() {
    return orderId;
  }

  public String getImage() {
    return image;
  }

  public String getOrderAmount() {
    return orderAmount;
  }

  public String getPackingAmount() {
    return packingAmount;
  }

  public Integer getStatus() {
    return status;
  }

  /**
   * type has only this setter, which boxes the int it is given.
   */
  public void setType(int type) {
    this.type = type;
  }
}

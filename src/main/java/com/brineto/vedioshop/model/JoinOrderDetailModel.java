/*
 * Holds the display fields of one group-buy order detail, all read through getters; count and
 * price stay strings while orderNumber and status are boxed Integers.
 */
package com.brineto.vedioshop.model;

/**
 * 拼团订单详情；status 为 StatusTexts.orderStatusNames 的下标
 */
public class JoinOrderDetailModel {
  private String title;
  private String imageName;
  private String shopName;
  private String count;
  private String remark;
  private String category;
  private String price;
  private Integer orderNumber;
  /**
   * Boxed, so it may be null; a caller using it as an index into the status names must check for
   * null and range first.
   */
  private Integer status;

  public String getTitle() {
    return title;
  }

  public String getImageName() {
    return imageName;
  }

  public String getShopName() {
    return shopName;
  }

  public String getCount() {
    return count;
  }

  public String getRemark() {
    return remark;
  }

  public String getCategory() {
    return category;
  }

  public String getPrice() {
    return price;
  }

  public Integer getOrderNumber() {
    return orderNumber;
  }

  public Integer getStatus() {
    return status;
  }
}

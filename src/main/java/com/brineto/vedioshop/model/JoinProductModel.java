/*
 * Holds a group-buy list item's id, name, image and two prices; the prices are strings, so no
 * arithmetic is done on them here.
 */
package com.brineto.vedioshop.model;

/**
 * 拼团商品列表的一项
 */
public class JoinProductModel {
  private String productName;
  private String productImage;
  private String groupPrice;
  private String productPrice;

  private Integer id;

  public Integer getId() {
    return id;
  }

  public String getProductName() {
    return productName;
  }

  public String getProductImage() {
    return productImage;
  }

  public String getGroupPrice() {
    return groupPrice;
  }

  public String getProductPrice() {
    return productPrice;
  }
}

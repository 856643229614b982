/*
 * Summary of one product for list display; the price is held as integer hundredths in specPrice.
 */
package com.brineto.vedioshop.model;

import java.math.BigDecimal;

public class ProductListModel {
  private Integer productId;
  private String productName;
  private String productImage;
  private Integer productSale;
  private Integer productRead;
  private Integer specPrice;

  public Integer getProductId() {
    return productId;
  }

  public String getProductImage() {
    return productImage;
  }

  public String getProductName() {
    return productName;
  }

  public Integer getProductSale() {
    return productSale;
  }

  /**
   * Divides specPrice by 100.0 and rounds half up to two places, so 2550 gives 25.5 as a double. A
   * null specPrice throws NullPointerException.
   */
  public double getPriceYuan() {
    return new BigDecimal(specPrice.intValue() / 100.0).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  /**
   * getId, getTitle, getImage, getSaleCount and getPrice repeat the product getters under shorter
   * names. getPrice returns the rounded yuan value, not the raw specPrice.
   */
  public Integer getId() {
    return productId;
  }

  public String getTitle() {
    return productName;
  }

  public String getImage() {
    return productImage;
  }

  public Integer getSaleCount() {
    return productSale;
  }

  public double getPrice() {
    return getPriceYuan();
  }
}

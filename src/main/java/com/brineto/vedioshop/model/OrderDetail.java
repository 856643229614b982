/*
 * Holds one ordered item's name, image, spec, price and quantity; the stored price is an integer
 * that getPriceYuan scales down.
 */
package com.brineto.vedioshop.model;

import java.io.Serializable;

/**
 * 订单中的一个商品规格；随 OrderModel 写入 Parcel（writeList），所以可序列化
 */
public class OrderDetail implements Serializable {
  private String productName;
  private String productImage;
  private String specName;
  private Integer specPrice;
  private Integer detailNumber;

  public String getProductName() {
    return productName;
  }

  public String getProductImage() {
    return productImage;
  }

  public String getSpecName() {
    return specName;
  }

  /**
   * Divides by 100.0 so the fraction is kept, e.g. 1999 gives 19.99; a null price gives 0 instead
   * of failing on unboxing.
   */
  public double getPriceYuan() {
    return specPrice == null ? 0 : specPrice / 100.0;
  }

  public Integer getDetailNumber() {
    return detailNumber;
  }
}

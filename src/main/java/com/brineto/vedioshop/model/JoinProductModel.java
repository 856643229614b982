package com.brineto.vedioshop.model;

/**
 * 拼团商品列表的一项
 */
public class JoinProductModel {
  private Integer id;

  public Integer getId() {
    return id;
  }
}

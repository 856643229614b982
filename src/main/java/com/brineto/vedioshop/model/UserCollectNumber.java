/*
 * Three boxed counts (shop, video and product) with no accessors.
 */
package com.brineto.vedioshop.model;

public class UserCollectNumber {

  private Integer shop;
  private Integer video;
  private Integer product;
}

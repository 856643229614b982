/*
 * Fields only, with no accessors; price is stored as a String.
 */
package com.brineto.vedioshop.model;

public class ProductModel {

  private int id;
  private String title;
  private String imagePic;
  private String price;
  private String number;

}

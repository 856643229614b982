/*
 * Holds one banner image reference, exposed read-only through a single getter.
 */
package com.brineto.vedioshop.model;

/**
 * 首页 banner
 */
public class BannerModel {
  private String bannerImage;

  public String getBannerImage() {
    return bannerImage;
  }
}

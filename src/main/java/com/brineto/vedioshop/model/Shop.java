/*
 * Holds a shop's id, name and image with getters and setters, and implements Parcelable so it can
 * travel in an Intent or Bundle. writeToParcel and the Parcel constructor must keep the same field
 * order: id, then name, then image; CREATOR rebuilds a Shop through that constructor.
 */
package com.brineto.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 店铺；由用户页和商品页以 Parcelable 传给店铺商品列表
 */
public class Shop implements Parcelable {
  private Integer shopId;
  private String shopName;
  private String shopImage;

  /**
   * The empty constructor lets callers build a Shop field by field with the setters, apart from
   * the Parcel constructor.
   */
  public Shop() {
  }

  public Integer getShopId() {
    return shopId;
  }

  public void setShopId(Integer shopId) {
    this.shopId = shopId;
  }

  public String getShopName() {
    return shopName;
  }

  public void setShopName(String shopName) {
    this.shopName = shopName;
  }

  public String getShopImage() {
    return shopImage;
  }

  public void setShopImage(String shopImage) {
    this.shopImage = shopImage;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue keeps a null shopId, which readValue in the Parcel constructor returns as null.
    dest.writeValue(this.shopId);
    dest.writeString(this.shopName);
    dest.writeString(this.shopImage);
  }

  protected Shop(Parcel in) {
    this.shopId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.shopName = in.readString();
    this.shopImage = in.readString();
  }

  public static final Parcelable.Creator<Shop> CREATOR = new Parcelable.Creator<Shop>() {
    @Override
    public Shop createFromParcel(Parcel source) {
      return new Shop(source);
    }

    @Override
    public Shop[] newArray(int size) {
      return new Shop[size];
    }
  };
}

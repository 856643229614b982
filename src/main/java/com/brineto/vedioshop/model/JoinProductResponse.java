/*
 * Holds a group-buy product's id, title, images, tags and price and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor write and read the same
 * five fields in the same order, and CREATOR rebuilds an instance through that constructor.
 */
package com.brineto.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 拼团商品详情；images 和 tags 是逗号分隔的列表，productPrice 为价格（元）
 */
public class JoinProductResponse implements Parcelable {
  private Integer id;
  private String title;
  private String images;
  private String tags;
  /**
   * Public as well as returned by getPrice, so it can be read or changed directly.
   */
  public Double productPrice;

  public Integer getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getImages() {
    return images;
  }

  public String getTags() {
    return tags;
  }

  public Double getPrice() {
    return productPrice;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue is used for the boxed id and price so a null survives the round trip; writeInt or
    // writeDouble would need a non-null value.
    dest.writeValue(this.id);
    dest.writeString(this.title);
    dest.writeString(this.images);
    dest.writeString(this.tags);
    dest.writeValue(this.productPrice);
  }

  protected JoinProductResponse(Parcel in) {
    this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    this.title = in.readString();
    this.images = in.readString();
    this.tags = in.readString();
    this.productPrice = (Double) in.readValue(Double.class.getClassLoader());
  }

  public static final Parcelable.Creator<JoinProductResponse> CREATOR = new Parcelable.Creator<JoinProductResponse>() {
    @Override
    public JoinProductResponse createFromParcel(Parcel source) {
      return new JoinProductResponse(source);
    }

    @Override
    public JoinProductResponse[] newArray(int size) {
      return new JoinProductResponse[size];
    }
  };
}

/*
 * One spec of a product, with its price held as integer hundredths. It is parcelled field by field
 * so that ProductResponse can carry a typed list of specs.
 */
package com.brineto.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class SpecModel implements Parcelable {
  private Integer specId;
  private Integer specProductId;
  private String specName;
  private Integer specPrice;
  private Integer specScore;
  private Integer specNumber;

  /**
   * Leaves every field null, so getPriceYuan fails on such an instance.
   */
  public SpecModel() { }
  public Integer getSpecId() {
    return specId;
  }

  public String getSpecName() {
    return specName;
  }

  public Integer getSpecNumber() {
    return specNumber;
  }

  /**
   * Divides specPrice by 100.0 and rounds half up to two places: 12345 gives 123.45. A null
   * specPrice throws NullPointerException.
   */
  public double getPriceYuan() {
    return new BigDecimal(specPrice.intValue() / 100.0).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public Integer getSpecScore() {
    return specScore;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * specName uses writeString and the five Integers use writeValue, which keeps nulls. The Parcel
   * constructor must read them in the same order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.specId);
    dest.writeValue(this.specProductId);
    dest.writeString(this.specName);
    dest.writeValue(this.specPrice);
    dest.writeValue(this.specScore);
    dest.writeValue(this.specNumber);
  }

  /**
   * Mirrors the write order one field at a time; a mismatch shifts every later value.
   */
  protected SpecModel(Parcel in) {
    this.specId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.specProductId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.specName = in.readString();
    this.specPrice = (Integer) in.readValue(Integer.class.getClassLoader());
    this.specScore = (Integer) in.readValue(Integer.class.getClassLoader());
    this.specNumber = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  /**
   * ProductResponse passes this creator to createTypedArrayList to rebuild its spec list; newArray
   * returns an array whose slots are null.
   */
  public static final Parcelable.Creator<SpecModel> CREATOR = new Parcelable.Creator<SpecModel>() {
    @Override
    public SpecModel createFromParcel(Parcel source) {
      return new SpecModel(source);
    }

    @Override
    public SpecModel[] newArray(int size) {
      return new SpecModel[size];
    }
  };
}

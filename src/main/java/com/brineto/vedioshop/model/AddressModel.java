/*
 * Flattens one address into a Parcel and rebuilds it: writeToParcel writes the eight fields, and
 * CREATOR reads them back in the same order through the protected constructor. The class has
 * getters only, so nothing in its own code sets the fields except that constructor.
 */
package com.brineto.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址；在页面之间以 Parcelable 传递
 */
public class AddressModel implements Parcelable {
  private Integer id;
  private String name;
  private String phone;
  private String province;
  private String city;
  private String district;
  private String detail;
  private Integer isDefault;

  public Integer getId() {
    return id;
  }

  public Integer getIsDefault() {
    return isDefault;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getProvince() {
    return province;
  }

  public String getCity() {
    return city;
  }

  public String getDistrict() {
    return district;
  }

  public String getDetail() {
    return detail;
  }

  /**
   * 0 says the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The two Integer fields go through writeValue so that null stays distinct from a number. The
   * order here must match the constructor's reads exactly, or values land in the wrong fields.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.id);
    dest.writeString(this.name);
    dest.writeString(this.phone);
    dest.writeString(this.province);
    dest.writeString(this.city);
    dest.writeString(this.district);
    dest.writeString(this.detail);
    dest.writeValue(this.isDefault);
  }

  protected AddressModel(Parcel in) {
    this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    this.name = in.readString();
    this.phone = in.readString();
    this.province = in.readString();
    this.city = in.readString();
    this.district = in.readString();
    this.detail = in.readString();
    this.isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  /**
   * Android finds this static field by the name CREATOR to rebuild instances; newArray allocates
   * an array of nulls of the given size.
   */
  public static final Parcelable.Creator<AddressModel> CREATOR = new Parcelable.Creator<AddressModel>() {
    @Override
    public AddressModel createFromParcel(Parcel source) {
      return new AddressModel(source);
    }

    @Override
    public AddressModel[] newArray(int size) {
      return new AddressModel[size];
    }
  };
}

/*
 * Shop record with address, account and status fields. Only id, image, name, remark and status are
 * exposed, and the other fields have no accessor here.
 */
package com.brineto.vedioshop.model;

public class ShopModel {

  private  String shopName;
  private  Integer shopProvinceId;
  private  Integer shopCityId;
  private  Integer shopDistrictId;
  private  String shopAddressDetail;
  private  String shopAccount;
  private  String shopRealName;
  private  String shopPhone;
  private  String shopRemark;
  private  Integer shopId;
  private  String shopNo;
  private  String shopPassword;
  private  String shopProvince;
  private  String shopCity;
  private  String shopDistrict;
  private  Integer shopStatus;
  private  Integer shopUserId;
  private  String shopImage;
  private  String shopCreateTime;
  private  String shopUpdateTime;

  public Integer getShopId() {
    return shopId;
  }

  public String getShopImage() {
    return shopImage;
  }

  public String getShopName() {
    return shopName;
  }

  public String getShopRemark() {
    return shopRemark;
  }

  public Integer getShopStatus() {
    return shopStatus;
  }

  /**
   * Returns the same shopId as getShopId, for callers that use the shorter name.
   */
  public Integer getId() {
    return shopId;
  }
}

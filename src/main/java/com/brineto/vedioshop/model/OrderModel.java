/*
 * Holds one order and lets it pass between Android components as a Parcelable. orderPrice is an
 * integer count of hundredths, and getPriceYuan turns it into a rounded two-place amount for
 * display. writeToParcel and the Parcel constructor must handle the fields in the same order with
 * matching calls, because the parcel stores no field names. Some getters return the same fields
 * under shorter names.
 */
package com.brineto.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderModel implements Parcelable {
  private  Integer orderId;
  private  Integer orderUserId;
  private  Integer orderShopId;
  private String orderShopName;
  private String orderShopImage;
  private String orderSn;
  private String orderAddressName;
  private String orderAddressPhone;
  private String orderAddressProvince;
  private String orderAddressCity;
  private String orderAddressDistrict;
  private String orderAddressDetail;
  private Integer orderPayMethod;
  private Integer orderPrice;
  private Integer orderScore;
  private String orderExpress;
  private String orderExpressNo;
  private String orderCreateTime;
  private String orderPayTime;
  private String orderExpressTime;
  private String orderReceiveTime;
  private Integer orderStatus;
  private String remark;

  /**
   * The Parcel constructor assigns a fresh ArrayList before readList fills it, so a copy rebuilt
   * from a parcel holds a list object rather than null.
   */
  private List<OrderDetail> detailList;

  public String getOrderSn() {
    return orderSn;
  }

  public Integer getOrderStatus() {
    return orderStatus;
  }

  public Integer getOrderPrice() {
    return orderPrice;
  }

  public String getRemark() {
    return remark;
  }

  public List<OrderDetail> getDetailList() {
    return detailList;
  }

  public String getOrderAddressCity() {
    return orderAddressCity;
  }

  public String getOrderAddressDetail() {
    return orderAddressDetail;
  }

  public String getOrderAddressDistrict() {
    return orderAddressDistrict;
  }

  public String getOrderAddressName() {
    return orderAddressName;
  }

  public String getOrderAddressPhone() {
    return orderAddressPhone;
  }

  public String getOrderAddressProvince() {
    return orderAddressProvince;
  }

  public String getOrderCreateTime() {
    return orderCreateTime;
  }

  public String getOrderExpress() {
    return orderExpress;
  }

  public String getOrderExpressNo() {
    return orderExpressNo;
  }

  public String getOrderExpressTime() {
    return orderExpressTime;
  }

  public Integer getOrderId() {
    return orderId;
  }

  public String getOrderPayTime() {
    return orderPayTime;
  }

  /**
   * Divides in double first, then BigDecimal rounds half up to two places: 1999 gives 19.99 and 5
   * gives 0.05. A null orderPrice throws NullPointerException, as on an instance from the no-arg
   * constructor.
   */
  public double getPriceYuan() {
    return new BigDecimal(orderPrice.intValue() / 100.0).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public String getOrderReceiveTime() {
    return orderReceiveTime;
  }

  /**
   * Returns 0 because the parcel holds only boxed numbers, strings and a list, with no file
   * descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the fields in declaration order. writeValue tags each Integer, so nulls survive, and
   * writeString also keeps null. Adding or moving a field here needs the same change in the Parcel
   * constructor, or every later field is read from the wrong position.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.orderId);
    dest.writeValue(this.orderUserId);
    dest.writeValue(this.orderShopId);
    dest.writeString(this.orderShopName);
    dest.writeString(this.orderShopImage);
    dest.writeString(this.orderSn);
    dest.writeString(this.orderAddressName);
    dest.writeString(this.orderAddressPhone);
    dest.writeString(this.orderAddressProvince);
    dest.writeString(this.orderAddressCity);
    dest.writeString(this.orderAddressDistrict);
    dest.writeString(this.orderAddressDetail);
    dest.writeValue(this.orderPayMethod);
    dest.writeValue(this.orderPrice);
    dest.writeValue(this.orderScore);
    dest.writeString(this.orderExpress);
    dest.writeString(this.orderExpressNo);
    dest.writeString(this.orderCreateTime);
    dest.writeString(this.orderPayTime);
    dest.writeString(this.orderExpressTime);
    dest.writeString(this.orderReceiveTime);
    dest.writeValue(this.orderStatus);
    dest.writeString(this.remark);
    // Each element goes through writeValue, so OrderDetail must be a type Parcel can write. The
    // list is written last to match the final readList.
    dest.writeList(this.detailList);
  }

  public OrderModel() {
  }

  public Integer getOrderScore() {
    return orderScore;
  }

  public String getOrderShopName() {
    return orderShopName;
  }

  /**
   * Reads the fields back in exactly the order writeToParcel wrote them. If only one side changes,
   * every later value shifts or an Integer cast fails.
   */
  protected OrderModel(Parcel in) {
    this.orderId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.orderUserId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.orderShopId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.orderShopName = in.readString();
    this.orderShopImage = in.readString();
    this.orderSn = in.readString();
    this.orderAddressName = in.readString();
    this.orderAddressPhone = in.readString();
    this.orderAddressProvince = in.readString();
    this.orderAddressCity = in.readString();
    this.orderAddressDistrict = in.readString();
    this.orderAddressDetail = in.readString();
    this.orderPayMethod = (Integer) in.readValue(Integer.class.getClassLoader());
    this.orderPrice = (Integer) in.readValue(Integer.class.getClassLoader());
    this.orderScore = (Integer) in.readValue(Integer.class.getClassLoader());
    this.orderExpress = in.readString();
    this.orderExpressNo = in.readString();
    this.orderCreateTime = in.readString();
    this.orderPayTime = in.readString();
    this.orderExpressTime = in.readString();
    this.orderReceiveTime = in.readString();
    this.orderStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    this.remark = in.readString();
    this.detailList = new ArrayList<OrderDetail>();
    in.readList(this.detailList, OrderDetail.class.getClassLoader());
  }

  /**
   * The framework reads this static field to rebuild OrderModel from a parcel. newArray only
   * allocates an array whose slots are null.
   */
  public static final Parcelable.Creator<OrderModel> CREATOR = new Parcelable.Creator<OrderModel>() {
    @Override
    public OrderModel createFromParcel(Parcel source) {
      return new OrderModel(source);
    }

    @Override
    public OrderModel[] newArray(int size) {
      return new OrderModel[size];
    }
  };

  /**
   * getId, getExpressCompany, getExpressNo and getPayAmount return the same fields as getOrderId,
   * getOrderExpress, getOrderExpressNo and getOrderPrice. getPayAmount is the raw hundredths
   * value, not yuan.
   */
  public Integer getId() {
    return orderId;
  }

  public String getExpressCompany() {
    return orderExpress;
  }

  public String getExpressNo() {
    return orderExpressNo;
  }

  public Integer getPayAmount() {
    return orderPrice;
  }

  /**
   * Delegates to getPriceYuan, so it rounds the same way and also throws on a null orderPrice.
   */
  public double priceYuan() {
    return getPriceYuan();
  }
}

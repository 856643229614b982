/*
 * Holds one product's details with its shop, category and a list of SpecModel options, and can
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. The nested specs are written as a typed list, which can
 * only be read back with SpecModel.CREATOR. isCollect is the only field with a setter. getImages,
 * getDetailImages and getShopId return productBanner, productIntro and productShopId under other
 * names.
 */
package com.brineto.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductResponse implements Parcelable {
   private Integer productId;
   private Integer productShopId;
   private String shopName;
   private String shopImage;
   private Integer productCategoryId;
   private String categoryName;
   private String productName;
   private String productImage;
   private String productBanner;
   private String productIntro;
   private String productExpressAddress;
   private Integer productRead;
   private Integer productSale;
   private Integer productStatus;
   private String productCreateTime;
   private String productUpdateTime;
   /**
    * A boxed Integer, so it may be null; writeValue carries that null through a parcel.
    */
   private Integer isCollect;
   /**
    * Package-private rather than private, so other classes in the model package can read or
    * replace it directly.
    */
   List<SpecModel> specList;

   public ProductResponse() {
   }

   public Integer getIsCollect() {
      return isCollect;
   }

   public String getProductBanner() {
      return productBanner;
   }

   public String getProductExpressAddress() {
      return productExpressAddress;
   }

   public Integer getProductId() {
      return productId;
   }

   public String getProductImage() {
      return productImage;
   }

   public String getProductIntro() {
      return productIntro;
   }

   public String getProductName() {
      return productName;
   }

   public Integer getProductSale() {
      return productSale;
   }

   public Integer getProductShopId() {
      return productShopId;
   }

   public String getShopImage() {
      return shopImage;
   }

   public String getShopName() {
      return shopName;
   }

   public List<SpecModel> getSpecList() {
      return specList;
   }

   public void setIsCollect(Integer isCollect) {
      this.isCollect = isCollect;
   }

   /**
    * Returns 0 because no file descriptors are written.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * This order is the parcel layout: boxed Integers go through writeValue, strings through
    * writeString, and specList comes last.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.productId);
      dest.writeValue(this.productShopId);
      dest.writeString(this.shopName);
      dest.writeString(this.shopImage);
      dest.writeValue(this.productCategoryId);
      dest.writeString(this.categoryName);
      dest.writeString(this.productName);
      dest.writeString(this.productImage);
      dest.writeString(this.productBanner);
      dest.writeString(this.productIntro);
      dest.writeString(this.productExpressAddress);
      dest.writeValue(this.productRead);
      dest.writeValue(this.productSale);
      dest.writeValue(this.productStatus);
      dest.writeString(this.productCreateTime);
      dest.writeString(this.productUpdateTime);
      dest.writeValue(this.isCollect);
      // writeTypedList writes each SpecModel through its own writeToParcel without a class name.
      // The reading side must therefore use createTypedArrayList with SpecModel.CREATOR, as the
      // constructor does.
      dest.writeTypedList(this.specList);
   }

   /**
    * Rebuilds the fields in exactly the order writeToParcel used; reordering only one side shifts
    * every later value.
    */
   protected ProductResponse(Parcel in) {
      this.productId = (Integer) in.readValue(Integer.class.getClassLoader());
      this.productShopId = (Integer) in.readValue(Integer.class.getClassLoader());
      this.shopName = in.readString();
      this.shopImage = in.readString();
      this.productCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
      this.categoryName = in.readString();
      this.productName = in.readString();
      this.productImage = in.readString();
      this.productBanner = in.readString();
      this.productIntro = in.readString();
      this.productExpressAddress = in.readString();
      this.productRead = (Integer) in.readValue(Integer.class.getClassLoader());
      this.productSale = (Integer) in.readValue(Integer.class.getClassLoader());
      this.productStatus = (Integer) in.readValue(Integer.class.getClassLoader());
      this.productCreateTime = in.readString();
      this.productUpdateTime = in.readString();
      this.isCollect = (Integer) in.readValue(Integer.class.getClassLoader());
      // createTypedArrayList returns a new list, or null when a null list was written, so
      // getSpecList can still return null after unparcelling.
      this.specList = in.createTypedArrayList(SpecModel.CREATOR);
   }

   /**
    * The framework reads this static field to rebuild ProductResponse; newArray returns an array
    * whose slots are null.
    */
   public static final Parcelable.Creator<ProductResponse> CREATOR = new Parcelable.Creator<ProductResponse>() {
      @Override
      public ProductResponse createFromParcel(Parcel source) {
         return new ProductResponse(source);
      }

      @Override
      public ProductResponse[] newArray(int size) {
         return new ProductResponse[size];
      }
   };

   /**
    * getImages returns productBanner and getDetailImages returns productIntro, each as the single
    * stored string, unchanged.
    */
   public String getImages() {
      return productBanner;
   }

   public String getDetailImages() {
      return productIntro;
   }

   public Integer getShopId() {
      return productShopId;
   }
}

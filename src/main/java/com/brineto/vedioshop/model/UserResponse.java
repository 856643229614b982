/*
 * User profile view with follow and fan counts, the linked shop and a list of ProductListModel
 * items. isFollow is the only field a caller can change.
 */
package com.brineto.vedioshop.model;

import java.util.List;

public class UserResponse {
   private Integer userId;
   private String userImage;
   private String userNikename;
   private Integer userFollow;
   private Integer userFans;
   private Integer shopId;
   private String shopImage;
   private String shopName;

   private Integer isFollow;
   private List<ProductListModel> productList;

   public Integer getIsFollow() {
      return isFollow;
   }

   public List<ProductListModel> getProductList() {
      return productList;
   }

   public Integer getShopId() {
      return shopId;
   }

   public String getShopImage() {
      return shopImage;
   }

   public String getShopName() {
      return shopName;
   }

   public Integer getUserFans() {
      return userFans;
   }

   public Integer getUserFollow() {
      return userFollow;
   }

   public Integer getUserId() {
      return userId;
   }

   public String getUserImage() {
      return userImage;
   }

   public String getUserNikename() {
      return userNikename;
   }

   /**
    * Changes isFollow on this object only; nothing in this class sends the change anywhere.
    */
   public void setIsFollow(Integer isFollow) {
      this.isFollow = isFollow;
   }
}

/*
 * Holds one collect record's ids, type and creation time; it declares no accessors.
 */
package com.brineto.vedioshop.model;

/**
 * 收藏记录：查询收藏状态时有记录表示已收藏，没有（null）表示未收藏。collectType 0 商品、1 视频、2 店铺
 */
public class CollectModel {
  private Integer collectId;
  private Integer collectUserId;
  private Integer collectTargetId;
  private Integer collectType;
  private String collectCreateTime;
}

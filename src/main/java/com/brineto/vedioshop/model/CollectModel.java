package com.brineto.vedioshop.model;

/**
 * 收藏记录：查询收藏状态时有记录表示已收藏，没有（null）表示未收藏
 */
public class CollectModel {
}

package com.brineto.vedioshop.model;

import java.io.Serializable;

/**
 * 订单中的一个商品规格；随 OrderModel 写入 Parcel（writeList），所以可序列化
 */
public class OrderDetail implements Serializable {
}

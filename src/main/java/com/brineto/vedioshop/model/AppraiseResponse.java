package com.brineto.vedioshop.model;

/**
 * 商品评价
 */
public class AppraiseResponse {
}

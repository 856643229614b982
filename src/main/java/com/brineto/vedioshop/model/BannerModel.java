package com.brineto.vedioshop.model;

/**
 * 首页 banner
 */
public class BannerModel {
}

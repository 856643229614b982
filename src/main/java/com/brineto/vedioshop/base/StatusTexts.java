/*
 * Fixed Chinese label arrays for group-buy, withdrawal and review states, looked up by position.
 */
package com.brineto.vedioshop.base;

public class StatusTexts {
    // group buy status
    public static final String[] groupBuyStatus = {"拼团失败","兑换中","拼团成功","寄售","提货完成","兑换完成"};
    public static final String[] withdrawStatus = {"审核中","提现中","已提现"};
    public static final String[] reviewStatus = {"审核通过","审核中","审核不通过"};
}

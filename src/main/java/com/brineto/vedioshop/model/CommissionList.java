package com.brineto.vedioshop.model;

/**
 * 佣金明细的一条记录
 */
public class CommissionList {
}

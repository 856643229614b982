/*
 * Holds one commission entry's name, amount and creation time, all as strings, so the amount is
 * not parsed or formatted here.
 */
package com.brineto.vedioshop.model;

/**
 * 佣金明细的一条记录
 */
public class CommissionList {
  private String commissionName;
  private String commissionAmount;
  private String commissionCreateTime;

  public String getCommissionName() {
    return commissionName;
  }

  public String getCommissionAmount() {
    return commissionAmount;
  }

  public String getCommissionCreateTime() {
    return commissionCreateTime;
  }
}

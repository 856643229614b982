/*
 * Holds three commission amounts as boxed Doubles, so each getter may return null when that amount
 * was never set.
 */
package com.brineto.vedioshop.model;

/**
 * 佣金概况（元）：可提现的佣金、今日佣金和累计佣金
 */
public class Commission {
  private Double commission;
  private Double todayCommission;
  private Double totalCommission;

  public Double getCommission() {
    return commission;
  }

  public Double getTodayCommission() {
    return todayCommission;
  }

  public Double getTotalCommission() {
    return totalCommission;
  }
}

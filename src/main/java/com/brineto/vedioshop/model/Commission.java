package com.brineto.vedioshop.model;

/**
 * 佣金概况
 */
public class Commission {
  private Double commission;

  public Double getCommission() {
    return commission;
  }
}

/*
 * Read-only holder of a wallet's two amounts, with getters only; both are boxed and may be null.
 */
package com.brineto.vedioshop.model;

/**
 * 钱包：余额和佣金（元）
 */
public class WalletModel {
  private Double balance;
  private Double commission;

  public Double getBalance() {
    return balance;
  }

  public Double getCommission() {
    return commission;
  }
}

/*
 * Read-only holder of a withdrawal account, with getters only and no setters; any field may be
 * null.
 */
package com.brineto.vedioshop.model;

/**
 * 提现账户：支付宝账号，或银行名称和卡号
 */
public class WithdrawInfo {
  private String alipayAccount;
  private String bankName;
  private String cardNumber;

  public String getAlipayAccount() {
    return alipayAccount;
  }

  public String getBankName() {
    return bankName;
  }

  public String getCardNumber() {
    return cardNumber;
  }
}

/*
 * Read-only withdrawal record with getters only; amount is kept as text.
 */
package com.brineto.vedioshop.model;

/**
 * 提现记录；status 为 StatusTexts.withdrawStatus 的下标
 */
public class WithdrawRecordModel {
  private String accountNo;
  private String amount;
  private String bankName;
  /**
   * Boxed, so it may be null; check it before indexing with it.
   */
  private Integer status;

  public String getAccountNo() {
    return accountNo;
  }

  public String getAmount() {
    return amount;
  }

  public String getBankName() {
    return bankName;
  }

  public Integer getStatus() {
    return status;
  }
}

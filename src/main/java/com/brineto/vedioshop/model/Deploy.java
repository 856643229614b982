/*
 * Wraps one boxed reward score; all three getters return that same field, so any of them may
 * return null.
 */
package com.brineto.vedioshop.model;

/**
 * 签到奖励档位；getScore、getDeployScore、getPoints 是同一个积分
 */
public class Deploy {
  private Integer deployScore;

  public Integer getScore() {
    return deployScore;
  }

  public Integer getDeployScore() {
    return deployScore;
  }

  public Integer getPoints() {
    return deployScore;
  }
}

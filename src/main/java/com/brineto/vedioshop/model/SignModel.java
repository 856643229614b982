/*
 * Sign record with a list of Deploy entries. Only signIsContinuous and the package-private
 * deployList are exposed.
 */
package com.brineto.vedioshop.model;

import java.util.List;

public class SignModel {
  private Integer signId;
  private Integer signUserId;

  public Integer getSignIsContinuous() {
    return signIsContinuous;
  }

  private Integer signIsContinuous;
  private String signTime;

  public List<Deploy> getDeployList() {
    return deployList;
  }

  List<Deploy> deployList;
}

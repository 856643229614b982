/*
 * One score entry. Content, create time, method and number have getters; scoreId, scoreType and
 * scoreUserId are stored but have no accessor here.
 */
package com.brineto.vedioshop.model;

public class ScoreModel {
  private String scoreContent;

  public String getScoreContent() {
    return scoreContent;
  }

  public String getScoreCreateTime() {
    return scoreCreateTime;
  }

  public Integer getScoreMethod() {
    return scoreMethod;
  }

  public Integer getScoreNumber() {
    return scoreNumber;
  }

  private String scoreCreateTime;
  private Integer scoreId;
  private Integer scoreMethod;
  private Integer scoreNumber;
  private Integer scoreType;
  private Integer scoreUserId;
}

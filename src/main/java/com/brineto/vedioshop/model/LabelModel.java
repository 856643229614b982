/*
 * Holds a label id and name, both readable and writable through plain getters and setters.
 */
package com.brineto.vedioshop.model;

/**
 * 视频标签
 */
public class LabelModel {
  private Integer id;
  private String name;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }
}

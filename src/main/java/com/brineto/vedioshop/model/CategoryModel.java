/*
 * Holds a product category's id, parent id, title and image, which have only getters, plus a
 * selected flag that a list can toggle.
 */
package com.brineto.vedioshop.model;

/**
 * 商品分类；selected 为列表中的选中状态，只在本地设置
 */
public class CategoryModel {

  private Integer id;
  private Integer parentId;
  private String title;
  private String image;
  /**
   * A primitive boolean, so it starts as false until setSelected is called.
   */
  private boolean selected;

  public Integer getId() {
    return id;
  }

  public Integer getParentId() {
    return parentId;
  }

  public String getTitle() {
    return title;
  }

  public String getImage() {
    return image;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected() {
    return selected;
  }
}

/*
 * One callback serves every click kind on a list item and also passes the item's position.
 */
package com.brineto.vedioshop.util;

/**
 * 列表项点击回调：type 区分点击的动作（由各列表自己定义），data 为该项的数据
 */
public interface OnItemClickListener {
    void onItemClick(int type, Object data, int position);
}

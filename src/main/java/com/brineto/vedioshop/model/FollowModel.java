package com.brineto.vedioshop.model;

/**
 * 关注/粉丝列表中的一个用户
 */
public class FollowModel {
}

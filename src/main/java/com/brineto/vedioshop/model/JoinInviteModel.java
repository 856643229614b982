package com.brineto.vedioshop.model;

/**
 * 分享明细中的一个用户
 */
public class JoinInviteModel {
}

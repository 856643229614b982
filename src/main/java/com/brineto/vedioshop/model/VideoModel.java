package com.brineto.vedioshop.model;

/**
 * Holds int videoRes and coverRes, a UserModel, three int counts and two boolean flags, with no
 * accessors.
 */
public class VideoModel {
  private int videoRes;

  private int coverRes;

  private UserModel userModel;

  private int likeCount;

  private int commentCount;

  private int shareCount;

  private boolean isLike;

  private String content;

  private boolean isFocused;//是否关注

}

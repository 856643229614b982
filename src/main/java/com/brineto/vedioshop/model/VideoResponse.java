/*
 * Holds one video with its author, linked product, counters and the viewer's follow and praise
 * flags, and implements Parcelable so it can be passed to other screens. Many getters and setters
 * alias the same few fields, so changing one alias changes what all its siblings return. The
 * counters and flags are boxed Integers and may be null; isFollowed is the only method that checks
 * for null. writeToParcel and the Parcel constructor list the fifteen fields in one order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.brineto.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频：作者、关注状态（isFollow 1 已关注）、点赞状态（isPraise 1 已点赞）和点赞、评论、转发数，
 * 以及挂载的商品。页面用不同的名字读取同一个值（如 getId 与 getVideoId），每个名字一个 getter。
 * videoAddress 为视频文件路径，videoImage 为封面。
 */
public class VideoResponse implements Parcelable {
  private Integer videoId;
  private Integer videoUserId;
  private String videoName;
  private String videoAddress;
  private String videoImage;
  private Integer videoProductId;
  private Integer videoSupport;
  private Integer videoComment;
  private Integer videoForward;
  private String userNikename;
  private String userImage;
  private String productName;
  private String productImage;
  private Integer isFollow;
  private Integer isPraise;

  public Integer getId() {
    return videoId;
  }

  public Integer getVideoId() {
    return videoId;
  }

  public Integer getUserId() {
    return videoUserId;
  }

  public Integer getAuthorId() {
    return videoUserId;
  }

  public String getVideoPath() {
    return videoAddress;
  }

  public String getVideoUrl() {
    return videoAddress;
  }

  public String getVideoKey() {
    return videoAddress;
  }

  public String getImagePath() {
    return videoImage;
  }

  /**
   * Returns the video name, not the product title; getTitle and getCover return the linked
   * product's name and image.
   */
  public String getInfo() {
    return videoName;
  }

  public Integer getProductId() {
    return videoProductId;
  }

  public Integer getExtraId() {
    return videoProductId;
  }

  public String getTitle() {
    return productName;
  }

  public String getCover() {
    return productImage;
  }

  public String getNickname() {
    return userNikename;
  }

  public String getAvatar() {
    return userImage;
  }

  public Integer getFocus() {
    return isFollow;
  }

  public Integer getFollowStatus() {
    return isFollow;
  }

  /**
   * Returns the follow flag, the same value as getFocus and getFollowStatus.
   */
  public Integer getType() {
    return isFollow;
  }

  public Integer getIsPraise() {
    return isPraise;
  }

  public Integer getLikeStatus() {
    return isPraise;
  }

  public Integer getLikeState() {
    return isPraise;
  }

  /**
   * Returns the praise flag, while getStateCount returns the praise count.
   */
  public Integer getState() {
    return isPraise;
  }

  public Integer getPraiseCount() {
    return videoSupport;
  }

  public Integer getLikeCount() {
    return videoSupport;
  }

  public Integer getStateCount() {
    return videoSupport;
  }

  public Integer getCommentCount() {
    return videoComment;
  }

  public Integer getCount() {
    return videoComment;
  }

  public Integer getForwardCount() {
    return videoForward;
  }

  /**
   * Returns the forward count, just as getCount returns the comment count; neither is a sum of
   * counters.
   */
  public Integer getTotal() {
    return videoForward;
  }

  public boolean isFollowed() {
    // The null check comes first so a missing flag counts as not followed instead of failing on
    // unboxing; any value other than 1 also counts as not followed.
    return isFollow != null && isFollow == 1;
  }

  /**
   * All five follow setters write the same field, so any of them updates getFocus,
   * getFollowStatus, getType and isFollowed at once.
   */
  public void setFocus(int isFollow) {
    this.isFollow = isFollow;
  }

  public void setFollowStatus(int isFollow) {
    this.isFollow = isFollow;
  }

  public void setFocusStatus(int isFollow) {
    this.isFollow = isFollow;
  }

  public void setFollowState(int isFollow) {
    this.isFollow = isFollow;
  }

  public void setFocusState(int isFollow) {
    this.isFollow = isFollow;
  }

  public void setCommentCount(int videoComment) {
    this.videoComment = videoComment;
  }

  /**
   * Sets the praise count and the viewer's praise flag in one call so they stay in step, for
   * example setPraise(11, 1) after a like on a video that had 10.
   */
  public void setPraise(int videoSupport, int isPraise) {
    this.videoSupport = videoSupport;
    this.isPraise = isPraise;
  }

  public void setForwardCount(int videoForward) {
    this.videoForward = videoForward;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here must match the reads in the Parcel constructor; reordering or adding a field
    // on one side only shifts every later value.
    dest.writeValue(this.videoId);
    dest.writeValue(this.videoUserId);
    dest.writeString(this.videoName);
    dest.writeString(this.videoAddress);
    dest.writeString(this.videoImage);
    dest.writeValue(this.videoProductId);
    dest.writeValue(this.videoSupport);
    dest.writeValue(this.videoComment);
    dest.writeValue(this.videoForward);
    dest.writeString(this.userNikename);
    dest.writeString(this.userImage);
    dest.writeString(this.productName);
    dest.writeString(this.productImage);
    dest.writeValue(this.isFollow);
    dest.writeValue(this.isPraise);
  }

  protected VideoResponse(Parcel in) {
    // readValue returns the null that writeValue stored for a missing boxed field, so nulls
    // survive the trip.
    this.videoId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.videoUserId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.videoName = in.readString();
    this.videoAddress = in.readString();
    this.videoImage = in.readString();
    this.videoProductId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.videoSupport = (Integer) in.readValue(Integer.class.getClassLoader());
    this.videoComment = (Integer) in.readValue(Integer.class.getClassLoader());
    this.videoForward = (Integer) in.readValue(Integer.class.getClassLoader());
    this.userNikename = in.readString();
    this.userImage = in.readString();
    this.productName = in.readString();
    this.productImage = in.readString();
    this.isFollow = (Integer) in.readValue(Integer.class.getClassLoader());
    this.isPraise = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  public static final Parcelable.Creator<VideoResponse> CREATOR = new Parcelable.Creator<VideoResponse>() {
    @Override
    public VideoResponse createFromParcel(Parcel source) {
      return new VideoResponse(source);
    }

    @Override
    public VideoResponse[] newArray(int size) {
      return new VideoResponse[size];
    }
  };
}

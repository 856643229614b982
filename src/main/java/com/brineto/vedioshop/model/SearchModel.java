/*
 * Flat record of one video together with its uploader and linked product, with no accessors. Every
 * field is a String except the two Date fields.
 */
package com.brineto.vedioshop.model;

import java.util.Date;

public class SearchModel {

    private String videoId;//视频id
    private String videoUserId;
    private String videoProductId;
    private String videoTag;//标签
    private String videoContent;//内容
    private String videoSupport;//点赞

    private String videoAddress;//地址
    /**
     * Uses java.util.Date, unlike the String times in the other models, so whatever fills this
     * object must supply Date values.
     */
    private Date videoCreateTime;//时间
    private String videoComment;//评论
    private String videoForward;//转发

    private String videoStatus;
    private Date videoUpdateTime;

    private String videoProvinceId;//地址省
    private String videoProvince;//地址省
    private String videoCityId;
    private String videoCity;
    private String videoDistrict;
    private String videoDistrictId;
    private String videoImage;//视频封面
    private String videoRead;
    private String videoName;//视频名字

    private String userId;//用户id
    private String userNikename;//用户昵称
    private String userImage;//用户头像

    private String productImage;//商品图片
    private String productName;//商品名字

    /**
     * These are Strings here, while ProductResponse and UserResponse keep the same names as
     * Integer.
     */
    private String isCollect;
    private String isFollow;


}

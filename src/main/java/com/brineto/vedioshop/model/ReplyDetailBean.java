package com.brineto.vedioshop.model;

import java.util.Date;

/**
 * Reply entry. Its ids are strings and its time is a Date, unlike the Integer ids and string times
 * in other models.
 */
public class ReplyDetailBean {

    private String commentId;//主评论id
    private String commentVideoId;//视频id
    private String commentUserId;//评论人id
    private String commentContent;//评论内容
    private Date commentCreateTime;//评论时间
    private String commentStatus;


    private String userImage;//评论人头像
    private String userNikename;//评论人名字


    private String parentuserId;//被评论人Id
    private String parentuserImage;//被评论人头像
    private String parentuserNikename;//被评论人名字



}

/*
 * Generic reply wrapper: T is the payload type chosen per call, and every field is boxed, so each
 * may be null.
 */
package com.brineto.vedioshop.model;

/**
 * 接口返回：code 为 0 表示成功，message 为提示，data 为数据
 */
public class ApiResponse<T> {
  private Integer code;
  private String message;
  private T data;

  public Integer getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public T getData() {
    return data;
  }
}

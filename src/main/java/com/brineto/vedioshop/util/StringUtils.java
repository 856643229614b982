/*
 * Single null-safe emptiness check; whitespace-only strings count as non-empty.
 */
package com.brineto.vedioshop.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 或空串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}

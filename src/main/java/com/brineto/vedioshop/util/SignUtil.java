/*
 * Builds a request signature by joining sorted parameters and hashing the result with Encryptor.
 */
package com.brineto.vedioshop.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：按参数名排序（TreeMap）拼成 key=value&key=value，取其摘要（见 Encryptor）
 */
public class SignUtil {

    public static String sign(TreeMap<String, Object> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Adds & only between pairs, e.g. {b=2, a=1} gives a=1&b=2; a null value is appended
            // as the text null.
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        return Encryptor.encrypt(text.toString());
    }
}

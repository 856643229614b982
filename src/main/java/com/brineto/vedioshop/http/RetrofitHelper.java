package com.brineto.vedioshop.http;

import com.google.gson.TypeAdapter;
import com.google.gson.e_2;
import com.google.gson.h_2;
import com.google.gson.i_2;
import com.google.gson.internal.g_2;
import com.google.gson.j_2;
import com.google.gson.w.c_2;
import com.brineto.vedioshop.util.Logger;

import g.c0;
import g.n;
import g.p;
import g.y;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import k.u;

/**
 * Retrofit 网络请求辅助类
 * 1. 使用单例模式
 * 2. 配置OkHttpClient
 * 3. 添加日志拦截器
 */
public class RetrofitHelper {
    private static volatile u retrofit;

    /**
     * 获取 Retrofit 实例
     */
    private static u getRetrofit() {
        if (retrofit == null) {
            synchronized (u.class) {
                if (retrofit == null) {
                    retrofit = new u.b()
                            .b("http://video.shop.example/")
                            .f(createOkHttpClient())
                            .a(createGsonConverterFactory())
                            .d();
                }
            }
        }
        return retrofit;
    }

    /**
     * 创建 OkHttpClient
     */
    private static c0 createOkHttpClient() {
        g.l0.a loggingInterceptor = new g.l0.a(new g.l0.a.b() {
            @Override
            public void a(String message) {
                // 使用项目统一的 Logger
                Logger.log(message);
            }
        });
        loggingInterceptor.c(g.l0.a.a_2.BODY);

        return new c0.a()
                .e(new MemoryCookieJar())
                .a(loggingInterceptor)
                .S(true)
                .c(30L, TimeUnit.SECONDS)
                .R(20L, TimeUnit.SECONDS)
                .T(20L, TimeUnit.SECONDS)
                .b();
    }

    /**
     * 创建 Gson 转换器工厂
     */
    private static k.z.a.a createGsonConverterFactory() {
        e_2 gsonBuilder = new e_2();
        gsonBuilder.e();
        gsonBuilder.c(Date.class, new i_2<Date>() {
            @Override
            public Date a(j_2 json, Type typeOfT, h_2 context) {
                return json == null ? null : new Date(json.d());
            }
        });
        gsonBuilder.c(new com.google.gson.v.a<Map<String, Object>>() {}.getType(),
                new MapTypeAdapter());
        return k.z.a.a.f(gsonBuilder.b());
    }

    /**
     * 创建 API Service 实例
     */
    public static <T> T createService(Class<T> serviceClass) {
        return getRetrofit().b(serviceClass);
    }

    /**
     * Map 类型适配器
     */
    private static class MapTypeAdapter extends TypeAdapter<Object> {
        @Override
        public void d(c_2 out, Object value) {
            // 不使用写入操作
        }

        @Override
        public Object b(com.google.gson.w.a in) throws com.google.gson.w.d_2 {
            com.google.gson.w.b token = in.N();
            switch (token) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    in.d();
                    while (in.w()) {
                        list.add(b(in));
                    }
                    in.s();
                    return list;
                case BEGIN_OBJECT:
                    Map<String, Object> map = new g_2<>();
                    in.g();
                    while (in.w()) {
                        map.put(in.H(), b(in));
                    }
                    in.t();
                    return map;
                case STRING:
                    return in.L();
                case NUMBER:
                    double dbNum = in.E();
                    if (dbNum > 9223372036854775807L) {
                        return dbNum;
                    }
                    long lngNum = (long) dbNum;
                    if (dbNum == lngNum) {
                        return lngNum;
                    } else {
                        return dbNum;
                    }
                case BOOLEAN:
                    return in.D();
                case NULL:
                    in.J();
                    return null;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * 内存缓存 CookieJar
     */
    public static class MemoryCookieJar implements p {
        private final HashMap<String, List<n>> cookieStore = new HashMap<>();

        @Override
        public void a(y url, List<n> cookies) {
            cookieStore.put(url.i(), cookies);
        }

        @Override
        public List<n> b(y url) {
            List<n> cookies = cookieStore.get(url.i());
            return cookies == null ? new ArrayList<>() : cookies;
        }
    }
}

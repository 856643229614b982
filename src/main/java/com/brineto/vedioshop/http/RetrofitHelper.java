/*
 * Builds one shared Retrofit instance lazily and hands out service proxies from it. createService
 * triggers getRetrofit, which assembles an OkHttp client with in-memory cookies, body-level
 * logging, retries and timeouts, plus a lenient Gson converter with custom Date and Map<String,
 * Object> handling. Every service created here shares that client, so cookies set by one response
 * are sent on later requests to the same host from any service.
 */
package com.brineto.vedioshop.http;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.brineto.vedioshop.util.Logger;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 网络请求辅助类
 * 1. 使用单例模式
 * 2. 配置OkHttpClient
 * 3. 添加日志拦截器
 */
public class RetrofitHelper {
    /**
     * volatile makes the instance assigned inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    private static volatile Retrofit retrofit;

    /**
     * 获取 Retrofit 实例
     */
    private static Retrofit getRetrofit() {
        // Double-checked locking: the outer check skips the lock once the instance is built, and
        // the inner check stops a thread that waited on the lock from building a second instance.
        if (retrofit == null) {
            synchronized (Retrofit.class) {
                if (retrofit == null) {
                    // Relative paths in ApiService resolve against this base URL. Annotations with
                    // absolute URLs go to their own host and therefore get their own cookie list.
                    retrofit = new Retrofit.Builder()
                            .baseUrl("http://video.shop.example/")
                            .client(createOkHttpClient())
                            .addConverterFactory(createGsonConverterFactory())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /**
     * 创建 OkHttpClient
     */
    private static OkHttpClient createOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 使用项目统一的 Logger
                Logger.log(message);
            }
        });
        // BODY level passes request and response headers and full bodies to Logger for every call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // A connect may wait up to 30 seconds, and each read or write up to 20 seconds. Exceeding
        // them raises SocketTimeoutException, which ApiCallback reports with its
        // network-interruption message.
        return new OkHttpClient.Builder()
                .cookieJar(new MemoryCookieJar())
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 创建 Gson 转换器工厂
     */
    private static GsonConverterFactory createGsonConverterFactory() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing accepts JSON that strict Gson would reject, such as unquoted names or
        // single-quoted strings.
        gsonBuilder.setLenient();
        // Dates arrive as epoch milliseconds, so a value of 1000 becomes a Date one second after
        // the epoch. A string that is not a number fails inside getAsLong.
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                return json == null ? null : new Date(json.getAsLong());
            }
        });
        // Only fields declared exactly as Map<String, Object> use MapTypeAdapter, and other map or
        // Object types keep Gson's default handling.
        gsonBuilder.registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(),
                new MapTypeAdapter());
        return GsonConverterFactory.create(gsonBuilder.create());
    }

    /**
     * 创建 API Service 实例
     */
    public static <T> T createService(Class<T> serviceClass) {
        // Each call builds a new proxy, but all proxies share the single Retrofit instance and its
        // OkHttp client.
        return getRetrofit().create(serviceClass);
    }

    /**
     * Map 类型适配器
     */
    private static class MapTypeAdapter extends TypeAdapter<Object> {
        @Override
        public void write(JsonWriter out, Object value) {
            // 不使用写入操作
        }

        /**
         * Reads any JSON value by recursing into nested arrays and objects: arrays become
         * ArrayList, objects become insertion-ordered LinkedTreeMap, strings stay String, booleans
         * become Boolean and null stays null.
         */
        @Override
        public Object read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(read(in));
                    }
                    in.endArray();
                    return list;
                case BEGIN_OBJECT:
                    Map<String, Object> map = new LinkedTreeMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        map.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return map;
                case STRING:
                    return in.nextString();
                case NUMBER:
                    // Numbers are read as double first. Whole values within long range come back
                    // as Long, so 42 becomes 42L while 4.5 stays Double 4.5. Values above
                    // Long.MAX_VALUE stay Double because casting them to long would clamp.
                    double dbNum = in.nextDouble();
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
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * 内存缓存 CookieJar
     */
    public static class MemoryCookieJar implements CookieJar {
        /**
         * Cookies are kept in memory per host name only, so they are lost when the process ends
         * and are not shared between hosts that differ, such as with and without a www prefix.
         */
        private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // An old cookie survives unless the response sends one with the same name, domain and
            // path, and the new cookies are then appended. As a result, a repeated Set-Cookie
            // replaces the earlier cookie instead of duplicating it.
            List<Cookie> merged = new ArrayList<>();
            List<Cookie> old = cookieStore.get(url.host());
            if (old != null) {
                for (Cookie c : old) {
                    boolean replaced = false;
                    for (Cookie n : cookies) {
                        if (n.name().equals(c.name()) && n.domain().equals(c.domain()) && n.path().equals(c.path())) {
                            replaced = true;
                        }
                    }
                    if (!replaced) {
                        merged.add(c);
                    }
                }
            }
            merged.addAll(cookies);
            cookieStore.put(url.host(), merged);
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            // Returns the list stored for the request host, or a fresh empty list when that host
            // has no cookies yet.
            List<Cookie> cookies = cookieStore.get(url.host());
            return cookies == null ? new ArrayList<>() : cookies;
        }
    }
}

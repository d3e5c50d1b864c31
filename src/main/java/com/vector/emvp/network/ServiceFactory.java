/*
 * Builds one OkHttpClient and one Retrofit in the constructor, and createService produces each
 * interface implementation from that shared Retrofit. An interceptor copies the header map onto
 * every outgoing request at send time, so entries added or removed later apply to the next call.
 * Bodies are converted with Gson, and calls can return RxJava 2 types.
 */
package com.vector.emvp.network;

import android.content.Context;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建 Retrofit 接口实例。Retrofit/OkHttp 只构建一次，所有接口共用。
 * <p>
 * 公共请求头在每次发送时从传入的 header Map 中读取，因此之后对该 Map 的修改（如登录后写入 token）
 * 对下一次请求立即生效。非 2xx 的响应以 retrofit2.HttpException 抛给订阅者。
 * </p>
 */
public class ServiceFactory {

    private final Retrofit mRetrofit;

    /**
     * @param host   接口根地址，须以 "/" 结尾
     * @param params 本应用始终传 null，未使用
     * @param header 公共请求头，发送时读取其当前内容，值为 null 的项跳过
     */
    public ServiceFactory(String host, Map<String, String> params, final Map<String, String> header) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    if (header != null) {
                        // This loop runs on the network thread; a concurrent map, such as the one
                        // in NetworkConfig, lets it iterate while another thread updates entries.
                        for (Map.Entry<String, String> entry : header.entrySet()) {
                            if (entry.getValue() != null) {
                                // header() replaces any header of the same name already on the
                                // request.
                                builder.header(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T createService(Context context, Class<T> service) {
        return mRetrofit.create(service);
    }
}

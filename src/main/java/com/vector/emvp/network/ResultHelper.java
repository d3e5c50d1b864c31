/*
 * Converts a failure from a network call into a ResultEntity with a status code and a user-facing
 * message. The Throwable is rethrown so the catch clauses select the case. Cases that match
 * nothing keep status 500 and the default message. A 401 also posts a TokenExpired event on the
 * default EventBus.
 */
package com.vector.emvp.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.vector.emvp.entity.ResultEntity;
import com.vector.emvp.entity.TokenExpired;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * 将异常转换成用户友好的错误提示
 */
public final class ResultHelper {

    @SuppressWarnings("unchecked")
    public static ResultEntity<Object> parseErrorResult(Throwable e) {
        ResultEntity<Object> result = new ResultEntity<>();
        int statusCode = 500;
        String message = "亲，你知道怎么回事吗？";
        try {
            // Rethrowing lets the catch order do the dispatch. HttpException and
            // JsonSyntaxException must come before RuntimeException because both are subclasses of
            // it.
            throw e;
        } catch (OwlApiException exception) {
            // An OwlApiException already carries its result, which is returned directly.
            return (ResultEntity<Object>) exception.getResultEntity();
        } catch (HttpException e1) {
            if (e1.code() == 401) {
                message = "由于您长时间未登录，请重新登录。";
                statusCode = 401;
                EventBus.getDefault().post(new TokenExpired(message));
            } else if (e1.code() == 404) {
                message = "亲，我好像迷路了！-_-";
                statusCode = 404;
            } else {
                // 优先将body内容解析为结果返回
                try {
                    // For other HTTP codes the error body is parsed as a ResultEntity and returned
                    // if Gson yields one. A null parse, as from an empty body, keeps status 500
                    // with a fixed message. A read or parse exception falls back to the HTTP code
                    // and message.
                    ResponseBody body = e1.response().errorBody();
                    String string = body.string();
                    ResultEntity<Object> parsed = new Gson().fromJson(string, ResultEntity.class);
                    if (parsed != null) {
                        return parsed;
                    }
                    message = "未知错误(0.0.1)";
                } catch (Exception e2) {
                    statusCode = e1.code();
                    message = e1.message();
                }
            }
        } catch (JsonSyntaxException e1) {
            message = "系统错误(JSE0.1)";
        } catch (RuntimeException e1) {
            message = e1.getMessage();
        } catch (SocketTimeoutException e1) {
            message = "连接超时，请检查网络设置";
        } catch (UnknownHostException | ConnectException e1) {
            message = "网络错误，请检查网络设置";
        } catch (Throwable e1) {
        }
        result.setStatus(statusCode);
        result.setMessage(message);
        return result;
    }

}

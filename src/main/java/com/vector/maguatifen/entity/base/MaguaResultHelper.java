/*
 * Turns any failure from a network call into a MaguaEntity error result, or into null when the
 * failure means the login has expired. The method checks the exception type in three ways: API
 * exceptions that carry a result entity, HTTP status errors, and any other throwable. A result
 * code or HTTP status of 401 posts a TokenExpired event on the default EventBus and returns null,
 * so callers must handle a null result. Other HTTP statuses keep their status code, and every
 * other throwable maps to code 500 with a message chosen by its type.
 */
package com.vector.maguatifen.entity.base;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.vector.emvp.entity.TokenExpired;
import com.vector.emvp.network.OwlApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public final class MaguaResultHelper {

    public static MaguaEntity<Object> parseErrorResult(Throwable throwable) {
        if (throwable instanceof OwlApiException) {
            // The cast needs the exception's result entity to be a MaguaEntity, and that entity is
            // returned as-is unless its code is 401.
            final MaguaEntity res = (MaguaEntity) ((OwlApiException) throwable).getResultEntity();
            if (res.getResultCode() == 401) {
                EventBus.getDefault().post(new TokenExpired(res.getDescription()));
                return null;
            } else {
                return res;
            }
        } else if (throwable instanceof HttpException) {
            final HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 401) {
                EventBus.getDefault().post(new TokenExpired("由于您长时间未登录，请重新登录。"));
                return null;
            } else {
                String msg;
                int errCode;
                // A 404 skips body parsing and uses the literal "404" as its description.
                if (httpException.code() == 404) {
                    errCode = 404;
                    msg = "404";
                } else {
                    errCode = httpException.code();
                    msg = httpException.message();
                    try {
                        // The server's error body is parsed as a MaguaEntity, so a JSON body
                        // overrides the HTTP status with its own result code, including the 401
                        // expiry case.
                        String errorBody = httpException.response().errorBody().string();
                        final MaguaEntity maguaEntity = new Gson().fromJson(errorBody, MaguaEntity.class);
                        // When Gson reads the body as null, as with an empty body, control falls
                        // through to a generic entity built from the HTTP code and message.
                        if (maguaEntity != null) {
                            if (maguaEntity.getResultCode() == 401) {
                                EventBus.getDefault().post(new TokenExpired(maguaEntity.getDescription()));
                                return null;
                            } else {
                                return maguaEntity;
                            }
                        }
                    } catch (Exception e) {
                        // If reading or parsing the body fails, the exception message replaces the
                        // HTTP message and may be null.
                        msg = e.getMessage();
                    }
                }
                // For example, a 502 with an unreadable body yields resultCode 502 and the
                // exception's message.
                MaguaEntity<Object> errEntity = new MaguaEntity<>();
                errEntity.setResultCode(errCode);
                errEntity.setDescription(msg);
                return errEntity;
            }
        } else {
            String msg = "未知错误(0.0.1)";
            try {
                // The throwable is rethrown so the catch clauses below can pick the message by
                // type. JsonSyntaxException must stay above RuntimeException because it is a
                // subclass and would otherwise never be reached.
                throw throwable;
            } catch (UnknownHostException | ConnectException e) {
                msg = "网络错误，请检查网络设置";
            } catch (SocketTimeoutException e) {
                msg = "连接超时，请检查网络设置";
            } catch (JsonSyntaxException e) {
                msg = "系统错误(JSE0.1)";
            } catch (RuntimeException e) {
                msg = e.getMessage();
            } catch (Throwable t) {
            }
            MaguaEntity<Object> errEntity = new MaguaEntity<>();
            // Every non-HTTP failure reports 500; a SocketTimeoutException, for instance, gives
            // 500 with the timeout message.
            errEntity.setResultCode(500);
            errEntity.setDescription(msg);
            return errEntity;
        }
    }
}

/*
 * Declares two callbacks, request and response, each receiving one EtpEvent.
 */
package com.vector.emvp.etp;

/**
 * 事件处理者：request 收请求事件，response 收成功与失败事件
 */
public interface EtpHandler {

    void request(EtpEvent event);

    void response(EtpEvent event);
}

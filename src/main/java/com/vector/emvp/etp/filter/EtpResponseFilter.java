package com.vector.emvp.etp.filter;

/**
 * 只拦截响应（成功与失败）事件
 */
public interface EtpResponseFilter extends EtpFilter {
}

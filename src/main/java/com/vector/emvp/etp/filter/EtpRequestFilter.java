package com.vector.emvp.etp.filter;

/**
 * 只拦截请求事件
 */
public interface EtpRequestFilter extends EtpFilter {
}

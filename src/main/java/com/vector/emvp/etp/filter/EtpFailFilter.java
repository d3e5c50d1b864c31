package com.vector.emvp.etp.filter;

/**
 * 只拦截失败事件
 */
public interface EtpFailFilter extends EtpFilter {
}

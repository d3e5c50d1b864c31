package com.vector.emvp.etp.filter;

/**
 * 只拦截成功事件
 */
public interface EtpSuccessFilter extends EtpFilter {
}

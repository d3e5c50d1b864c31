/*
 * Declares one callback, doFilter, that receives an EtpEvent and returns nothing.
 */
package com.vector.emvp.etp.filter;

import com.vector.emvp.etp.EtpEvent;

/**
 * 拦截器：在事件到达处理者之前执行
 */
public interface EtpFilter {

    void doFilter(EtpEvent event);
}

package com.vector.emvp.presenter;

import com.vector.emvp.etp.Etp;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.etp.EtpHandler;

/**
 * 所有 Presenter 的基类：自身就是一个 Etp，并把自己注册为第一个处理者，
 * 因此 request(int, Object...) 发布的请求会交给子类的 request(EtpEvent)。
 * 事件在调用者线程同步分发，线程切换由子类自己完成。
 */
public abstract class BasePresenter extends Etp implements EtpHandler {

    public BasePresenter() {
        addHandler(this);
    }

    @Override
    public abstract void request(EtpEvent event);

    /**
     * Presenter 不处理回复事件，回复由视图接收。
     */
    @Override
    public void response(EtpEvent event) {
    }
}

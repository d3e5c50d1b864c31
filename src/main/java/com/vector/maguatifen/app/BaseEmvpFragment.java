/*
 * Fragment base that injects its dependencies from onInit and ignores EtpHandler requests by
 * default.
 */
package com.vector.maguatifen.app;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.etp.EtpHandler;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseEmvpFragment extends BaseFragment implements EtpHandler{

    @Override
    protected void onInit() {
        // onInit runs once, when the view is first built; overrides must call super.
        AndroidSupportInjection.inject(this);
    }


    @Override
    public void request(EtpEvent event) {

    }
}

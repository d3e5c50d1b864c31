/*
 * Activity base that injects its dependencies and answers EtpHandler requests with an empty
 * default.
 */
package com.vector.maguatifen.app;

import android.os.Bundle;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.etp.EtpHandler;

import dagger.android.AndroidInjection;

public abstract class BaseEmvpActivity extends BaseActivity implements EtpHandler{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate so fields are set before restored fragments run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void request(EtpEvent event) {

    }
}

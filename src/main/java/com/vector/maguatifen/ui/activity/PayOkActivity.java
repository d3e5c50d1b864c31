/*
 * Shows a fixed payment-success layout, and its onClick handler simply closes the screen for
 * whichever view calls it.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseActivity;

public class PayOkActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_ok_activity);
    }

    public void onClick(View view) {
        finish();
    }

}

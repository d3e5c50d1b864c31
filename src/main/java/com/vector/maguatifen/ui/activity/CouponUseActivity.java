/*
 * Shows a single coupon page for a purchase: the total price arrives as a BigDecimal in the
 * "key_object" extra and is passed with page type 1 to a CouponFragment placed in
 * content_container.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;

import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseActivity;
import com.vector.maguatifen.databinding.CouponUseActivityBinding;
import com.vector.maguatifen.ui.fragment.CouponFragment;

import java.math.BigDecimal;

public class CouponUseActivity extends BaseActivity {

    private CouponUseActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CouponUseActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing extra gives null, which is passed on; an extra of another Serializable type
        // makes the cast throw.
        BigDecimal totalPrice = (BigDecimal) getIntent().getSerializableExtra("key_object");
        CouponFragment fragment = CouponFragment.getInstance(1, totalPrice);
        // replace swaps out any fragment already in the container, and commitAllowingStateLoss
        // lets the commit go ahead even after state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commitAllowingStateLoss();
    }
}

/*
 * Shows a list of withdrawal records, reusing the distribution layout binding and bill adapter
 * with its own empty-view text. The adapter starts with null data and nothing here fills it, and
 * response matches no event id, so the screen always shows the empty view.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.databinding.DistributionFragmentBinding;
import com.vector.maguatifen.ui.adapter.DistributionBillAdapter;
import com.vector.maguatifen.ui.view.EmptyViewHolder;

public class DistributionFragment extends BaseEmvpFragment {
    private DistributionFragmentBinding mBinding;
    private DistributionBillAdapter mAdapter;
    private EmptyViewHolder mEmptyViewHolder;

    @Override
    protected View createView() {
        mBinding = DistributionFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onInit() {
        super.onInit();
        mAdapter = new DistributionBillAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mEmptyViewHolder = new EmptyViewHolder(mContext, mBinding.recyclerView);
        mAdapter.setEmptyView(mEmptyViewHolder.getView());
        // Set once in onInit, since no response case updates the empty view later.
        mEmptyViewHolder.show("暂无提现记录");
    }

    @Override
    public void response(EtpEvent etpEvent) {
        switch (etpEvent.getEventId()) {

        }
    }
}

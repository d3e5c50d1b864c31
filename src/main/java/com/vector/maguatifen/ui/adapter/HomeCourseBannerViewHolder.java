/*
 * Builds one banner page view per call by inflating a fresh image layout and loading the banner's
 * image URL into it.
 */
package com.vector.maguatifen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ms.banner.holder.BannerViewHolder;
import com.vector.emvp.network.ImageLoader;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.databinding.HomeCourseBannerItemBinding;
import com.vector.maguatifen.entity.vo.Banner;

public class HomeCourseBannerViewHolder implements BannerViewHolder<Banner> {

    /**
     * Overwritten on every createView, so it only ever refers to the most recently created page.
     */
    private HomeCourseBannerItemBinding mBinding;

    @Override
    public View createView(Context context, int position, Banner banner) {
        // Inflated with no parent; the banner widget attaches the returned root itself.
        mBinding = HomeCourseBannerItemBinding.inflate(
                LayoutInflater.from(context));

        ImageLoader.display(
                context,
                NetworkConfig.getImageUrl(
                        banner.getImg()),
                mBinding.image);

        return mBinding.getRoot();
    }

}

/*
 * Binds user comments to rows: name, avatar, a star rating, the text and the creation time.
 */
package com.vector.maguatifen.ui.adapter;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.emvp.network.ImageLoader;
import com.vector.maguatifen.R;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.entity.vo.CourseComment;

import java.util.List;

public class CourseCommentAdapter extends BaseQuickAdapter<CourseComment, BaseViewHolder> {

    public CourseCommentAdapter(List<CourseComment> items) {
        super(R.layout.course_comment_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseComment item) {
        helper.setText(R.id.name, item.getUserName());
        // The stored head-image value is expanded to a full URL by NetworkConfig.getImageUrl
        // before being loaded with the avatar display call.
        ImageLoader.displayAvatar(mContext, NetworkConfig.getImageUrl(item.getHeadImg()), helper.getView(R.id.avatar));
        RatingBar ratingBar = helper.getView(R.id.rating_bar);
        ratingBar.setRating(item.getStar());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.time, item.getCreateTime());
    }
}

/*
 * Lists a course's reviews under a header that shows the average score, the review count, a row of
 * stars and description tags. setInfo supplies the course id and the summary, and onInit builds
 * the adapter and the header. Both call startWork, which sends the first request only when a
 * positive course id is set and mParent is non-null, so the request goes out on whichever call
 * finds both conditions met. A successful response with id 1 replaces the list and binds the
 * header from the stored summary.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.databinding.CourseCommentFragmentBinding;
import com.vector.maguatifen.databinding.CourseCommentHeaderBinding;
import com.vector.maguatifen.emvp.presenter.CourseCommentPresenter;
import com.vector.maguatifen.entity.base.MaguaList;
import com.vector.maguatifen.entity.vo.CourseEvaluate;
import com.vector.maguatifen.ui.adapter.CourseCommentAdapter;

import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

public class CourseCommentFragment extends BaseEmvpFragment {

    private CourseCommentFragmentBinding mBinding;
    private HeaderHolder mHeaderHolder;
    private CourseEvaluate mCourseEvaluate;
    private long mCourseId;
    private CourseCommentAdapter mAdapter;

    @Inject
    CourseCommentPresenter mPresenter;

    @Override
    protected View createView() {
        mBinding = CourseCommentFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    public void setInfo(long courseId, CourseEvaluate courseEvaluate) {
        mCourseEvaluate = courseEvaluate;
        mCourseId = courseId;
        startWork();
    }

    private void startWork() {
        // A course id of 0 or less means setInfo has not yet supplied one.
        if (mCourseId > 0 && mParent != null) {
            mPresenter.setCourseId(mCourseId);
            mPresenter.request(1);
        }
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case 1: {
                if (event.isSuccess()) {
                    MaguaList list = event.getBody(MaguaList.class);
                    // The records come back as a raw list and are given to the adapter unchecked.
                    List evaluateList = list.getRecords();
                    mAdapter.setNewData(evaluateList);
                    // The header is bound only after a successful load, and a failed load leaves
                    // it as it was.
                    mHeaderHolder.bindData(mCourseEvaluate);
                }
                break;
            }
        }
    }

    @Override
    protected void onInit() {
        super.onInit();
        mAdapter = new CourseCommentAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mHeaderHolder = new HeaderHolder(mBinding.recyclerView);
        // The header is added as a header view so that it scrolls with the reviews.
        mAdapter.addHeaderView(mHeaderHolder.mBinding.getRoot());

        mPresenter.addHandler(this);

        startWork();
    }

    private class HeaderHolder {
        private CourseCommentHeaderBinding mBinding;
        /**
         * Five star images, filled from left to right.
         */
        private ImageView[] mImageViews = new ImageView[5];

        public HeaderHolder(ViewGroup parent) {
            mBinding = CourseCommentHeaderBinding.inflate(getLayoutInflater(), parent, false);
            mImageViews[0] = mBinding.score1;
            mImageViews[1] = mBinding.score2;
            mImageViews[2] = mBinding.score3;
            mImageViews[3] = mBinding.score4;
            mImageViews[4] = mBinding.score5;
        }

        private void bindData(CourseEvaluate evaluate) {
            // The score is shown to one decimal place, rounding half up, so 4.25 becomes 4.3.
            mBinding.avgScore.setText(evaluate.getAvgScore().setScale(1, RoundingMode.HALF_UP).toString());
            mBinding.commentCount.setText(evaluate.getEvaluateCount() + "人评价");
            // 设置星星分数
            final int fullCount = evaluate.getAvgScore().intValue();
            int i;
            for (i = 0; i < fullCount && i < 5; i++) {
                mImageViews[i].setImageResource(R.mipmap.ic_details_score_full);
            }
            // A fraction of more than 0.01 beyond the full stars adds one half star. So 3.6 gives
            // three full stars, a half fourth star and an empty fifth, while 3.005 gives no half
            // star. The i < 5 check keeps a score of 5 or more inside the array.
            if (evaluate.getAvgScore().floatValue() > i + 0.01 && i < 5) {
                mImageViews[i].setImageResource(R.mipmap.ic_details_score_half);
                i++;
            }
            for (; i < 5; i++) {
                mImageViews[i].setImageResource(R.mipmap.ic_details_score_not);
            }
            // 设置评价标签
            mBinding.desc.removeAllViews();
            if (mCourseEvaluate != null && mCourseEvaluate.getDescription() != null) {
                for (String s : mCourseEvaluate.getDescription()) {
                    // Each tag view is inflated with attachToRoot false and then added explicitly.
                    final TextView view = (TextView) getLayoutInflater().inflate(R.layout.course_comment_header_desc, mBinding.desc, false);
                    view.setText(s);
                    mBinding.desc.addView(view);
                }
            }
        }
    }
}

/*
 * Binds course rows for a home list using view binding, routing each item through the adapter's
 * convert into the holder's bindData. bindData fills the title, an optional category tag, one
 * inflated avatar-and-name row per teacher, a one-line description, the enrolment count and the
 * price block. Views left hidden or filled by one row are reset by the branches for the next
 * course, because holders are recycled. The strike-through on the original price is set once per
 * holder, not per bind.
 */
package com.vector.maguatifen.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.emvp.network.ImageLoader;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.databinding.HomeCourseItemBinding;
import com.vector.maguatifen.databinding.HomeCourseTeacherItemBinding;
import com.vector.maguatifen.entity.vo.Course;
import com.vector.maguatifen.entity.vo.Teacher;

import java.math.BigDecimal;
import java.util.List;

public class HomeCourseAdapter extends BaseQuickAdapter<Course, HomeCourseAdapter.ViewHolder> {

    public HomeCourseAdapter(List<Course> items) {
        super(items);
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        HomeCourseItemBinding binding = HomeCourseItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    protected void convert(ViewHolder helper, Course item) {
        helper.bindData(item);
    }

    /**
     * Keeps the binding so bindData reaches views by field rather than by id lookup on each bind.
     */
    class ViewHolder extends BaseViewHolder {

        public HomeCourseItemBinding mBinding;

        public ViewHolder(HomeCourseItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // OR-ing the flag keeps the paint's existing flags; since a holder's TextView is
            // reused, doing it here once covers every later bind.
            mBinding.price0.getPaint().setFlags(
                    mBinding.price0.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        /**
         * Every view touched in one branch is also set in the other, so a recycled holder carries
         * nothing over from the course it showed before.
         */
        public void bindData(Course course) {
            mBinding.title.setText(course.getName());
            if (StringUtils.isEmpty(course.getCourseCategoryName())) {
                mBinding.tags.setVisibility(View.GONE);
            } else {
                mBinding.tags.setVisibility(View.VISIBLE);
                mBinding.tags.setText(course.getCourseCategoryName());
            }

            List<Teacher> teachers = course.getTeachers();
            if (teachers != null && !teachers.isEmpty()) {
                mBinding.teachers.setVisibility(View.VISIBLE);
                // Clearing first is needed because the same container is rebound for different
                // courses; without it teacher rows from earlier binds would pile up.
                mBinding.teachers.removeAllViews();
                for (Teacher teacher : teachers) {
                    HomeCourseTeacherItemBinding binding
                            = HomeCourseTeacherItemBinding.inflate(
                            LayoutInflater.from(mContext),
                            mBinding.teachers,
                            false);
                    ImageLoader.displayAvatar(
                            mContext,
                            NetworkConfig
                                    .getImageUrl(
                                            teacher.getLogo()),
                            binding.avatar);
                    binding.name.setText(teacher.getTeacherName());
                    mBinding.teachers.addView(binding.getRoot());
                }
            } else {
                mBinding.teachers.setVisibility(View.GONE);
            }

            StringBuilder sb = new StringBuilder();

            // Type 1 and 2 get their own labels; any other value, including 0, falls to the
            // general label.
            switch (course.getCousrseType()) {

                case 1: {
                    sb.append("直播课");
                    break;
                }
                case 2: {
                    sb.append("录播课");
                    break;
                }
                default: {
                    sb.append("综合课");
                    break;
                }
            }


            // Two spaces separate the parts; for example type 2, no start date and 12 chapters
            // gives "录播课  共12课时".
            sb.append("  ");

            if (course.getStartDate() != null) {
                sb.append("直播时间：");
                sb.append(course.getStartDate());
                sb.append("  ");
            }

            sb.append("共").append(course.getChapterCount()).append("课时");

            mBinding.description.setText(sb.toString());

            // The parenthesis opened in maxUser's text is closed in userLastDesc's text, so both
            // branches set userLastDesc to keep them paired.
            if (course.getBuyLimit() > 0) {
                mBinding.maxUser.setText("限" + course.getBuyLimit() + "人(");
                mBinding.maxUser.setVisibility(View.VISIBLE);
                mBinding.userLastDesc.setText("已报名)");
            } else {
                mBinding.maxUser.setVisibility(View.GONE);
                mBinding.userLastDesc.setText("已报名");
            }

            mBinding.nowUser.setText(course.getBuyCount() + "");
            // Prices below the 0.001 threshold show the free label and hide both the tip and the
            // struck-through original price.
            if (course.getPrice().compareTo(new BigDecimal(0.001)) < 0) {
                mBinding.price.setText("免费");
                mBinding.priceTips.setVisibility(View.GONE);
                mBinding.price0.setVisibility(View.GONE);
            } else {
                if (course.getOriginPrice()!=null){
                    mBinding.price0.setVisibility(View.VISIBLE);
                    mBinding.price0.setText("￥"+course.getOriginPrice().setScale(2)
                            .stripTrailingZeros().toPlainString());
                }else {
                    mBinding.price0.setVisibility(View.GONE);
                }
                mBinding.priceTips.setVisibility(View.VISIBLE);
                // Scale 2 then stripTrailingZeros drops padding: 12.50 becomes "12.5" and 10.00
                // becomes 1E+1, which toPlainString prints as "10".
                mBinding.price.setText(course.getPrice().setScale(2)
                        .stripTrailingZeros().toPlainString());
            }
        }
    }
}

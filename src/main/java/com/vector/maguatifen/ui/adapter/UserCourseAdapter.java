/*
 * Binds a user's courses through view binding: title, a description made of optional teacher and
 * start-date parts plus the chapter count, and an optional category tag. The adapter's convert
 * hands each item to the holder's bindData.
 */
package com.vector.maguatifen.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.databinding.UserCourseItemBinding;
import com.vector.maguatifen.entity.vo.Course;

import java.util.List;

public class UserCourseAdapter extends BaseQuickAdapter<Course, UserCourseAdapter.ViewHolder> {


    public UserCourseAdapter(List<Course> items) {
        super(items);
    }

    /**
     * Inflates through the generated binding without attaching to the parent, so the holder keeps
     * typed access to the row's views.
     */
    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        UserCourseItemBinding binding = UserCourseItemBinding.inflate(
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
     * Inner so it belongs to this adapter instance; the binding is kept for bindData to use on
     * each rebind.
     */
    class ViewHolder extends BaseViewHolder {

        public UserCourseItemBinding mBinding;

        public ViewHolder(UserCourseItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Every view is set on each call, so a recycled holder shows nothing from an earlier
         * course.
         */
        public void bindData(Course course) {
            mBinding.title.setText(course.getName());

            StringBuilder sb = new StringBuilder();

            // The teacher goes on its own line, the start date follows on the next line, and the
            // chapter count always comes last; for example teacher "T", no start date and 8
            // chapters gives "讲师：T", a line break, then "共8课时".
            if (course.getTeacherName() != null) {
                sb.append("讲师：").append(course.getTeacherName());
                sb.append("\n");
            }

            if (course.getStartDate() != null) {
                sb.append("直播时间：");
                sb.append(course.getStartDate());
                sb.append("  ");
            }

            sb.append("共").append(course.getChapterCount()).append("课时");

            mBinding.description.setText(sb.toString());

            // An empty or null category hides the tag; otherwise it is shown and filled, so a
            // recycled holder never keeps the last course's tag.
            if (StringUtils.isEmpty(course.getCourseCategoryName())) {
                mBinding.tags.setVisibility(View.GONE);
            } else {
                mBinding.tags.setVisibility(View.VISIBLE);
                mBinding.tags.setText(course.getCourseCategoryName());
            }
        }
    }
}

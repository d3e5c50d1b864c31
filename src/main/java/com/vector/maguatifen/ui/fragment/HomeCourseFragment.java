/*
 * Shows the courses of one category, read from the "key_object" argument, under a list header that
 * is either a banner or a row of sub-category switches. onInit gives the presenter a CourseQuery
 * for the category and sends request 1. Pull-to-refresh sends 2, reaching the list end sends 3,
 * and each reply comes back through response() under the same id. onInit uses mBinding, so
 * createView must run first. Banner auto-play follows the fragment's own onResume and onPause.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.ms.banner.Transformer;
import com.vector.emvp.etp.EtpEvent;
import com.vector.logger.Logger;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.databinding.HomeCourseBannerBinding;
import com.vector.maguatifen.databinding.HomeCourseFragmentBinding;
import com.vector.maguatifen.databinding.HomeCourseSubCategoryBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.HomeCoursePresenter;
import com.vector.maguatifen.entity.dto.CourseQuery;
import com.vector.maguatifen.entity.vo.Banner;
import com.vector.maguatifen.entity.vo.CourseCategory;
import com.vector.maguatifen.entity.vo.SubCourseCategory;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.WebViewActivity;
import com.vector.maguatifen.ui.adapter.HomeCourseAdapter;
import com.vector.maguatifen.ui.adapter.HomeCourseBannerViewHolder;
import com.vector.maguatifen.ui.view.EmptyViewHolder;
import com.vector.util.DimenUtils;

import java.util.List;

import javax.inject.Inject;

public class HomeCourseFragment extends BaseEmvpFragment implements TabLayout.OnTabSelectedListener {
    private Logger mLogger = Logger.getLogger();

    /**
     * Package-visible rather than private so the Dagger member injector can assign it.
     */
    @Inject
    HomeCoursePresenter mPresenter;
    private CourseQuery mCourseQuery;
    private CourseCategory mCourseCategory;
    private HomeCourseFragmentBinding mBinding;
    private HomeCourseAdapter mAdapter;
    private EmptyViewHolder mEmptyViewHolder;
    /**
     * Static, so a banner list received once is shared by every instance of this fragment and
     * reused by later ones that reach updateBanner.
     */
    private static List<Banner> sBanners;
    private BannerHolderView mBannerHolderView;
    private boolean mBannerInited;
    private SubCategoryViewHolder mSubCategoryViewHolder;

    @Override
    protected View createView() {
        mBinding = HomeCourseFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes paging only if the banner header already exists; a banner built later is started
        // from updateBanner instead.
        if (mBannerHolderView != null) {
            mBannerHolderView.onResume();
        }

        if (mBannerInited) {
            mAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBannerHolderView != null) {
            mBannerHolderView.onPause();
        }
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            //请求查询banner
            case EId.BANNER:
                if (event.isSuccess()) {
                    // Stored in the static field before updateBanner, which reads it from there
                    // rather than taking a parameter.
                    sBanners = event.getBody(List.class);
                    updateBanner();
                }
                break;
            // Initial load and refresh share one path. The body is read by type, giving the course
            // list and a Boolean telling whether more pages exist. The list replaces the current
            // data, and load-more is reset and left enabled only when more pages exist.
            case 1: //加载所有
            case 2: //下拉刷新
                if (event.isSuccess()) {
                    List courses = event.getBody(List.class);
                    boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.setNewData(courses);
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(hasMore);
                    // The empty-view text is set on every success, but the adapter shows its empty
                    // view only when it holds no courses; on failure the text asks for a pull to
                    // reload.
                    mEmptyViewHolder.show("暂无课程！");
                } else {
                    toast(event.getBody(String.class));
                    mEmptyViewHolder.show("加载错误，下拉重新加载！");
                }
                // Stops the spinner on success and failure alike, including one started by a
                // sub-category switch.
                mBinding.refreshLayout.setRefreshing(false);
                break;
            // Appends the next page. loadMoreEnd marks the list as complete, while loadMoreFail
            // leaves the footer ready for a retry.
            case 3: //加载更多
                if (event.isSuccess()) {
                    List courses = event.getBody(List.class);
                    boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.addData(courses);
                    if (hasMore) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    toast(event.getBody(String.class));
                    mAdapter.loadMoreFail();
                }
                break;
        }
    }

    @Override
    protected void onInit() {
        super.onInit();

        mCourseCategory = (CourseCategory) getArguments().get("key_object");
        mAdapter = new HomeCourseAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Display.startActivityAndId(mContext, CourseDetailActivity.class, mAdapter.getItem(position).getCourseId());
        });
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.request(2);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            mPresenter.request(3);
        }, mBinding.recyclerView);

        // setHeaderAndEmpty(true) keeps the empty view visible together with the banner or
        // sub-category header.
        mEmptyViewHolder = new EmptyViewHolder(mContext, mBinding.recyclerView);
        mAdapter.setEmptyView(mEmptyViewHolder.getView());
        mAdapter.setHeaderAndEmpty(true);

        mCourseQuery = new CourseQuery();
        mCourseQuery.setCourseCategoryId(mCourseCategory.getCourseCategoryId());
        mPresenter.setCourseQuery(mCourseQuery);

        //子分类信息
        if (mCourseCategory.isHasBanner()) {
            updateBanner();
        } else {
            updateSubCategory();
        }

        mPresenter.addHandler(this);
        mPresenter.setCourseCategory(mCourseCategory);
        mPresenter.request(1);

    }

    /**
     * Adds the sub-category header when the category has at least one sub-category. It removes an
     * earlier header when the category is null or its list is null or empty.
     */
    private void updateSubCategory() {
        CourseCategory category = mCourseCategory;
        if (category == null) {
            if (mSubCategoryViewHolder != null) {
                mAdapter.removeHeaderView(mSubCategoryViewHolder.mBinding.getRoot());
            }
            return;
        }
        List<SubCourseCategory> list = category.getSubCourseCategroy();

        if (list == null || list.isEmpty()) {
            if (mSubCategoryViewHolder != null) {
                mAdapter.removeHeaderView(mSubCategoryViewHolder.mBinding.getRoot());
            }
            return;
        }

        if (mSubCategoryViewHolder == null) {
            mSubCategoryViewHolder = new SubCategoryViewHolder(mBinding.recyclerView);
        }
        mAdapter.addHeaderView(mSubCategoryViewHolder.mBinding.getRoot());
    }

    /**
     * Does nothing until both the banner list and the adapter exist. The first call builds the
     * header and scrolls to position 0 so the new header is shown; later calls only swap the
     * pages.
     */
    private void updateBanner() {
        if (sBanners == null || mAdapter == null) {
            return;
        }


        if (mBannerHolderView == null) {
            mBannerHolderView = new BannerHolderView(mBinding.recyclerView, sBanners);
            mAdapter.addHeaderView(mBannerHolderView.mBinding.getRoot());

            mBinding.recyclerView.scrollToPosition(0);
            // A banner that arrives after onResume starts paging at once.
            if (isResumed()) {
                mBannerHolderView.onResume();
            }
        } else {
            mBannerHolderView.update(sBanners);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Wraps the banner header: builds it with auto-play prepared but stopped, routes clicks by
     * forward type, and starts or stops paging on request.
     */
    private class BannerHolderView {
        public HomeCourseBannerBinding mBinding;
        private List<Banner> mBanners;

        public BannerHolderView(ViewGroup parent, final List<Banner> list) {
            // Kept separately so clicks resolve against the list currently paged; update replaces
            // both.
            mBanners = list;
            mBinding = HomeCourseBannerBinding.inflate(getLayoutInflater(), parent, false);

            android.view.ViewGroup.LayoutParams params = mBinding.banner.getLayoutParams();
            // Keeps a 345:155 ratio to a width of screen width minus 30dp, multiplying before
            // dividing to keep integer precision. Example: 1080px with 30dp = 90px gives 155 * 990
            // / 345 = 444px.
            params.height = 155 * (App.sScreenWidth - DimenUtils.dip2px(mContext, 30)) / 345;
            mBinding.banner.setLayoutParams(params);

            // start() builds the pages and stopAutoPlay() halts paging at once, so the banner
            // stays still until onResume starts it. Once running, pages advance every 5000 ms.
            mBinding.banner.setAutoPlay(true)
                    .setPages(list, new HomeCourseBannerViewHolder())
                    .setBannerAnimation(Transformer.Scale)
                    .setIndicatorGravity(7)
                    .setDelayTime(5000)
                    .start()
                    .stopAutoPlay();

            mBinding.banner.setOnBannerClickListener((view, pos) -> {
                if (mBanners == null || mBanners.size() <= pos) {
                    return;
                }
                Banner banner = mBanners.get(pos);
                // Forward type "3" opens a course, "1" opens a web link and "2" shows the image in
                // the web view; any other value does nothing.
                switch (banner.getForwardType()) {
                    case "3"://课程
                        Display.startActivityAndId(mContext, CourseDetailActivity.class,
                                banner.getCourseId());
                        break;
                    case "1"://链接
                        WebViewActivity.start(mContext, banner.getForwardUrl(), "详情");
                        break;
                    case "2"://图片
                        WebViewActivity.start(mContext, NetworkConfig.getImageUrl(banner.getForwardImgUrl()),
                                "详情");
                        break;
                }
            });

            //circleIndicator
            View circleIndicator = mBinding.banner.findViewById(R.id.circleIndicator);
            // The cast needs the indicator to sit in a RelativeLayout; its right margin is set to
            // 30dp.
            RelativeLayout.LayoutParams circleIndicatorLp = (RelativeLayout.LayoutParams) circleIndicator.getLayoutParams();
            circleIndicatorLp.rightMargin = DimenUtils.dip2px(getContext(), 30);
            circleIndicator.setLayoutParams(circleIndicatorLp);

        }

        public void onResume() {
            if (mBinding.banner.isPrepare() && !mBinding.banner.isStart()) {
                mBinding.banner.startAutoPlay();
            }
        }

        public void onPause() {
            if (mBinding.banner.isPrepare() && mBinding.banner.isStart()) {
                mBinding.banner.stopAutoPlay();
            }
        }

        public void update(List<Banner> list) {
            mBanners = list;
            mBannerHolderView.mBinding.banner.update(list);
        }
    }

    /**
     * Builds switches that act as a single-choice group that can also be left empty. Checking one
     * filters by its sub-category, unchecking the checked one clears the filter, and either change
     * refreshes the list.
     */
    private class SubCategoryViewHolder {
        private HomeCourseSubCategoryBinding mBinding;
        private android.widget.Switch mCheckedButton;


        public SubCategoryViewHolder(ViewGroup parent) {
            mBinding = HomeCourseSubCategoryBinding.inflate(getLayoutInflater(), parent, false);

            List<SubCourseCategory> subCourseCategroy = mCourseCategory.getSubCourseCategroy();

            mBinding.radioGroup.removeAllViews();
            for (SubCourseCategory category : subCourseCategroy) {
                android.widget.Switch item = (android.widget.Switch) getLayoutInflater()
                        .inflate(R.layout.course_sub_item2, mBinding.radioGroup, false);
                item.setText(category.getSubName());
                item.setTag(category);
                mBinding.radioGroup.addView(item);

                item.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {

                    if (isChecked) {
                        // The new switch is recorded first, so unchecking the old one is not taken
                        // as clearing the filter (that reload could arrive last and win).
                        android.widget.Switch previous = mCheckedButton;
                        mCheckedButton = (android.widget.Switch) button;
                        // Example: with A checked, checking B sets mCheckedButton to B. Unchecking
                        // A then calls A's listener with false, and since A is no longer
                        // mCheckedButton, only B's request 2 is sent.
                        if (previous != null) {
                            previous.setChecked(false);
                        }

                        SubCourseCategory tag = (SubCourseCategory) button.getTag();
                        mPresenter.setSubCourseCategory(tag);
                        mPresenter.request(2);
                        // The spinner is shown by hand because no pull started this refresh; the
                        // reply to request 2 hides it.
                        HomeCourseFragment.this.mBinding.refreshLayout.setRefreshing(true);
                    } else {
                        if (button == mCheckedButton) {//只有选中的按钮才起作用
                            mCheckedButton = null;
                            mPresenter.setSubCourseCategory(null);
                            mPresenter.request(2);
                            HomeCourseFragment.this.mBinding.refreshLayout.setRefreshing(true);
                        }
                    }
                });

            }

        }
    }
}

/*
 * Course calendar screen: a calendar header placed inside the RecyclerView, a "yyyy.MM" label
 * above it, and the list of courses for the selected day. Event 1 fetches the dates in a month
 * that have courses, and response marks them on the calendar; event 2 fetches a day's courses, and
 * response fills the list. Each calendar selection calls update, which refetches dates only when
 * the month changes and always refetches the day. Tapping a course opens CourseDetailActivity with
 * its id, and the title's affirm button scrolls the calendar back to today.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.CalendarView;
import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.CourseCalendarActivityBinding;
import com.vector.maguatifen.databinding.CourseCalendarHeaderBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.presenter.CourseCalendarPresenter;
import com.vector.maguatifen.ui.adapter.CourseCalendarAdapter;
import com.vector.maguatifen.ui.fragment.TitleFragment;
import com.vector.maguatifen.ui.view.EmptyViewHolder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CourseCalendarActivity extends BaseEmvpActivity {

    @Inject CourseCalendarPresenter mPresenter;

    private CourseCalendarActivityBinding mBinding;
    private CourseCalendarAdapter mAdapter;

    private HeaderViewHolder mHeaderViewHolder;
    private EmptyViewHolder mEmptyViewHolder;

    /**
     * mDay is today's day of month, used only for the first request; mMonth is the 1-based month
     * last requested for event 1, with no year kept beside it.
     */
    private int mDay, mMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CourseCalendarActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleFragment titleFragment = (TitleFragment) getSupportFragmentManager().findFragmentById(R.id.title_fragment);
        // The lambda reads mHeaderViewHolder at tap time, so it being assigned further down in
        // onCreate is fine.
        titleFragment.setAffirmButtonAction(() -> { mHeaderViewHolder.mBinding.calendarView.scrollToCurrent(); });

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        mDay = calendar.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, matching the calendar library's
        // getMonth compared in update.
        mMonth = calendar.get(Calendar.MONTH) + 1;

        StringBuilder builder = new StringBuilder();
        builder.append(year).append(".");
        // Zero-padding keeps two digits: month 3 becomes "03".
        if (mMonth < 10) builder.append("0");
        builder.append(mMonth);
        mBinding.selectedDate.setText(builder);

        // Starts empty; event 2 replies fill it via setNewData.
        mAdapter = new CourseCalendarAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Display.startActivityAndId(mContext, CourseDetailActivity.class, mAdapter.getItem(position).getCourseId());
        });


        mHeaderViewHolder = new HeaderViewHolder(mBinding.recyclerView);
        mAdapter.addHeaderView(mHeaderViewHolder.mBinding.getRoot());

        mEmptyViewHolder = new EmptyViewHolder(mContext, mBinding.recyclerView);

        // Header and empty view show together, so the calendar stays visible while a day has no
        // courses.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(mEmptyViewHolder.getView());

        mPresenter.addHandler(this);

        // 1: dates with courses in the month, 2: courses of the selected day
        String month = mBinding.selectedDate.getText().toString().replace(".", "-");
        // The label doubles as the request key with "." swapped for "-", giving year-month; the
        // day request appends "-" and a two-digit day, so day 7 adds "-07".
        mPresenter.request(1, month);
        mPresenter.request(2, mBinding.selectedDate.getText().toString().replace(".", "-") + "-" + (mDay < 10 ? ("0" + mDay) : mDay));
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
                if (event.isSuccess()) {
                    // The list is taken unchecked; addSchemeDate expects each entry to be a
                    // "yyyy-MM-dd" string.
                    List<String> schemeDates = event.getBody(List.class);
                    mHeaderViewHolder.addSchemeDate(schemeDates);
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            case 2:
                if (event.isSuccess()) {
                    List courses = event.getBody(List.class);
                    mAdapter.setNewData(courses);
                    // This message is set after each successful load and is seen only when the new
                    // list is empty.
                    mEmptyViewHolder.show("\u5f53\u5929\u6682\u65e0\u8bfe\u7a0b\u5b89\u6392");
                } else {
                    toast(event.getBody(String.class));
                    mEmptyViewHolder.show("\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u65e5\u671f\u91cd\u65b0\u52a0\u8f7d");
                }
                // hideDialog runs only after the day's courses reply, whether it succeeded or
                // failed.
                hideDialog();
                break;
        }
    }

    /**
     * Runs for every onCalendarSelect call, whether isClick is true or false.
     */
    private void update(com.haibin.calendarview.Calendar calendar) {
        StringBuilder builder = new StringBuilder();
        builder.append(calendar.getYear()).append(".");
        int month = calendar.getMonth();
        if (month < 10) builder.append("0");
        builder.append(month);
        mBinding.selectedDate.setText(builder);

        // Only a different month number triggers a new marked-dates request; other selections in
        // the same month reuse the marks already shown.
        if (month != mMonth) {
            mMonth = month;
            mPresenter.request(1, mBinding.selectedDate.getText().toString().replace(".", "-"));
        }

        int day = calendar.getDay();
        mPresenter.request(
                2,
                mBinding.selectedDate.getText().toString().replace(".", "-") + "-" + (day < 10 ? ("0" + day) : day));

        // Old courses are cleared and a loading view shows until the event 2 reply arrives.
        mAdapter.setNewData(null);
        mEmptyViewHolder.showLoading();
    }

    private class HeaderViewHolder {
        private CourseCalendarHeaderBinding mBinding;

        public HeaderViewHolder(ViewGroup parent) {
            mBinding = CourseCalendarHeaderBinding.inflate(getLayoutInflater(), parent, false);

            mBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                // Out-of-range selections do nothing, so neither the label nor the list changes.
                @Override
                public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

                }

                @Override
                public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                    update(calendar);
                }
            });
        }

        // Marks the given "yyyy-MM-dd" dates on the calendar
        private void addSchemeDate(List<String> schemeDates) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            if (schemeDates != null) {
                for (String schemeDate : schemeDates) {
                    com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                    // Each entry needs three "-" separated numeric parts; fewer parts throw
                    // ArrayIndexOutOfBoundsException and non-numbers throw NumberFormatException.
                    // Entries are keyed by the calendar's toString, so equal keys collapse into
                    // one mark.
                    String []dateSplits = schemeDate.split("-");
                    calendar.setYear(Integer.parseInt(dateSplits[0]));
                    calendar.setMonth(Integer.parseInt(dateSplits[1]));
                    calendar.setDay(Integer.parseInt(dateSplits[2]));
                    map.put(calendar.toString(), calendar);
                }
            }
            mBinding.calendarView.addSchemeDate(map);
        }
    }
}

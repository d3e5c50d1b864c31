// Stand-in for com.haibin.calendarview.CalendarView: written from this app's call sites only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 月历：星期栏下是按月左右翻页的日期表（周日开头）。点选日期、翻到别的月份（选中该月 1 号，
 * 当前月则选中今天）都会回调 onCalendarSelect；有标记的日期下方画一个圆点。
 */
public class CalendarView extends LinearLayout {

    private static final int MIN_YEAR = 1900;
    private static final int MONTH_COUNT = 200 * 12;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_ACCENT = 0xFF2C8CF4;
    private static final int COLOR_SCHEME = 0xFFFF6B00;

    private final ViewPager mPager;
    private final SparseArray<MonthView> mMonthViews = new SparseArray<>();
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private Calendar mSelected;
    private OnCalendarSelectListener mListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // attrs only reach LinearLayout here; the library reads its colours, year range and week
        // start from the calendar attributes in attrs.
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout weekBar = new LinearLayout(context);
        String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
        for (String week : weeks) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFF999999);
            text.setText(week);
            weekBar.addView(text, new LinearLayout.LayoutParams(0, dp(32), 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSelected = today();
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        // ViewPager 不能包裹内容，高度固定为 6 行
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44) * 6));
        mPager.setAdapter(new MonthAdapter());
        mPager.setCurrentItem(positionOf(mSelected), false);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 翻到的月份：当前月选中今天，其他月选中 1 号
                Calendar today = today();
                if (position == positionOf(today)) {
                    mSelected = today;
                } else {
                    Calendar first = new Calendar();
                    first.setYear(MIN_YEAR + position / 12);
                    first.setMonth(position % 12 + 1);
                    first.setDay(1);
                    mSelected = first;
                }
                refreshMonths();
                if (mListener != null) {
                    mListener.onCalendarSelect(mSelected, false);
                }
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** 回到今天所在的月份并选中今天。 */
    public void scrollToCurrent() {
        Calendar today = today();
        int position = positionOf(today);
        if (mPager.getCurrentItem() != position) {
            // onPageSelected 选中今天并回调
            mPager.setCurrentItem(position, false);
            return;
        }
        mSelected = today;
        refreshMonths();
        if (mListener != null) {
            mListener.onCalendarSelect(mSelected, false);
        }
    }

    /** 添加标记日期（键为 Calendar.toString()），与已有的标记累加。 */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        if (schemeDates == null || schemeDates.isEmpty()) {
            return;
        }
        mSchemeDates.putAll(schemeDates);
        refreshMonths();
    }

    private void refreshMonths() {
        for (int i = 0; i < mMonthViews.size(); i++) {
            mMonthViews.valueAt(i).bind();
        }
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.setYear(now.get(java.util.Calendar.YEAR));
        calendar.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    private static int positionOf(Calendar calendar) {
        return (calendar.getYear() - MIN_YEAR) * 12 + calendar.getMonth() - 1;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = new MonthView(container.getContext(), MIN_YEAR + position / 12, position % 12 + 1);
            view.bind();
            mMonthViews.put(position, view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mMonthViews.remove(position);
            container.removeView((View) object);
        }
    }

    /** 一个月的 6x7 日期表，月外的格子留空。 */
    private class MonthView extends LinearLayout {
        private final int mYear;
        private final int mMonth;
        private final TextView[] mCells = new TextView[42];

        MonthView(Context context, int year, int month) {
            super(context);
            mYear = year;
            mMonth = month;
            setOrientation(VERTICAL);
            for (int row = 0; row < 6; row++) {
                LinearLayout line = new LinearLayout(context);
                for (int column = 0; column < 7; column++) {
                    TextView cell = new TextView(context);
                    cell.setGravity(Gravity.CENTER);
                    mCells[row * 7 + column] = cell;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    lp.setMargins(dp(4), dp(2), dp(4), dp(2));
                    line.addView(cell, lp);
                }
                addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            }
        }

        void bind() {
            java.util.Calendar first = java.util.Calendar.getInstance();
            first.clear();
            first.set(mYear, mMonth - 1, 1);
            int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
            int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            String today = today().toString();
            String selected = mSelected.toString();
            for (int i = 0; i < mCells.length; i++) {
                TextView cell = mCells[i];
                int day = i - offset + 1;
                if (day < 1 || day > days) {
                    cell.setText(null);
                    cell.setBackground(null);
                    cell.setCompoundDrawables(null, null, null, null);
                    cell.setOnClickListener(null);
                    cell.setClickable(false);
                    continue;
                }
                final Calendar calendar = new Calendar();
                calendar.setYear(mYear);
                calendar.setMonth(mMonth);
                calendar.setDay(day);
                String key = calendar.toString();
                cell.setText(String.valueOf(day));
                if (key.equals(selected)) {
                    GradientDrawable background = new GradientDrawable();
                    background.setShape(GradientDrawable.OVAL);
                    background.setColor(COLOR_ACCENT);
                    cell.setBackground(background);
                    cell.setTextColor(Color.WHITE);
                } else {
                    cell.setBackground(null);
                    cell.setTextColor(key.equals(today) ? COLOR_ACCENT : COLOR_TEXT);
                }
                if (mSchemeDates.containsKey(key)) {
                    GradientDrawable dot = new GradientDrawable();
                    dot.setShape(GradientDrawable.OVAL);
                    dot.setColor(COLOR_SCHEME);
                    dot.setBounds(0, 0, dp(4), dp(4));
                    cell.setCompoundDrawables(null, null, null, dot);
                } else {
                    cell.setCompoundDrawables(null, null, null, null);
                }
                cell.setOnClickListener(v -> {
                    mSelected = calendar;
                    refreshMonths();
                    if (mListener != null) {
                        mListener.onCalendarSelect(calendar, true);
                    }
                });
            }
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, whose pages span 1900 to 2099; the library calls it when a
         * date outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}

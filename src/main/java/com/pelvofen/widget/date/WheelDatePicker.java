/*
 * Drives three WheelViews found in the inflated layout (year, month, day) and starts them at
 * today's date. Wheel indexes map to values as year = index + START_YEAR, month = index + 1 and
 * day = index + 1. The day wheel gets a 31, 30, 29 or 28 item adapter depending on the month and
 * whether the year is a leap year. Listeners on the year and month wheels rebuild that adapter
 * whenever either wheel changes. getTime and getLongArrayTime read the three indexes back as
 * numbers.
 */
package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanrelor.hn.renming.patient.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WheelDatePicker extends LinearLayout {
	/**
	 * The year wheel spans 1990 to 2100 inclusive, and index 0 is 1990.
	 */
	private static int START_YEAR = 1990, END_YEAR = 2100;
	private WheelView wv_year;
	private WheelView wv_month;
	private WheelView wv_day;
	private NumericWheelAdapter yearAdapter;
	private NumericWheelAdapter monthAdapter;
	private NumericWheelAdapter dayAdapter1;
	private NumericWheelAdapter dayAdapter2;
	private NumericWheelAdapter dayAdapter3;
	private NumericWheelAdapter dayAdapter4;
	private List<String> list_big;
	private List<String> list_little;

	public WheelDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Month numbers are stored as strings and matched with String.valueOf(monthNumber).
		// February is in neither list, so it falls to the leap-year branch.
		String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
		String[] months_little = { "4", "6", "9", "11" };
		list_big = Arrays.asList(months_big);
		list_little = Arrays.asList(months_little);
	}

	@Override
	protected void onFinishInflate() {
		// The layout must contain children with ids wheel_year, wheel_month and wheel_day.
		wv_year = (WheelView) findViewById(R.id.wheel_year);
		wv_month = (WheelView) findViewById(R.id.wheel_month);
		wv_day = (WheelView) findViewById(R.id.wheel_day);

		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so it is already the month wheel's index. The lookups
		// below add 1 to it.
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		wv_year.setAdapter(adapter(yearAdapter, START_YEAR, END_YEAR));
		wv_year.setCyclic(true);
		wv_year.setLabel("年"); // 添加文字
		wv_year.setCurrentItem(year - START_YEAR);// 初始化时显示的数据

		wv_month.setAdapter(adapter(monthAdapter, 1, 12));
		wv_month.setCyclic(true);
		wv_month.setLabel("月");
		wv_month.setCurrentItem(month);

		wv_day.setCyclic(true);
		// 判断大小月及是否闰年,用来确定"日"的数据
		if (list_big.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(adapter(dayAdapter1, 1, 31));
		} else if (list_little.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(adapter(dayAdapter2, 1, 30));
		} else {
			// 闰年
			if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
				wv_day.setAdapter(adapter(dayAdapter3, 1, 29));
			else
				wv_day.setAdapter(adapter(dayAdapter4, 1, 28));
		}
		wv_day.setLabel("日");
		// Day 15 becomes item 14.
		wv_day.setCurrentItem(day - 1);

		OnWheelChangedListener wheelListener_year = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Example: index 34 is the year 2024.
				int year_num = newValue + START_YEAR;
				// 判断大小月及是否闰年,用来确定"日"的数据
				if (list_big.contains(String
						.valueOf(wv_month.getCurrentItem() + 1))) {
					wv_day.setAdapter(adapter(dayAdapter1, 1, 31));
				} else if (list_little.contains(String.valueOf(wv_month
						.getCurrentItem() + 1))) {
					wv_day.setAdapter(adapter(dayAdapter2, 1, 30));
				} else {
					if ((year_num % 4 == 0 && year_num % 100 != 0)
							|| year_num % 400 == 0)
						wv_day.setAdapter(adapter(dayAdapter3, 1, 29));
					else
						wv_day.setAdapter(adapter(dayAdapter4, 1, 28));
				}
			}
		};
		OnWheelChangedListener wheelListener_month = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Example: index 1 gives month 2, which takes the February branch.
				int month_num = newValue + 1;
				// 判断大小月及是否闰年,用来确定"日"的数据
				if (list_big.contains(String.valueOf(month_num))) {
					wv_day.setAdapter(adapter(dayAdapter1, 1, 31));
				} else if (list_little.contains(String.valueOf(month_num))) {
					wv_day.setAdapter(adapter(dayAdapter2, 1, 30));
				} else {
					if (((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year
							.getCurrentItem() + START_YEAR) % 100 != 0)
							|| (wv_year.getCurrentItem() + START_YEAR) % 400 == 0)
						wv_day.setAdapter(adapter(dayAdapter3, 1, 29));
					else
						wv_day.setAdapter(adapter(dayAdapter1, 1, 28));
				}
			}
		};
		wv_year.addChangingListener(wheelListener_year);
		wv_month.addChangingListener(wheelListener_month);
		super.onFinishInflate();
	}

	private NumericWheelAdapter adapter(NumericWheelAdapter adapter, int min,
			int max) {
		// Uses the given adapter if it is not null. Otherwise it builds a NumericWheelAdapter
		// covering min through max.
		return adapter == null ? new NumericWheelAdapter(min, max) : adapter;
	}

	public String getTime() {
		StringBuffer sb = new StringBuffer();
		// Example: year index 34, month index 1 and day index 8 give "2024-2-9", with no zero
		// padding.
		sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-")
				.append((wv_month.getCurrentItem() + 1)).append("-")
				.append((wv_day.getCurrentItem() + 1));

		return sb.toString();
	}

	public long[] getLongArrayTime() {
		// Same three values as getTime, ordered year, month, day.
		return new long[] { wv_year.getCurrentItem() + START_YEAR,
				wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1 };
	}
}

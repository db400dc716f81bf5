/*
 * Extends LoopViewPager so that it advances one page after a delay (4000 ms by default) and keeps
 * doing so. A Handler reposts a runnable that holds the pager only through a weak reference. Auto
 * scrolling stops on touch down, detach and onPause, and restarts on touch up or cancel, attach
 * and onResume. When a page is selected, an optional title TextView and a list of dot ImageViews
 * are updated. When the width is exact, onMeasure derives the height from a width:height weight
 * ratio.
 */
package com.pelvofen.widget.loop.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvofen.tools.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 可自动滚动的{@link LoopViewPager}<br>
 * 在布局文件中使用时需要使用<b>com.pelvofen.widget.loop.viewpager.AutoLoopViewPager</b>替换{@link ViewPager}控件<br>
 * 
 * 
 * 注意：使用的需要在Activity中添加以下方法，用来调用
 * <li>{@link #onPause()} 调用{@link #stop()}
 * <li>{@link #onResume()} 调用{@link #startChange()}
 */
public class AutoLoopViewPager extends LoopViewPager {
	/**
	 * Static, so one setting applies to every instance.
	 */
	private static boolean DEBUG = false;
	private static final String TAG = "AutoLoopViewPager";

	private static final int DEFAULT_CHANGE_TIME = 4000;

	/**
	 * Height-to-width ratio used by onMeasure. It defaults to 1:1 and can come from XML
	 * attributes.
	 */
	private int heightWeight;
	private int widthWeight;
	private TextView noteText;
	private int normalRes;
	private int focusedRes;
	/**
	 * Created on the constructing thread's looper, so ticks run on that thread.
	 */
	private final Handler mHandler;
	private AutoChangeWeakRunnable autoChangeWeakRunnable;
	private boolean autoChange;
	private int changeTime;

	private OnPageChangeListener changeListener = new OnPageChangeListener() {
		@Override
		public void onPageSelected(final int position) {
			if (DEBUG)
				Log.d(TAG, "page selected position: " + position);
			// Title and dots are only updated while auto change is enabled.
			if (autoChange) {
				if (noteText != null)
					noteText.setText(getAdapter().getPageTitle(position));
				// Dots are repainted only when focusedRes or normalRes is set. Dot i is highlighted
				// when page i is selected.
				if (focusedRes != 0 || normalRes != 0) {
					// A dot index matches a page position. When there are more pages than dots,
					// those pages highlight no dot.
					int len = dots.size();
					for (int i = 0; i < len; i++) {
						ImageView image = dots.get(i);
						if (position == i) {
							image.setImageResource(focusedRes);
						} else {
							image.setImageResource(normalRes);
						}
					}
				}
			}
		}

		@Override
		public void onPageScrolled(final int position, final float positionOffset,
				final int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(final int state) {
		}
	};
	private ArrayList<ImageView> dots;

	/**
	 * 设置调试模式，显示日志
	 * 
	 * @param DEBUG
	 *            是否启用
	 */
	public static void setDebug(boolean DEBUG) {
		AutoLoopViewPager.DEBUG = DEBUG;
	}

	public AutoLoopViewPager(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Defaults are set before init so that missing XML attributes keep them.
		autoChange = true;
		widthWeight = 1;
		heightWeight = 1;
		changeTime = DEFAULT_CHANGE_TIME;
		mHandler = new Handler();
		init(context, attrs);
		dots = new ArrayList<ImageView>();
		setOnPageChangeListener(changeListener);
	}

	private void init(final Context context, final AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.AutoLoopViewPager);
		// Each weight keeps the 1:1 default when absent.
		widthWeight = ta.getInteger(R.styleable.AutoLoopViewPager_widthWeight, widthWeight);
		heightWeight = ta.getInteger(R.styleable.AutoLoopViewPager_heightWeight, heightWeight);
		ta.recycle();
	}

	/**
	 * 重写Activity.onPause()方法时调用
	 */
	public void onPause() {
		stop();
	}

	/**
	 * 重写Activity.onResume()方法时调用
	 */
	public void onResume() {
		// Restarts the timer only while auto change is enabled.
		if (autoChange)
			startChange();
	}

	/**
	 * 设置显示当前标题的TextView
	 * 
	 * @param noteText
	 *            显示标题的控件
	 */
	public void setNoteText(TextView noteText) {
		this.noteText = noteText;
	}

	/**
	 * Dots must be added in page order, because the list index is compared to the selected
	 * position.
	 */
	public void addDots(ImageView view) {
		dots.add(view);
	}

	/**
	 * 设置宽高比<br>
	 * 默认1:1
	 * 
	 * @param width
	 * @param height
	 */
	public AutoLoopViewPager setWeight(int width, int height) {
		// Returns this for chaining. The ratio is used on the next measure pass.
		this.heightWeight = height;
		this.widthWeight = width;
		return this;
	}

	/**
	 * 设置是否自动变换，默认true
	 */
	public void setChange(boolean autoChange) {
		this.autoChange = autoChange;
		// Enabling starts the timer straight away.
		if (this.autoChange)
			startChange();
	}

	private void startChange() {
		if (DEBUG)
			Log.d(TAG, "start change");
		PagerAdapter adapter = getAdapter();
		// Without an adapter nothing is scheduled.
		if (autoChange && adapter != null) {
			if (autoChangeWeakRunnable == null) {
				autoChangeWeakRunnable = new AutoChangeWeakRunnable(this);
			}
			// Removing before posting keeps a single pending tick and restarts the delay from
			// zero.
			mHandler.removeCallbacks(autoChangeWeakRunnable);
			mHandler.postDelayed(autoChangeWeakRunnable, changeTime);
		}
	}

	/**
	 * The weak reference keeps a pending message from holding the pager in memory.
	 */
	private static class AutoChangeWeakRunnable implements Runnable {
		private WeakReference<AutoLoopViewPager> target;

		public AutoChangeWeakRunnable(AutoLoopViewPager target) {
			super();
			this.target = new WeakReference<AutoLoopViewPager>(target);
		}

		@Override
		public void run() {
			AutoLoopViewPager autoLoopViewPager = target.get();
			if (autoLoopViewPager != null) {
				int position = autoLoopViewPager.getCurrentItem();
				if (DEBUG)
					Log.d(TAG, "start change, current position: " + position);
				// Each tick moves one page forward and schedules the next, looping until stop
				// removes the callback.
				autoLoopViewPager.setCurrentItem(position + 1);
				autoLoopViewPager.startChange();
			}
		}
	}

	private void stop() {
		if (autoChange) {
			if (DEBUG)
				Log.d(TAG, "stop change");
			// Nothing is removed while auto change is off.
			mHandler.removeCallbacks(autoChangeWeakRunnable);
		}
	}

	/**
	 * 设置指示器被选中的图片
	 */
	public void setFocused(int focused) {
		this.focusedRes = focused;
	}

	/**
	 * 设置指示器被未被选中的图片
	 */
	public void setNormal(int normal) {
		this.normalRes = normal;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (DEBUG)
			Log.d(TAG, "onAttachedToWindow");
		if (autoChange)
			startChange();
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		if (DEBUG)
			Log.d(TAG, "setAdapter");
		// The first page's title is shown as soon as the adapter is set.
		if (noteText != null)
			noteText.setText(adapter.getPageTitle(0));
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (DEBUG)
			Log.d(TAG, "onDetachedFromWindow");
		stop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// An exception from the touch handling is swallowed, and the event is then reported as not
		// handled.
		boolean handled = false;
		try {
			switch (ev.getAction()) {
			// Touch down pauses auto scrolling so it does not fight a drag. Touch up or cancel
			// restarts the delay from zero.
			case MotionEvent.ACTION_DOWN:
				if (DEBUG)
					Log.d(TAG, "on touch down");
				stop();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (DEBUG)
					Log.d(TAG, "on touch up");
				startChange();
				break;
			}
			handled = super.onTouchEvent(ev);
		} catch (Exception e) {
			// 忽略触摸处理中的异常
		}
		return handled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// With no children, only the first super.onMeasure result stands.
		if (getChildCount() > 0) {
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			// With an exact width and a non-exact height, the height follows the weight ratio, at
			// most the height allowed, and the pages are measured again to that height.
			// Example: 600 px of content width at 16:9 gives 600 * 9 / 16 = 337 px, using integer
			// division. The width excludes horizontal padding.
			if (widthMode == MeasureSpec.EXACTLY
					&& heightMode != MeasureSpec.EXACTLY) {
				int widthSize = MeasureSpec.getSize(widthMeasureSpec)
						- getPaddingLeft() - getPaddingRight();
				int heightSize = heightWeight * widthSize / widthWeight;
				if (heightMode == MeasureSpec.AT_MOST) {
					heightSize = Math.min(heightSize,
							MeasureSpec.getSize(heightMeasureSpec));
				}
				super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize,
						MeasureSpec.EXACTLY));
				// The reported width is the content width without horizontal padding.
				setMeasuredDimension(widthSize, heightSize);
			} else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}
}

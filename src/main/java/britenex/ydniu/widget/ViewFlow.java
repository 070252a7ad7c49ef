/*
 * Shows one adapter view at a time and steps the position forward on a timer, passing each
 * position to CircleFlowIndicator. The adapter, indicator, time span and image count must be set
 * before setSelection or startAutoFlow runs.
 */
package britenex.ydniu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * 轮播：显示适配器在当前位置的 view，每隔 timeSpan 毫秒移到下一个
 */

public class ViewFlow extends FrameLayout {
    private Adapter adapter;
    private CircleFlowIndicator indicator;
    private int timeSpan;
    /**
     * Dots follow this count, not the adapter's count, which can be far larger.
     */
    private int sideBuffer;//实际的图片数
    private int position;

    /**
     * Advances one step, then schedules itself again, so the banner moves every timeSpan
     * milliseconds until the callback is removed.
     */
    private final Runnable autoFlow = new Runnable() {
        @Override
        public void run() {
            setSelection(position + 1);
            postDelayed(this, timeSpan);
        }
    };

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
    }

    public void setTimeSpan(int timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void setmSideBuffer(int sideBuffer) {
        this.sideBuffer = sideBuffer;
    }

    public void setSelection(int position) {
        this.position = position;
        removeAllViews();
        // With an empty adapter the frame is left without children.
        if (adapter.getCount() > 0) {
            addView(adapter.getView(position, null, this));
        }
        // With 2 images and position 5, the indicator fills dot 1.
        indicator.setCurrent(sideBuffer, position);
    }

    public void startAutoFlow() {
        // Removing any pending run first keeps repeated calls from stacking several timers.
        removeCallbacks(autoFlow);
        postDelayed(autoFlow, timeSpan);
    }
}

/*
 * Draws one dot per image and fills the one at the current position; ViewFlow calls setCurrent on
 * each selection.
 */
package britenex.ydniu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播当前位置点：每张图片一个点，当前的实心
 */

public class CircleFlowIndicator extends View {
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentDot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot.setColor(Color.DKGRAY);
        dot.setStyle(Paint.Style.STROKE);
        // Keeps Paint's default FILL style, so only the current dot is solid and the others are
        // STROKE outlines.
        currentDot.setColor(Color.DKGRAY);
    }

    void setCurrent(int count, int position) {
        this.count = count;
        // With 2 images, position 3 gives dot 1; a zero count draws nothing.
        current = count == 0 ? 0 : position % count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        for (int i = 0; i < count; i++) {
            // Dot i is centred at radius*(2+4i): height 20 gives radius 5 and centres at 10, 30
            // and 50.
            canvas.drawCircle(radius * (2 + 4 * i), getHeight() / 2f, radius, i == current ? currentDot : dot);
        }
    }
}

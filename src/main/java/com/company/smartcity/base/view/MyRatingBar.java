/*
 * Draws a five-star rating as a custom view. onMeasure sizes the view to five square cells, and
 * onDraw paints stars filled or grey by comparing each index with selectedNumber. onTouchEvent
 * maps the touch position to a star count and stores it through setSelectedNumber, which triggers
 * a redraw, then notifies the listener. Touch input is ignored until setEnableTouchFlag(true) is
 * called.
 */
package com.company.smartcity.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row; the first selectedNumber are filled. When touch is enabled, touching the
 * n-th star selects n stars.
 */
public class MyRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    private int selectedNumber;
    /**
     * Starts false, so the bar is display-only until touch is switched on.
     */
    private boolean enableTouchFlag;
    private OnStarChangeListener mOnStarChangeListener;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableTouchFlag(boolean enableTouchFlag) {
        this.enableTouchFlag = enableTouchFlag;
    }

    public void setSelectedNumber(int selectedNumber) {
        this.selectedNumber = selectedNumber;
        invalidate();
    }

    public void setmOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        mOnStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 24dp converted to pixels, for example 72px at density 3.
        // resolveSize lets the parent's measure spec override it.
        int height = resolveSize((int) (24 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        // The default width is five cells of that height, for example 360px for a 72px height. It
        // is again subject to the parent's spec.
        setMeasuredDimension(resolveSize(height * STAR_COUNT, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cell side is the smaller of one fifth of the width and the full height, so a view
        // stretched in either direction still draws five stars that fit.
        float size = Math.min(getWidth() / (float) STAR_COUNT, getHeight());
        for (int i = 0; i < STAR_COUNT; i++) {
            // Index below selectedNumber gets the filled colour. A value of 0 or less leaves every
            // star grey, and 5 or more fills them all.
            paint.setColor(i < selectedNumber ? 0xFFFFB400 : 0xFFDDDDDD);
            // Star i is centred in cell i with radius half a cell. With size 72, star 2 is centred
            // at x 180 with radius 36.
            drawStar(canvas, size * i + size / 2, getHeight() / 2f, size / 2);
        }
    }

    private void drawStar(Canvas canvas, float cx, float cy, float r) {
        path.reset();
        // Ten points alternate between an outer tip at full radius and an inner corner at 40% of
        // it, each 36 degrees apart. The loop starts at -90 degrees so the first tip points
        // straight up.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (len * Math.cos(angle));
            float y = cy + (float) (len * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouchFlag) {
            return super.onTouchEvent(event);
        }
        // Dividing x by the cell width gives a zero-based cell index, and one is added to turn it
        // into a count. With width 360 and x 200, 200/72 = 2.78, which truncates to 2 and becomes
        // 3 stars.
        int number = (int) (event.getX() / (getWidth() / (float) STAR_COUNT)) + 1;
        // Clamps touches left of the view or beyond its right edge into 1..5, so a touch never
        // selects zero stars.
        number = Math.max(1, Math.min(STAR_COUNT, number));
        if (number != selectedNumber) {
            setSelectedNumber(number);
            if (mOnStarChangeListener != null) {
                // The same count is passed as both the float score and the star number.
                mOnStarChangeListener.OnStarChanged(number, number);
            }
        }
        // Returning true while touch is enabled consumes the event, which keeps later move events
        // coming after the down event.
        return true;
    }

    public interface OnStarChangeListener {
        void OnStarChanged(float score, int touch_star_num);
    }
}

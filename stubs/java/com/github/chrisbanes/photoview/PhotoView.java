// Stand-in for PhotoView (com.github.chrisbanes.photoview): an ImageView that a double tap zooms to 2x at the tap and back.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * An ImageView whose only gesture is a double tap zooming to 2x at the tap and back; the library's
 * PhotoView also zooms by pinch and pans.
 */
public class PhotoView extends AppCompatImageView {

    private final GestureDetector gestureDetector;
    /** The scale type to return to; null while not zoomed. */
    private ScaleType unzoomedType;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (unzoomedType == null) {
                    unzoomedType = getScaleType();
                    Matrix matrix = new Matrix(getImageMatrix());
                    matrix.postScale(2f, 2f, e.getX(), e.getY());
                    setScaleType(ScaleType.MATRIX);
                    setImageMatrix(matrix);
                } else {
                    setScaleType(unzoomedType);
                    unzoomedType = null;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}

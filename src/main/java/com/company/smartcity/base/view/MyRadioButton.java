/*
 * A RadioButton that, when inflated from XML, draws the mrb_drawable attribute above its text at
 * the size set by mrb_drawableWidth and mrb_drawableHeight. Only the two-argument constructor
 * reads these attributes; the other two behave like a plain RadioButton.
 */
package com.company.smartcity.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.company.smartcity.R;

@SuppressLint("AppCompatCustomView")
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        // A missing dimension defaults to 0 and gives a zero-size drawable.
        float lwidth = a.getDimension(R.styleable.MyRadioButton_mrb_drawableWidth, 0);
        float lheight = a.getDimension(R.styleable.MyRadioButton_mrb_drawableHeight, 0);
        Drawable drawable = a.getDrawable(R.styleable.MyRadioButton_mrb_drawable);
        if (drawable != null) {
            drawable.setFilterBitmap(true);
            // Dimensions arrive as pixel floats and the int cast truncates them, so 24.7px becomes
            // 24. setCompoundDrawables draws at exactly these bounds and ignores the drawable's
            // intrinsic size.
            drawable.setBounds(0, 0, (int) lwidth, (int) lheight);
            this.setCompoundDrawablePadding(0);
            // Only the top slot is set, which places the icon above the label with no gap.
            this.setCompoundDrawables(null, drawable, null, null);
        }
    }


    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * The EditText keeps the real digits but hides them with transparent text, no cursor and no
 * long-press, and draws its own cells instead. onDraw splits the width into length cells with
 * vertical lines and puts a dot in each filled cell. initStyle sets the length, the input filter
 * and both paints. onTextChanged redraws on each change and reports the full text once it reaches
 * length.
 */
package com.brineto.vedioshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

//支付密码输入框：length 个格子，每输入一位显示一个圆点，输满后回调 onFinish
public class PayPwdEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    /**
     * Number of cells and digits; 6 until initStyle sets another value.
     */
    private int length = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Number input with the password variation, so the keyboard offers digits.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        // With long-press off, the selection and paste menu does not appear.
        setLongClickable(false);
    }

    /**
     * bgDrawableRes frames the boxes, splitLineWidth (dp) and splitColorRes draw the lines between
     * them, textColorRes and textSizeSp size and colour the dots.
     */
    public void initStyle(int bgDrawableRes, int length, float splitLineWidth, int splitColorRes, int textColorRes, int textSizeSp) {
        this.length = length;
        setBackgroundResource(bgDrawableRes);
        // The length filter stops input at length digits.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        linePaint.setColor(ContextCompat.getColor(getContext(), splitColorRes));
        // The dp width is turned into pixels with a floor of 1: 0.5dp at density 1.5 gives 0.75,
        // which is raised to 1.
        linePaint.setStrokeWidth(Math.max(1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                splitLineWidth, getResources().getDisplayMetrics())));
        dotPaint.setColor(ContextCompat.getColor(getContext(), textColorRes));
        // The text size only sets the dot radius, since onDraw uses a quarter of it.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        invalidate();
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    /** Takes the focus and opens the keyboard. */
    public void setFocus() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    public void focusInput() {
        setFocus();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires each time the text becomes exactly length long, such as on the sixth digit;
        // deleting one digit and typing it again fires once more.
        if (onTextFinishListener != null && text.length() == length) {
            onTextFinishListener.onFinish(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cell width is the view width over length: 300 px and 6 cells give 50, so lines go at
        // 50, 100 … 250 and dot i is centred at 50*i + 25.
        float cell = (float) getWidth() / length;
        for (int i = 1; i < length; i++) {
            canvas.drawLine(cell * i, 0, cell * i, getHeight(), linePaint);
        }
        int filled = getText() == null ? 0 : getText().length();
        // The i < length bound keeps the dots inside the cells.
        for (int i = 0; i < filled && i < length; i++) {
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, getTextSize() / 4, dotPaint);
        }
    }
}

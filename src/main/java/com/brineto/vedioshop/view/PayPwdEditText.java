package com.brineto.vedioshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Input of a numeric pay password of a fixed length; when the last digit is typed the password is
 * handed to the OnTextFinishListener.
 */
public class PayPwdEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    private int passwordLength = 6;
    private OnTextFinishListener listener;
    private final Paint splitPaint = new Paint();

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == passwordLength && listener != null) {
                    listener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * Background, number of digits, width and colour of the lines between the digits, colour and size
     * (sp) of the digits.
     */
    public void initStyle(int backgroundRes, int passwordLength, float splitLineWidth, int splitLineColorRes,
            int passwordColorRes, int passwordSize) {
        this.passwordLength = passwordLength;
        setBackgroundResource(backgroundRes);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(passwordLength)});
        setTextColor(ContextCompat.getColor(getContext(), passwordColorRes));
        setTextSize(passwordSize);
        splitPaint.setColor(ContextCompat.getColor(getContext(), splitLineColorRes));
        splitPaint.setStrokeWidth(splitLineWidth * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // one cell per digit
        float cell = (float) getWidth() / passwordLength;
        for (int i = 1; i < passwordLength; i++) {
            canvas.drawLine(cell * i, 0, cell * i, getHeight(), splitPaint);
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Focuses the input and shows the keyboard.
     */
    public void focusInput() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

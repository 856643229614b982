/*
 * The children are the label TextViews at indexes 0 to labels.size()-1, followed by the single
 * EditText. The EditText is added once in the constructor and never removed, and setStringList
 * swaps the labels in front of it. The chosen index lives in chosen and is shown by recolouring
 * the labels in showChoice(). onMeasure and onLayout walk the children with the same wrapping
 * rule: left to right, starting a new row when the next child would cross the right padding, with
 * an 8dp gap between children and between rows.
 */
package com.brineto.vedioshop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brineto.vedioshop.model.LabelModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap (the video's tags, a product's specs), one of which can be
 * chosen: a tap chooses a label, a tap on the chosen one clears the choice. After the labels an input
 * takes a label of one's own; pressing done hands its text to the input listener.
 */
public class LabelLayoutView extends ViewGroup {

    public interface OnLabelChangeListener {
        void onLabelChanged();
    }

    public interface OnInputValueListener {
        void onInputValue(String value);
    }

    /**
     * Kept in the same order as the label children, so an index here is also the child index;
     * showChoice and getChoiceModelList depend on that.
     */
    private final List<LabelModel> labels = new ArrayList<>();
    private final EditText input;
    /**
     * Index into labels, or -1 when nothing is chosen.
     */
    private int chosen = -1;
    private OnLabelChangeListener labelChangeListener;
    private OnInputValueListener inputValueListener;

    public LabelLayoutView(Context context) {
        this(context, null);
    }

    public LabelLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setHint("自定义");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Fires on any editor action while the text is not empty; the text is handed over but not
        // cleared. Returning false lets the TextView's own handling of the action run as well.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (inputValueListener != null && input.length() > 0) {
                inputValueListener.onInputValue(input.getText().toString());
            }
            return false;
        });
        addView(input);
    }

    public void setStringList(List<LabelModel> list) {
        // Removes only the old label views at the front, leaving the input as the last child; the
        // choice is reset because old indexes mean nothing for the new list.
        removeViews(0, labels.size());
        labels.clear();
        chosen = -1;
        // A null list just leaves no labels.
        if (list != null) {
            labels.addAll(list);
        }
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i).getName());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setGravity(Gravity.CENTER);
            int pad = dp(8);
            label.setPadding(pad, pad / 2, pad, pad / 2);
            // Each label keeps its own index. Tapping the chosen label again passes -1 and clears
            // the choice: with label 1 chosen, a tap on 1 clears it and a tap on 3 moves the
            // choice to 3. The change listener is told only on a tap, not when setClick is called
            // from code.
            final int position = i;
            label.setOnClickListener(v -> {
                setClick(chosen == position ? -1 : position);
                if (labelChangeListener != null) {
                    labelChangeListener.onLabelChanged();
                }
            });
            // Inserted at index i so the labels stay ahead of the input.
            addView(label, i);
        }
        showChoice();
    }

    /**
     * Chooses the label at this position; -1 clears the choice.
     */
    public void setClick(int position) {
        // Any position out of range clears the choice instead of failing: 5 with three labels
        // gives -1.
        chosen = position >= 0 && position < labels.size() ? position : -1;
        showChoice();
    }

    /**
     * Returns a new list holding the chosen label, or an empty list; it never holds more than one.
     */
    public List<LabelModel> getChoiceModelList() {
        List<LabelModel> choice = new ArrayList<>();
        if (chosen >= 0) {
            choice.add(labels.get(chosen));
        }
        return choice;
    }

    public void setOnLabelChangeListener(OnLabelChangeListener listener) {
        this.labelChangeListener = listener;
    }

    public void setOnInputValueListener(OnInputValueListener listener) {
        this.inputValueListener = listener;
    }

    private void showChoice() {
        for (int i = 0; i < labels.size(); i++) {
            // The cast holds because the first labels.size() children are the label TextViews.
            TextView label = (TextView) getChildAt(i);
            label.setBackgroundColor(i == chosen ? Color.parseColor("#FF2D55") : Color.parseColor("#EEEEEE"));
            label.setTextColor(i == chosen ? Color.WHITE : Color.parseColor("#333333"));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every child fits on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int gap = dp(8);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child gets at most the full width and any height it wants, so a label wider
            // than the view is capped at that width.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A child moves to a new row when it would cross the right padding, but never when it
            // is first on its row, so an oversized child still gets a row of its own. With width
            // 300, no padding and gap 8, children of 120 and 150 fit (x reaches 286), and a third
            // child of 40 would end at 326, so it wraps.
            if (x + child.getMeasuredWidth() + getPaddingRight() > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            // widest includes the gap after the last child of a row.
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // An exact width is taken as given; otherwise the view is as wide as its widest row plus
        // the right padding, but no wider than allowed.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxWidth
                : Math.min(widest + getPaddingRight(), maxWidth);
        // The height is the top of the last row plus its tallest child and the bottom padding,
        // resolved against the height spec.
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats onMeasure's wrapping with the view's actual width, so the rows match what was
        // measured; child sizes come from the last measure pass.
        int gap = dp(8);
        int maxWidth = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x + child.getMeasuredWidth() + getPaddingRight() > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}

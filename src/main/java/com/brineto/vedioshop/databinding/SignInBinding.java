/*
 * Binds the sign-in page: day cards shaded by how many days in a row the user has signed, reward
 * scores from the first two deploy entries, and a sign button that calls the view model's
 * onSignClick. setViewModel stores the view model and requests a rebind. executeBindings then
 * registers viewModel.signResult as observed slot 0, reads its SignModel and pushes backgrounds,
 * colours and texts to the views. Later changes to that LiveData return through onFieldChange and
 * onChangeSignData, which set bit 0x1 and trigger another pass. Only bits 0x2 and 0x4 also rebuild
 * the button's click listener.
 */
package com.brineto.vedioshop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.model.Deploy;
import com.brineto.vedioshop.model.SignModel;
import com.brabevel.yesdk.R;

import java.util.List;

/**
 * Fills the ListPageBinding fields it inherits (title, viewModel and the list views) through the
 * superclass constructor, and holds the day views itself.
 */
public class SignInBinding extends ListPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 23 to 30 are found by view id; slots 0 to 22 come from the layout's binding tags,
        // which the constructor resets once the views are held.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_tasks_title, 23);
        sViewsWithIds.put(R.id.sign_refresh, 24);
        sViewsWithIds.put(R.id.sign_title_bar, 25);
        sViewsWithIds.put(R.id.sign_title_text, 26);
        sViewsWithIds.put(R.id.sign_header, 27);
        sViewsWithIds.put(R.id.sign_tasks_header, 28);
        sViewsWithIds.put(R.id.sign_days, 29);
        sViewsWithIds.put(R.id.sign_task_list, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView dayOneText;
    @NonNull
    private final android.widget.LinearLayout dayOneCard;
    @NonNull
    private final android.widget.TextView dayTwoText;
    @NonNull
    private final android.widget.TextView dayThreeText;
    @NonNull
    private final android.widget.LinearLayout dayThreeCard;
    @NonNull
    private final android.widget.TextView dayFourText;
    @NonNull
    private final android.widget.TextView dayFiveText;
    @NonNull
    private final android.widget.LinearLayout dayFiveCard;
    @NonNull
    private final android.widget.TextView daySixText;
    @NonNull
    private final android.widget.TextView daySevenText;
    @NonNull
    private final android.widget.LinearLayout daySixCard;
    @NonNull
    private final android.widget.LinearLayout daySevenCard;
    @NonNull
    private final android.widget.TextView dayOnePointsText;
    @NonNull
    private final android.widget.TextView dayTwoPointsText;
    @NonNull
    private final android.widget.TextView daySixPointsText;
    @NonNull
    private final android.widget.TextView dayFourPointsText;
    @NonNull
    private final android.widget.LinearLayout dayFourCard;
    @NonNull
    private final android.widget.TextView dayThreePointsText;
    @NonNull
    private final android.widget.TextView dayFivePointsText;
    @NonNull
    private final android.widget.LinearLayout dayOneCardTwo;
    @NonNull
    private final android.widget.TextView daySevenPointsText;
    // listeners
    private com.brineto.vedioshop.databinding.SignInBinding.SignInClickListener clickListener;

    public SignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the binding array, covering slots 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds ));
    }
    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is viewModel.signResult, which is
        // registered in executeBindings.
        // ListPageBinding's page without its action bar (action bar, back image and its title are null);
        // the sign button takes the place of the title
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[23]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each field takes a fixed slot; the slot number, not the field name, decides which layout
        // view the field refers to, and executeBindings drives every view through its field.
        this.dayOneText = (android.widget.TextView) bindings[10];
        this.dayOneText.setTag(null);
        this.dayOneCard = (android.widget.LinearLayout) bindings[11];
        this.dayOneCard.setTag(null);
        this.dayTwoText = (android.widget.TextView) bindings[12];
        this.dayTwoText.setTag(null);
        this.dayThreeText = (android.widget.TextView) bindings[13];
        this.dayThreeText.setTag(null);
        this.dayThreeCard = (android.widget.LinearLayout) bindings[14];
        this.dayThreeCard.setTag(null);
        this.dayFourText = (android.widget.TextView) bindings[15];
        this.dayFourText.setTag(null);
        this.dayFiveText = (android.widget.TextView) bindings[16];
        this.dayFiveText.setTag(null);
        this.dayFiveCard = (android.widget.LinearLayout) bindings[17];
        this.dayFiveCard.setTag(null);
        this.daySixText = (android.widget.TextView) bindings[18];
        this.daySixText.setTag(null);
        this.daySevenText = (android.widget.TextView) bindings[19];
        this.daySevenText.setTag(null);
        this.daySixCard = (android.widget.LinearLayout) bindings[2] ;
        this.daySixCard.setTag(null);
        this.daySevenCard = (android.widget.LinearLayout) bindings[20]
;
        this.daySevenCard.setTag(null);
        this.dayOnePointsText = (android.widget.TextView) bindings[21];
        this.dayOnePointsText.setTag(null);
        this.dayTwoPointsText = (android.widget.TextView) bindings[22];
        this.dayTwoPointsText.setTag(null);
        this.daySixPointsText = (android.widget.TextView) bindings[3] ;
        this.daySixPointsText.setTag(null);
        this.dayFourPointsText = (android.widget.TextView) bindings[4] ;
        this.dayFourPointsText.setTag(null);
        this.dayFourCard = (android.widget.LinearLayout) bindings[5]
;
        this.dayFourCard.setTag(null);
        this.dayThreePointsText = (android.widget.TextView) bindings[6];
        this.dayThreePointsText.setTag(null);
        this.dayFivePointsText = (android.widget.TextView) bindings[7];
        this.dayFivePointsText.setTag(null);
        this.dayOneCardTwo = (android.widget.LinearLayout) bindings[8] ;
        this.dayOneCardTwo.setTag(null);
        this.daySevenPointsText = (android.widget.TextView) bindings[9];
        this.daySevenPointsText.setTag(null);
        // the sign button (title) is set by the superclass constructor, and its tag is cleared the same way.
        this.title.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit alone, so the first pass computes every card, every text
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 by itself passes both the 0x7 and the 0x6 checks in executeBindings, so
                // nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The page counts as pending while any of the three bits is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is accepted under the variable id taskModel; any other id returns false.
        if (com.brineto.vedioshop.BR.taskModel == variableId) {
            setViewModel((com.brineto.vedioshop.joinproduct.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brineto.vedioshop.joinproduct.SignViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read signResult from the new model and hand the new
            // model to the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.taskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSignData((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.SignModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignData(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.SignModel> SignData, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData update reports, marks the page
        // dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 passes the 0x7 check but not 0x6, so a new SignModel repaints cards and
            // scores while the click listener is left as it is.
            this.mDirtyFlags |= 0x1L;
        }
        // Returning true asks the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a LiveData update or setter that
            // arrives mid-pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.joinproduct.SignViewModel viewModel = this.viewModel;
        String deployOneScoreText = null;
        String deployTwoScoreText = null;
        Drawable dayOneCardBackground = null;
        Drawable dayThreeCardBackground = null;
        Drawable dayFiveCardBackground = null;
        Drawable daySixCardBackground = null;
        Drawable daySevenCardBackground = null;
        Drawable dayFourCardBackground = null;
        Drawable dayOneCardTwoBackground = null;
        int dayOneTextColor = 0;
        int dayTwoTextColor = 0;
        int dayThreeTextColor = 0;
        int dayFourTextColor = 0;
        int dayFiveTextColor = 0;
        int daySixTextColor = 0;
        int daySevenTextColor = 0;
        int dayOnePointsTextColor = 0;
        int dayTwoPointsTextColor = 0;
        int daySixPointsTextColor = 0;
        int dayFourPointsTextColor = 0;
        int dayThreePointsTextColor = 0;
        int dayFivePointsTextColor = 0;
        int daySevenPointsTextColor = 0;
        com.brineto.vedioshop.databinding.SignInBinding.SignInClickListener clickListenerValue = null;

        // Everything here depends on signResult, so it runs on a LiveData change, a new view model
        // or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<SignModel> signResult = null;
            if (viewModel != null) {
                // read viewModel.signResult
                signResult = viewModel.signResult;
            }
            // Registering on each pass keeps slot 0 on the current view model's LiveData; passing
            // null when there is no view model drops the watch on the previous one.
            updateLiveDataRegistration(0, signResult);

            SignModel signModel = null;
            // A LiveData with no value yet gives a null model, which leaves the day count unset
            // and so treated as 0.
            if (signResult != null) {
                // read viewModel.signResult.getValue()
                signModel = signResult.getValue();
            }

            Integer signIsContinuous = null;
            List<Deploy> deployList = null;
            if (signModel != null) {
                signIsContinuous = signModel.getSignIsContinuous();
                deployList = signModel.getDeployList();
            }
            // number of days signed in a row
            int signDays = ViewDataBinding.safeUnbox(signIsContinuous);

            Deploy deployOne = null;
            Deploy deployTwo = null;
            // Only the first two entries are read. A null list, or a missing entry, leaves that
            // score null.
            if (deployList != null) {
                deployOne = deployList.size() > 0 ? deployList.get(0) : null;
                deployTwo = deployList.size() > 1 ? deployList.get(1) : null;
            }

            // Each comparison is made once and reused for one card background and two text
            // colours. A count of 0 or below shades no card, and any count from 7 up shades them
            // all. With signDays 3, atLeastOne, atLeastTwo and atLeastThree are true and the other
            // four false.
            boolean atLeastSeven = signDays >= 7;
            boolean atLeastFour = signDays >= 4;
            boolean atLeastFive = signDays >= 5;
            boolean atLeastTwo = signDays >= 2;
            boolean atLeastThree = signDays >= 3;
            boolean atLeastOne = signDays >= 1;
            boolean atLeastSix = signDays >= 6;
            if((dirtyFlags & 0x7L) != 0) {
                if(atLeastSeven) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(atLeastFour) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(atLeastFive) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(atLeastTwo) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(atLeastThree) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(atLeastOne) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(atLeastSix) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }

            // Each score comes from its own entry, so a list of one entry gives a first score and
            // leaves the second null.
            Integer deployOneScore = deployOne != null ? deployOne.getDeployScore() : null;
            Integer deployTwoScore = deployTwo != null ? deployTwo.getDeployScore() : null;

            // reached days get the highlighted background and white text, the others the plain background and grey text
            daySevenCardBackground = AppCompatResources.getDrawable(daySevenCard.getContext(), atLeastSeven ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
            // dayTwoPointsText and dayOnePointsText turn white only at 7 days, together with
            // daySevenCard.
            dayTwoPointsTextColor = atLeastSeven ? ViewDataBinding.getColorFromResource(dayTwoPointsText, R.color.white) : ViewDataBinding.getColorFromResource(dayTwoPointsText, R.color.sign_day_text);
            dayOnePointsTextColor = atLeastSeven ? ViewDataBinding.getColorFromResource(dayOnePointsText, R.color.white) : ViewDataBinding.getColorFromResource(dayOnePointsText, R.color.sign_day_text);
            // Four days turns dayThreeText and dayTwoText white and dayOneCard done.
            dayThreeTextColor = atLeastFour ? ViewDataBinding.getColorFromResource(dayThreeText, R.color.white) : ViewDataBinding.getColorFromResource(dayThreeText, R.color.sign_day_text);
            dayTwoTextColor = atLeastFour ? ViewDataBinding.getColorFromResource(dayTwoText, R.color.white) : ViewDataBinding.getColorFromResource(dayTwoText, R.color.sign_day_text);
            // Cards follow thresholds regardless of their names: daySixCard turns done at 1 day,
            // dayFourCard at 2, dayOneCardTwo at 3, dayOneCard at 4, dayThreeCard at 5,
            // dayFiveCard at 6 and daySevenCard at 7.
            dayOneCardBackground = AppCompatResources.getDrawable(dayOneCard.getContext(), atLeastFour ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
            // Five days turns dayFourText and dayFiveText white and dayThreeCard done.
            dayFourTextColor = atLeastFive ? ViewDataBinding.getColorFromResource(dayFourText, R.color.white) : ViewDataBinding.getColorFromResource(dayFourText, R.color.sign_day_text);
            dayFiveTextColor = atLeastFive ? ViewDataBinding.getColorFromResource(dayFiveText, R.color.white) : ViewDataBinding.getColorFromResource(dayFiveText, R.color.sign_day_text);
            dayThreeCardBackground = AppCompatResources.getDrawable(dayThreeCard.getContext(), atLeastFive ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
            // Two days turns dayFourCard done and the points texts of dayFivePointsText and
            // dayThreePointsText white.
            dayFourCardBackground = AppCompatResources.getDrawable(dayFourCard.getContext(), atLeastTwo ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
            dayFivePointsTextColor = atLeastTwo ? ViewDataBinding.getColorFromResource(dayFivePointsText, R.color.white) : ViewDataBinding.getColorFromResource(dayFivePointsText, R.color.sign_day_text);
            dayThreePointsTextColor = atLeastTwo ? ViewDataBinding.getColorFromResource(dayThreePointsText, R.color.white) : ViewDataBinding.getColorFromResource(dayThreePointsText, R.color.sign_day_text);
            // Three days turns dayOneText and daySevenPointsText white and dayOneCardTwo done.
            // With signDays 3, this group, the two-day group and the one-day group are all
            // highlighted.
            dayOneTextColor = atLeastThree ? ViewDataBinding.getColorFromResource(dayOneText, R.color.white) : ViewDataBinding.getColorFromResource(dayOneText, R.color.sign_day_text);
            dayOneCardTwoBackground = AppCompatResources.getDrawable(dayOneCardTwo.getContext(), atLeastThree ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
            daySevenPointsTextColor = atLeastThree ? ViewDataBinding.getColorFromResource(daySevenPointsText, R.color.white) : ViewDataBinding.getColorFromResource(daySevenPointsText, R.color.sign_day_text);
            // A single signed day already turns daySixPointsText and dayFourPointsText white and
            // daySixCard done.
            daySixPointsTextColor = atLeastOne ? ViewDataBinding.getColorFromResource(daySixPointsText, R.color.white) : ViewDataBinding.getColorFromResource(daySixPointsText, R.color.sign_day_text);
            dayFourPointsTextColor = atLeastOne ? ViewDataBinding.getColorFromResource(dayFourPointsText, R.color.white) : ViewDataBinding.getColorFromResource(dayFourPointsText, R.color.sign_day_text);
            daySixCardBackground = AppCompatResources.getDrawable(daySixCard.getContext(), atLeastOne ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
            // Six days turns daySevenText and daySixText white and dayFiveCard done.
            daySevenTextColor = atLeastSix ? ViewDataBinding.getColorFromResource(daySevenText, R.color.white) : ViewDataBinding.getColorFromResource(daySevenText, R.color.sign_day_text);
            dayFiveCardBackground = AppCompatResources.getDrawable(dayFiveCard.getContext(), atLeastSix ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
            daySixTextColor = atLeastSix ? ViewDataBinding.getColorFromResource(daySixText, R.color.white) : ViewDataBinding.getColorFromResource(daySixText, R.color.sign_day_text);

            // Both strings are built on every pass, with a plus sign before the score and the
            // suffix label after it; a first score of 5 gives +5 followed by the suffix.
            deployOneScoreText = ("+" + deployOneScore) + ("积分");
            deployTwoScoreText = ("+" + deployTwoScore) + ("积分");

            // The click listener depends only on the view model, so it is set up when bit 0x2 or
            // 0x4 is set and skipped on a LiveData-only change. With no view model,
            // clickListenerValue stays null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                com.brineto.vedioshop.databinding.SignInBinding.SignInClickListener listener = clickListener;
                if (listener == null) {
                    // One listener instance is kept in clickListener and reused across passes;
                    // only its target view model is swapped.
                    listener = new com.brineto.vedioshop.databinding.SignInBinding.SignInClickListener();
                    clickListener = listener;
                }
                // setValue hands back the listener itself here, because viewModel was checked to
                // be non-null.
                clickListenerValue = listener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The first score is shown on dayOneText, dayThreeText, dayFiveText, daySevenText,
            // dayFourPointsText and dayFivePointsText. Only dayTwoPointsText shows the second
            // score, and the remaining day texts change only colour.
            TextViewBindingAdapter.setText(this.dayOneText, deployOneScoreText);
            this.dayOneText.setTextColor(dayOneTextColor);
            ViewBindingAdapter.setBackground(this.dayOneCard, dayOneCardBackground);
            this.dayTwoText.setTextColor(dayTwoTextColor);
            TextViewBindingAdapter.setText(this.dayThreeText, deployOneScoreText);
            this.dayThreeText.setTextColor(dayThreeTextColor);
            ViewBindingAdapter.setBackground(this.dayThreeCard, dayThreeCardBackground);
            this.dayFourText.setTextColor(dayFourTextColor);
            TextViewBindingAdapter.setText(this.dayFiveText, deployOneScoreText);
            this.dayFiveText.setTextColor(dayFiveTextColor);
            ViewBindingAdapter.setBackground(this.dayFiveCard, dayFiveCardBackground);
            this.daySixText.setTextColor(daySixTextColor);
            TextViewBindingAdapter.setText(this.daySevenText, deployOneScoreText);
            this.daySevenText.setTextColor(daySevenTextColor);
            ViewBindingAdapter.setBackground(this.daySixCard, daySixCardBackground);
            ViewBindingAdapter.setBackground(this.daySevenCard, daySevenCardBackground);
            this.dayOnePointsText.setTextColor(dayOnePointsTextColor);
            TextViewBindingAdapter.setText(this.dayTwoPointsText, deployTwoScoreText);
            this.dayTwoPointsText.setTextColor(dayTwoPointsTextColor);
            this.daySixPointsText.setTextColor(daySixPointsTextColor);
            TextViewBindingAdapter.setText(this.dayFourPointsText, deployOneScoreText);
            this.dayFourPointsText.setTextColor(dayFourPointsTextColor);
            ViewBindingAdapter.setBackground(this.dayFourCard, dayFourCardBackground);
            this.dayThreePointsText.setTextColor(dayThreePointsTextColor);
            TextViewBindingAdapter.setText(this.dayFivePointsText, deployOneScoreText);
            this.dayFivePointsText.setTextColor(dayFivePointsTextColor);
            ViewBindingAdapter.setBackground(this.dayOneCardTwo, dayOneCardTwoBackground);
            this.daySevenPointsText.setTextColor(daySevenPointsTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null value removes the sign button's click handler, which is the outcome whenever
            // no view model is set.
            this.title.setOnClickListener(clickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class SignInClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks on the sign button are forwarded to; replaced on each rebind
         * that passes the 0x6 check.
         */
        private com.brineto.vedioshop.joinproduct.SignViewModel value;
        public SignInClickListener setValue(com.brineto.vedioshop.joinproduct.SignViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's handler
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // onClick relies on value being set; executeBindings installs this listener only after
            // giving it a non-null view model.
            this.value.onSignClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

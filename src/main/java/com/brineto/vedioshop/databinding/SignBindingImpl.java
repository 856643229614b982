/*
 * Binds a sign-in progress screen to a SignViewModel by reading its signResult LiveData, turning
 * the continuous-day count into seven on/off day cells and writing the points of the first two
 * deploy entries into text views. setViewModel, invalidateAll and LiveData change callbacks only
 * raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and decides which views to write. Bit 0x1 marks a change in the
 * observed LiveData, 0x2 a new view model and 0x4 a full refresh. Any of them repaints the cells,
 * but only 0x2 or 0x4 replaces the title's click listener, which forwards taps to the view model
 * through one reused SignClickListener.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabevel.yesdk.R;

/**
 * Holds the day-cell views privately and hands the remaining views to ListPageBinding, whose
 * fields such as title and viewModel this class writes directly.
 */
public class SignBindingImpl extends ListPageBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new android.util.SparseIntArray();
        // Gives each id-only view a fixed slot from 23 to 33 in the array that mapBindings fills;
        // the constructor reads these slots back by index, so a changed number here must be
        // changed there too.
        sViewIds.put(R.id.action_bar, 23);
        sViewIds.put(R.id.back_image, 24);
        sViewIds.put(R.id.bar_title, 25);
        sViewIds.put(R.id.sign_tasks_title, 26);
        sViewIds.put(R.id.sign_refresh, 27);
        sViewIds.put(R.id.sign_title_bar, 28);
        sViewIds.put(R.id.sign_title_text, 29);
        sViewIds.put(R.id.sign_header, 30);
        sViewIds.put(R.id.sign_tasks_header, 31);
        sViewIds.put(R.id.sign_days, 32);
        sViewIds.put(R.id.sign_task_list, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView label1;
    @NonNull
    private final android.widget.LinearLayout block1;
    @NonNull
    private final android.widget.TextView value1;
    @NonNull
    private final android.widget.TextView points1;
    @NonNull
    private final android.widget.LinearLayout block2;
    @NonNull
    private final android.widget.TextView label2;
    @NonNull
    private final android.widget.TextView value2;
    @NonNull
    private final android.widget.LinearLayout block3;
    @NonNull
    private final android.widget.TextView label3;
    @NonNull
    private final android.widget.TextView value3;
    @NonNull
    private final android.widget.LinearLayout block4;
    @NonNull
    private final android.widget.LinearLayout block5;
    @NonNull
    private final android.widget.TextView label4;
    @NonNull
    private final android.widget.TextView value4;
    @NonNull
    private final android.widget.TextView label5;
    @NonNull
    private final android.widget.TextView value5;
    @NonNull
    private final android.widget.LinearLayout block6;
    @NonNull
    private final android.widget.TextView label6;
    @NonNull
    private final android.widget.TextView value6;
    @NonNull
    private final android.widget.LinearLayout block7;
    @NonNull
    private final android.widget.TextView label7;
    // variables
    private SignClickListener clickListener;

    public SignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, one slot for each view index from 0 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewIds));
    }
    private SignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: the single LiveData that
        // executeBindings registers at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[26]
            );
        // Slots 0 to 22 hold the views this class writes itself; each setTag(null) clears the tag
        // the view carried in the layout once the view has been picked up.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label1 = (android.widget.TextView) bindings[10];
        this.label1.setTag(null);
        this.block1 = (android.widget.LinearLayout) bindings[11];
        this.block1.setTag(null);
        this.value1 = (android.widget.TextView) bindings[12];
        this.value1.setTag(null);
        this.points1 = (android.widget.TextView) bindings[13];
        this.points1.setTag(null);
        this.block2 = (android.widget.LinearLayout) bindings[14];
        this.block2.setTag(null);
        this.label2 = (android.widget.TextView) bindings[15];
        this.label2.setTag(null);
        this.value2 = (android.widget.TextView) bindings[16];
        this.value2.setTag(null);
        this.block3 = (android.widget.LinearLayout) bindings[17];
        this.block3.setTag(null);
        this.label3 = (android.widget.TextView) bindings[18];
        this.label3.setTag(null);
        this.value3 = (android.widget.TextView) bindings[19];
        this.value3.setTag(null);
        this.block4 = (android.widget.LinearLayout) bindings[2];
        this.block4.setTag(null);
        this.block5 = (android.widget.LinearLayout) bindings[20];
        this.block5.setTag(null);
        this.label4 = (android.widget.TextView) bindings[21];
        this.label4.setTag(null);
        this.value4 = (android.widget.TextView) bindings[22];
        this.value4.setTag(null);
        this.label5 = (android.widget.TextView) bindings[3];
        this.label5.setTag(null);
        this.value5 = (android.widget.TextView) bindings[4];
        this.value5.setTag(null);
        this.block6 = (android.widget.LinearLayout) bindings[5];
        this.block6.setTag(null);
        this.label6 = (android.widget.TextView) bindings[6];
        this.label6.setTag(null);
        this.value6 = (android.widget.TextView) bindings[7];
        this.value6.setTag(null);
        this.block7 = (android.widget.LinearLayout) bindings[8];
        this.block7.setTag(null);
        this.label7 = (android.widget.TextView) bindings[9];
        this.label7.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind through bit 0x4; until here mDirtyFlags still holds the
        // all-ones value from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 or 0x2 bit is dropped because
                // 0x4 alone already triggers every view write those bits would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the taskModel id is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (com.brineto.vedioshop.BR.taskModel == variableId) {
            setViewModel((com.brineto.vedioshop.joinproduct.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brineto.vedioshop.joinproduct.SignViewModel ViewModel) {
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings reads whichever model was stored last.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that taskModel changed, then asks for executeBindings to
        // run.
        notifyPropertyChanged(com.brineto.vedioshop.BR.taskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot that executeBindings passes to updateLiveDataRegistration for
                // signResult; any other id is ignored and returns false.
                return onSignChanged((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.SignModel>) object, fieldId);
        }
        return false;
    }
    private boolean onSignChanged(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.SignModel> Sign, int fieldId) {
        // Only a fieldId of 0, a change of the LiveData's value, marks bit 0x1; returning true
        // tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a bit raised while this pass
        // runs stays in mDirtyFlags and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single model even if setViewModel
        // runs meanwhile.
        com.brineto.vedioshop.joinproduct.SignViewModel viewModel = this.viewModel;
        java.lang.String firstPointsText = null;
        java.lang.String lastPointsText = null;
        SignClickListener viewModelOnSignClick = null;
        android.graphics.drawable.Drawable block1Background = null;
        android.graphics.drawable.Drawable block2Background = null;
        android.graphics.drawable.Drawable block3Background = null;
        android.graphics.drawable.Drawable block4Background = null;
        android.graphics.drawable.Drawable block5Background = null;
        android.graphics.drawable.Drawable block6Background = null;
        android.graphics.drawable.Drawable block7Background = null;
        int label1TextColor = 0;
        int label2TextColor = 0;
        int label3TextColor = 0;
        int label4TextColor = 0;
        int label5TextColor = 0;
        int label6TextColor = 0;
        int label7TextColor = 0;
        int value1TextColor = 0;
        int value2TextColor = 0;
        int value3TextColor = 0;
        int value4TextColor = 0;
        int value5TextColor = 0;
        int value6TextColor = 0;
        int points1TextColor = 0;
        androidx.lifecycle.LiveData<com.brineto.vedioshop.model.SignModel> sign = null;
        com.brineto.vedioshop.model.SignModel signValue = null;
        java.lang.Integer signIsContinuous = null;
        java.util.List<com.brineto.vedioshop.model.Deploy> deployList = null;
        com.brineto.vedioshop.model.Deploy firstDeploy = null;
        com.brineto.vedioshop.model.Deploy lastDeploy = null;

        // Everything below runs for a LiveData change, a new model or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, sign stays null and every value derived from it falls back
                // to null or zero.
                if (viewModel != null) {
                    // read viewModel.signResult
                    sign = viewModel.signResult;
                }
                // Registering at slot 0 on every pass moves the observation to the current
                // LiveData; passing null drops the previous registration, so an old model's
                // LiveData stops causing rebinds.
                updateLiveDataRegistration(0, sign);

                if (sign != null) {
                    // read sign.getValue()
                    signValue = sign.getValue();
                }

                // A LiveData holding no value leaves both the day count and the deploy list null.
                if (signValue != null) {
                    // read sign.getValue().getSignIsContinuous()
                    signIsContinuous = signValue.getSignIsContinuous();
                    // read sign.getValue().getDeployList()
                    deployList = signValue.getDeployList();
                }

                // safeUnbox turns a null count into 0, so a missing model, value or count leaves
                // every day cell in its not-done state.
                int continuousDays = androidx.databinding.ViewDataBinding.safeUnbox(signIsContinuous);
                if (deployList != null) {
                    // Each entry is read only when the list is long enough to hold it. A missing
                    // entry stays null.
                    firstDeploy = deployList.size() > 0 ? deployList.get(0) : null;
                    lastDeploy = deployList.size() > 1 ? deployList.get(1) : null;
                }

                // Each threshold drives one cell. For example, continuousDays 3 makes atLeast1Day,
                // atLeast2Days and atLeast3Days true and the four higher thresholds false, so
                // three cells get the done style.
                boolean atLeast7Days = continuousDays >= 7;
                boolean atLeast4Days = continuousDays >= 4;
                boolean atLeast5Days = continuousDays >= 5;
                boolean atLeast2Days = continuousDays >= 2;
                boolean atLeast3Days = continuousDays >= 3;
                boolean atLeast1Day = continuousDays >= 1;
                boolean atLeast6Days = continuousDays >= 6;
            // Each of the seven blocks below ORs three bits into the local copy of the flags, one
            // group for the true side of its threshold and another for the false side; the copy
            // only gains bits, so its low three bits and the later 0x7 and 0x6 tests are
            // unchanged, and mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(atLeast7Days) {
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
                if(atLeast4Days) {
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
                if(atLeast5Days) {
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
                if(atLeast2Days) {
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
                if(atLeast3Days) {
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
                if(atLeast1Day) {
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
                if(atLeast6Days) {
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

                // read first and second deploy getPoints()
                java.lang.Integer firstDeployPoints = firstDeploy != null ? firstDeploy.getPoints() : null;
                // A deploy entry that is absent gives null points rather than throwing.
                java.lang.Integer lastDeployPoints = lastDeploy != null ? lastDeploy.getPoints() : null;

                // Threshold to views: 1 day block4, label5, value5; 2 days block6, label6, value6;
                // 3 days block7, label7, label1; 4 days block1, value1, points1; 5 days block2,
                // label2, value2; 6 days block3, label3, value3; 7 days block5, label4, value4. A
                // reached threshold picks sign_day_bg_done and white, otherwise sign_day_bg and
                // sign_day_text.
                block5Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.block5.getContext(), atLeast7Days ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
                value4TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.value4, atLeast7Days ? R.color.white : R.color.sign_day_text);
                label4TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.label4, atLeast7Days ? R.color.white : R.color.sign_day_text);
                points1TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.points1, atLeast4Days ? R.color.white : R.color.sign_day_text);
                value1TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.value1, atLeast4Days ? R.color.white : R.color.sign_day_text);
                block1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.block1.getContext(), atLeast4Days ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
                label2TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.label2, atLeast5Days ? R.color.white : R.color.sign_day_text);
                value2TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.value2, atLeast5Days ? R.color.white : R.color.sign_day_text);
                block2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.block2.getContext(), atLeast5Days ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
                block6Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.block6.getContext(), atLeast2Days ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
                value6TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.value6, atLeast2Days ? R.color.white : R.color.sign_day_text);
                label6TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.label6, atLeast2Days ? R.color.white : R.color.sign_day_text);
                label1TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.label1, atLeast3Days ? R.color.white : R.color.sign_day_text);
                block7Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.block7.getContext(), atLeast3Days ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
                label7TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.label7, atLeast3Days ? R.color.white : R.color.sign_day_text);
                label5TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.label5, atLeast1Day ? R.color.white : R.color.sign_day_text);
                value5TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.value5, atLeast1Day ? R.color.white : R.color.sign_day_text);
                block4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.block4.getContext(), atLeast1Day ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
                value3TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.value3, atLeast6Days ? R.color.white : R.color.sign_day_text);
                block3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.block3.getContext(), atLeast6Days ? R.drawable.sign_day_bg_done : R.drawable.sign_day_bg);
                label3TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.label3, atLeast6Days ? R.color.white : R.color.sign_day_text);

                // "+" + points + "\u79ef\u5206"
                firstPointsText = ("+" + firstDeployPoints) + "\u79ef\u5206";
                lastPointsText = ("+" + lastDeployPoints) + "\u79ef\u5206";

            // The listener is created once and then reused, with setValue swapping in the current
            // model; when the model is null no listener is made and the title gets null below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel::onSignClick
                viewModelOnSignClick = (((clickListener == null) ? (clickListener = new SignClickListener()) : clickListener).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // These writes repeat every value computed above, so a change to one day cell's
            // styling must be made both in the computation and here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, firstPointsText);
            this.label1.setTextColor(label1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.block1, block1Background);
            this.value1.setTextColor(value1TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points1, firstPointsText);
            this.points1.setTextColor(points1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.block2, block2Background);
            this.label2.setTextColor(label2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, firstPointsText);
            this.value2.setTextColor(value2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.block3, block3Background);
            this.label3.setTextColor(label3TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, firstPointsText);
            this.value3.setTextColor(value3TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.block4, block4Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.block5, block5Background);
            this.label4.setTextColor(label4TextColor);
            // value4 is the only text view fed from the second deploy entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value4, lastPointsText);
            this.value4.setTextColor(value4TextColor);
            this.label5.setTextColor(label5TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value5, firstPointsText);
            this.value5.setTextColor(value5TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.block6, block6Background);
            this.label6.setTextColor(label6TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value6, firstPointsText);
            this.value6.setTextColor(value6TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.block7, block7Background);
            this.label7.setTextColor(label7TextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a new model or a full refresh, so a LiveData value change keeps the
            // current listener; a null value here removes the title's click handler.
            this.title.setOnClickListener(viewModelOnSignClick);
        }
    }
    // Listener Stub Implementations
    public static class SignClickListener implements android.view.View.OnClickListener{
        /**
         * Overwritten on every pass that sets the title's listener, so taps always reach the model
         * bound most recently.
         */
        private com.brineto.vedioshop.joinproduct.SignViewModel viewModel;
        public SignClickListener setValue(com.brineto.vedioshop.joinproduct.SignViewModel value) {
            this.viewModel = value;
            // Returning null for a null model means the caller installs no listener rather than
            // one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the stored model's onSignClick.
            this.viewModel.onSignClick(arg0);
        }
    }
    // dirty flags: 0x1L sign, 0x2L viewModel, 0x4L full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;
}

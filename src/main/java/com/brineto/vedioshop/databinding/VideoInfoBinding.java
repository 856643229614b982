/*
 * Binds a video item to a title string and a VideoResponse, both held in fields of
 * VideoItemBindingBase. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * then recomputes only the groups those bits touch: the title text and name visibility for the
 * title, and texts, image URLs, visibilities and the state colour for the video, with a full
 * rebind covering both. No observable fields are watched, so changes inside a VideoResponse show
 * only after setVideo or invalidateAll.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.adapter.ImageBindingAdapter;
import com.brineto.vedioshop.model.VideoResponse;
import com.brabevel.yesdk.R;

public class VideoInfoBinding extends VideoItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without expressions take slots 15 to 18; slots 1 to 14 are found by their tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.controller_actions, 15);
        sViewsWithIds.put(R.id.controller_user_layout, 16);
        sViewsWithIds.put(R.id.comment_icon, 17);
        sViewsWithIds.put(R.id.share_icon, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VideoInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root, fourteen tagged views and the four ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VideoInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.brineto.vedioshop.view.IconFontTextView) bindings[17]
            , (com.brineto.vedioshop.view.CircleImageView) bindings[9]
            , (com.brineto.vedioshop.view.IconFontTextView) bindings[11]
            , (com.brineto.vedioshop.view.IconFontTextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.typeImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        this.infoText.setTag(null);
        this.nicknameText.setTag(null);
        this.coverImage.setTag(null);
        this.extraLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.avatarImage.setTag(null);
        this.stateIcon.setTag(null);
        this.stateCountText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it meets both the 0x5 and the 0x6 masks in
                // executeBindings, so every view is written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than title or info returns false; a non-null value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.info == variableId) {
            setVideo((VideoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of the title property see the change.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable VideoResponse Video) {
        this.video = Video;
        synchronized(this) {
            // Bit 0x2 re-runs only the video group; the title text and name visibility stay as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets setters called during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        com.brineto.vedioshop.model.VideoResponse video = this.video;
        int titleVisibility = 0;

        // 0x1: title changed, 0x2: video changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            boolean titleNull = title == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A null title hides nameView; a title of Hello makes it visible and later puts Hello
            // in the title text view.
            titleVisibility = titleNull ? View.GONE : View.VISIBLE;
        }
        String infoValue = null;
        String stateCountString = null;
        String nicknameString = null;
        String avatarUrl = null;
        String countString = null;
        String totalString = null;
        String coverUrl = null;
        String videoTitle = null;
        int extraVisibility = 0;
        int typeVisibility = 0;
        int stateColor = 0;
        // Video group: runs when the video changed or on a full rebind; with a null video every
        // getter result stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            Integer type = null;
            Integer extraId = null;
            Integer stateCount = null;
            String nickname = null;
            String avatar = null;
            Integer count = null;
            Integer state = null;
            Integer total = null;
            String cover = null;
            if (video != null) {
                infoValue = video.getInfo();
                type = video.getType();
                extraId = video.getExtraId();
                stateCount = video.getStateCount();
                nickname = video.getNickname();
                avatar = video.getAvatar();
                count = video.getCount();
                state = video.getState();
                total = video.getTotal();
                videoTitle = video.getTitle();
                cover = video.getCover();
            }
            // safeUnbox turns a null Integer into 0, so a missing type or state counts as not
            // equal to 1.
            int typeValue = safeUnbox(type);
            boolean extraIdNull = extraId == null;
            // String concatenation renders null as the word null: a stateCount of 5 gives 5, a
            // nickname of abc gives @abc, and a null nickname gives @null.
            stateCountString = "" + stateCount;
            nicknameString = "@" + nickname;
            // Avatar and cover are appended to the same fixed base URL, so a null value still
            // yields a URL that ends in null.
            avatarUrl = "http://image.cdn.example/" + avatar;
            countString = "" + count;
            int stateValue = safeUnbox(state);
            totalString = "" + total;
            coverUrl = "http://image.cdn.example/" + cover;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= extraIdNull ? 0x100L : 0x80L;
            }
            boolean typeIsOne = typeValue == 1;
            // A null extraId hides extraLayout; any other value, including 0, shows it.
            extraVisibility = extraIdNull ? View.GONE : View.VISIBLE;
            boolean stateIsOne = stateValue == 1;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= typeIsOne ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= stateIsOne ? 0x10L : 0x8L;
            }
            // Type 1 hides both typeImage and the second bound view; any other type, including a
            // missing one read as 0, shows them.
            typeVisibility = typeIsOne ? View.GONE : View.VISIBLE;
            // State 1 colours stateIcon with video_liked and every other state with white; the
            // colour is read through the icon view's resources.
            stateColor = getColorFromResource(this.stateIcon, stateIsOne ? R.color.video_liked : R.color.white);
        }
        // Views are written only when the video group was recomputed, so a title-only change
        // leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.typeImage.setVisibility(typeVisibility);
            this.mboundView2.setVisibility(typeVisibility);
            TextViewBindingAdapter.setText(this.infoText, infoValue);
            TextViewBindingAdapter.setText(this.nicknameText, nicknameString);
            ImageBindingAdapter.loadImage(this.coverImage, coverUrl);
            this.extraLayout.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.titleText, videoTitle);
            TextViewBindingAdapter.setText(this.countText, countString);
            ImageBindingAdapter.loadImage(this.avatarImage, avatarUrl);
            this.stateIcon.setTextColor(stateColor);
            TextViewBindingAdapter.setText(this.stateCountText, stateCountString);
            TextViewBindingAdapter.setText(this.totalText, totalString);
        }
        // Title group: setTitle or a full rebind writes the title text and applies the visibility
        // worked out above.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
            this.nameView.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}

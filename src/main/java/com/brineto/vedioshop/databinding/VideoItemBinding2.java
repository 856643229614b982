/*
 * Concrete binding for a video list item: it loads an image into playButton and a count into title
 * from a VideoResponse, and forwards taps to an OnItemClickListener. Dirty bits track changes: 0x1
 * position, 0x2 video, 0x4 listener, 0x8 full invalidation. executeBindings reloads image and text
 * on 0x2 or 0x8, and attaches both click listeners only on 0x8. Position and listener bits trigger
 * no view work, because onItemClick reads mPosition, mVideo and mVideoItemListener at click time.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.adapter.ImageBindingAdapter;

public class VideoItemBinding2 extends VideoItemBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the cover needs an id lookup, into slot 4; slots 0 to 3 are filled by mapBindings
        // without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brineto.vedioshop.R.id.cover, 4);
    }

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VideoItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.cover.setTag(null);
        this.playButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        // Source ids 1 and 2 select the branch in onItemClick: 1 is the whole item
        // (root layout), 2 is the cover.
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Called last so both callbacks exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set; it falls inside the 0xa mask, so one full pass both reloads the
            // content and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three variable ids are accepted: position, video, and onItemClick (routed to
        // setVideoItemListener); any other id returns false.
        if (com.brineto.vedioshop.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (com.brineto.vedioshop.BR.video == variableId) {
            setVideo((com.brineto.vedioshop.model.VideoResponse) variable);
        } else if (com.brineto.vedioshop.BR.onItemClick == variableId) {
            setVideoItemListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 has no step in executeBindings; the new position is used from the next click on.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.position);
        super.requestRebind();
    }

    @Override
    public void setVideo(@Nullable com.brineto.vedioshop.model.VideoResponse Video) {
        // Bit 0x2 alone makes the next pass reload the image and count text without re-attaching
        // listeners.
        this.mVideo = Video;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.video);
        super.requestRebind();
    }

    @Override
    public void setVideoItemListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener VideoItemListener) {
        // Bit 0x4 has no step in executeBindings; the new listener is used from the next click on.
        this.mVideoItemListener = VideoItemListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.onItemClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brineto.vedioshop.model.VideoResponse video = this.mVideo;
        java.lang.String videoLikeDto = null;
        java.lang.String stringValueOfVideoLikeDto;

        // 0xa is 0x2 | 0x8, meaning a new video or a full invalidation. For example, after
        // setVideo alone dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so both values are
        // recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
                java.lang.Integer videoCount;
                // With no video both values stay null, and string concatenation turns each null
                // into the text null.
                if (video != null) {
                    videoLikeDto = video.getImagePath();
                    videoCount = video.getCount();
                } else {
                    videoCount = null;
                }

                // Prefixes the path with a fixed base before loading, even when the path is null.
                videoLikeDto = "http://image.media-host.example/" + videoLikeDto;

            // Concatenation with an empty string converts the Integer to text, so a count of 12
            // shows as 12 and a null count as null.
            stringValueOfVideoLikeDto = "" + videoCount;
        } else {
            // This null is never used, because the setText below runs under the same 0xa test.
            stringValueOfVideoLikeDto = null;
        }
        // Listeners are attached only on a full invalidation; they call back into this binding
        // rather than capture values, so later setters need not re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(mCallback1);
            this.cover.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindingAdapter.loadImage(this.playButton, videoLikeDto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringValueOfVideoLikeDto);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 reports action code 0 and source 2 reports code 1, each with the current video
        // and position, either of which may be null; with no listener set the tap is dropped.
        switch(sourceId) {
            case 1: {
                // position
                java.lang.Integer position = this.mPosition;
                // video
                com.brineto.vedioshop.model.VideoResponse video = this.mVideo;
                // videoItemListener
                com.brineto.vedioshop.util.OnItemClickListener videoItemListener = this.mVideoItemListener;
                // videoItemListener != null
                boolean videoItemListenerJavaLangObjectNull = false;

                videoItemListenerJavaLangObjectNull = (videoItemListener != null);
                if (videoItemListenerJavaLangObjectNull) {


                    videoItemListener.onItemClick(0,video,position);
                }
                break;
            }
            case 2: {
                // position
                java.lang.Integer position = this.mPosition;
                // video
                com.brineto.vedioshop.model.VideoResponse video = this.mVideo;
                // videoItemListener
                com.brineto.vedioshop.util.OnItemClickListener videoItemListener = this.mVideoItemListener;
                // videoItemListener != null
                boolean videoItemListenerJavaLangObjectNull = false;

                videoItemListenerJavaLangObjectNull = (videoItemListener != null);
                if (videoItemListenerJavaLangObjectNull) {


                    videoItemListener.onItemClick(1,video,position);
                }
                break;
            }
        }
    }
}

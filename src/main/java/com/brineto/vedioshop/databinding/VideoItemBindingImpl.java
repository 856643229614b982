/*
 * Binds a VideoResponse, its position and an OnItemClickListener to a video row. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings reads the
 * video's image path and count, loads the prefixed path into the play-button image and writes the
 * count as the title text. Two ClickListener forwarders, on the root and on the cover, send clicks
 * into onItemClick, which reads the listener, video and position at click time and reports which
 * view was tapped.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabevel.yesdk.R;

public class VideoItemBindingImpl extends VideoItemBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 4 and is passed as the constructor's first image. Slots
        // 0 to 3 hold the root, the play button, the title and the cover field; these are found by
        // their tags.
        sViewsWithIds.put(R.id.cover, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the first image parameter, which the base class does not keep. Slot 3
        // becomes cover, slot 1 playButton and slot 2 title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.brineto.vedioshop.listener.ClickListener(this, 2);
        mCallback7 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // The first bind attaches both forwarders and fills the image and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both blocks in executeBindings: it is the listener bit and is
                // also part of the mask 0xa (0x8 | 0x2), so the image and the text are refreshed
                // as well.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted; any other id returns false.
        if (com.brineto.vedioshop.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (com.brineto.vedioshop.BR.video == variableId) {
            setVideo((com.brineto.vedioshop.model.VideoResponse) variable);
        }
        else if (com.brineto.vedioshop.BR.onItemClick == variableId) {
            setVideoItemListener((com.brineto.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No block in executeBindings tests 0x1; position is read only inside onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.position);
        super.requestRebind();
    }

    public void setVideo(@Nullable com.brineto.vedioshop.model.VideoResponse Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so a new video makes the next bind read the image
            // path and count again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.video);
        super.requestRebind();
    }

    public void setVideoItemListener(@Nullable com.brineto.vedioshop.util.OnItemClickListener videoItemListener) {
        this.mVideoItemListener = videoItemListener;
        synchronized(this) {
            // Bit 0x4 is outside both masks, so changing the listener binds nothing; the listener
            // is read when a click happens.
            mDirtyFlags |= 0x4L;
        }
        // The change is reported under BR.onItemClick, the same id that setVariable uses for this
        // listener.
        notifyPropertyChanged(com.brineto.vedioshop.BR.onItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during the bind
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String videoImagePath = null;
        com.brineto.vedioshop.model.VideoResponse video = mVideo;
        java.lang.String videoCountText = null;
        java.lang.Integer videoCount = null;

        // 0xa is 0x8 | 0x2, so this block runs on a full invalidation or when a new video is set.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null video leaves the path and the count null. The path is still prefixed, so
                // the image loader gets the prefix followed by the text null, and String.valueOf
                // on a null Integer gives the title the text null.
                if (video != null) {
                    // read video.getImagePath()
                    videoImagePath = video.getImagePath();
                    // read video.getCount()
                    videoCount = video.getCount();
                }


                // image host + (video.getImagePath())
                videoImagePath = "http://images.example/" + (videoImagePath);
                // read String.valueOf(video.getCount())
                videoCountText = java.lang.String.valueOf(videoCount);
        }
        // Only a full invalidation sets 0x8, so the click forwarders are attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // The root and the cover each get their own forwarder, so their clicks can be told
            // apart.
            this.cover.setOnClickListener(mCallback8);
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The prefixed image path goes to the playButton view and the count text goes to the
            // title view; for example, a count of 12 shows as 12.
            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.playButton, videoImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoCountText);
        }
    }
    // callback impls
    // sourceId 1 comes from the root view, 2 from the cover view
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoItemListener != null
        boolean videoItemListenerJavaLangObjectNull = false;
        // videoItemListener
        com.brineto.vedioshop.util.OnItemClickListener videoItemListener = mVideoItemListener;
        // position
        java.lang.Integer position = mPosition;
        // video
        com.brineto.vedioshop.model.VideoResponse video = mVideo;
        // videoItemListener != null
        boolean videoItemListenerJavaLangObjectNull1 = false;



        // A root click passes 0 as the first argument and a cover click passes 1. Both pass the
        // video and the position as they are at click time, and either may be null.
        if (sourceId == 1) {
            // videoItemListener != null
            videoItemListenerJavaLangObjectNull = (videoItemListener) != (null);
            if (videoItemListenerJavaLangObjectNull) {




                videoItemListener.onItemClick(0, video, position);
            }
        }
        else if (sourceId == 2) {
            // videoItemListener != null
            videoItemListenerJavaLangObjectNull1 = (videoItemListener) != (null);
            if (videoItemListenerJavaLangObjectNull1) {




                videoItemListener.onItemClick(1, video, position);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): video
        flag 2 (0x4L): videoItemListener
        flag 3 (0x8L): null
    flag mapping end*/
}

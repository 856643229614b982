/*
 * Positive-button handler of the delete dialog: sends the video id, as a string, to the view
 * model's delete call and observes the result with a DeleteObserver holding the list position.
 */
package com.brineto.vedioshop.joinproduct;

import android.content.DialogInterface;

class DeleteClickListener implements DialogInterface.OnClickListener {
    final UserCenterFragment fragment;
    final int videoId;
    final int position;

    DeleteClickListener(UserCenterFragment fragment, int id, int pos) {
        this.fragment = fragment;
        this.videoId = id;
        this.position = pos;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.viewModel.deleteVideo("" + videoId).observe(fragment.getActivity(), new DeleteObserver(this));
    }
}

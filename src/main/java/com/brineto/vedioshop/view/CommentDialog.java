/*
 * onCreateView reads the video id from the arguments and the user id from the stored user record,
 * wires up the list and the send button, then calls load(), which fetches the comments into the
 * shared comments list. post() sends the typed text as a GET to the same endpoint, adding a
 * commentId when replyGroup points at a comment. On success it inserts the returned comment or
 * reply locally instead of reloading. Both calls go through request(), which drops responses and
 * errors that arrive after the fragment is detached. showComments() then refreshes the adapter,
 * expands every group and resets the title from count().
 */
package com.brineto.vedioshop.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.CommentExpandAdapter;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.Chidcomment;
import com.brineto.vedioshop.model.CommentBean;
import com.brineto.vedioshop.model.CommentEvent;
import com.brineto.vedioshop.model.UserModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * The comments of one video (comments.php): the list with the replies under each comment, and a box to
 * comment, or to reply to the comment tapped. After each post the video's new comment count goes out
 * as a CommentEvent.
 */
public class CommentDialog extends BottomSheetDialogFragment {
    private static final String COMMENTS_URL = "http://shop-host.example:81/comments.php";
    private Integer videoId;
    /**
     * load and post change this list in place (clear, addAll, add) rather than replacing it, and
     * this same list object is the one the adapter was built with.
     */
    private final List<CommentBean> comments = new ArrayList<>();
    private final Gson gson = new Gson();
    private Integer userId;
    private CommentExpandAdapter adapter;
    private ExpandableListView listView;
    private TextView titleText;
    private EditText input;
    /** The comment being replied to, -1 for a comment on the video. */
    private int replyGroup = -1;

    /**
     * Empty constructor used when the system recreates the fragment; the video id then comes back
     * from the saved arguments.
     */
    public CommentDialog() {
    }

    /** The video travels in the arguments, so the dialog keeps it when the system recreates it. */
    public CommentDialog(Integer videoId) {
        Bundle args = new Bundle();
        args.putInt("videoId", videoId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_comment, container, false);
        videoId = getArguments().getInt("videoId");
        // The user record is kept as JSON under key "user" in the MMKV instance "user"; its id
        // goes into every request and to the adapter.
        userId = gson.fromJson(MMKV.mmkvWithID("user").decodeString("user"), UserModel.class).getUserId();
        titleText = root.findViewById(R.id.comment_title);
        listView = root.findViewById(R.id.comment_list);
        input = root.findViewById(R.id.comment_input);
        adapter = new CommentExpandAdapter(requireContext(), comments, userId);
        listView.setAdapter(adapter);
        // Tapping a comment makes the next post a reply to it: the position is kept in replyGroup
        // and the hint names the comment's author. Returning true marks the click as handled, so
        // the group is not collapsed and its replies stay shown.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            replyGroup = groupPosition;
            input.setHint(getString(R.string.comment_reply_hint, comments.get(groupPosition).getName()));
            input.requestFocus();
            return true;
        });
        root.findViewById(R.id.comment_send).setOnClickListener(v -> post(input.getText().toString()));
        load();
        return root;
    }

    private void load() {
        // One GET returns the whole list for this video and user. A code of 0 means success, and
        // only then is the list replaced, so a failed response leaves the current comments on
        // screen.
        request(COMMENTS_URL + "?videoId=" + videoId + "&userId=" + userId, response -> {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds CommentBean
            // items rather than maps.
            Type type = new TypeToken<ApiResponse<List<CommentBean>>>() { }.getType();
            ApiResponse<List<CommentBean>> result = gson.fromJson(response, type);
            if (result.getCode() == 0) {
                comments.clear();
                comments.addAll(result.getData());
                showComments();
            }
        });
    }

    private void post(String content) {
        // replyGroup is copied now because the response arrives later; the callback uses this copy
        // to decide where the new item goes, even if another comment is tapped meanwhile.
        int group = replyGroup;
        // The content is URL-encoded as UTF-8 so spaces and non-ASCII text survive the query
        // string. commentId is added only for a reply: group 2, for example, sends the id of
        // comments.get(2).
        String url = COMMENTS_URL + "?videoId=" + videoId + "&userId=" + userId
                + "&content=" + URLEncoder.encode(content, StandardCharsets.UTF_8)
                + (group >= 0 ? "&commentId=" + comments.get(group).getId() : "");
        request(url, response -> {
            // The first parse has no data type and only checks code and message; the body is
            // parsed again below with the type that matches the kind of post.
            ApiResponse<?> result = gson.fromJson(response, ApiResponse.class);
            if (result.getCode() != 0) {
                Toast.makeText(requireContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // A reply's data is a Chidcomment handed to the adapter with its group index; a new
            // comment's data is a CommentBean put at index 0, the top of the list.
            if (group >= 0) {
                Type type = new TypeToken<ApiResponse<Chidcomment>>() { }.getType();
                adapter.addReply(gson.<ApiResponse<Chidcomment>>fromJson(response, type).getData(), group);
            } else {
                Type type = new TypeToken<ApiResponse<CommentBean>>() { }.getType();
                comments.add(0, gson.<ApiResponse<CommentBean>>fromJson(response, type).getData());
            }
            // Input, hint and replyGroup are reset so the next post is again a comment on the
            // video.
            input.setText("");
            input.setHint(R.string.comment_hint);
            replyGroup = -1;
            showComments();
            // The count sent is recomputed from the local list, so listeners can update the
            // video's comment number without a reload.
            EventBus.getDefault().post(new CommentEvent(videoId, count()));
        });
    }

    private void showComments() {
        adapter.notifyDataSetChanged();
        // Every group is expanded after each refresh; otherwise groups added since the last call
        // would start collapsed.
        for (int i = 0; i < comments.size(); i++) {
            listView.expandGroup(i);
        }
        titleText.setText(getString(R.string.comment_title, count()));
    }

    /** Comments and replies, as the video counts them. */
    private int count() {
        // Each comment counts as one plus its replies, and a null reply list counts as none: two
        // comments with 3 replies and null give 1+3 + 1+0 = 5.
        int n = 0;
        for (CommentBean c : comments) {
            n += 1 + (c.getReplies() == null ? 0 : c.getReplies().size());
        }
        return n;
    }

    private interface Reply {
        void onReply(String response);
    }

    /**
     * Runs a GET through OkHttpUtils and passes the body to reply. Both callbacks first check
     * isAdded(), so a late result touches neither the views nor requireContext(), which throws
     * once the fragment is detached.
     */
    private void request(String url, Reply reply) {
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAdded()) {
                    Toast.makeText(requireContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isAdded()) {
                    reply.onReply(response);
                }
            }
        });
    }
}

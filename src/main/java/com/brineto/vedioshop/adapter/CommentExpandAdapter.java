/*
 * Feeds an expandable list in which each group is a top-level comment and each child is one of its
 * replies. Group and child rows are inflated once and then recycled through a view holder kept in
 * the view's tag. Binding fills the avatar through Glide, the text fields, and the like icon,
 * which it derives from the item's like status. Tapping a like icon sends a GET request with the
 * user id and that comment's id. On a success code the row's text and icon are updated from the
 * parsed response. addReply appends a reply to a group and refreshes the whole list.
 */
package com.brineto.vedioshop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.model.Chidcomment;
import com.brineto.vedioshop.model.CommentBean;
import com.brineto.vedioshop.model.Comments;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommentExpandAdapter extends BaseExpandableListAdapter {

    Context context;
    List<CommentBean> comments = new ArrayList<>();
    /**
     * Sent with every like request; fixed at construction.
     */
    Integer userId;

    public CommentExpandAdapter(Context context, List<CommentBean> comments, Integer userId) {
        this.context = context;
        this.comments = comments;
        this.userId = userId;
    }

    /**
     * Throws for a null reply. Otherwise it appends to the group's reply list, creating that list
     * when the group has none so that getChildrenCount counts it. groupPosition must be a valid
     * index into comments.
     */
    public void addReply(Chidcomment item, int groupPosition) {
        if (item == null) {
            throw new IllegalArgumentException("回复数据为空!");
        }
        Log.e("CommentExpandAdapter", "addTheReplyData: >>>>该刷新回复列表了:" + item.toString());
        if (comments.get(groupPosition).getReplies() != null) {
            comments.get(groupPosition).getReplies().add(item);
        } else {
            List<Chidcomment> reps = new ArrayList<>();
            reps.add(item);
            comments.get(groupPosition).setReplies(reps);
        }
        // Makes the list query the child counts again and redraw, so the new reply appears under
        // its group.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return comments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the replies list is null and its size otherwise, so an empty list also
        // yields 0.
        int childrenCount = 0;
        List<Chidcomment> reply = comments.get(groupPosition).getReplies();
        if (reply != null) {
            if (comments.get(groupPosition).getReplies().size() > 0) {
                childrenCount = comments.get(groupPosition).getReplies().size();
            }
        } else {
            return 0;
        }

        return childrenCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reads replies without a null check, so it is meant only for child positions below
        // getChildrenCount.
        return comments.get(groupPosition).getReplies().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group's position serves as its id.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group and child positions into a single long id.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CommentGroupViewHolder groupViewHolder;
        // A new row is inflated only when there is no recycled view; a recycled view already
        // carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_group_item, parent, false);
            groupViewHolder = new CommentGroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (CommentGroupViewHolder) convertView.getTag();
        }
        // The comment's avatar value is appended to this image base address to form the full image
        // URL.
        String s = "http://image.cdn.shop-host.example/";
        // DATA keeps the fetched source bytes in the disk cache. The bg drawable shows if loading
        // fails, and circleCrop draws the avatar as a circle.
        Glide.with(context).load(s + comments.get(groupPosition).getAvatar()).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.bg).circleCrop().into(groupViewHolder.avatarView);
        groupViewHolder.nameView.setText(comments.get(groupPosition).getName());
        // getCount() returns an object, so toString produces the text that is shown.
        groupViewHolder.countView.setText(comments.get(groupPosition).getCount().toString());
        groupViewHolder.dateView.setText(comments.get(groupPosition).getDate());
        // The highlight state is kept in the icon view's tag, not in the model. A tag that is null
        // or false counts as off, so the first tap turns it on and each later tap flips it between
        // the two tints.
        groupViewHolder.highlightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Boolean.TRUE.equals(v.getTag())) {
                    v.setTag(false);
                    groupViewHolder.highlightIcon.setColorFilter(Color.parseColor("#aaaaaa"));
                } else {
                    v.setTag(true);
                    groupViewHolder.highlightIcon.setColorFilter(Color.parseColor("#FF5C5C"));
                }
            }
        });
        groupViewHolder.contentTextView.setText(comments.get(groupPosition).getContent());
        // A like status of 0 shows the empty heart; any other value shows the full heart.
        if (comments.get(groupPosition).getLikeStatus() == 0) {
            groupViewHolder.likeIcon.setImageResource(R.drawable.ic_empty_heart);
        } else {
            groupViewHolder.likeIcon.setImageResource(R.drawable.ic_full_heart);
        }
        groupViewHolder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the adapter's user id and this group's comment id at the moment of
                // the tap.
                String url = "http://shop-host.example:81/comments.php?userId=" + userId + "&commentId=" + comments.get(groupPosition).getId();
                OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "请求失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The response is parsed into Comments; a code of 0 is treated as success
                        // and any other code shows the failure toast.
                        Comments result = gson.fromJson(response, Comments.class);
                        if (result.getCode() == 0) {
                            // On success the comment's content text is replaced by the message
                            // from the response.
                            groupViewHolder.contentTextView.setText(result.getMessage());
                            // Here a liked value of 1 selects the empty heart and any other value
                            // the full heart.
                            if (result.getLiked() == 1) {
                                groupViewHolder.likeIcon.setImageResource(R.drawable.ic_empty_heart);
                            } else {
                                groupViewHolder.likeIcon.setImageResource(R.drawable.ic_full_heart);
                            }
                        } else {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CommentChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_child_item, parent, false);
            childViewHolder = new CommentChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (CommentChildViewHolder) convertView.getTag();
        }
        // Uses the reply's nickname when it is non-empty, otherwise the parent comment's author
        // name, followed by a colon. For example, with an empty nickname and group name "Ann" the
        // row shows "Ann:".
        String name =((Chidcomment) comments.get(groupPosition).getReplies().get(childPosition)).getNickname();
        if(!TextUtils.isEmpty(name)){
            childViewHolder.titleView.setText(name+":");
        }else{
            childViewHolder.titleView.setText(comments.get(groupPosition).getName()+":");
        }

        childViewHolder.contentView.setText(((Chidcomment) comments.get(groupPosition).getReplies().get(childPosition)).getContent());
        childViewHolder.timeView.setText(((Chidcomment) comments.get(groupPosition).getReplies().get(childPosition)).getDate());
        // Same rule as for groups: a status of 0 gives the empty heart, any other value the full
        // heart.
        if (((Chidcomment) comments.get(groupPosition).getReplies().get(childPosition)).getLikeStatus() == 0) {
            childViewHolder.likeIcon.setImageResource(R.drawable.ic_empty_heart);
        } else {
            childViewHolder.likeIcon.setImageResource(R.drawable.ic_full_heart);
        }
        childViewHolder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the reply's own id as commentId, so each reply is liked separately from its
                // parent.
                String url = "http://shop-host.example:81/comments.php?userId=" + userId + "&commentId=" + ((Chidcomment) comments.get(groupPosition).getReplies().get(childPosition)).getId();
                OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "请求失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        Comments result = gson.fromJson(response, Comments.class);
                        if (result.getCode() == 0) {
                            childViewHolder.contentView.setText(result.getMessage());
                            if (result.getLiked() == 1) {
                                childViewHolder.likeIcon.setImageResource(R.drawable.ic_empty_heart);
                            } else {
                                childViewHolder.likeIcon.setImageResource(R.drawable.ic_full_heart);
                            }
                        } else {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Looks up the views once per inflated group row so that recycled rows skip the findViewById
     * calls.
     */
    class CommentGroupViewHolder {
        private CircleImageView avatarView;
        private TextView dateView;
        TextView contentTextView;
        private ImageView highlightIcon;
        ImageView likeIcon;
        private TextView nameView;
        private TextView countView;

        public CommentGroupViewHolder(View convertView) {
            avatarView = convertView.findViewById(R.id.commentAvatar);
            dateView = convertView.findViewById(R.id.commentDate);
            nameView = convertView.findViewById(R.id.commentUserName);
            countView = convertView.findViewById(R.id.commentLikeCount);
            highlightIcon = convertView.findViewById(R.id.commentHightlight);
            likeIcon = convertView.findViewById(R.id.likeButton);
            contentTextView = convertView.findViewById(R.id.commentContent);
        }
    }

    private class CommentChildViewHolder {
        private TextView titleView;
        private TextView contentView;
        private ImageView likeIcon;
        private TextView timeView;

        public CommentChildViewHolder(View convertView) {
            titleView = convertView.findViewById(R.id.childCommentUserName);
            contentView = convertView.findViewById(R.id.childCommentContent);
            likeIcon = convertView.findViewById(R.id.childLikeButton);
            timeView = convertView.findViewById(R.id.childCommentTime);
        }
    }
}

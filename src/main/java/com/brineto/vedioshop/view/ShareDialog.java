package com.brineto.vedioshop.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brineto.vedioshop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The share sheet of a video, a product or an invite: sends the title, text and link to another app
 * through the system's share chooser, or copies the link.
 */
public class ShareDialog extends BottomSheetDialogFragment {
    private String title;
    private String text;
    private String url;
    private String imageUrl;

    public ShareDialog() {
    }

    public ShareDialog(String url) {
        this(null, null, url, null);
    }

    /** The values travel in the arguments, so the dialog keeps them when the system recreates it. */
    public ShareDialog(String title, String text, String url, String imageUrl) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        args.putString("url", url);
        args.putString("imageUrl", imageUrl);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_share, container, false);
        title = getArguments().getString("title");
        text = getArguments().getString("text");
        url = getArguments().getString("url");
        imageUrl = getArguments().getString("imageUrl");
        root.findViewById(R.id.share_send).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText());
            if (title != null) {
                send.putExtra(Intent.EXTRA_SUBJECT, title);
            }
            startActivity(Intent.createChooser(send, getString(R.string.share_to)));
            dismiss();
        });
        root.findViewById(R.id.share_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(title, shareText()));
            Toast.makeText(requireContext(), R.string.share_copied, Toast.LENGTH_SHORT).show();
            dismiss();
        });
        root.findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
        return root;
    }

    /** Title, text, link and image link, each on its own line, those given. */
    private String shareText() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{title, text, url, imageUrl}) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(sb.length() > 0 ? "\n" : "").append(part);
            }
        }
        return sb.toString();
    }
}

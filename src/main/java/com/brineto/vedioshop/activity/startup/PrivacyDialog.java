/*
 * A dialog the user cannot cancel that shows the privacy notice. Two character ranges of that text
 * become links, each opening an in-app web page titled with one of the two agreements. Two other
 * views in the layout report agreement or refusal to the listener the host sets, and the dialog
 * leaves dismissing to that host. onStart sizes the window to 80% of the screen width on a
 * transparent background.
 */
package com.brineto.vedioshop.activity.startup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.webview.WebDetailActivity;
import com.brineto.vedioshop.databinding.TripleTextBinding;

public class PrivacyDialog extends DialogFragment {
    /**
     * Set by the host; the click handlers call it directly, so it must be set before the user can
     * tap either choice.
     */
    private AgreementListener listener;

    public void setListener(AgreementListener listener){
        this.listener = listener;
    }

    public interface AgreementListener
    {
        void onRefuse();
        void onAgree();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and taps outside do not close the dialog; only the two choice views lead
        // anywhere.
        setCancelable(false);
        final TripleTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_intimate, container, false);
        // This plain text is replaced further down by the span-bearing copy of the same string.
        binding.mTitleText.setText("感谢您使用我们的APP！我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款。您点击\"同意并继续\"的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续\"，开始使用我们的产品和服务！");
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span offsets below are character indices into this string, so any change to its
        // wording means moving them too.
        String text = "感谢您使用我们的APP！我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款。您点击\"同意并继续\"的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续\"，开始使用我们的产品和服务！";
        //设置文本
        builder.append(text);
        //设置部分文字点击事件
        final ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // WebDetailActivity receives the title and page address as extras in the intent.
                bundle.putString("title", "隐私政策");
                bundle.putString("url","http://www.app-host.example/yinsi.html");
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Each link is drawn in the app colour with no underline.
                ds.setColor(getResources().getColor(R.color.app3));//设置文字颜色
                ds.setUnderlineText(false); //设置去掉 下划线
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url","http://www.app-host.example/yong.html");
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app3));//设置文字颜色
                ds.setUnderlineText(false); //设置去掉 下划线
            }
        };

        // Each span covers end-exclusive ranges, [62, 68) and [69, 75), with flag 0.
        builder.setSpan(clickableSpan, 62, 68, 0);
        builder.setSpan(clickableSpan2, 69, 75, 0);
        //设置部分文字点击事件
        binding.mTitleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.mTitleText.setText(builder, TextView.BufferType.SPANNABLE);
        // mSubtitleText acts as the agree control and mValueText as the refuse control.
        binding.mSubtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgree();
            }
        });
        binding.mValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRefuse();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, so window setup is
        // skipped then.
        if (dialog != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // For example, a 1080-pixel-wide screen gives a dialog 864 pixels wide; height follows
            // the content.
            final int width = (int) (metrics.widthPixels * 0.8);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            // Colour 0 is fully transparent, so only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}

/*
 * Checks the message center for user 1. A follow is created through the repository before login,
 * and the system message list shows two entries. The 关注 entry opens the per-type list with type 2,
 * and that list holds the follow as a single message.
 */
package com.brineto.vedioshop.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.repository.FollowRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** System messages, and the follow a user gets shown under "关注". */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly, not by
     * containment; returns null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void systemMessagesAndFollowMessages() {
        LiveData<?> follow = FollowRepository.getInstance().follow(4, 1);   // 大白 follows user 1
        // Waits for the follow to be answered before the user logs in and the messages load.
        StubServerRule.await(() -> follow.getValue() != null);
        TestUser.login("13800000000");

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The list is filled asynchronously, so its count is polled.
        StubServerRule.await(() -> activity.adapter.getItemCount() == 2);
        ((View) withText(activity.binding.getRoot(), "关注").getParent()).performClick();
        // The label's parent row takes the click and starts the per-type list with extra type 2.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("type", 0));

        MessageTypeActivity follows = Robolectric.buildActivity(MessageTypeActivity.class, intent).setup().get();
        StubServerRule.await(() -> follows.adapter.getItemCount() == 1);
        assertEquals("大白 关注了你", follows.adapter.getItems().get(0).getContent());
    }
}

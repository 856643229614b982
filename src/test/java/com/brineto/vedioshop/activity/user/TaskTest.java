/*
 * Tests the task page: the sign-in dialog opened from the title and its survival of recreation,
 * the points the sign-in adds to the score page, the reward points shown for a single level, and
 * the watch-video task. openTasks logs in and waits for the single task row. signDialog finds the
 * sign-in fragment among those attached and returns null until it is shown, which is why it is
 * polled inside await.
 */
package com.brineto.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.score.ScoreActivity;
import com.brineto.vedioshop.adapter.ScoreAdapter;
import com.brineto.vedioshop.adapter.TaskAdapter;
import com.brineto.vedioshop.databinding.ScoreBinding;
import com.brineto.vedioshop.databinding.SignDialogBinding;
import com.brineto.vedioshop.databinding.TaskItemBinding;
import com.brineto.vedioshop.joinproduct.SignDialogFragment;
import com.brineto.vedioshop.model.ScoreModel;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.WalletRoutes;

/** Tasks and the daily sign-in of user 1, and the points they bring on the score page. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private TaskActivity openTasks() {
        TestUser.login("13800000000");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // Every test here starts from a list with exactly one task.
        StubServerRule.await(() -> activity.binding.list.getAdapter().getItemCount() == 1);
        return activity;
    }

    private static SignDialogFragment signDialog(TaskActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignDialogFragment) {
                return (SignDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void signInShowsTheStreakAndItsPointsOnTheScorePage() {
        TaskActivity activity = openTasks();
        activity.binding.title.performClick();
        StubServerRule.await(() -> signDialog(activity) != null && signDialog(activity).getView() != null);
        SignDialogBinding dialog = DataBindingUtil.getBinding(signDialog(activity).getView());
        // A first sign-in gives a streak of 1 day and 10 points.
        assertEquals("连续签到1天", dialog.daysText.getText().toString());
        assertEquals("获得10积分", dialog.pointsText.getText().toString());

        activity.binding.title.performClick();
        // A second sign-in on the same day is refused with a toast.
        StubServerRule.await(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));

        ScoreActivity scores = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        ScoreBinding binding = DataBindingUtil.getBinding(((ViewGroup) scores.findViewById(android.R.id.content)).getChildAt(0));
        // The score page shows two entries, and item 0 is the sign-in just made.
        StubServerRule.await(() -> binding.recyclerView.getAdapter().getItemCount() == 2);
        ScoreModel latest = ((ScoreAdapter) binding.recyclerView.getAdapter()).getItems().get(0);
        assertEquals("连续签到1天", latest.getScoreContent());
        assertEquals(10, (int) latest.getScoreNumber());
    }

    @Test
    public void signInDialogKeepsItsTextsWhenTheScreenIsRecreated() {
        TestUser.login("13800000000");
        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class).setup();
        StubServerRule.await(() -> controller.get().binding.list.getAdapter().getItemCount() == 1);
        controller.get().binding.title.performClick();
        StubServerRule.await(() -> signDialog(controller.get()) != null && signDialog(controller.get()).getView() != null);
        // Recreated while the dialog is shown; the restored fragment must keep its day count.
        controller.recreate();
        SignDialogBinding dialog = DataBindingUtil.getBinding(signDialog(controller.get()).getView());
        assertEquals("连续签到1天", dialog.daysText.getText().toString());
    }

    @Test
    public void taskPageWithOneRewardLevelShowsItsPoints() {
        // Set before the page opens, so the reward levels it loads hold a single value, 10.
        server.server().module(WalletRoutes.class).deployScores = new int[]{10};
        TaskActivity activity = openTasks();
        ArrayList<View> shown = new ArrayList<>();
        StubServerRule.await(() -> {
            // findViewsWithText appends to shown on each poll and matches views whose text
            // contains the given text, ignoring case; the poll ends at the first match.
            activity.getWindow().getDecorView().findViewsWithText(shown, "+10积分", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
    }

    @Test
    public void watchVideoTaskRenewsAndReloads() {
        TaskActivity activity = openTasks();
        TaskAdapter adapter = (TaskAdapter) activity.binding.list.getAdapter();
        // The row must be bound to a view holder before its binding can be read.
        StubServerRule.await(() -> activity.binding.list.findViewHolderForAdapterPosition(0) != null);
        TaskItemBinding row = DataBindingUtil.getBinding(activity.binding.list.findViewHolderForAdapterPosition(0).itemView);
        row.statusText.performClick();
        // The toast is checked without a wait, so the click itself must show it.
        assertEquals("看视频", ShadowToast.getTextOfLatestToast());
        // Afterwards the list reloads, and the task's detail number becomes 1.
        StubServerRule.await(() -> adapter.getItems().get(0).getTaskDetailNumber() == 1);
    }
}

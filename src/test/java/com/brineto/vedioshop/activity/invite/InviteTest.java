package com.brineto.vedioshop.activity.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.view.ShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** User 1's invite page: QR code of the invite link, the users who came with it, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void qrCodeInviteesAndShare() {
        TestUser.login("13800000000");
        ActivityController<InviteActivity> controller = Robolectric.buildActivity(InviteActivity.class).setup();
        InviteActivity activity = controller.get();
        Bitmap qr = ((BitmapDrawable) activity.binding.addImage.getDrawable()).getBitmap();
        assertEquals(800, qr.getWidth());
        int corner = 0;   // the top-left finder pattern starts after the white margin
        while (qr.getPixel(corner, corner) == Color.WHITE) {
            corner++;
        }
        assertEquals(Color.BLACK, qr.getPixel(corner, corner));
        assertTrue(corner > 0 && corner < 100);
        StubServerRule.await(() -> activity.inviteAdapter.getItemCount() == 2);

        ViewGroup bar = (ViewGroup) activity.binding.backImage.getParent();
        bar.getChildAt(bar.getChildCount() - 1).performClick();   // the share button, last in the bar
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentByTag("share_invite") != null);
        assertNotNull((ShareDialog) activity.getSupportFragmentManager().findFragmentByTag("share_invite"));
        controller.recreate();   // the sheet comes back when the system recreates the screen
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("share_invite").getView());
    }
}

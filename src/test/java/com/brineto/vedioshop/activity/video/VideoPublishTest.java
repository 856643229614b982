/*
 * Tests publishing a video with the stub server answering uploads and lists. Before each test,
 * permissions are granted, a location is supplied through a system property, and the add screen is
 * opened and waited on until its labels and city load; after each test the property is cleared.
 * Album, camera and product results are fed back through Robolectric's activity shadow. The tests
 * then check the server record, the video path or the refusal toast.
 */
package com.brineto.vedioshop.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.repository.VideoRepository;
import com.brineto.vedioshop.resource.Resource;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.VideoRoutes;

/** User 1 publishes a video from the album, with a label, at the place of the phone's location. */
@RunWith(RobolectricTestRunner.class)
public class VideoPublishTest {
    @Rule
    public StubServerRule server = new StubServerRule();
    private VideoAddActivity add;

    @Before
    public void open() {
        // Granting these up front keeps the screen from stopping at permission prompts while it
        // locates the phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The location comes from this property, and the screen's city is expected to be its
        // second comma-separated part.
        System.setProperty("amap.address", "浙江省,杭州市,西湖区,西溪湿地");
        TestUser.login("13800000000");
        add = Robolectric.buildActivity(VideoAddActivity.class).setup().get();
        // More than one label child is required because the tests click the label at index 1.
        StubServerRule.await(() -> add.binding.labelView.getChildCount() > 1 && "杭州市".equals(add.viewModel.location.getValue()));
    }

    @After
    public void forgetLocation() {
        // Cleared so the address does not carry over into later tests in the same JVM.
        System.clearProperty("amap.address");
    }

    @Test
    public void publishedVideoHeadsTheUsersWorks() throws Exception {
        ((View) add.binding.coverImg.getParent()).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_from_album).performClick();
        // The album is started for a result with request code 101, and receiveResult must send
        // that same intent back.
        ShadowActivity.IntentForResult album = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(101, album.requestCode);
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p'});
        ArrayList<Photo> picked = new ArrayList<>();
        // The picked entry has a video mime type and is returned under the album library's result
        // key, as the screen expects.
        picked.add(new Photo(video.getName(), Uri.fromFile(video), video.getPath(), "video/mp4"));
        shadowOf(add).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));

        add.binding.tilte.setText("西湖边散步");
        add.binding.labelView.getChildAt(1).performClick();
        add.binding.submit.performClick();
        // Finishing marks a successful upload; the toast is checked after it.
        StubServerRule.await(() -> add.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Loading user 1's first page again shows the new video at its head.
        LiveData<Resource<ApiResponse<PageData<VideoResponse>>>> works = VideoRepository.getInstance().getUserVideos(1, 1, 1, 12);
        StubServerRule.await(() -> works.getValue() != null);
        VideoResponse published = works.getValue().getData().getData().getData().get(0);
        assertEquals("西湖边散步", published.getInfo());
        // The server keeps a relative path under video/ with the .mp4 extension, along with the
        // city and the tag chosen on the screen.
        assertTrue(published.getVideoPath().startsWith("video/") && published.getVideoPath().endsWith(".mp4"));
        VideoRoutes.Video stored = server.server().module(VideoRoutes.class).video(published.getVideoId());
        assertEquals("杭州市", stored.videoCity);
        assertEquals(add.viewModel.labelOptions.getValue().get(1).getName(), stored.videoTag);
    }

    @Test
    public void recordedVideoGoesToTheAppsFolder() {
        ((View) add.binding.coverImg.getParent()).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(add).getLastRequestedPermission();
        // A zero-filled int array means every permission is granted, since PERMISSION_GRANTED is
        // 0. This lets the screen go on to start the camera.
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowActivity.IntentForResult capture = shadowOf(add).getNextStartedActivityForResult();
        // The capture output must go through the app's second file provider authority.
        assertEquals("com.brineto.vedioshop.fileprovider2", ((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        shadowOf(add).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        // After RESULT_OK the screen keeps the output path, which lies in a folder named after the
        // package.
        assertTrue(add.viewModel.videoPath.getValue().contains("/com.brineto.vedioshop/"));
    }

    @Test
    public void publishWithoutAVideoAsksForOne() {
        add.binding.tilte.setText("没有视频");
        add.binding.labelView.getChildAt(0).performClick();
        add.binding.submit.performClick();
        // The check is synchronous: the toast is already there right after the click.
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
    }

    /** Only a shop owner links a product: user 1 is refused, user 2 picks one of their shop's products. */
    @Test
    public void productComesFromTheUsersShop() {
        add.binding.emptyLay.performClick();
        // User 1 has no shop, so the product picker is refused at once.
        assertEquals("请先申请成为商家", ShadowToast.getTextOfLatestToast());

        TestUser.login("13800000001");
        VideoAddActivity owner = Robolectric.buildActivity(VideoAddActivity.class).setup().get();
        // The shop loads asynchronously and the click depends on it, so the test waits for it
        // first.
        StubServerRule.await(() -> owner.viewModel.shop != null);
        owner.binding.emptyLay.performClick();
        ShadowActivity.IntentForResult choose = shadowOf(owner).getNextStartedActivityForResult();
        assertEquals(102, choose.requestCode);
        VideoProductActivity products = Robolectric.buildActivity(VideoProductActivity.class, choose.intent).setup().get();
        StubServerRule.await(() -> products.adapter.getItemCount() > 0);
        products.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's result code and intent are replayed into the owner's screen, which then
        // puts the product's name in the label.
        shadowOf(owner).receiveResult(choose.intent, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        String picked = products.adapter.getItems().get(0).getProductName();
        StubServerRule.await(() -> picked.equals(owner.binding.label.getText().toString()));
    }
}

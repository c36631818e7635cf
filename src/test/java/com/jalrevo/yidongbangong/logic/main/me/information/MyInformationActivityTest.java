package com.jalrevo.yidongbangong.logic.main.me.information;

import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.cachedUser;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.click;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.logIn;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.logInAndCache;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The profile screen against the REST stand-in: each row opens its editor, the editor checks the
 * input, and what the server accepts is shown, cached and kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInformationActivityTest {

    private MyInformationActivity activity;
    private FragmentManager fm;
    private MyInformationFragment info;

    @Before
    public void setUp() throws Exception {
        RestServer.reset();
        RestServer.start();
        logInAndCache("13800000001", "abc123");
        activity = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        waitFor(() -> fm.findFragmentByTag("MyInformationFragment") != null);
        info = (MyInformationFragment) fm.findFragmentByTag("MyInformationFragment");
    }

    @After
    public void tearDown() {
        RestServer.stop();
    }

    private View row(int id) {
        return info.getView().findViewById(id);
    }

    /** Opens the editor of a row, and returns it once shown. */
    private Fragment open(int rowId, String tag) throws InterruptedException {
        click(row(rowId));
        waitFor(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag);
    }

    /** Types and saves; the error shown, or null once the editor has closed. */
    private static String submit(Fragment editor, String text) {
        ((EditText) editor.getView().findViewById(R.id.et_input)).setText(text);
        click(editor.getView().findViewById(R.id.tv_right));
        View view = editor.getView();
        return view == null ? null : ((TextView) view.findViewById(R.id.error)).getText().toString();
    }

    private void waitClosed(String tag) throws InterruptedException {
        waitFor(() -> fm.findFragmentByTag(tag) == null);
    }

    @Test
    public void nicknameGenderAndEmailAreCheckedSavedAndShown() throws Exception {
        Fragment editor = open(R.id.lay_name, "UpdateCommonFragment");
        assertEquals("昵称不能为空", submit(editor, "  "));
        assertEquals("昵称不能超过15个字符", submit(editor, "一二三四五六七八九十一二三四五六"));
        submit(editor, "小明");
        waitClosed("UpdateCommonFragment");
        assertEquals("小明", ((TextView) row(R.id.name)).getText().toString());
        assertEquals("小明", cachedUser().getNickname());

        editor = open(R.id.lay_gender, "UpdateCommonFragment");
        click(editor.getView().findViewById(R.id.rl_woman));
        waitClosed("UpdateCommonFragment");
        assertEquals("女", ((TextView) row(R.id.gender)).getText().toString());
        assertEquals(2, cachedUser().getGender());

        editor = open(R.id.lay_mail, "UpdateCommonFragment");
        assertEquals("邮箱格式错误", submit(editor, "xiaoming@"));
        submit(editor, "xiaoming@mail.example.com");
        waitClosed("UpdateCommonFragment");
        assertEquals("xiaoming@mail.example.com", cachedUser().getEmail());

        UserEntity server = logIn("13800000001", "abc123");
        assertEquals("小明", server.getNickname());
        assertEquals(2, server.getGender());
        assertEquals("xiaoming@mail.example.com", server.getEmail());
    }

    /** Clicks the list row that shows this name, once the list holds it. */
    private void pick(String tag, String name) throws InterruptedException {
        waitFor(() -> rowNamed(tag, name) != null);
        click(rowNamed(tag, name).findViewById(R.id.ll_item));
    }

    private View rowNamed(String tag, String name) {
        Fragment f = fm.findFragmentByTag(tag);
        RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rv_region);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void regionIsPickedProvinceThenCity() throws Exception {
        assertNotNull(open(R.id.lay_address, "RegionFragment"));
        pick("RegionFragment", "浙江省");
        pick("RegionFragment2", "杭州市");
        waitClosed("RegionFragment");
        waitClosed("RegionFragment2");
        assertEquals("浙江省", ((TextView) row(R.id.province)).getText().toString());
        assertEquals("杭州市", ((TextView) row(R.id.city)).getText().toString());
        assertEquals(21, cachedUser().getCityId());
        assertEquals(2, cachedUser().getProvinceId());
        assertEquals("杭州市", logIn("13800000001", "abc123").getCityName());
    }

    /** The gallery hands back a 300x200 picture; it is cropped square and uploaded. */
    @Test
    public void avatarIsCroppedUploadedAndKept() throws Exception {
        File picture = new File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device's content resolver writes the crop into the file behind the output Uri.
        File output = new File(activity.getExternalCacheDir(), "cropImage.png");
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.fromFile(output), new FileOutputStream(output));

        click(row(R.id.lay_portrait));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alt_bottom));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        waitFor(() -> cropActivity.cropView.getBitmap() != null && cropActivity.cropView.cropImage() != null);
        click(cropActivity.tvRight);
        assertTrue(cropActivity.isFinishing());
        Intent result = shadowOf(cropActivity).getResultIntent();
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(output)) {
            cropped = BitmapFactory.decodeStream(in);
        }
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());

        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropActivity).getResultCode(), result);
        waitFor(() -> cachedUser().getAvatar() != null);
        assertEquals(logIn("13800000001", "abc123").getAvatar(), cachedUser().getAvatar());
    }
}

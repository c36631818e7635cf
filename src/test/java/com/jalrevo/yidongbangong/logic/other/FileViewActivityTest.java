package com.jalrevo.yidongbangong.logic.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.jalrevo.gallery.config.GalleryConfig;
import com.jalrevo.gallery.entity.LocalMedia;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.AppPaths;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.WorkDetailAttachEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.logic.work.WorkApi2;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The file viewer downloads an attachment of the REST stand-in, then opens the local copy.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own AppPaths): AppPaths keeps the files folder of the first app that
// touched it in a sandbox, as a device's one process would, and the FileProvider takes only this app's.
@Config(instrumentedPackages = "com.jalrevo.yidongbangong.logic.other")
public class FileViewActivityTest {

    @After
    public void tearDown() {
        RestServer.stop();
    }

    @Test
    public void downloadsTheAttachmentThenOpensIt() throws Exception {
        RestServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GeetionComponent component = AppComponents.getAppComponent(RuntimeEnvironment.getApplication());
        component.baseService().create(ApiService.class).logIn(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"Mobile\":\"13800000001\",\"Pwd\":\"abc123\"}")).blockingFirst();
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "minutes.pdf");
        Files.write(source.toPath(), "%PDF minutes".getBytes(StandardCharsets.UTF_8));
        WorkDetailAttachEntity uploaded = new WorkApi2(component.baseService())
                .uploadAttachments(Collections.singletonList(new LocalMedia(source.getPath(), GalleryConfig.TYPE_ALL)))
                .blockingFirst().getData().get(0);

        FileViewActivity viewer = Robolectric.buildActivity(FileViewActivity.class,
                new Intent().putExtra("url", uploaded.getFileUrl())).setup().get();
        assertEquals(View.GONE, viewer.btnOpen.getVisibility());
        viewer.btnDownload.performClick();
        long end = System.currentTimeMillis() + 20000;
        while (viewer.btnOpen.getVisibility() != View.VISIBLE) {
            assertTrue("no download in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        File local = new File(AppPaths.downloadDir, "minutes.pdf");
        assertEquals("%PDF minutes", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

        viewer.btnOpen.performClick();
        Intent open = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The local copy goes out through the app's file provider, readable by the app it opens.
        assertEquals("content", open.getData().getScheme());
        assertEquals(local.length(), RuntimeEnvironment.getApplication().getContentResolver()
                .openFileDescriptor(open.getData(), "r").getStatSize());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        local.delete();
    }
}

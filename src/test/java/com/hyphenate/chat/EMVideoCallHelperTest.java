package com.hyphenate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hyphenate.chat.adapter.EMACallRtcListenerDelegate;
import com.superrtc.sdk.RtcStatistics;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The call figures come from the current call's RTC listener; recording goes to the given paths. */
@RunWith(RobolectricTestRunner.class)
public class EMVideoCallHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final EMVideoCallHelper helper = new EMVideoCallHelper();

    @Before
    public void setUp() {
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
    }

    @Test
    public void statisticsFollowTheCallsLatestReport() {
        assertEquals(0, helper.getVideoWidth());
        EMACallRtcListenerDelegate listener = new EMACallRtcListenerDelegate();
        EMClient.getInstance().callManager().mRtcListener = listener;
        assertEquals(0, helper.getRemoteBitrate());

        RtcStatistics report = new RtcStatistics();
        report.remoteBitrate = 800;
        report.localBitrate = 600;
        report.videoFrameRate = 25;
        report.videoWidth = 640;
        report.videoHeight = 480;
        report.videoLostRate = 2;
        report.videoLatency = 120;
        listener.onStats(report);
        assertEquals(800, helper.getRemoteBitrate());
        assertEquals(600, helper.getLocalBitrate());
        assertEquals(25, helper.getVideoFrameRate());
        assertEquals(640, helper.getVideoWidth());
        assertEquals(480, helper.getVideoHeight());
        assertEquals(2, helper.getVideoLostRate());
        assertEquals(120, helper.getVideoLatency());
    }

    @Test
    public void recordingAndPicturesGoToTheGivenPaths() {
        String video = new File(folder.getRoot(), "call.mp4").getPath();
        helper.startVideoRecord(video);
        assertEquals(video, helper.stopVideoRecord());
        assertTrue(new File(video).isFile());
        assertNull(helper.stopVideoRecord());

        assertTrue(helper.takePicture(new File(folder.getRoot(), "shot.jpg").getPath()));
        assertFalse(helper.takePicture(new File(folder.getRoot(), "missing/shot.jpg").getPath()));
    }
}

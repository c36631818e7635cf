/*
 * Checks the call helper's file output. A recording started on a path is written there, and
 * stopVideoRecord returns that path once; a picture succeeds only when its folder exists.
 */
package com.hyphenate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Recording and pictures of a call go to the given paths. */
@RunWith(RobolectricTestRunner.class)
public class EMVideoCallHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final EMVideoCallHelper helper = new EMVideoCallHelper();

    @Before
    public void setUp() {
        // The chat client is set up with default options before each test, ahead of any helper
        // call.
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
    }

    @Test
    public void recordingAndPicturesGoToTheGivenPaths() {
        String video = new File(folder.getRoot(), "call.mp4").getPath();
        helper.startVideoRecord(video);
        assertEquals(video, helper.stopVideoRecord());
        assertTrue(new File(video).isFile());
        // A second stop, with no recording running, returns null.
        assertNull(helper.stopVideoRecord());

        assertTrue(helper.takePicture(new File(folder.getRoot(), "shot.jpg").getPath()));
        // A parent folder that does not exist makes takePicture return false.
        assertFalse(helper.takePicture(new File(folder.getRoot(), "missing/shot.jpg").getPath()));
    }
}

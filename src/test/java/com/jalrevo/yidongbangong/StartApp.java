package com.jalrevo.yidongbangong;

import com.jalrevo.server.RestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the test suite): `mvn -q test -Dtest=StartApp` runs the app from
 * its launcher against the REST and chat stand-ins (see AppRun), prints what each screen shows
 * and saves a picture of each under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @After
    public void tearDown() {
        RestServer.stop();
    }

    @Test
    public void run() throws Exception {
        AppRun.start((name, activity) -> System.out.println(name + " (" + activity.getClass().getSimpleName()
                + ", " + AppRun.screenshot(activity, name) + "): " + String.join(" | ", AppRun.texts(activity))));
    }
}

package com.jalrevo.yidongbangong.logic.main.menu.code;

import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.logInAndCache;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalrevo.server.RestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The QR card of the logged-in user: name and company from the cached user, and a QR code that
 * zxing reads back as the user's mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Before
    public void setUp() {
        RestServer.start();
        RestServer.reset();
    }

    @After
    public void tearDown() {
        RestServer.stop();
    }

    @Test
    public void cardCodesTheUsersMobile() throws Exception {
        logInAndCache("13800000002", "abc123");
        QRCodeActivity card = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        waitFor(() -> card.outermost.getVisibility() == View.VISIBLE);

        assertEquals("李娜", card.userName.getText().toString());
        Bitmap code = ((BitmapDrawable) card.code.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("13800000002", new QRCodeReader().decode(image).getText());
    }
}

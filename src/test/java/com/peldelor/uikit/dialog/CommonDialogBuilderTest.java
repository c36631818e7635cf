package com.peldelor.uikit.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldelor.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Each button of a built dialog calls its own listener with its index; the dialog closes only
 * when a listener dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogBuilderTest {

    @Test
    public void buttonsCallTheirOwnListenerWithTheirIndex() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        final List<CommonDialog> dialogs = new ArrayList<>();
        CommonDialog dialog = new CommonDialogBuilder(activity)
                .setTitle("删除好友")
                .setMessage("删除后该用户将从你的好友列表移除")
                .addButton("取消", (d, index) -> {
                    calls.add("cancel " + index);
                    d.dismiss();
                })
                .addButton(0, "删除", 2, (d, index) -> {
                    calls.add("delete " + index);
                    dialogs.add(d);
                })
                .show();
        ViewGroup buttons = (ViewGroup) dialog.findViewById(R.id.uikit_dialog_buttons);
        assertEquals("删除", ((TextView) buttons.getChildAt(1)).getText().toString());

        buttons.getChildAt(1).performClick();
        assertEquals("[delete 1]", calls.toString());
        assertSame(dialog, dialogs.get(0));
        assertTrue(dialog.isShowing());

        buttons.getChildAt(0).performClick();
        assertEquals("[delete 1, cancel 0]", calls.toString());
        assertFalse(dialog.isShowing());
    }
}

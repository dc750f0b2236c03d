/*
 * Checks the loading dialogs that DialogUtils builds. Each of the seven factories, once shown,
 * must have its own text, a rotating image, a width 40 dp short of the screen, and no cancel on an
 * outside touch. getLoadingDialog instead takes its text as an argument.
 */
package com.jaltarix.mylibrary.camera2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.jaltarix.mylibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    private static String text(Dialog dialog) {
        return ((TextView) dialog.getWindow().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void eachLoadingDialogShowsItsTextSpinningAcrossTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The two arrays are parallel: the i-th dialog must show the i-th string.
        Dialog[] dialogs = {DialogUtils.getChange(activity), DialogUtils.getVcode(activity),
                DialogUtils.getWait(activity), DialogUtils.getHandle(activity), DialogUtils.getUpload(activity),
                DialogUtils.getLoad(activity), DialogUtils.getDel(activity)};
        int[] texts = {R.string.m_dialog_change, R.string.m_dialog_vcode, R.string.m_dialog_wait,
                R.string.m_dialog_handle, R.string.m_dialog_upload, R.string.m_dialog_load, R.string.m_dialog_del};
        for (int i = 0; i < dialogs.length; i++) {
            Dialog dialog = dialogs[i];
            dialog.show();
            Window window = dialog.getWindow();
            assertEquals(activity.getString(texts[i]), text(dialog));
            assertTrue(window.findViewById(R.id.img_lt).getAnimation() instanceof RotateAnimation);
            // 40 dp is converted to pixels and rounded; at density 2.0, 40 × 2 + 0.5 = 80.5
            // truncates to 80, so a 720 px wide screen gives 640.
            assertEquals(metrics.widthPixels - (int) (40 * metrics.density + 0.5f), window.getAttributes().width);
            assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        }
        // An empty text falls back to the loading text, while any other text is shown as given.
        assertEquals("加载中…", text(DialogUtils.getLoadingDialog(activity, "")));
        assertEquals("上传 3/5", text(DialogUtils.getLoadingDialog(activity, "上传 3/5")));
    }
}

package com.jaltarix.mylibrary.camera2.util;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog that DialogUtils.getCommrotate fills with comm_rotate.
 */
public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

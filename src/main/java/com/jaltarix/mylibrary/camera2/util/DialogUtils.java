/*
 * Builds loading dialogs with no title: each shows an endlessly spinning icon and an optional
 * message, at the screen width less 40 dp. getCommrotate does all the building and
 * getLoadingDialog fixes the spinner icon. Each named getter only passes one string resource as
 * the message. show() is never called here, so callers show and dismiss the dialog themselves.
 */
package com.jaltarix.mylibrary.camera2.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltarix.mylibrary.R;

public class DialogUtils {

    /**
     * 选择监听
     */
    public interface OnDialogOperationListener {
        void onDialogOperation(ListView lv);
    }

    /**
     * 加载中dialog样式
     */
    public static Dialog getCommrotate(Context context, int resoure, String richText) {
        Dialog dialog = new ProgressDialog(context,R.style.DialogThemeNoTitle);
        Window window = dialog.getWindow();
        // A touch outside the dialog does not close it, so the caller has to dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        if (window != null) {
            window.setContentView(R.layout.comm_rotate);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the screen width less 40 dp as converted by dip2px. For example, if
            // dip2px gives 120 on a 1080 px screen, the width is 960.
            lp.width = XScreenUtils.getScreenWidth(context) - XScreenUtils.dip2px(context, 40);
            window.setAttributes(lp);

            TextView tv_content = window.findViewById(R.id.tv_content);
            ImageView img_lt = window.findViewById(R.id.img_lt);

            // A null or empty message keeps the text the layout already has.
            if (!TextUtils.isEmpty(richText)) {
                tv_content.setText(richText);
            }
            // The icon is set as the ImageView's background, and that is what the rotation
            // animation turns.
            img_lt.setBackgroundResource(resoure);

            // Pivots of 0.5 relative to the view rotate it about its centre. With the linear
            // interpolator it turns at a constant speed, one full turn every 1500 ms.
            RotateAnimation rota = new RotateAnimation(0f, 360f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rota.setInterpolator(new LinearInterpolator());
            rota.setDuration(1500);//设置动画持续周期

            rota.setRepeatCount(Animation.INFINITE);//设置重复次数
            rota.setFillAfter(true);
            //INFINITE 就是-1 永远转下去，0只转一次
            img_lt.setAnimation(rota);
        } else {
            // Without a window the dialog is dismissed but still returned, with no layout set.
            dialog.dismiss();
        }
        return dialog;
    }


    /**
     * Every getter below uses this fixed spinner icon and differs only in its message string.
     */
    public static Dialog getLoadingDialog(Context context, String richText) {
        return getCommrotate(context, R.mipmap.ic_jiazaizhong, richText);
    }

    /**
     * 修改
     */
    public static Dialog getChange(Context context) {
        return getLoadingDialog(context, context.getString(R.string.m_dialog_change));
    }

    /**
     * 获取验证码
     */
    public static Dialog getVcode(Context context) {
        return getLoadingDialog(context, context.getString(R.string.m_dialog_vcode));
    }

    /**
     * 稍等
     */
    public static Dialog getWait(Context context) {
        return getLoadingDialog(context, context.getString(R.string.m_dialog_wait));
    }

    /**
     * 正在处理
     */
    public static Dialog getHandle(Context context) {
        return getLoadingDialog(context, context.getString(R.string.m_dialog_handle));
    }

    /**
     * 上传中
     */
    public static Dialog getUpload(Context context) {
        return getLoadingDialog(context, context.getString(R.string.m_dialog_upload));
    }

    /**
     * 加载中
     */
    public static Dialog getLoad(Context context) {
        return getLoadingDialog(context, context.getString(R.string.m_dialog_load));
    }

    /**
     * 删除中
     */
    public static Dialog getDel(Context context) {
        return getLoadingDialog(context, context.getString(R.string.m_dialog_del));
    }

}

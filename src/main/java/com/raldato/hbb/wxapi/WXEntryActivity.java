/*
 * Receives callbacks from the WeChat OpenSDK for login, sharing, mini-program launches and
 * subscribe messages. Each new or redelivered intent goes through handleIntent, which calls onReq
 * or onResp. A request that opens the app from a message passes its extInfo to UzWx.miniToApp as
 * app_params. A response is turned into a broadcast carrying its error code, type, message and
 * type-specific fields. The screen finishes after handling either one.
 */
package com.raldato.hbb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import org.json.JSONObject;

/**
 * 微信登录分享的回调界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI api;
    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("Tim", "=========onCreate============");
        // The app id comes from the module's Util. handleIntent then calls onReq or onResp on this
        // activity.
        api = WXAPIFactory.createWXAPI(this, Util.getAppId(getApplicationContext()), false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.e("Tim", "=========onNewIntent============");
        // The new intent replaces the stored one, so getIntent returns the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

        Log.e("Tim", "=========onReq============");
        // A request, like a response, closes this empty callback screen once it is handled.
        finish();

            // Only a ShowMessageFromWX request whose media object is a WXAppExtendObject gets
            // through. Any other request type fails the cast, and the exception is caught and the
            // method returns without sending anything.
            if (baseReq != null) {
                ShowMessageFromWX.Req showReq;
                try {
                    showReq = (ShowMessageFromWX.Req) baseReq;
                    if (showReq != null) {
                        WXMediaMessage message = showReq.message;
                        WXAppExtendObject obj = (WXAppExtendObject) message.mediaObject;
                        String extInfo = obj.extInfo;
                        JSONObject ret = new JSONObject();
                        ret.put("app_params", extInfo);
                        // The extInfo is sent only when a miniToApp context is set, with false as
                        // the second success argument.
                        if (UzWx.miniToApp != null) {
                            UzWx.miniToApp.success(ret, false);
                        }
                    }
                } catch (Exception e) {
                    return;
                }
            }
    }

    @Override
    public void onResp(BaseResp resp) {

        Log.e("Tim" ,"=========onResp============");

        // Every response carries errCode, type and msg. Only the types matched below add more
        // extras, and any other type is broadcast with just these three.
        Intent intent = new Intent();
        intent.putExtra("errCode", resp.errCode);
        intent.putExtra("type", resp.getType());
        intent.putExtra("msg", resp.errStr);

        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp resAuth = (SendAuth.Resp) resp;
            // For a login response, the authorization code travels in the "code" extra.
            intent.putExtra("code", resAuth.code);

        }else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {

            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            intent.putExtra("extMsg", launchMiniProResp.extMsg);

        }else if (resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE){

            // For a subscribe-message response, the template id, action, openId, reserved value
            // and scene are each copied into their own extras.
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
            intent.putExtra("templateId", subscribeMsgResp.templateID);
            intent.putExtra("action", subscribeMsgResp.action);
            intent.putExtra("openId", subscribeMsgResp.openId);
            intent.putExtra("reserved", subscribeMsgResp.reserved);
            intent.putExtra("scene", subscribeMsgResp.scene);

        }

        // The action is prefixed with this package name, so receivers must register that exact
        // string. The broadcast goes to this app alone, since it may carry the login code.
        intent.setAction(this.getPackageName() + ".weixinshare");
        intent.setPackage(this.getPackageName());
        sendBroadcast(intent);

        // This switch only logs the outcome. The broadcast above has already carried errCode to
        // its receivers.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.v(TAG, "发送被拒绝");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.v(TAG, "发送取消");
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.v(TAG, "发送成功");
                break;
            default:
                Log.v(TAG, "发送返回");
                break;
        }
        // The activity closes after every request and response, so it only stays open while a
        // callback is being handled.
        finish();
    }

}

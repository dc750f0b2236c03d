/*
 * Receives payment results from the WeChat OpenSDK. It passes each incoming intent to
 * handleIntent, rebroadcasts the response's error code under the package name plus ".weixinpay",
 * and then closes the screen.
 */
package com.raldato.hbb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

/**
 * 回调，支付结果
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
    private IWXAPI mWxApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent calls onResp with the payment response. onNewIntent reuses this same
        // instance.
        mWxApi = WXAPIFactory.createWXAPI(this, Util.getAppId(getApplicationContext()));
        mWxApi.handleIntent(getIntent(), this);
    }
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        mWxApi.handleIntent(intent, this);
	}

	/**
	 * Requests are accepted and ignored, and unlike onResp this leaves the screen open.
	 */
	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
        Log.e("wxPay", String.valueOf(resp.errCode));
        Log.e("wxPay",String.valueOf(resp.errStr));
        // Only errCode is forwarded, even though errStr is logged above.
        Intent intent = new Intent();
        intent.putExtra("errCode", resp.errCode);

		intent.setAction(this.getPackageName() + ".weixinpay");
		sendBroadcast(intent);

        finish();
	}
}

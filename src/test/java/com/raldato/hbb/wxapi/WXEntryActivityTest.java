/*
 * Tests the WeChat entry activities by delivering a response or request as WeChat does. The object
 * is written into a bundle and sent through the SDK's MMessageActV2 channel from a context that
 * claims WeChat's package. The activity is then built from the intent that send started. The tests
 * read the broadcasts the app recorded: com.raldato.hbb.weixinshare from WXEntryActivity and
 * com.raldato.hbb.weixinpay from WXPayEntryActivity. They also read the page callback in
 * UzWx.miniToApp and check whether the activity finished.
 */
package com.raldato.hbb.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts type as WeChat does: the SDK's channel, sent from WeChat's package. */
    private Activity fromWeChat(Class<? extends Activity> type, Consumer<Bundle> toBundle) {
        // The target is this app's own activity class, so the started intent resolves in the test
        // app.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = type.getName();
        args.bundle = new Bundle();
        toBundle.accept(args.bundle);
        // The SDK's message token goes into the bundle alongside the fields written by toBundle.
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // Only getPackageName is overridden, so the SDK sees WeChat's package as the sender while
        // everything else uses the test app; send must return true or the test stops here.
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        }, args));
        // Under Robolectric, send only records the start, so the activity is built from that
        // recorded intent and run through create, start and resume.
        return Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private Intent broadcast(String action) {
        // Takes the first broadcast with the action and throws if there is none, which fails the
        // test.
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> action.equals(i.getAction())).findFirst().orElseThrow();
    }

    @Test
    public void authResponseBroadcastsCodeAndFinishes() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errStr = "ok";
        resp.code = "c0de";
        Activity activity = fromWeChat(WXEntryActivity.class, resp::toBundle);
        Intent sent = broadcast("com.raldato.hbb.weixinshare");
        // errCode and type fall back to -1 and 0 when missing, so the asserted 0 and 1 must come
        // from the intent itself.
        assertEquals(0, sent.getIntExtra("errCode", -1));
        assertEquals(1, sent.getIntExtra("type", 0));
        assertEquals("ok", sent.getStringExtra("msg"));
        assertEquals("c0de", sent.getStringExtra("code"));
        // The broadcast must be limited to this app's package.
        assertEquals("the login code stays inside the app", app.getPackageName(), sent.getPackage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void miniProgramResponseBroadcastsExtMsg() {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"k\":1}";
        fromWeChat(WXEntryActivity.class, resp::toBundle);
        assertEquals("{\"k\":1}", broadcast("com.raldato.hbb.weixinshare").getStringExtra("extMsg"));
    }

    @Test
    public void subscribeMessageResponseBroadcastsItsFields() {
        // The SDK makes a SubscribeMessage.Resp only from a ShowMessageFromWX.Req naming it.
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // The fields of this query must come back as the broadcast's extras, with scene read as
        // the int 1000.
        req.message.messageExt = "weixin://?wx_internal_resptype=subscribemessage"
                + "&openid=oid&template_id=tmpl&scene=1000&action=confirm&reserved=rsv";
        fromWeChat(WXEntryActivity.class, req::toBundle);
        Intent sent = broadcast("com.raldato.hbb.weixinshare");
        assertEquals("tmpl", sent.getStringExtra("templateId"));
        assertEquals("confirm", sent.getStringExtra("action"));
        assertEquals("oid", sent.getStringExtra("openId"));
        assertEquals("rsv", sent.getStringExtra("reserved"));
        assertEquals(1000, sent.getIntExtra("scene", 0));
    }

    @Test
    public void payResponseBroadcastsErrCodeAndFinishes() {
        PayResp resp = new PayResp();
        resp.errCode = -2;
        Activity activity = fromWeChat(WXPayEntryActivity.class, resp::toBundle);
        // The pay response's errCode of -2 must arrive unchanged on the pay action.
        assertEquals(-2, broadcast("com.raldato.hbb.weixinpay").getIntExtra("errCode", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void miniProgramLaunchHandsExtInfoToPage() throws Exception {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(new WXAppExtendObject("from=mini", (String) null));
        UZModuleContext page = new UZModuleContext();
        // The page callback is static, so it is set for this test only and cleared in finally even
        // when an assert fails.
        UzWx.miniToApp = page;
        try {
            fromWeChat(WXEntryActivity.class, req::toBundle);
            // Exactly one answer must reach the page, with the extension info under app_params.
            assertEquals(1, page.results.size());
            assertEquals("from=mini", page.results.get(0).getString("app_params"));
        } finally {
            UzWx.miniToApp = null;
        }
    }

    @Test
    public void intentNotFromWeChatBroadcastsNothing() {
        // A plain intent with no SDK fields must lead to no broadcast at all.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)).setup();
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}

/*
 * Robolectric test of the WeChat pay result activity. It builds PayResp intents the way the SDK
 * delivers them and checks the toast shown for each result code. On success it also checks that
 * the order detail screen is launched. WeiXinInfo.orderId must be set first, because the activity
 * copies it into the detail intent.
 */
package cn.jalmetia.yl.app_5143.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.utils.WeiXinInfo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void payResultsFromWeChat() {
        WeiXinInfo.orderId = "42";
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(0)).setup().get();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Each getNextStartedActivity call takes one queued intent. payResult already took its own
        // send, so this reads the launch the activity made.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class, shadowOf(detail).getIntentClass());
        assertEquals("42", detail.getStringExtra("orderId"));
        assertTrue(detail.getBooleanExtra("paySuccess", false));
        assertTrue(activity.isFinishing());
        activity.onNewIntent(payResult(-1));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        activity.onNewIntent(payResult(-2));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends the response through MMessageActV2 so the bundle is packed as the SDK packs it. It
     * then takes the resulting intent back from the shadow queue and adds the wx_token_key extra
     * before the activity receives it.
     */
    private Intent payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
}

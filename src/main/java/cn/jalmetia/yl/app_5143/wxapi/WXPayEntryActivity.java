/*
 * Receives payment results from the WeChat SDK. The SDK handle is created in onCreate and handed
 * each intent, including intents delivered later to an already running instance, so that it can
 * call back onResp. For a pay response with code 0, it opens the order detail screen for the order
 * id held in WeiXinInfo and sends a local pay-finished broadcast. Codes -1 and -2 show a toast
 * instead.
 */
package cn.jalmetia.yl.app_5143.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.WeiXinInfo;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeiXinInfo.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the callback being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            // Any code other than 0, -1 or -2 shows no toast, but the activity still finishes.
            if(resp.errCode == 0) {
                ToastUtil.showToast(this, "支付成功");
                Intent intent = new Intent(WXPayEntryActivity.this, MyOrderDetailActivity.class);
                intent.putExtra("orderId", WeiXinInfo.orderId);
                intent.putExtra("paySuccess", true);
                startActivity(intent);
                mLocalBroadcastManager = LocalBroadcastManager.getInstance(App.getContext().getCurrentActivity());
                Intent broadcastIntent = new Intent(Const.Action.PAY_FINISH.toString());
                mLocalBroadcastManager.sendBroadcast(broadcastIntent);
            }else if(resp.errCode == -1){
                ToastUtil.showToast(this, "支付失败");
            }else if(resp.errCode == -2){
                ToastUtil.showToast(this, "支付已取消");
            }
            // Only pay responses close this screen; any other response type leaves it open.
            finish();
        }
    }
}

/*
 * Handles the reply to the schedule query for one order. On code "200" with a non-empty data array
 * it shows a bottom dialog listing the entries through DingDanPaiKeAdapter; an empty or missing
 * array shows nothing. Any other code shows the server message as a toast. The dialog's listeners
 * receive this callback and reach the adapter and orderId through it.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaiKeTimeCallback extends StringCallback {
    /**
     * Both fields are read by the dialog listeners: adapter for the context and the confirm or
     * cancel call, orderId as the schedule id to send.
     */
    final MyDingDanYiZhiFuAdapter adapter;
    final String orderId;

    PaiKeTimeCallback(MyDingDanYiZhiFuAdapter adapter, String orderId) {
        this.adapter = adapter;
        this.orderId = orderId;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("kebiao", "查询课表失败");
        // A network failure only shows a toast; no dialog opens.
        CommonUtils.showToast(adapter.fragment.getHostContext(), "查询课表失败");
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("kebiao", "查询课表成功=" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                JSONArray data = jsonObject.optJSONArray("data");
                // A successful reply with no entries gives the user no dialog and no message.
                if (data != null && data.length() > 0) {
                    View view = View.inflate(adapter.fragment.getHostContext(), R.layout.dialog_dingdan_paike_time, null);
                    ImageView close = (ImageView) view.findViewById(R.id.dialog_dingdan_paike_time_close);
                    ListView listview = (ListView) view.findViewById(R.id.dialog_dingdan_paike_time_list);
                    RelativeLayout foot = (RelativeLayout) view.findViewById(R.id.dialog_dingdan_paike_time_foot);
                    TextView cencel = (RTextView) view.findViewById(R.id.dialog_dingdan_paike_time_foot_notsure);
                    TextView sure = (TextView) view.findViewById(R.id.dialog_dingdan_paike_time_foot_sure);

                    DingDanPaiKeAdapter scheduleAdapter = new DingDanPaiKeAdapter(adapter.fragment.getHostContext(), data);
                    listview.setAdapter(scheduleAdapter);
                    // The close icon, the cancel text and the confirm text each get a listener
                    // built around this same callback.
                    close.setOnClickListener(new DismissClickListener(this));

                    // 取消
                    cencel.setOnClickListener(new ShowCancelDialogListener(this));

                    // 确定
                    sure.setOnClickListener(new ConfirmPaiKeListener(this));

                    DialogUtils.showBottomDialog(adapter.fragment.getHostContext(), view);
                }

            } else {
                CommonUtils.showToast(adapter.fragment.getHostContext(), jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

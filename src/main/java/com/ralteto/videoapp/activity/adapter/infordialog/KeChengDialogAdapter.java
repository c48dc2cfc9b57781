/*
 * Fills a list from a JSONArray of courses, one row per entry, showing name, price, class time,
 * lesson length, lesson count, teaching method, a remark list and either an enroll button or a
 * closed badge. getView reuses a recycled row through the ViewHolder kept in its tag, and reads
 * each value with optString. Each text is set or emptied, so a reused row never keeps an earlier
 * course's values. Tapping enroll dismisses the dialog and, when a token is stored, asks
 * CommonUtils.checkLogin. A "200" reply whose data is true opens BaoMingBuyActivity with the
 * course id. No token, data false, a request error or an unparsable reply opens LoginActivity
 * after setting AppConstants.activeCount to 10.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.KeChengInforTanCanAdapter;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.activity.home.pay.BaoMingBuyActivity;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeChengDialogAdapter extends BaseAdapter {
    /**
     * Used as the context for inflating rows, reading preferences and starting activities. It is
     * also passed on to the remark adapter.
     */
    KeChengInformetionActivity activity;
    /**
     * Read on every call, so getCount reflects the array's current length.
     */
    JSONArray courses;
    public KeChengDialogAdapter(KeChengInformetionActivity activity, JSONArray courses) {
        this.activity=activity;
        this.courses=courses;
    }

    @Override
    public int getCount() {
        return courses.length();
    }

    @Override
    public Object getItem(int i) {
        // opt returns null for an index outside the array instead of throwing.
        return courses.opt(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable if the array changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder stored in the tag only when there is no view to
        // reuse. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_kecheng_infor_dailog, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When this entry is null the block below is skipped, and the returned view keeps whatever
        // it showed before.
        final JSONObject course=(JSONObject)courses.opt(position);
        if (course!=null) {
            // optString gives "" for a missing key, which CommonUtils.isEmpty treats as absent, so
            // the title is cleared.
            String title=course.optString("name");
            if (!CommonUtils.isEmpty(title)) {
                holder.itemKechengInforDialogTitle.setText(title);
            } else {
                holder.itemKechengInforDialogTitle.setText("");
            }
            String money=course.optString("price");
            if (!CommonUtils.isEmpty(money)) {
                holder.itemKechengInforDialogMoney.setText(money);
            } else {
                holder.itemKechengInforDialogMoney.setText("");
            }
            String skTime=course.optString("classTime");
            if (!CommonUtils.isEmpty(skTime)) {
                holder.itemKechengInforDialogSkTime.setText(skTime);
            } else {
                holder.itemKechengInforDialogSkTime.setText("");
            }
            String skLongTime=course.optString("lessonTime");
            if (!CommonUtils.isEmpty(skLongTime)) {
                // A lessonTime of "45" is shown as "45分钟/节". An empty value clears the text.
                holder.itemKechengInforDialogSkTimelong.setText(skLongTime+"分钟/节");
            } else {
                holder.itemKechengInforDialogSkTimelong.setText("");
            }
            String jieCount=course.optString("lessonCount");
            if (!CommonUtils.isEmpty(jieCount)) {
                // A lessonCount of "12" is shown as "/12节", placed after the price text.
                holder.itemKechengInforDialogJie.setText("/"+jieCount+"节");
            } else {
                holder.itemKechengInforDialogJie.setText("");
            }
            String skType=course.optString("teachingMethods");
            if (!CommonUtils.isEmpty(skType)) {
                holder.itemKechengInforDialogSkType.setText(skType);
            } else {
                holder.itemKechengInforDialogSkType.setText("");
            }
            // With isLimitQuantity "1", a maxQuantity of "5" shows the enroll button, while "0" or
            // an empty value shows the closed badge. With "0" the button always shows. Any other
            // value, or an empty one, leaves both visibilities as the reused row had them.
            String isBaoMing=course.optString("isLimitQuantity");
            if (!CommonUtils.isEmpty(isBaoMing)){
                if (isBaoMing.equals("1")){//有限制
                    String maxQuantity=course.optString("maxQuantity");
                    if (!CommonUtils.isEmpty(maxQuantity)){
                        // maxQuantity must be an integer string, because Long.valueOf throws
                        // NumberFormatException otherwise.
                        if (Long.valueOf(maxQuantity)>0) {//还能报名
                            holder.itemKechengInforDialogBaoming.setVisibility(View.VISIBLE);
                            holder.itemKechengInforDialogBaominged.setVisibility(View.GONE);
                        }else {
                            holder.itemKechengInforDialogBaoming.setVisibility(View.GONE);
                            holder.itemKechengInforDialogBaominged.setVisibility(View.VISIBLE);
                        }
                    }else {
                        holder.itemKechengInforDialogBaoming.setVisibility(View.GONE);
                        holder.itemKechengInforDialogBaominged.setVisibility(View.VISIBLE);
                    }
                }else if (isBaoMing.equals("0")){
                    holder.itemKechengInforDialogBaoming.setVisibility(View.VISIBLE);
                    holder.itemKechengInforDialogBaominged.setVisibility(View.GONE);
                }
            }
            String beizhu=course.optString("remark");
            if (!CommonUtils.isEmpty(beizhu)){
                holder.itemKechengInforDialogSkBeizhu.setVisibility(View.VISIBLE);
                // The remark is split on commas, so "a,b" gives two list rows. A remark made only
                // of commas, such as ",", splits to an empty array, and then no adapter is set.
                String[] beizhus = beizhu.split(",");
                if (beizhus!=null&&beizhus.length>0){
                    // A new remark adapter is built on every bind, replacing the one the reused
                    // row had.
                    KeChengInforTanCanAdapter adapter=new KeChengInforTanCanAdapter(activity,beizhus);
                    holder.itemKechengInforDialogSkBeizhu.setAdapter(adapter);
                }
            }else {
                holder.itemKechengInforDialogSkBeizhu.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and captures this row's course through the
            // final local, so a reused row enrolls in the course it now shows.
            holder.itemKechengInforDialogBaoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before any check, so it closes even when the user is
                    // sent to log in.
                    DialogUtils.dismissDialog();
                    // Only the presence of a stored token is checked here. Whether the server
                    // accepts it is decided by checkLogin below.
                    String token = SharedPrefsHelper.getInstance().getString(activity,SharedPrefsHelper.getInstance().tokenKey);
                    if (!CommonUtils.isEmpty(token)) {
                        // checkLogin answers asynchronously, so the navigation below happens in
                        // this callback and not in onClick.
                        CommonUtils.checkLogin(activity, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivity(intent);
                                // Every path to LoginActivity in this listener also sets
                                // activeCount to 10.
                                AppConstants.activeCount=10;
                            }

                            @Override
                            public void onResponse(String response, int id)  {
                                Log.e("login", "判断是否登录成功=" + response);
                                try {
                                    JSONObject object = new JSONObject(response);
                                    String code = object.optString("code");
                                    // Only code "200" leads on. Any other code just shows the
                                    // server's message, with no navigation.
                                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                        boolean data = object.optBoolean("data");
                                        if (data) {
                                            // An empty course id ends the tap with no screen
                                            // opened, even after a successful check.
                                            String courseId=course.optString("id");
                                            if (!CommonUtils.isEmpty(courseId)){
                                                Intent intent = new Intent(activity, BaoMingBuyActivity.class);
                                                intent.putExtra("id",courseId);
                                                activity.startActivity(intent);
                                            }
                                        } else {
                                            AppConstants.activeCount=10;
                                            Intent intent = new Intent(activity, LoginActivity.class);
                                            activity.startActivity(intent);
                                        }
                                    } else {
                                        CommonUtils.showToast(activity, object.optString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    activity.startActivity(intent);
                                    AppConstants.activeCount=10;
                                }
                            }
                        });
                    }else{//说明没有登陆
                        AppConstants.activeCount=10;
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills the annotated fields through
     * KeChengDialogAdapter$ViewHolder_ViewBinding, so each id here must match the one used there.
     */
    class ViewHolder {
        @BindView(R.id.item_kecheng_infor_dialog_title)
        TextView itemKechengInforDialogTitle;
        @BindView(R.id.item_kecheng_infor_dialog_sk_time)
        TextView itemKechengInforDialogSkTime;
        @BindView(R.id.item_kecheng_infor_dialog_sk_timelong)
        TextView itemKechengInforDialogSkTimelong;
        @BindView(R.id.item_kecheng_infor_dialog_sk_type)
        TextView itemKechengInforDialogSkType;
        @BindView(R.id.item_kecheng_infor_dialog_sk_beizhu)
        MyListView itemKechengInforDialogSkBeizhu;
        @BindView(R.id.item_kecheng_infor_dialog_sk)
        LinearLayout itemKechengInforDialogSk;
        @BindView(R.id.item_kecheng_infor_dialog_)
        TextView itemKechengInforDialog;
        @BindView(R.id.item_kecheng_infor_dialog_money)
        TextView itemKechengInforDialogMoney;
        @BindView(R.id.item_kecheng_infor_dialog_jie)
        TextView itemKechengInforDialogJie;
        @BindView(R.id.item_kecheng_infor_dialog_baoming)
        TextView itemKechengInforDialogBaoming;
        @BindView(R.id.item_kecheng_infor_dialog_baominged)
        RTextView itemKechengInforDialogBaominged;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

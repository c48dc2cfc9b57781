/*
 * Shows a JSONArray of scheduled course entries as list rows and drives the two row actions:
 * rating a course and requesting leave. getView reuses rows through a ViewHolder kept in the view
 * tag. It picks which status or action view is visible from the entry's status code, formats the
 * start and end timestamps, and loads the teacher image. The rating button opens a bottom dialog
 * that collects a star score and text, and submitComment posts them with the access token read in
 * the constructor. On success it clears the fragment's itemList, resets currentPage and reloads
 * the table; the leave button opens KeChengBiaoQingJiaActivity with the student and entry ids.
 */
package com.ralteto.videoapp.activity.adapter.kechengbiao;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.fragment.KeChengFragment;
import com.ralteto.videoapp.kechengbiao.KeChengBiaoQingJiaActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.RatingBarView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyKeChengBiaoAdapter extends BaseAdapter {
    /**
     * Supplies the activity context for inflating, dialogs and toasts, and owns the list state
     * that is reset after a successful rating.
     */
    KeChengFragment fragment;
    /**
     * Each element is read as one row's JSONObject; getCount and getView both index into it
     * directly.
     */
    JSONArray dataArray;

    public MyKeChengBiaoAdapter(KeChengFragment fragment, JSONArray dataArray) {
        this.fragment = fragment;
        this.dataArray = dataArray;
        // The token is read once here, so this adapter keeps using the same value even if the
        // stored token later changes.
        accessToken = SharedPrefsHelper.getInstance().getString(fragment.getActivity(), SharedPrefsHelper.getInstance().tokenKey);
    }

    @Override
    public int getCount() {
        return dataArray.length();
    }

    @Override
    public Object getItem(int position) {
        // opt returns null for an index outside the array instead of throwing.
        return dataArray.opt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when rows are inserted or removed.
        return position;
    }

    /**
     * Sent as the x-access-token header on the rating request.
     */
    private final String accessToken;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A fresh row is inflated only when there is no recycled view; the holder rides in the tag
        // so later calls skip the view lookups.
        if (convertView == null) {
            view = View.inflate(fragment.getActivity(), R.layout.item_kechengbiao, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        JSONObject jsonObject = (JSONObject) dataArray.opt(position);
        // For a null entry the recycled row is returned unchanged, still showing whatever it held
        // before.
        if (jsonObject != null) {
            String status = jsonObject.optString("status");
            if (!CommonUtils.isEmpty(status)) {
                // Status "1" shows only the leave button and "2" only the rate button. "3", "4"
                // and "5" hide both and show the label with absent, on leave or rated text. Any
                // other value leaves visibility as the recycled row had it.
                switch (status) {
                    case "1":
                        holder.itemKechengbiaoYiqingjia.setVisibility(View.GONE);
                        holder.itemKechengbiaoPingjia.setVisibility(View.GONE);
                        holder.itemKechengbiaoQingjia.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        holder.itemKechengbiaoYiqingjia.setVisibility(View.GONE);
                        holder.itemKechengbiaoPingjia.setVisibility(View.VISIBLE);
                        holder.itemKechengbiaoQingjia.setVisibility(View.GONE);
                        break;
                    case "3":
                        holder.itemKechengbiaoYiqingjia.setVisibility(View.VISIBLE);
                        holder.itemKechengbiaoYiqingjia.setText("缺课");
                        holder.itemKechengbiaoPingjia.setVisibility(View.GONE);
                        holder.itemKechengbiaoQingjia.setVisibility(View.GONE);
                        break;
                    case "4":
                        holder.itemKechengbiaoYiqingjia.setVisibility(View.VISIBLE);
                        holder.itemKechengbiaoYiqingjia.setText("已请假");
                        holder.itemKechengbiaoPingjia.setVisibility(View.GONE);
                        holder.itemKechengbiaoQingjia.setVisibility(View.GONE);
                        break;
                    case "5":
                        holder.itemKechengbiaoYiqingjia.setVisibility(View.VISIBLE);
                        holder.itemKechengbiaoYiqingjia.setText("已评价");
                        holder.itemKechengbiaoPingjia.setVisibility(View.GONE);
                        holder.itemKechengbiaoQingjia.setVisibility(View.GONE);
                        break;
                }

            }

            // These defaults stay empty when a timestamp is missing, so a row with neither time
            // shows just "-".
            String date = "";
            String week = "";
            String time = "";
            String endTime = "";
            //      课程开始时间
            String courseBeginTime = jsonObject.optString("courseBeginTime");
            //      课程结束时间
            String courseEndTime = jsonObject.optString("courseEndTime");
            if (!CommonUtils.isEmpty(courseBeginTime)) {
                // A value longer than ten characters loses its last three digits, so a 13-digit
                // millisecond value becomes a 10-digit one before conversion.
                if (courseBeginTime.length() > 10) {
                    courseBeginTime = courseBeginTime.substring(0, courseBeginTime.length() - 3);
                }
                String timeStr = CommonUtils.getInstance().timestampToDate(courseBeginTime);
                if (!CommonUtils.isEmpty(timeStr)) {
                    // The converted string is expected to be a date and a time separated by a
                    // space, with '-' between the date parts and ':' between the time parts.
                    String[] split = timeStr.split(" ");
                    if (split != null && split.length > 0) {
                        week = CommonUtils.getInstance().dateToWeek(split[0]);
                        String[] split_date = split[0].split("-");
                        if (split_date != null && split_date.length > 0) {
                            // The second and third date parts give month and day, for example
                            // "MM月DD日".
                            date = split_date[1] + "月" + split_date[2] + "日";
                        }
                        String[] split_time = split[1].split(":");
                        if (split_time != null && split_time.length > 0) {
                            // Only hour and minute are kept, so "08:30:00" becomes "08:30".
                            time = split_time[0] + ":" + split_time[1];
                        }
                    }
                }
            }
            if (!CommonUtils.isEmpty(courseEndTime)) {
                if (courseEndTime.length() > 10) {
                    courseEndTime = courseEndTime.substring(0, courseEndTime.length() - 3);
                }
                String timeStr = CommonUtils.getInstance().timestampToDate(courseEndTime);
                if (!CommonUtils.isEmpty(timeStr)) {
                    String[] split = timeStr.split(" ");
                    if (split != null && split.length > 0) {
                        // Only the clock part of the end time is used; its date is ignored.
                        String[] split_time = split[1].split(":");
                        if (split_time != null && split_time.length > 0) {
                            endTime = split_time[0] + ":" + split_time[1];
                        }
                    }
                }
            }

            holder.itemKechengbiaoDate.setText(date);
            holder.itemKechengbiaoWeek.setText(week);
            // With both times present the row shows a range such as "08:30-10:00".
            holder.itemKechengbiaoTime.setText(time + "-" + endTime);

            // 老师头像
            String teachImg = jsonObject.optString("teachImg");
            // An empty course value skips the set, so a recycled row keeps the earlier text.
            if (!CommonUtils.isEmpty(teachImg)) {
                // The image is loaded asynchronously into the recycled ImageView with the app's
                // default options.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(teachImg, holder.itemKechengbiaoTeacherHeader, MyApplication.getDefaultImageOptions());
            } else {
                // Cancelling first stops an earlier pending load for this reused view from later
                // replacing the placeholder.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(holder.itemKechengbiaoTeacherHeader);
                holder.itemKechengbiaoTeacherHeader.setImageResource(R.mipmap.ph_teacher);
            }
            // 老师姓名
            String teachName = jsonObject.optString("teachName");
            if (!CommonUtils.isEmpty(teachName)) {
                holder.itemKechengbiaoTeacherName.setText(teachName);
            } else {
                // Clearing here keeps a recycled row from showing the previous teacher's name.
                holder.itemKechengbiaoTeacherName.setText("");
            }
            // 课程名称
            String setMealName = jsonObject.optString("setMealName");
            if (!CommonUtils.isEmpty(setMealName)) {
                holder.itemKechengbiaoKename.setText(setMealName);
            }
            //      评价
            holder.itemKechengbiaoPingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A one-element array lets the inner listeners write the score; it stays 0
                    // until the user taps a star.
                    final float[] score = {0};
                    View dialogView = View.inflate(fragment.getActivity(), R.layout.item_dingdan_yizhifu_pingjia, null);

                    ImageView close = dialogView.findViewById(R.id.dialog_dingdan_pingjia_close);

                    RatingBarView star = dialogView.findViewById(R.id.dialog_dingdan_pingjia_star);
                    TextView num = dialogView.findViewById(R.id.dialog_dingdan_pingjia_num);
                    EditText edit = dialogView.findViewById(R.id.dialog_dingdan_pingjia_edit);

                    TextView sure = dialogView.findViewById(R.id.dialog_dingdan_pingjia_sure);

                    DialogUtils.showBottomDialog(fragment.getActivity(), dialogView);

                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.dismissDialog();
                        }
                    });


                    star.setClickable(true);
                    star.setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
                        @Override
                        public void onRatingChange(float RatingCount) {
                            Log.e("star", "点击星星==" + RatingCount);
                            score[0] = RatingCount;

                            // The float is shown as is, so four stars reads "4.0".
                            num.setText(RatingCount + "");
                        }
                    });

                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both ids are read at tap time from the row captured when the rate
                            // listener was bound.
                            String scheduleCourseId = jsonObject.optString("scheduleCourseId");
                            String id = jsonObject.optString("id");

                            // A score of 0 means no star was chosen; the score is checked before
                            // the text, so only one toast appears per tap.
                            if (score[0] == 0) {
                                CommonUtils.showToast(fragment.getActivity(), "请为课程打分");
                            } else {
                                String content = edit.getText().toString().trim();
                                if (CommonUtils.isEmpty(content)) {
                                    CommonUtils.showToast(fragment.getActivity(), "请输入评价内容");
                                } else {
                                    // The score goes as a string such as "4.0", and the entry's id
                                    // is sent as scheduleDetailId.
                                    submitComment(score[0] + "", content, scheduleCourseId, id);
                                }
                            }
                        }
                    });
                }
            });

            //      请假
            holder.itemKechengbiaoQingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String studentName = jsonObject.optString("studentName");
                    String studentId = jsonObject.optString("studentId");
                    String id = jsonObject.optString("id");
                    // If any of the three values is empty, the tap does nothing.
                    if (!CommonUtils.isEmpty(studentName) && !CommonUtils.isEmpty(studentId) && !CommonUtils.isEmpty(id)) {
                        Intent intent = new Intent(fragment.getActivity(), KeChengBiaoQingJiaActivity.class);
                        intent.putExtra("studentId", studentId);
                        intent.putExtra("studentName", studentName);
                        intent.putExtra("id", id);
                        fragment.startActivity(intent);
                    }
                }
            });
        }
        return view;
    }


    //    提交评价
    private void submitComment(String score, String content, String scheduleCourseId, String scheduleDetailId) {
        // The rating dialog is closed before the request starts, so an error toast appears over
        // the list and not over the dialog.
        DialogUtils.dismissDialog();

        // The spinner can be cancelled by the user, which only hides it; the request keeps
        // running.
        KProgressHUD progressHud = KProgressHUD.create(fragment.getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("评价提交中…")
                .setCancellable(true).show();

        JSONObject objectrequest = new JSONObject();
        // If a put throws, the exception is only logged and the request still goes out with the
        // fields added so far.
        try {
            objectrequest.put("scheduleCourseId", scheduleCourseId);//课程id
            objectrequest.put("content", content);//评价内容
            objectrequest.put("score", score);//课程评价分数
            objectrequest.put("scheduleDetailId", scheduleDetailId);//课程明细表id

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSON object as a string with an application/json type, authorised by the
        // token read in the constructor.
        OkHttpUtils.postString().addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().scheduleCommentUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(objectrequest.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call request, Exception e, int id) {
                        // On failure the progress is hidden and a toast is shown.
                        Log.e("pingjia", "评价课程失败");
                        CommonUtils.showToast(fragment.getActivity(), "评价提交失败");
                        // The spinner is dismissed on both error and response, so it never stays
                        // up after the call ends.
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("pingjia", "评价课程成功=" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // Only a code of exactly "200" counts as success; any other code shows
                            // the server's message field instead.
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                CommonUtils.showToast(fragment.getActivity(), "评价成功");
                                // The list is cleared and the page reset to 1 before
                                // loadCourseTable runs, so the table is fetched again from its
                                // first page.
                                fragment.itemList.clear();
                                fragment.currentPage = 1;
                                fragment.loadCourseTable();
                            } else {
                                String message = jsonObject.optString("message");
                                CommonUtils.showToast(fragment.getActivity(), message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CommonUtils.showToast(fragment.getActivity(), "评价提交失败");
                        }
                    }
                });
    }


    /**
     * One holder per inflated row, stored in that row's tag; its fields are the views that getView
     * updates.
     */
    class ViewHolder {
        @BindView(R.id.item_kechengbiao_date)
        TextView itemKechengbiaoDate;
        @BindView(R.id.item_kechengbiao_week)
        RTextView itemKechengbiaoWeek;
        @BindView(R.id.item_kechengbiao_time)
        TextView itemKechengbiaoTime;
        @BindView(R.id.item_kechengbiao_teacher_header)
        ImageView itemKechengbiaoTeacherHeader;
        @BindView(R.id.item_kechengbiao_teacher_name)
        TextView itemKechengbiaoTeacherName;
        @BindView(R.id.item_kechengbiao_kename)
        TextView itemKechengbiaoKename;
        @BindView(R.id.item_kechengbiao_pingjia)
        RTextView itemKechengbiaoPingjia;
        @BindView(R.id.item_kechengbiao_yiqingjia)
        RTextView itemKechengbiaoYiqingjia;
        @BindView(R.id.item_kechengbiao_qingjia)
        TextView itemKechengbiaoQingjia;

        ViewHolder(View view) {
            // The generated binding fills all nine fields from view; the returned Unbinder is not
            // kept.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Runs a customer-service chat screen. It fetches a grouped list of common questions into an
 * expandable list, and keeps a chat list built from the shared messages array. Tapping a question
 * adds it as the user's message and schedules the stored answer one second later through the
 * handler, which adds it as a reply. The send button adds typed text as a user message but
 * schedules no reply. Both adapters must exist before the listeners fire: onCreate starts the
 * fetch and creates the chat adapter.
 */
package com.ralteto.videoapp.activity.my;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.KefuCenterAdapter;
import com.ralteto.videoapp.activity.adapter.my.MyKeFuCenterItemAdapter;
import com.ralteto.videoapp.model.CountInfo;
import com.ralteto.videoapp.model.kefu.Schedule;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyExpandableListView;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.REditText;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

//客服中心
public class MyKeFuCenterActivity extends BaseActivity {

    /**
     * Bound by the generated view binding when onCreate calls ButterKnife.bind; all of these are
     * null before that.
     */
    @BindView(R.id.my_kefu_center_expandable)
    MyExpandableListView myKefuCenterExpandable;
    @BindView(R.id.my_kefu_center_mylist)
    MyListView myKefuCenterMylist;
    @BindView(R.id.my_kefu_center_edit)
    REditText myKefuCenterEdit;
    @BindView(R.id.my_kefu_center_send)
    TextView myKefuCenterSend;
    @BindView(R.id.my_kefu_center_scroll)
    ScrollView myKefuCenterScroll;

    private KefuCenterAdapter expandAdapter;
    private MyKeFuCenterItemAdapter itemAdapter;

    /**
     * Backing list shared with itemAdapter; every change is followed by notifyDataSetChanged so
     * the chat list redraws.
     */
    ArrayList<CountInfo> messages = new ArrayList<>();

    /**
     * Runs on the thread that creates the activity, which also owns the views it touches. It also
     * carries the scroll runnables posted by scrollToBottom.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //模拟自动回复
            if (msg.what == 11) {
                String huifuText = msg.getData().getString("huifu");
                CountInfo countInfo = new CountInfo();
                // Reply entries use the logo as avatar and total 1, while user entries use the
                // default header and total 2.
                countInfo.setCount(R.mipmap.logo);
                countInfo.setName(huifuText);
                countInfo.setTotal(1);
                messages.add(countInfo);
                itemAdapter.notifyDataSetChanged();
                scrollToBottom();
            }
        }
    };

    //加载常见问题列表
    private void loadKefuList() {
        // Network failure only logs, so the question list simply stays empty.
        OkHttpUtils.get().url(ApiUrls.getInstance().customerProblemListUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                Log.e("center", "获取数据失败=" + exception.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("center", "获取数据成功=" + response);
                Gson gson = new Gson();
                final Schedule schedule = gson.fromJson(response, Schedule.class);
                if (schedule != null) {
                    String code = schedule.getCode();
                    // The code field is compared as the string "200". A 200 with null or empty
                    // data leaves the list unset and shows no toast.
                    if (code != null && code.equals("200")) {
                        final List<Schedule.Lesson> lessons = schedule.getData();
                        if (lessons != null && lessons.size() > 0) {
                            expandAdapter = new KefuCenterAdapter(MyKeFuCenterActivity.this, lessons);
                            myKefuCenterExpandable.setAdapter(expandAdapter);
                            //子项点击监听
                            myKefuCenterExpandable.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                                @Override
                                public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                                    // Positions index straight into the lessons list the adapter
                                    // was built from, so group and child indexes line up with it.
                                    Schedule.Lesson lesson = lessons.get(groupPosition);
                                    if (lesson != null) {
                                        List<Schedule.Lesson.Slot> slotList = lesson.getSlots();
                                        // A group with no slots ignores the tap, though it is
                                        // still reported as handled.
                                        if (slotList != null && slotList.size() > 0) {
                                            String content = slotList.get(childPosition).getQuestion();
                                            CountInfo countInfo = new CountInfo();
                                            countInfo.setCount(R.mipmap.defout_baby_header);
                                            countInfo.setName(content);
                                            countInfo.setTotal(2);
                                            messages.add(countInfo);
                                            itemAdapter.notifyDataSetChanged();
                                            scrollToBottom();
                                            //开启回复模拟
                                            Message message = Message.obtain();
                                            Bundle bundle = new Bundle();
                                            // The answer travels in the Bundle under "huifu",
                                            // which handleMessage reads back. For example, tapping
                                            // group 0, child 2 shows slot 2's question now and its
                                            // answer about 1000 ms later.
                                            bundle.putString("huifu", slotList.get(childPosition).getAnswer());
                                            message.setData(bundle);
                                            message.what = 11;
                                            handler.sendMessageDelayed(message, 1000);
                                        }
                                    }
                                    // Returning true marks the child click as consumed.
                                    return true;
                                }
                            });
                            //分组收起时通知适配器
                            myKefuCenterExpandable.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                                @Override
                                public void onGroupCollapse(int groupPosition) {
                                    expandAdapter.setExpandedGroup(groupPosition);
                                }
                            });
                            //分组展开时通知适配器
                            myKefuCenterExpandable.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                                @Override
                                public void onGroupExpand(int groupPosition) {
                                    expandAdapter.setCollapsedGroup(groupPosition);
                                }
                            });

                        }
                    } else {
                        // Any non-200 code shows the server's msg text as a toast.
                        CommonUtils.showToast(MyKeFuCenterActivity.this, schedule.getMsg());
                    }
                }
            }
        });
    }

    //初始化列表聊天信息适配器
    private void initMessageList() {
        // The adapter wraps the same messages list that the send button and the handler append to.
        itemAdapter = new MyKeFuCenterItemAdapter(this, messages);
        myKefuCenterMylist.setAdapter(itemAdapter);
    }

    //滚动到底部
    public void scrollToBottom() {
        // Posting defers the scroll to a later turn of the main thread, after the current append
        // and notify have finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                myKefuCenterScroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_kefu_center);
        ButterKnife.bind(this);
        // Status bar setup; if dark status-bar text can't be applied, the bar gets a black tint at
        // alpha 0x55 (85 of 255) instead.
        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.argb(0x55, 0, 0, 0));
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("客服中心");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The fetch is asynchronous, and initMessageList runs right after it within onCreate.
        // itemAdapter therefore exists before any question tap can use it.
        loadKefuList();
        initMessageList();
    }

    @OnClick(R.id.my_kefu_center_send)
    public void onViewClicked() {
        String text = myKefuCenterEdit.getText().toString();
        // Empty input shows a centered toast and adds nothing. Sent text is appended as a user
        // message, and the field is cleared afterwards.
        if (text != null && text.length() > 0) {
            CountInfo countInfo = new CountInfo();
            countInfo.setCount(R.mipmap.defout_baby_header);
            countInfo.setName(text);
            countInfo.setTotal(2);
            messages.add(countInfo);
            itemAdapter.notifyDataSetChanged();
            scrollToBottom();
            myKefuCenterEdit.setText("");
        } else {
            Toast toast = Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
    }
}

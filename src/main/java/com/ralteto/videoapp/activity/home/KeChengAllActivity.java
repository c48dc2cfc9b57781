/*
 * Shows a pull-to-refresh list of courses for the business id passed in the launching intent, or
 * of activities when the "type" extra is "3". onCreate reads the intent extras, loads page 1 when
 * an id is present, and wires the pull gestures: pull-down resets pageIndex to 1 and starts a
 * fresh list, while pull-up increments pageIndex. loadCourses builds the paged GET URL and shows a
 * spinner. On a response with code "200" it appends the returned records to courseList and
 * rebuilds the adapter over the whole list. refreshHandler ends the refresh animation two seconds
 * after each pull.
 */
package com.ralteto.videoapp.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.JGInforKeChengAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeChengAllActivity extends BaseActivity {

	/**
	 * Assigned by the ButterKnife.bind call in onCreate, so it cannot be used before that call.
	 */
	@BindView(R.id.kecheng_all_listview)
	PullToRefreshListView kechengAllListview;
	private JGInforKeChengAdapter courseAdapter;
	/**
	 * Holds records from every page loaded so far; loadCourses appends to it and pull-down swaps
	 * in an empty list.
	 */
	ArrayList<JSONObject> courseList = new ArrayList<JSONObject>();
	/**
	 * One-based page number sent as currentPage. Pull-up increments it before loading and onError
	 * takes it back, so a failed page 3 leaves it at 2 and the next pull-up asks for page 3 again.
	 */
	int pageIndex = 1;
	private String businessId;
	private String longitude;
	private String latitude;
	private String courseNatureType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kecheng_all);
		ButterKnife.bind(this);
		StatusBarUtils.setFitsSystemWindows(this, true);
		StatusBarUtils.setTranslucentStatus(this);
		boolean success = StatusBarUtils.setDarkStatusBarText(this, true);
		// When dark status bar text cannot be applied, a fixed status bar color is set instead.
		if (!success) {
			StatusBarUtils.setStatusBarColor(this, 1426063360);
		}
		setHeaderStyle(HEADER_STYLE_WHITE);
		setMiddleTitle("全部课程");
		setLeftImageClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				KeChengAllActivity.this.finish();

			}
		});
		businessId = getIntent().getStringExtra("id");
		latitude = getIntent().getStringExtra("lat");
		longitude = getIntent().getStringExtra("lng");
		courseNatureType = getIntent().getStringExtra("type");
		// With no business id nothing loads at start, though later pulls still call loadCourses.
		if (!(CommonUtils.isEmpty(businessId))) {
			loadCourses(businessId, courseNatureType);
		}

		kechengAllListview.setMode(PullToRefreshBase.Mode.BOTH);
		kechengAllListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				CommonUtils.getInstance().prepareRefreshView(kechengAllListview);
				pageIndex++;
				loadCourses(businessId, courseNatureType);
				// Message 1 ends the refresh animation after 2000 ms, whether or not the request
				// has returned by then.
				refreshHandler.sendEmptyMessageDelayed(1, 2000);
			}

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				CommonUtils.getInstance().prepareRefreshView(kechengAllListview);
				pageIndex = 1;
				// A new list before reloading, so page 1 replaces the list instead of being appended.
				courseList = new ArrayList<JSONObject>();
				loadCourses(businessId, courseNatureType);
				refreshHandler.sendEmptyMessageDelayed(1, 2000);
			}
		});


	}



	/**
	 * The request uses the current pageIndex with a fixed page size of 10; for example, page 2 of
	 * type "1" sends currentPage=2&pageSize=10&status=3&businessId=...&courseNatureId=1.
	 */
	private void loadCourses(String businessId, final String courseType) {
		// The spinner is dismissed in both the error and the response callback.
		final KProgressHUD progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setLabel("加载数据中…").setCancellable(true).show();
		String requestUrl = ApiUrls.getInstance().courseListUrl + "currentPage=" + pageIndex
				+ "&pageSize=10&status=3&businessId=" + businessId + "&courseNatureId=" + courseType;
		// Type "3" queries the activity list instead of the course list
		if (courseType.equals("3")) {
			requestUrl = ApiUrls.getInstance().activityGroupUrl + "currentPage=" + pageIndex
					+ "&pageSize=10&activityType=1&name=&status=2&delFlag=0&upDownShelves=1&businessId="
					+ businessId ;
		}
		OkHttpUtils.get().url(requestUrl).build().execute(new StringCallback() {

			@Override
			public void onError(Call call, Exception e, int id) {
				Log.e("jigou", "获取机构课程失败" + e.getMessage());
				// Page 1 is never rolled back, so the counter stays at or above 1.
				if (pageIndex > 1) {
					pageIndex--;
				}
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("jigou", "获取机构课程成功" + response);
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				try {
					JSONObject jsonObj = new JSONObject(response);
					String codeString = jsonObj.optString("code");
					// Only code "200" is treated as success; any other code shows the server's
					// "message" as a toast.
					if (!(CommonUtils.isEmpty(codeString)) && codeString.equals("200")) {
						JSONObject dataObject = jsonObj.optJSONObject("data");
						if (!(dataObject == null)) {
							JSONArray recordsArray = dataObject.optJSONArray("records");
							// A missing or empty records array leaves courseList unchanged.
							if (!(recordsArray == null) && recordsArray.length() > 0) {
								for (int i = 0; i < recordsArray.length(); i++) {
									JSONObject job = (JSONObject) recordsArray.opt(i);
									if (!(job == null)) {
										courseList.add(job);
									}
								}
							}
							// The adapter is recreated over the entire accumulated list on every
							// successful load, so the view always shows all pages fetched so far.
							if (!(courseList == null) && courseList.size() > 0) {
								courseAdapter = new JGInforKeChengAdapter(KeChengAllActivity.this,
										courseList.size(), courseList);
								kechengAllListview.setAdapter(courseAdapter);
							}
						}
					} else {
						String msg = jsonObj.optString("message");
						CommonUtils.showToast(KeChengAllActivity.this, msg);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Created without a Looper argument, so it posts to the looper of the thread that builds the
	 * activity; only what == 1 is handled.
	 */
	Handler refreshHandler = new Handler() {

		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				kechengAllListview.onRefreshComplete();
			}
		}

	};
}

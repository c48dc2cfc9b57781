/*
 * Shows a child's class timetable for one month inside MainActivity, but only once a stored access
 * token still checks as logged in. Loading runs as a chain of asynchronous GET requests:
 * verifyLoginAndLoad sets the current month's range and fetches the parent's children, the first
 * child is bound and its purchased set meals are fetched, and the first set meal is bound and the
 * timetable for that child, meal and month is fetched into the list. The fields childId,
 * setMealId, courseBeginTime, courseEndTime and currentPage carry the query between these steps,
 * so each request uses whatever the earlier ones last stored. Overlay panels pick another child or
 * set meal and the date picker picks another month, and a choice rewrites its field and re-enters
 * the chain at that step.
 */
package com.ralteto.videoapp.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.MainActivity;
import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.kechengbiao.KeChengBiaoSelectBabyAdapter;
import com.ralteto.videoapp.activity.adapter.kechengbiao.KeChengBiaoSelectKcAdapter;
import com.ralteto.videoapp.activity.adapter.kechengbiao.MyKeChengBiaoAdapter;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.activity.my.MyAddBabyActivity;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.picker.datepicker.DatePickerDialog;
import com.ralteto.videoapp.tools.picker.datepicker.DatePickerUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程表页面
 */
public class KeChengFragment extends Fragment implements CustomAdapt {
	// 头部
	@BindView(R.id.kechengbiao_header)
	LinearLayout kechengbiaoHeader;
	@BindView(R.id.kechengbiao_header_image)
	ShapeImageView kechengbiaoHeaderImage;// 宝宝图像
	@BindView(R.id.kechengbiao_baby_nick)
	TextView kechengbiaoBabyNick;// 宝宝昵称
	@BindView(R.id.kechengbiao_baby_grade)
	TextView kechengbiaoBabyGrade;// 宝宝年龄-年级
	@BindView(R.id.kechengbiao_sex)
	ImageView kechengbiaoSex;// 性别
	/*---------------------------------------------------------------------------*/
	@BindView(R.id.kechengbiao_baby)
	LinearLayout kechengbiaoBaby;// 切换宝宝
	@BindView(R.id.kechengbiao_all)
	LinearLayout kechengbiaoAll;// 切换课程
	@BindView(R.id.kechengbiao_all_name)
	TextView kechengbiaoAllName;// 切换课程名字
	//日期部分
	@BindView(R.id.kechengbiao_date_list)
	LinearLayout kechengbiaoDateList;// 日期选择
	@BindView(R.id.kechengbiao_date_list_yearmoth)
	TextView kechengbiaoDateListYearmoth;// 日期字
	@BindView(R.id.kechengbiao_date_list_sanjiao)
	ImageView kechengbiaoDateListSanjiao;// 日期三角
	//列表
	@BindView(R.id.kechengbiao_all_mylist)
	MyListView kechengbiaoAllMylist;//课程表列表数据
	// 宝宝选择弹框
	@BindView(R.id.curriculum_select_baby)
	LinearLayout curriculumSelectBaby;
	@BindView(R.id.curriculum_select_baby_hide)
	RelativeLayout curriculumSelectBabyHide;
	@BindView(R.id.curriculum_select_baby_add)
	TextView curriculumSelectBabyAdd;
	@BindView(R.id.curriculum_select_baby_list)
	ListView curriculumSelectBabyList;// 数据
	// 宝宝课程表为空
	@BindView(R.id.kechengbiao_kong)
	LinearLayout kechengbiaoKong;
	// 课程选择弹框
	@BindView(R.id.curriculum_select_kc)
	LinearLayout curriculumSelectKc;
	@BindView(R.id.curriculum_select_kc_list)
	ListView curriculumSelectKcList;// 数据
	@BindView(R.id.curriculum_select_kc_add)
	TextView curriculumSelectKcAdd;
	@BindView(R.id.curriculum_select_kc_hide)
	RelativeLayout curriculumSelectKcHide;
	// 购买课程页面为空
	@BindView(R.id.curriculum_select_kc_kong)
	RelativeLayout curriculumSelectKcKong;
	/*--------------------------------------------------------------------------------------*/
	// 已登录
	@BindView(R.id.curriculum_login_ed)
	RelativeLayout curriculumLoginEd;
	// 未登录
	@BindView(R.id.curriculum_unlogin)
	LinearLayout curriculumUnlogin;
	@BindView(R.id.curriculum_unlogin_go)
	TextView curriculumUnloginGo;
	// 宝宝为空
	@BindView(R.id.curriculum_select_baby_kong)
	RelativeLayout curriculumSelectBabyKong;

	/*--------------------------------------------------------------------------------------*/
	// 课程表为空
	@BindView(R.id.kong_kcb_image)
	ImageView kongKcbImage;
	@BindView(R.id.kong_kcb_title)
	TextView kongKcbTitle;
	@BindView(R.id.kong_kcb_tishi)
	TextView kongKcbTishi;
	@BindView(R.id.kong_kcb_gotohome)
	TextView kongKcbGotohome;

	/**
	 * Built again on every call to showDatePicker, so it only holds the dialog most recently
	 * shown.
	 */
	private DatePickerDialog datePicker;
	private static final String ARG_KECHENG = "kecheng";
	private String courseArg;
	/**
	 * Set at the end of checkLoginStatus, which runs from onCreateView; the selector show and hide
	 * methods and the set-meal button use it without a null check, so they rely on onCreateView
	 * having run.
	 */
	private MainActivity mainActivity;
	/**
	 * Page number sent to the timetable request with a fixed page size of 10; verifyLoginAndLoad
	 * resets it to 1 before a full reload.
	 */
	public int currentPage = 1;
	private String accessToken;
	private String parentId;
	/**
	 * Query value for the timetable and set-meal requests; it stays empty until a child with a
	 * non-empty id is bound, and keeps its old value if a later child has no id.
	 */
	public String childId = "";
	/**
	 * Begin and end of the selected month as digit strings with three zeros appended, which
	 * multiplies the timestamp's numeric value by 1000.
	 */
	public String courseBeginTime = "";
	public String courseEndTime = "";
	/**
	 * Keeps the previous set meal's id when a newly bound item has an empty setMealId, or when a
	 * child has no set meals at all.
	 */
	public String setMealId = "";
	public ArrayList<JSONObject> itemList = new ArrayList<>();

	/**
	 * Opens a year-and-month picker limited to a fixed earliest date up to now; picking a month
	 * rewrites the range fields and reloads only the timetable, leaving child and set meal
	 * unchanged.
	 */
	private void showDatePicker() {
		long minTime = DatePickerUtils.parseDate("2009-01-01", false);
		long currentTimeMillis = System.currentTimeMillis();
		datePicker = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSelectListener() {

			@Override
			public void onDateSelected(long timeMillis) {
				// The date is formatted without a time part and split on "-", so strings[0] is the
				// year and strings[1] is the month used for both the label and the range.
				String timeStr = DatePickerUtils.formatDate(timeMillis, false);
				if (!CommonUtils.isEmpty(timeStr)) {
					String[] strings = timeStr.split("-");
					if (strings != null && strings.length > 0) {
						kechengbiaoDateListYearmoth.setText(strings[0] + "年" + strings[1] + "月");
						// The month is bounded from the 1st at 00:00:00 to the last day of that
						// month at 23:59:59. For example, February 2024 gives 2024-02-01 to
						// 2024-02-29.
						String timeBegin = strings[0] + "-" + strings[1] + "-01 00:00:00";
						// The last day comes from the actual month length, so a 30-day month gives
						// an end string ending in "-30 23:59:59" and leap years are handled by
						// getDaysOfMonth.
						int allDay = CommonUtils.getDaysOfMonth(Integer.parseInt(strings[0]),
								Integer.parseInt(strings[1]));
						String timeEnd = strings[0] + "-" + strings[1] + "-" + allDay + " 23:59:59";
						// Unlike setDefaultDateRange, the suffix is appended even when
						// dateToTimestamp returns an empty string.
						courseBeginTime = CommonUtils.getInstance().dateToTimestamp(timeBegin) + "000";
						courseEndTime = CommonUtils.getInstance().dateToTimestamp(timeEnd) + "000";
						// 请求接口
						loadCourseTable();
					}
				}
			}
		}, minTime, currentTimeMillis);
		// init is called before the display options below are set, and show comes last, after all
		// options are in place.
		datePicker.init();
		//设置标题
		datePicker.setShowTitle(true);
		// 设置日期间蓝色线条
		datePicker.setShowLine(false);
		// 显示不同的单位 显示年月日——true  显示年月——false
		datePicker.setShowDay(false);
		// 可点击遮罩
		datePicker.setCancelable(true);
		// Only the date part before the first space is passed to show, and it is the initial
		// position of the picker.
		String currentTime = CommonUtils.getInstance().getCurrentTime();
		String[] time = currentTime.split(" ");
		datePicker.show(time[0]);
	}

	// 绑定宝宝详细信息
	private void bindBabyInfo(JSONObject object) {
		// Each header field is set only when its value is non-empty, so a child without a name or
		// avatar keeps the previous child's text or image.
		String nick = object.optString("name");
		if (!CommonUtils.isEmpty(nick)) {
			kechengbiaoBabyNick.setText(nick);
		}
		String pic = object.optString("avatar");
		if (!CommonUtils.isEmpty(pic)) {
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(pic, kechengbiaoHeaderImage, MyApplication.getDefaultImageOptions());
		}
		// optString yields an empty string for a missing key, so the "未知" branch covers a missing
		// birthday as well as an empty one.
		String birthday = object.optString("birthday");
		String age = "";
		birthday = birthday + "";
		if (!CommonUtils.isEmpty(birthday)) {
			// Strings longer than 10 characters lose their last three characters, so a 13-digit
			// value becomes 10 digits before it goes to getAge.
			if (birthday.length() > 10) {
				birthday = birthday.substring(0, birthday.length() - 3);
			}
			age = CommonUtils.getInstance().getAge(birthday);
			Log.e("header", "获得生日==" + birthday + "，年龄=" + age);
		} else {
			age = "未知";
		}
		String grade = object.optString("grade");
		String gradeStr = "";
		if (!CommonUtils.isEmpty(grade)) {
			gradeStr = grade;
		}
		// With an empty grade the text still ends in " -- ", for example "3 -- ".
		kechengbiaoBabyGrade.setText(age+" -- " +gradeStr);
		String sex = object.optString("sex");
		// A non-empty sex other than "1" or "2" shows the icon with whatever image it last had.
		if (!CommonUtils.isEmpty(sex)) {
			kechengbiaoSex.setVisibility(View.VISIBLE);
			if (sex.equals("1")) {
				kechengbiaoSex.setImageResource(R.mipmap.sex_boy);
			} else if (sex.equals("2")) {
				kechengbiaoSex.setImageResource(R.mipmap.sex_gril);
			}
		} else {
			kechengbiaoSex.setVisibility(View.GONE);
		}
		// Binding a child only cascades into loadSetMeals when it has an id; otherwise childId and
		// the set-meal list stay as they were.
		String id = object.optString("id");
		if (!CommonUtils.isEmpty(id)) {
			childId = id;
			// 获取课程
			loadSetMeals(id);
		}
	}

	// 绑定宝宝购买的套餐
	private void bindSetMealInfo(JSONObject item) {
		// The label becomes "name-classTime" when classTime is present, and is left unchanged when
		// the name is empty.
		String name = item.optString("setMealName");
		if (!CommonUtils.isEmpty(name)) {
			String classTime = item.optString("classTime");
			if (!CommonUtils.isEmpty(classTime)) {
				kechengbiaoAllName.setText(name + "-" + classTime);
			} else {
				kechengbiaoAllName.setText(name);
			}
		}
		String setMealIdStr = item.optString("setMealId");
		Log.e("kcb","获取套餐id="+setMealIdStr);
		// The timetable is reloaded even when no new id was found, in which case the request
		// reuses the previous setMealId.
		if (!CommonUtils.isEmpty(setMealIdStr)) {
			setMealId = setMealIdStr;
			Log.e("kcb","获取套餐id="+setMealId);
		}
		// 刷新课程表
		loadCourseTable();
	}

	// 显示宝宝选择列表
	private void showBabySelector() {
		// Opening a selector hides MainActivity's footer, and the matching hide method shows it
		// again, so the two calls are always paired.
		curriculumSelectBaby.setVisibility(View.VISIBLE);
		mainActivity.mainFoot.setVisibility(View.GONE);
	}


	// 显示宝宝所有课程选择列表
	private void showKcSelector() {
		curriculumSelectKc.setVisibility(View.VISIBLE);
		mainActivity.mainFoot.setVisibility(View.GONE);
	}

	/**
	 * Sets the month label and range to the current month, used on each full reload before the
	 * child list is fetched.
	 */
	private void setDefaultDateRange() {
		String currentTime = CommonUtils.getInstance().getCurrentTime();
		if (!CommonUtils.isEmpty(currentTime)) {
			String[] times = currentTime.split(" ");
			if (times != null && times.length > 0) {
				String[] timeDetail = times[0].split("-");
				if (timeDetail != null && timeDetail.length > 0) {
					kechengbiaoDateListYearmoth.setText(timeDetail[0] + "年" + timeDetail[1] + "月");
					// The first day is written as "-1" here, while showDatePicker writes "-01";
					// both are passed to dateToTimestamp.
					String timeBegin = timeDetail[0] + "-" + timeDetail[1] + "-1 00:00:00";
					String timeEnd = timeDetail[0] + "-" + timeDetail[1] + "-"
							+ CommonUtils.getDaysOfMonth(Integer.valueOf(timeDetail[0]),
							Integer.valueOf(timeDetail[1])) + " 23:59:59";
					// The range fields are only overwritten when a timestamp comes back, so an
					// empty result leaves the previous range in place.
					String beginTime = CommonUtils.getInstance().dateToTimestamp(timeBegin);
					if (!CommonUtils.isEmpty(beginTime)) {
						courseBeginTime = beginTime + "000";
					}
					String endTime = CommonUtils.getInstance().dateToTimestamp(timeEnd);
					if (!CommonUtils.isEmpty(endTime)) {
						courseEndTime = endTime + "000";
					}
				}
			}
		}
	}

	// 获取宝宝列表
	private void loadBabyList() {
		// The parentId read from preferences is appended straight into the query string, and the
		// token travels in the x-access-token header.
		OkHttpUtils.get().addHeader("x-access-token", accessToken)
				.url(ApiUrls.getInstance().childListUrl + "parentId=" + parentId).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Log.e("kechengbiao", "宝宝列表获取失败");
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("kechengbiao", "宝宝列表获取成功=" + response);
				try {
					JSONObject res = new JSONObject(response);
					String code = res.optString("code");
					// Only code "200" is treated as success; any other code shows the server
					// message and leaves the views unchanged.
					if (code != null && code.equals("200")) {
						JSONArray data = res.optJSONArray("data");
						if (data != null && data.length() > 0) {
							kechengbiaoAllMylist.setVisibility(View.VISIBLE);
							kechengbiaoKong.setVisibility(View.GONE);

							// The first child is bound automatically, which starts the set-meal
							// and timetable requests without any user choice.
							JSONObject first = (JSONObject) data.opt(0);
							if (first != null) {
								bindBabyInfo(first);
							}
							curriculumSelectBabyList.setVisibility(View.VISIBLE);
							curriculumSelectBabyKong.setVisibility(View.GONE);
							// A new adapter and click listener are attached on every successful
							// response, replacing the ones from the previous load.
							KeChengBiaoSelectBabyAdapter adapter = new KeChengBiaoSelectBabyAdapter(getActivity(), data);
							curriculumSelectBabyList.setAdapter(adapter);
							curriculumSelectBabyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									try {
										JSONObject item = (JSONObject) data.get(position);
										if (item != null) {
											// Marks the tapped row in the adapter, then binds the
											// child, which reloads its set meals and timetable,
											// and finally closes the panel and restores the
											// footer.
											adapter.setSelectedPosition(position);
											bindBabyInfo(item);
											hideBabySelector();
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							});

						} else {
							// 无数据
							kechengbiaoAllMylist.setVisibility(View.GONE);
							// With no children both the timetable area and the child panel show
							// their empty views, and the course label resets to "所有课程".
							kechengbiaoKong.setVisibility(View.VISIBLE);

							curriculumSelectBabyList.setVisibility(View.GONE);
							curriculumSelectBabyKong.setVisibility(View.VISIBLE);

							kechengbiaoAllName.setText("所有课程");
						}

					} else {
						// getString throws when "message" is absent; that exception lands in the
						// catch below, so no message is shown.
						CommonUtils.showMessage(getActivity(), res.getString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	// 获取所有套餐
	private void loadSetMeals(String childId) {
		// Fetches the set meals bought for one child; on success the first one is bound at once,
		// which triggers the timetable request.
		OkHttpUtils.get().addHeader("x-access-token", accessToken)
				.url(ApiUrls.getInstance().setMealByChildUrl + "childId=" + childId).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Log.e("getkc", "获取宝宝套餐失败");
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("getkc", "获取宝宝套餐成功=" + response);
				try {
					JSONObject res = new JSONObject(response);

					String code = res.optString("code");
					if (!CommonUtils.isEmpty(code) && code.equals("200")) {
						JSONArray data = res.optJSONArray("data");
						if (data != null && data.length() > 0) {
							kechengbiaoAllMylist.setVisibility(View.VISIBLE);
							kechengbiaoKong.setVisibility(View.GONE);

							curriculumSelectKcList.setVisibility(View.VISIBLE);
							curriculumSelectKcKong.setVisibility(View.GONE);

							// opt returns null for a non-object entry, so a first entry that is
							// not an object leaves the label and setMealId unchanged and skips the
							// timetable request.
							JSONObject item = (JSONObject) data.opt(0);
							if (item != null) {
								bindSetMealInfo(item);
							}
							KeChengBiaoSelectKcAdapter adapter = new KeChengBiaoSelectKcAdapter(getActivity(), data);
							curriculumSelectKcList.setAdapter(adapter);
							curriculumSelectKcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									JSONObject item = (JSONObject) data.opt(position);
									if (item != null) {
										bindSetMealInfo(item);
									}
									// Unlike the child list, the selection is marked after binding
									// and is marked even when the tapped entry is null.
									adapter.setSelectedPosition(position);

									hideKcSelector();
								}
							});


						} else {
							// An empty set-meal list hides the timetable and resets the label, but
							// setMealId keeps its earlier value.
							kechengbiaoAllMylist.setVisibility(View.GONE);
							kechengbiaoKong.setVisibility(View.VISIBLE);

							curriculumSelectKcList.setVisibility(View.GONE);
							curriculumSelectKcKong.setVisibility(View.VISIBLE);

							kechengbiaoAllName.setText("所有课程");
						}
					} else {
						CommonUtils.showMessage(getActivity(), res.optString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}

	// 隐藏宝宝选择框
	private void hideBabySelector() {
		// Restores MainActivity's footer that showBabySelector hid.
		curriculumSelectBaby.setVisibility(View.GONE);
		mainActivity.mainFoot.setVisibility(View.VISIBLE);
	}
	// 隐藏课程选择框
	private void hideKcSelector() {
		curriculumSelectKc.setVisibility(View.GONE);
		mainActivity.mainFoot.setVisibility(View.VISIBLE);
	}


	/**
	 * Reads the token and only switches between the logged-in and logged-out layouts; it loads no
	 * data, which is left to verifyLoginAndLoad.
	 */
	private void checkLoginStatus() {
		accessToken = SharedPrefsHelper.getInstance().getString(getActivity(),
				SharedPrefsHelper.getInstance().tokenKey);
		if (!CommonUtils.isEmpty(accessToken)) {
			// 已经有保存token
			// 校验token
			CommonUtils.checkLogin(getActivity(), new StringCallback() {
				@Override
				public void onError(Call call, Exception e, int id) {

					Log.e("login", "判断是否登录失败");
					// A failed check request is treated the same as being logged out.
					curriculumLoginEd.setVisibility(View.GONE);
					curriculumUnlogin.setVisibility(View.VISIBLE);
				}

				@Override
				public void onResponse(String response, int id) {
					Log.e("login", "判断是否登录成功=" + response);
					try {
						JSONObject res = new JSONObject(response);
						String code = res.optString("code");
						if (!CommonUtils.isEmpty(code) && code.equals("200")) {
							// optBoolean yields false for a missing or non-boolean "data", which
							// falls into the logged-out layout.
							boolean data = res.optBoolean("data");
							if (data) {
								curriculumLoginEd.setVisibility(View.VISIBLE);
								curriculumUnlogin.setVisibility(View.GONE);
							} else {
								curriculumLoginEd.setVisibility(View.GONE);
								curriculumUnlogin.setVisibility(View.VISIBLE);
							}
						} else {
							CommonUtils.showMessage(getActivity(), res.optString("message"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		} else {
			// 没有保存token 没登录
			curriculumLoginEd.setVisibility(View.GONE);
			curriculumUnlogin.setVisibility(View.VISIBLE);
		}
		// Assigned after the asynchronous check has been started, so callbacks that run later
		// already find mainActivity set.
		mainActivity = (MainActivity) getActivity();
	}

	// 页面出现时 校验是否登录
	private void verifyLoginAndLoad() {
		// Uses the accessToken field as it was last read in onActivityCreated or onResume, so
		// callers refresh it before calling this.
		if (!CommonUtils.isEmpty(accessToken)) {
			// 已经有保存token
			// 校验token
			CommonUtils.checkLogin(getActivity(), new StringCallback() {
				@Override
				public void onError(Call call, Exception e, int id) {

					Log.e("login", "判断是否登录失败");
					curriculumLoginEd.setVisibility(View.GONE);
					curriculumUnlogin.setVisibility(View.VISIBLE);
				}

				@Override
				public void onResponse(String response, int id) {
					Log.e("login", "判断是否登录成功=" + response);
					try {
						JSONObject res = new JSONObject(response);
						String code = res.optString("code");
						if (!CommonUtils.isEmpty(code) && code.equals("200")) {
							boolean data = res.optBoolean("data");
							if (data) {
								curriculumLoginEd.setVisibility(View.VISIBLE);
								curriculumUnlogin.setVisibility(View.GONE);
								// A confirmed login restarts the chain from the first page and the
								// current month, discarding any month picked earlier.
								itemList.clear();
								currentPage = 1;
								// 获取宝宝列表
								setDefaultDateRange();
								loadBabyList();

							} else {
								curriculumLoginEd.setVisibility(View.GONE);
								curriculumUnlogin.setVisibility(View.VISIBLE);
							}
						} else {
							CommonUtils.showMessage(getActivity(), res.optString("message"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		} else {
			// 没有保存token 没登录
			curriculumLoginEd.setVisibility(View.GONE);
			curriculumUnlogin.setVisibility(View.VISIBLE);
		}
	}



	/**
	 * The argument is stored in the bundle under ARG_KECHENG and read back into courseArg in
	 * onCreate.
	 */
	public static KeChengFragment newInstance(String param1) {
		KeChengFragment fragment = new KeChengFragment();
		Bundle args = new Bundle();
		args.putString(ARG_KECHENG, param1);
		fragment.setArguments(args);
		return fragment;
	}

	// 获取课程表
	public void loadCourseTable() {

		// Logs the exact URL built below; the two concatenations must be kept identical for the
		// log to match the request.
		Log.e("kcb", "获取课程表的接口==" + ApiUrls.getInstance().scheduleListUrl + "currentPage=" + currentPage
				+ "&pageSize=10&childId=" + childId + "&courseBeginTime=" + courseBeginTime + "&courseEndTime="
				+ courseEndTime + "&setMealId=" + setMealId);

		// All query values are appended as plain strings, so empty childId or setMealId are sent
		// as empty parameters.
		OkHttpUtils.get().addHeader("x-access-token", accessToken)
				.url(ApiUrls.getInstance().scheduleListUrl + "currentPage=" + currentPage
						+ "&pageSize=10&childId=" + childId + "&courseBeginTime=" + courseBeginTime + "&courseEndTime="
						+ courseEndTime + "&setMealId=" + setMealId)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Log.e("kcb", "获取课程表失败" + e.getMessage());
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("kcb", "获取课程表成功=" + response);
				try {
					JSONObject res = new JSONObject(response);
					String code = res.optString("code");
					if (!CommonUtils.isEmpty(code) && code.equals("200")) {
						JSONObject data = res.optJSONObject("data");
						if (data!=null){
							JSONArray records = data.optJSONArray("records");
							// Each successful response installs a new adapter, so the list shows
							// only the records of the page just requested.
							if (records != null && records.length() > 0) {
								kechengbiaoKong.setVisibility(View.GONE);
								kechengbiaoAllMylist.setVisibility(View.VISIBLE);
								MyKeChengBiaoAdapter adapter = new MyKeChengBiaoAdapter(KeChengFragment.this, records);
								kechengbiaoAllMylist.setAdapter(adapter);
							}else {
								// A null "data" object changes no visibility, leaving the previous
								// list or empty view on screen.
								kechengbiaoKong.setVisibility(View.VISIBLE);
								kechengbiaoAllMylist.setVisibility(View.GONE);
							}
						}
					} else {
						CommonUtils.showMessage(getActivity(), res.optString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Credentials are refreshed on every resume, since the user may have logged in or out in
		// another screen.
		accessToken = SharedPrefsHelper.getInstance().getString(getActivity(),
				SharedPrefsHelper.getInstance().tokenKey);
		parentId = SharedPrefsHelper.getInstance().getString(getActivity(),
				SharedPrefsHelper.getInstance().useridKey);

		// activeCount is set to 10 when the login screen is opened from here, so the first resume
		// after that reloads once and the counter is cleared to 0 so later resumes skip the
		// reload.
		if (AppConstants.activeCount == 10) {
			AppConstants.activeCount = 0;
			verifyLoginAndLoad();
		}
	}

	@Override
	public boolean isBaseOnWidth() {
		// Returning false makes AutoSize scale this screen against height, with getSizeInDp
		// supplying the design size.
		return false;
	}

	@Override
	public float getSizeInDp() {
		return CommonUtils.getInstance().getSizeInDp(getActivity());
	}

	@OnClick({R.id.curriculum_select_baby_add, R.id.curriculum_unlogin_go, R.id.curriculum_select_kc_add, R.id.curriculum_select_baby_hide, R.id.kong_kcb_gotohome, R.id.curriculum_select_kc_hide, R.id.kechengbiao_date_list, R.id.kechengbiao_baby, R.id.kechengbiao_all})
	public void onViewClicked(View view) {
		// All IDs listed in the annotation route here; each case either toggles an overlay panel,
		// opens another screen or tab, or opens the date picker.
		switch (view.getId()) {
			// 选择宝宝列表
			case R.id.kechengbiao_baby:
				showBabySelector();
				break;

			// 点击宝宝选择列表添加宝宝
			case R.id.curriculum_select_baby_add:
				hideBabySelector();
				startActivity(new Intent(getActivity(), MyAddBabyActivity.class));
				break;
			// 隐藏宝宝选择页列表
			case R.id.curriculum_select_baby_hide:
				hideBabySelector();
				break;
			// 点击课程列表

			case R.id.kechengbiao_all:
				showKcSelector();
				break;
			// 点击课程选择列表购买新课程
			case R.id.curriculum_select_kc_add:
				// Switches MainActivity to the tab index passed here, the same one used by the
				// empty-timetable button, before closing the panel.
				mainActivity.switchTab(11);
				hideKcSelector();
				break;
			// 隐藏课程选择页列表
			case R.id.curriculum_select_kc_hide:
				hideKcSelector();
				break;
			// 前往登录
			case R.id.curriculum_unlogin_go:
				// Arms the reload in onResume so the data loads once the user returns from logging
				// in.
				AppConstants.activeCount = 10;
				Intent intent = new Intent(getActivity(), LoginActivity.class);// 跳转页面
				getActivity().startActivity(intent);
				break;
			// 日期选择
			case R.id.kechengbiao_date_list:
				showDatePicker();
				break;
			// 没课程跳转到课程列表
			case R.id.kong_kcb_gotohome:
				// This path checks mainActivity for null, while the other tab switch does not.
				if (mainActivity != null) {
					mainActivity.switchTab(11);
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments exist only when the fragment was built through newInstance.
		if (getArguments() != null) {
			courseArg = getArguments().getString(ARG_KECHENG);
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Reads the token and user id before verifyLoginAndLoad, which needs both for its
		// requests.
		accessToken = SharedPrefsHelper.getInstance().getString(getActivity(),
				SharedPrefsHelper.getInstance().tokenKey);
		parentId = SharedPrefsHelper.getInstance().getString(getActivity(),
				SharedPrefsHelper.getInstance().useridKey);

		// Starts the first full load; onResume only repeats it when activeCount is 10.
		verifyLoginAndLoad();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The view must be bound before checkLoginStatus, whose callbacks change the bound
		// layouts.
		View view = inflater.inflate(R.layout.fragment_curriculum, container, false);
		ButterKnife.bind(this, view);

		// Makes the date row focusable in touch mode and requests focus, so it holds the initial
		// focus when the layout appears.
		kechengbiaoDateList.setFocusable(true);
		kechengbiaoDateList.setFocusableInTouchMode(true);
		kechengbiaoDateList.requestFocus();

		// Sets mainActivity and the login layout early; the data itself is loaded later from
		// onActivityCreated.
		checkLoginStatus();
		return view;
	}
}

/*
 * Shows the app's version, a service hotline and a chat ID, and lets the user call, copy the ID,
 * open the policy pages or start an update. onCreate binds the views and calls initVersion.
 * initVersion shows the installed version and sends one asynchronous GET. The response fills the
 * hotline and ID labels, toggles the update badge and is stored in versionData. The update row
 * reads versionData again when tapped, so it does nothing until a successful response has arrived;
 * both paths order versions with compareVersions.
 */
package com.ralteto.videoapp.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAboutActivity extends BaseActivity {

	/**
	 * The only entry is CALL_PHONE. showCallDialog checks it before building the call dialog and
	 * otherwise requests it with request code 16.
	 */
	String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
	@BindView(R.id.my_about_header)
	LinearLayout myAboutHeader;
	@BindView(R.id.my_about_logo)
	ShapeImageView myAboutLogo;
	@BindView(R.id.my_about_version_num)
	TextView myAboutVersionNum;
	@BindView(R.id.my_about_version)
	LinearLayout myAboutVersion;
	@BindView(R.id.my_about_phone_number)
	TextView myAboutPhoneNumber;
	@BindView(R.id.my_about_phone)
	RelativeLayout myAboutPhone;
	@BindView(R.id.my_about_weixin_name)
	TextView myAboutWeixinName;
	@BindView(R.id.my_about_weixin)
	RelativeLayout myAboutWeixin;
	@BindView(R.id.my_about_update_newversion)
	TextView myAboutUpdateNewversion;
	@BindView(R.id.my_about_update_yuandian)
	RTextView myAboutUpdateYuandian;
	@BindView(R.id.my_about_update)
	RelativeLayout myAboutUpdate;
	@BindView(R.id.my_about_yinsi)
	RelativeLayout myAboutYinsi;
	@BindView(R.id.my_about_service)
	RelativeLayout myAboutService;
	@BindView(R.id.number_progress_bar)
	NumberProgressBar numberProgressBar;
	private JSONObject versionData;
	private String appVersion;
	private DownloadManager downloadManager;
	/**
	 * Drives numberProgressBar: a message with what 201 carries the total in arg1 and the amount
	 * done in arg2, and any other code is ignored. The no-argument Handler binds to the looper of
	 * the thread that constructs the activity, the main thread, so the bar is updated on the UI
	 * thread.
	 */
	Handler progressHandler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if (msg.what == 201) {
				numberProgressBar.setMax(msg.arg1);
				numberProgressBar.setProgress(msg.arg2);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_about);
		// This must follow setContentView, since binding looks the fields up in the inflated
		// layout. It must also precede initVersion, which writes to those views.
		ButterKnife.bind(this);
		//第一步：设置状态栏状态
		StatusBarUtils.setRootViewFitSystemWindow(this, true);
		//第二步：设置透明状态栏
		StatusBarUtils.setTranslucentStatus(this);
		//第三步：是否给状态栏着色~
		boolean result = StatusBarUtils.setStatusBarDarkTheme(this, true);
		if (!result) {
			// This is the fallback when dark status bar icons can't be set: black with alpha 0x55,
			// about 33% opacity (85/255).
			StatusBarUtils.setStatusBarColor(this, 0x55000000);
		}
		setLeftImageResource(R.mipmap.back);
		setMiddleTitle("关于示例视频");
		setLeftImageClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		initVersion();
	}

	private void initVersion() {
		appVersion = CommonUtils.getInstance().getVersionName(this);
		// If the version name is null or empty the label keeps its layout text, but the server
		// check below still runs.
		if (appVersion != null && appVersion.length() > 0) {
			myAboutVersionNum.setText("V" + appVersion);
		}
		checkVersion();
	}

	private void checkVersion() {//查询版本

		String CheckVersionApi = ApiUrls.getInstance().versionInfoUrl + "id=1";
		OkHttpUtils
				.get()
				.url(CheckVersionApi)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call,
												Exception e, int id) {
						Log.e("mira", "查询版本信息失败");
					}

					@Override
					public void onResponse(String response, int id) {
						Log.e("mira", "查询版本信息成功=" + response);
						try {
							JSONObject jsonObject = new JSONObject(response);
							String code = jsonObject.optString("code");
							// Only a string code of exactly "200" counts as success. optString
							// turns a missing code into "", which falls to the toast branch.
							if (!CommonUtils.isEmpty(code) && code.equals("200")) {
								// Kept for onViewClicked, which repeats the update check from this
								// payload instead of sending a new request.
								versionData = jsonObject.optJSONObject("data");
								if (versionData != null) {
									// optString yields "" for a missing key, so an absent field
									// leaves the layout's text untouched.
									String serviceHotLine = versionData.optString("serviceHotLine");
									if (!CommonUtils.isEmpty(serviceHotLine)) {
										myAboutPhoneNumber.setText(serviceHotLine);
									}
									String wxId = versionData.optString("wxId");
									if (!CommonUtils.isEmpty(wxId)) {
										myAboutWeixinName.setText(wxId);
									}
									String newVersionCode = versionData.optString("versionCode");
									if (!CommonUtils.isEmpty(newVersionCode)) {
										// Versions are compared part by part between the dots,
										// e.g. "1.10.0" beats "1.9.9". Both strings must hold only
										// digits and dots.
										Long codenum = Long.valueOf(newVersionCode.replace(".", ""));
										Long appVersionNum = Long.valueOf(appVersion.replace(".", ""));
										// Missing parts count as zero, so "1.2" against "1.2.0" is
										// equal. In that case the badge is hidden and the label
										// shows the installed version.
										if (compareVersions(newVersionCode, appVersion) > 0) {
											myAboutUpdateNewversion.setText("V" + newVersionCode);
											myAboutUpdateYuandian.setVisibility(View.VISIBLE);
										} else {
											myAboutUpdateNewversion.setText("V" + appVersion);
											myAboutUpdateYuandian.setVisibility(View.GONE);
										}
									}
								}
							} else {
								// A non-200 reply shows the server's message, which is "" when
								// that key is missing.
								CommonUtils.showToast(MyAboutActivity.this, jsonObject.optString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}




	@OnClick({R.id.my_about_phone, R.id.my_about_weixin, R.id.my_about_update, R.id.my_about_yinsi, R.id.my_about_service})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.my_about_phone://立即拨号
				showCallDialog();
				break;
			case R.id.my_about_weixin:
				CommonUtils.getInstance().copyText(MyAboutActivity.this, myAboutWeixinName);
				break;
			case R.id.my_about_update://去更新
				// versionData stays null until a check succeeds, so a tap before that, or after a
				// failed request, is ignored.
				if (versionData != null) {
					String newVersionCode = versionData.optString("versionCode");
					if (!CommonUtils.isEmpty(newVersionCode)) {
						// Same part-by-part comparison as in checkVersion.
						Long codenum = Long.valueOf(newVersionCode.replace(".", ""));
						Long appVersionNum = Long.valueOf(appVersion.replace(".", ""));
						if (compareVersions(newVersionCode, appVersion) > 0) {
							String description = versionData.optString("description");
							if (!CommonUtils.isEmpty(description)) {
								// Commas become line breaks here and semicolons become line breaks
								// in showUpdateDialog, so "fix A,fix B;fix C" shows as three
								// lines.
								description = description.replace(",", "\n");
							} else {
								description = "";
							}
							String url = versionData.optString("url");
							if (CommonUtils.isEmpty(url)) {
								url = "";
							}
							// codenum is the new version with its dots dropped: "1.10.0" becomes
							// 1100 and is passed on as the string "1100".
							showUpdateDialog(description, url, newVersionCode, "" + codenum);
						} else if (compareVersions(newVersionCode, appVersion) <= 0) {
							CommonUtils.showToast(this, "已经是最新版本");
						}

					}
				}

				break;


			case R.id.my_about_yinsi://隐私政策
				Intent privacyIntent = new Intent(this, WebVievHtmlActivity.class);
				privacyIntent.putExtra("title", "隐私政策");
				privacyIntent.putExtra("url", ApiUrls.getInstance().privacyPolicyUrl);
				startActivity(privacyIntent);
				break;
			case R.id.my_about_service://服务协议
				Intent serviceIntent = new Intent(this, WebVievHtmlActivity.class);
				serviceIntent.putExtra("title", "服务协议");
				serviceIntent.putExtra("url", ApiUrls.getInstance().userAgreementUrl);
				startActivity(serviceIntent);
				break;
		}
	}

	/**
	 * Returns -1, 0 or 1 by comparing the dot-separated parts as numbers from the left, padding
	 * the shorter version with zeros. Empty parts, such as the middle of "1..2", also count as
	 * zero. Long.parseLong throws NumberFormatException for any part with non-digit characters.
	 * Example: "2.0.1" against "2.0" reaches index 2 with x=1 and y=0, so the result is 1.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		int n = Math.max(pa.length, pb.length);
		for (int i = 0; i < n; i++) {
			long x = i < pa.length && pa[i].length() > 0 ? Long.parseLong(pa[i]) : 0;
			long y = i < pb.length && pb[i].length() > 0 ? Long.parseLong(pb[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	String pendingText = "";

	private void showCallDialog() {
		View views;
		// Without the permission, the tap only raises the system request; the dialog is not shown,
		// and the user must tap again once permission is granted.
		if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, permissions, 16);
		} else {
			String contactNumber = myAboutPhoneNumber.getText().toString();
			views = View.inflate(this, R.layout.open_call_phone, null);
			RTextView open_call_phone_hujiao = (RTextView) views.findViewById(R.id.open_call_phone_hujiao);
			RTextView open_call_phone_cencel = (RTextView) views.findViewById(R.id.open_call_phone_cencel);
			open_call_phone_hujiao.setText("呼叫 " + contactNumber);
			// The label keeps the number as displayed while dialing uses it without hyphens, so
			// "12-34" is dialed as "1234".
			final String dialNumber = contactNumber.contains("-") ? contactNumber.replace("-", "") : contactNumber;
			open_call_phone_hujiao.setOnClickListener(new View.OnClickListener() {
				// The lint check can't see the permission test in the enclosing method, which
				// guards the creation of this listener.
				@SuppressLint("MissingPermission")
				@Override
				public void onClick(View v) {
					DialogUtils.dismiss();
					Intent intent = new Intent(Intent.ACTION_CALL);
					Uri data = Uri.parse("tel:" + dialNumber);
					intent.setData(data);
					startActivity(intent);
				}

			});
			open_call_phone_cencel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DialogUtils.dismiss();
				}
			});
			DialogUtils.showDialog(this, views);
		}
	}

	//	更新弹出框
	private void showUpdateDialog(String description, final String downloadPath, String newcode, String codenum) {
		if (!CommonUtils.isEmpty(description)) {
			description = description.replace(";", "\n");
		}
		int saveCode = 0;
		if (!CommonUtils.isEmpty(codenum)) {
			codenum = codenum.replace(".", "");
			saveCode = Integer.valueOf(codenum);
		}
		String saveName = "";
		if (!CommonUtils.isEmpty(downloadPath)) {
			// The last path segment becomes the file name, so "a/b/app.apk" gives "app.apk". An
			// empty path leaves the name as "".
			String[] downloadSplit = downloadPath.split("/");
			if (downloadSplit != null && downloadSplit.length > 0) {
				saveName = downloadSplit[downloadSplit.length - 1];
			}
		}
		final String name = saveName;

		// 填充布局
		View update = View.inflate(this, R.layout.dialog_update, null);
		TextView tv_title = update.findViewById(R.id.tv_title);
		tv_title.setText("发现新版本" + newcode + "可以下载更新啦！！");
		TextView tv_description = update.findViewById(R.id.tv_description);
		tv_description.setText(description);
		Button btn_update = update.findViewById(R.id.btn_update);
		ImageButton ib_close = update.findViewById(R.id.ib_close);
		ib_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogUtils.dismiss();
			}
		});
		btn_update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed first, then the download link is handed to openUrl.
				DialogUtils.dismiss();
				openUrl(downloadPath, name);
			}
		});
		DialogUtils.showAlertDialog(this, update);
	}

	/**
	 * Opens the URL in whichever app handles ACTION_VIEW for it, and FLAG_ACTIVITY_NEW_TASK starts
	 * that app in its own task. If no app can handle the URI, the failure is only logged and the
	 * user sees nothing.
	 */
	private void openUrl(String url, String saveName) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.e("mira", "no activity for url=" + url);
		}
	}
}

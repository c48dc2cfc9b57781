/*
 * Runs the merchant application screen for an institution, covering status, form, uploads and
 * submission. On start it asks the server for the logged-in phone's earlier applications, and the
 * result decides which of four panels shows: the form, pending, approved or failed. It also
 * fetches the service categories and puts them in a list whose rows switch between one child
 * fragment per category. Each image goes through two requests, a policy fetch and then a multipart
 * post to the returned host, and the final URL is kept in a field that the submit checks read.
 * Region comes from a three-wheel dialog fed by a bundled province JSON, and submit validates the
 * fields in order and then posts one JSON body.
 */
package com.ralteto.videoapp.activity.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.MyShangHuRuZhuAdapter;
import com.ralteto.videoapp.activity.fragment.ruzhu.Fragment_JiGou_RuZhu_FanWei;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
import com.ralteto.videoapp.model.GroupInfo;
import com.ralteto.videoapp.model.notice.Notice;
import com.ralteto.videoapp.emptey.login.SendPicture;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ImageLoaderImpl;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.picker.citypicker.OnWheelChangedListener;
import com.ralteto.videoapp.tools.picker.citypicker.WheelView;
import com.ralteto.videoapp.tools.picker.citypicker.adapter.CityAdapter;
import com.ralteto.videoapp.tools.picker.citypicker.adapter.DistrictAdapter;
import com.ralteto.videoapp.tools.picker.citypicker.adapter.ProvinceAdapter;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RLinearLayout;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the wheel listener itself, because showDialogDiqu registers this activity on all
 * three region wheels and onWheelChanged tells them apart by reference.
 */
public class MyShangHuRuZhuActivity extends BaseActivity implements OnWheelChangedListener {
    /**
     * Form panel. It is toggled together with the success, failed and pending panels below, and
     * every place in this class that sets them makes exactly one of the four visible.
     */
    @BindView(R.id.ruzhu_ziliao_scroll)
    ScrollView ruzhuZiliaoScroll;
    @BindView(R.id.ruzhu_shenghe_success)
    LinearLayout ruzhuShengheSuccess;
    @BindView(R.id.ruzhu_shenghe_success_goon)
    TextView ruzhuShengheSuccessGoon;
    @BindView(R.id.ruzhu_shenghe_faile)
    LinearLayout ruzhuShengheFaile;
    @BindView(R.id.ruzhu_shenghe_faile_restart)
    TextView ruzhuShengheFaileRestart;
    @BindView(R.id.ruzhu_shenghe_now)
    LinearLayout ruzhuShengheNow;
    @BindView(R.id.ruzhu_shangjia_liucheng)
    TextView ruzhuShangjiaLiucheng;
    @BindView(R.id.ruzhu_jigouname_edit)
    EditText ruzhuJigounameEdit;
    /**
     * Category list. Clicking a row selects it in the adapter and shows the fragment at the same
     * index inside ruzhuRangeFrame.
     */
    @BindView(R.id.ruzhu_range_mylist)
    MyListView ruzhuRangeMylist;
    @BindView(R.id.ruzhu_range_frame)
    FrameLayout ruzhuRangeFrame;
    @BindView(R.id.ruzhu_region)
    RelativeLayout ruzhuRegion;
    /**
     * Holds "province-city-district", written by the dialog's confirm button and split again on
     * submit into province, city and region.
     */
    @BindView(R.id.ruzhu_region_text)
    TextView ruzhuRegionText;
    /**
     * Filled from the "address" extra that LocationActivity returns under request code 33. Submit
     * appends the detail text to this value.
     */
    @BindView(R.id.ruzhu_address_text)
    TextView ruzhuAddressText;
    @BindView(R.id.ruzhu_address)
    RelativeLayout ruzhuAddress;
    @BindView(R.id.ruzhu_address_write_edit)
    EditText ruzhuAddressWriteEdit;
    @BindView(R.id.ruzhu_address_write)
    RelativeLayout ruzhuAddressWrite;
    @BindView(R.id.ruzhu_phone_edit)
    EditText ruzhuPhoneEdit;
    @BindView(R.id.ruzhu_phone)
    RelativeLayout ruzhuPhone;
    @BindView(R.id.ruzhu_logo_nothing)
    LinearLayout ruzhuLogoNothing;
    @BindView(R.id.ruzhu_logo_image)
    ShapeImageView ruzhuLogoImage;
    @BindView(R.id.ruzhu_logo)
    RLinearLayout ruzhuLogo;
    @BindView(R.id.ruzhu_business_nothing)
    LinearLayout ruzhuBusinessNothing;
    @BindView(R.id.ruzhu_business_image)
    ShapeImageView ruzhuBusinessImage;
    @BindView(R.id.ruzhu_business)
    RLinearLayout ruzhuBusiness;
    @BindView(R.id.ruzhu_id_nothing)
    LinearLayout ruzhuIdNothing;
    @BindView(R.id.ruzhu_id_image)
    ShapeImageView ruzhuIdImage;
    @BindView(R.id.ruzhu_id)
    RLinearLayout ruzhuId;
    @BindView(R.id.ruzhu_is_select)
    ImageView ruzhuIsSelect;
    @BindView(R.id.ruzhu_shangjia_xieyi)
    TextView ruzhuShangjiaXieyi;
    /**
     * Submit button. updateSubmitButton can enable or disable it, but the click handler repeats
     * every check itself before posting.
     */
    @BindView(R.id.ruzhu_authentication)
    TextView ruzhuAuthentication;
    @BindView(R.id.ruzhu_shenghe_cause)
    TextView ruzhuShengheCause;

    /**
     * Created in buildRangeTabs once categories arrive; its selected position tracks the fragment
     * shown by showRangeFragment.
     */
    private MyShangHuRuZhuAdapter rangeAdapter;
    /**
     * Assigned only in buildRangeTabs, so showRangeFragment can run only after the category
     * request has succeeded.
     */
    private FragmentManager fragmentManager;
    private SQLiteDatabase database;
    private String accessToken;
    private String userId;

    /**
     * Login phone read from preferences in initData and used as the query value for the
     * audit-status request. The submit handler uses its own local phone taken from the form
     * instead.
     */
    private String phone;
    public static ArrayList<ArrayList<JSONObject>> jsonGroups = new ArrayList<ArrayList<JSONObject>>();

    /**
     * Top-level category JSON objects kept parallel to rangeFragments: index i in both lists
     * refers to the same category, because buildRangeTabs appends to the two lists together. The
     * submit and reset loops rely on this pairing.
     */
    ArrayList<JSONObject> rangeObjects = new ArrayList<JSONObject>();//机构入驻范围
    ArrayList<Fragment_JiGou_RuZhu_FanWei> rangeFragments = new ArrayList<Fragment_JiGou_RuZhu_FanWei>();

    /**
     * Each image URL is empty until uploadToOss succeeds for that image type, and the submit
     * checks treat an empty value as "not uploaded". The continue button resets all three to
     * empty.
     */
    String logoUrl = "";
    String businessLicenseUrl = "";
    String idCardUrl = "";

    /**
     * Starts checked. The agreement icon toggles it, and submit refuses while it is false.
     */
    boolean agreementChecked = true;
    /**
     * Whole province tree parsed from province.json; setupWheels takes the province wheel's data
     * from it.
     */
    private ArrayList<GroupInfo> provinces = new ArrayList<GroupInfo>();


    /**
     * Data currently behind each wheel. cityList and districtList are replaced with the selected
     * parent's children whenever a higher wheel changes.
     */
    private List<GroupInfo> provinceList = new ArrayList<GroupInfo>();
    private List<GroupInfo.ChildItem> cityList = new ArrayList<GroupInfo.ChildItem>();
    private List<String> districtList = new ArrayList<String>();

    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private DistrictAdapter districtAdapter;
    /**
     * Names of the current wheel selection, kept up to date by onWheelChanged and the update
     * methods and joined with "-" when the dialog is confirmed.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Filled only by splitting ruzhuRegionText during submit and then sent as the address parts of
     * the payload.
     */
    private String province, city, region;
    private ArrayList<Notice> rangeItems;

    /**
     * Main-thread handler that switches panels. Message 1 shows the approved panel and message 2
     * shows the failed panel; submitApplication posts message 1 three seconds after a successful
     * submit.
     */
    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler() {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ruzhuShengheSuccess.setVisibility(View.VISIBLE);
                    ruzhuShengheFaile.setVisibility(View.GONE);
                    ruzhuShengheNow.setVisibility(View.GONE);
                    ruzhuZiliaoScroll.setVisibility(View.GONE);
                    break;
                case 2:
                    ruzhuShengheSuccess.setVisibility(View.GONE);
                    ruzhuShengheFaile.setVisibility(View.VISIBLE);
                    ruzhuShengheNow.setVisibility(View.GONE);
                    ruzhuZiliaoScroll.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Builds a nested body, {"certify":{idCardImg, certificateImg}, "business":{...}}, from the
     * form values and the uploaded image URLs, then posts it with the access token. A progress HUD
     * stays up until either callback dismisses it. If building the JSON throws, the exception is
     * only printed and the request still goes out with whatever keys were added.
     */
    private void submitApplication(String orgName, String address, String range_ids, String range_names, String fuwu_type, String phone) {
        final KProgressHUD hud = KProgressHUD.create(MyShangHuRuZhuActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .show();

        JSONObject jsonObject = new JSONObject();
        JSONObject certifyObject = new JSONObject();
        try {
            certifyObject.put("idCardImg", idCardUrl);
            certifyObject.put("certificateImg", businessLicenseUrl);
            jsonObject.put("certify", certifyObject);

            JSONObject businessObject = new JSONObject();
            businessObject.put("name", orgName);//机构名称
            businessObject.put("serverPhone", phone);//联系电话
            // The score is always sent as the string "5.0", whatever the form holds.
            businessObject.put("score", "5.0");//评分，发送固定值
            //地址信息
            businessObject.put("province", province);
            businessObject.put("city", city);
            businessObject.put("region", region);
            // The town field is sent as an empty string because the form has no input for it.
            businessObject.put("town", "");
            businessObject.put("detail", address);
            // Latitude and longitude come from values saved earlier in preferences, not from the
            // address picked in the form.
            businessObject.put("lat", SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey));
            businessObject.put("lng", SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey));
            // The group-image field takes the logo URL plus a trailing comma, e.g. "host/k1"
            // becomes "host/k1,", giving a comma-separated list of one item.
            businessObject.put("synopsisImg", logoUrl + ",");//机构组图
            // range_ids and range_names arrive with a leading comma, e.g. ",12,15", because the
            // submit handler prefixes each entry with ",".
            businessObject.put("categoryIds", range_ids);
            businessObject.put("categoryNames", range_names);
            businessObject.put("type", fuwu_type);
            businessObject.put("logoImg", logoUrl);//LOGO图
            jsonObject.put("business", businessObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("ruzhu", "入驻的请求参数==" + jsonObject.toString());
        // Sent as a raw JSON string body rather than form fields, with the token in the
        // x-access-token header.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(ApiUrls.getInstance().businessRegisterUrl)
                .addHeader("x-access-token", accessToken)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {

                    // Failure only logs and calls hud.dismiss(), as the success path does. No panel
                    // changes, so the form remains for resubmission.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("ruzhu", "机构入驻失败");
                        if (hud != null) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ruzhu", "机构入驻成功=" + response);
                        if (hud != null) {
                            hud.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // Only code "200" counts as accepted. Any other code shows the
                            // server's message and leaves the form open for changes.
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                CommonUtils.showToast(MyShangHuRuZhuActivity.this, "上传成功");
                                ruzhuShengheSuccess.setVisibility(View.GONE);
                                ruzhuShengheFaile.setVisibility(View.GONE);
                                ruzhuShengheNow.setVisibility(View.VISIBLE);
                                ruzhuZiliaoScroll.setVisibility(View.GONE);
                                // Shows the pending panel at once. The message posted here flips
                                // it to the approved panel three seconds later on a timer, with no
                                // further server request.
                                uiHandler.sendEmptyMessageDelayed(1, 3000);
                            } else {
                                CommonUtils.showToast(MyShangHuRuZhuActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the top-level categories without a token. A "200" reply with a non-empty data array
     * builds the tabs; an empty array leaves the list empty, and a request failure is only logged.
     */
    private void loadRangeList() {
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.getInstance().homeMenuCategoryUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("jigou", "获取机构范围失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("jigou", "获取机构范围成功" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    buildRangeTabs(jsonArray);
                                }
                            } else {
                                CommonUtils.showToast(MyShangHuRuZhuActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reads the token, the user id and the login phone from preferences before loadAuditStatus,
     * which needs the token and phone, so this order must hold. Gson turns the bundled
     * province.json into a list of GroupInfo for the region wheels.
     */
    private void initData() {
        accessToken = SharedPrefsHelper.getInstance().getString(MyShangHuRuZhuActivity.this, SharedPrefsHelper.getInstance().tokenKey);
        userId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);
        phone = SharedPrefsHelper.getInstance().getString(MyShangHuRuZhuActivity.this, SharedPrefsHelper.getInstance().loginPhoneKey);
        //第一步：根据json文件拿到省市区的数据
        String province_json = CommonUtils.getInstance().getJson("province.json", MyShangHuRuZhuActivity.this);
        //把json字符串转成对象
        provinces = new Gson().fromJson(province_json, new TypeToken<List<GroupInfo>>() {
        }.getType());

        loadAuditStatus();
    }

    // 初始化省市区三级滚轮
    private void setupWheels() {
        // Points the wheel data at the province tree and preselects the first province, its cities
        // and that city's districts. This must run after showDialogDiqu has found the wheel views,
        // since it sets adapters on them; updateCityWheel then picks the city and district names.
        provinceList = provinces;
        if (provinceList.size() > 0) {
            provinceName = provinceList.get(0).getTitle();
            cityList = provinces.get(0).getChildren();
        }
        if (cityList.size() > 0) {
            districtList = cityList.get(0).getTags();
        }
        provinceAdapter = new ProvinceAdapter(MyShangHuRuZhuActivity.this, provinceList);
        provinceAdapter.setTextGravity(Gravity.CENTER);
        provinceWheel.setViewAdapter(provinceAdapter);
        updateCityWheel();
        updateDistrictWheel();
    }

    /**
     * Loads the user's earlier applications by phone. A non-empty list goes to applyAuditStatus.
     * An empty list means no application yet, so the form shows. A non-"200" code only toasts, and
     * the panels stay as the layout defines them.
     */
    @SuppressLint("NewApi")
    private void loadAuditStatus() {
        Log.e("ruzhu", "获取所有总校列表接口=" + ApiUrls.getInstance().orgListUrl + "phone=" + phone);
        com.zhy.http.okhttp.OkHttpUtils.get().addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().orgListUrl + "phone=" + phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("ruzhu", "获取所有机构状态失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ruzhu", "获取所有机构状态成功=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    applyAuditStatus(jsonArray);
                                } else {
                                    ruzhuShengheSuccess.setVisibility(View.GONE);
                                    ruzhuShengheFaile.setVisibility(View.GONE);
                                    ruzhuShengheNow.setVisibility(View.GONE);
                                    ruzhuZiliaoScroll.setVisibility(View.VISIBLE);
                                }
                            } else {
                                CommonUtils.showToast(MyShangHuRuZhuActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Second upload step: a multipart POST to the host from the policy reply, carrying the signed
     * policy fields and a random key used as the object name. Any response counts as success,
     * because onResponse does not check the body. The stored URL is host + "/" + key, e.g. host
     * "H" and key "k1" give "H/k1", saved as logo, license or ID card for type 1, 2 or 3; any
     * other type stores nothing.
     */
    @SuppressLint("NewApi")
    private void uploadToOss(SendPicture.DataBean bean, File file, final int type) {
        final KProgressHUD hud = KProgressHUD.create(MyShangHuRuZhuActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("上传图片中…")
                .setCancellable(true)
                .show();
        //随机文件名
        final String randoName = CommonUtils.getInstance().getRandomFileName();
        com.zhy.http.okhttp.OkHttpUtils.post()
                .url(bean.getHost())
                .addParams("key", randoName)
                .addParams("policy", bean.getPolicy())
                .addParams("OSSAccessKeyId", bean.getAccessKeyId())
                .addParams("success_action_status", "200")
                .addParams("signature", bean.getSignature())
                .addFile("file", file.getName(), file)
                .addParams("chunk", "0")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("get", "获取图片失败=" + e.getMessage());
                        if (hud != null) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("get", "获取图片成功=" + response);
                        if (hud != null) {
                            hud.dismiss();
                        }
                        CommonUtils.showToast(MyShangHuRuZhuActivity.this, "上传成功");
                        if (type == 1) {
                            // The URL is set only here, when the upload finishes, so submit keeps
                            // reporting the image as missing until then.
                            logoUrl = bean.getHost() + "/" + randoName;
                        } else if (type == 2) {
                            businessLicenseUrl = bean.getHost() + "/" + randoName;
                        } else if (type == 3) {
                            idCardUrl = bean.getHost() + "/" + randoName;
                        }
                    }
                });
    }

    /**
     * Shows the fragment at showNum and hides every other one in a single transaction. An index
     * outside the list hides them all.
     */
    private void showRangeFragment(int showNum) {
        androidx.fragment.app.FragmentTransaction childTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < rangeFragments.size(); i++) {
            if (showNum == i) {
                childTransaction.show(rangeFragments.get(i));
            } else {
                childTransaction.hide(rangeFragments.get(i));
            }
        }
        childTransaction.commit();
    }

    /**
     * First upload step: fetches a storage policy, with option sent as isPublic and HTTPS always
     * requested. This call is true only for the logo and false for the license and ID card. Its
     * HUD is dismissed before uploadToOss opens its own. A "200" reply with data starts the
     * upload; other codes show the server message.
     */
    private void uploadPicture(final File file, int type, boolean option) {

        final KProgressHUD hud = KProgressHUD.create(MyShangHuRuZhuActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("上传图片中…")
                .setCancellable(true)
                .show();
        com.zhy.http.okhttp.OkHttpUtils.get()
                .url(ApiUrls.getInstance().ossPolicyUrl + "isPublic=" + option + "&isHttps=" + true)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("send", "上传图片失败");
                        if (hud != null) {
                            hud.dismiss();
                        }
                        CommonUtils.showToast(MyShangHuRuZhuActivity.this, "上传图片失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("send", "上传图片成功=" + response);
                        if (hud != null) {
                            hud.dismiss();
                        }
                        SendPicture picture = new Gson().fromJson(response, SendPicture.class);
                        if (picture != null) {
                            String code = picture.getCode();
                            if (code != null && code.equals("200")) {
                                SendPicture.DataBean bean = picture.getData();
                                if (bean != null) {
                                    uploadToOss(bean, file, type);
                                }
                            } else {
                                CommonUtils.showToast(MyShangHuRuZhuActivity.this, picture.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Counts the applications by status, where "1" is waiting, "2" approved, "3" rejected and "4"
     * failed, then picks a panel by priority: waiting, then failed, then approved, then rejected.
     * For example, ["2","1"] shows pending, and ["3","2"] shows approved. Rejected alone reopens
     * the form for a new application. Empty or unknown statuses are ignored, and if none match,
     * the panels are left unchanged.
     */
    private void applyAuditStatus(JSONArray jsonArray) {
        int wait_count = 0, agree_count = 0, reject_count = 0, failed_count = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
            if (jsonObject != null) {
                String status = jsonObject.optString("status");
                if (!CommonUtils.isEmpty(status)) {
                    switch (status) {
                        case "1":
                            wait_count = wait_count + 1;
                            break;
                        case "2":
                            agree_count = agree_count + 1;
                            break;
                        case "3":
                            reject_count = reject_count + 1;
                            break;
                        case "4":
                            failed_count = failed_count + 1;
                            break;
                    }
                }
            }
        }
        if (wait_count > 0) {
            //审核中
            ruzhuShengheSuccess.setVisibility(View.GONE);
            ruzhuShengheFaile.setVisibility(View.GONE);
            ruzhuShengheNow.setVisibility(View.VISIBLE);
            ruzhuZiliaoScroll.setVisibility(View.GONE);
        } else if (failed_count > 0) {
            //失败
            ruzhuShengheSuccess.setVisibility(View.GONE);
            ruzhuShengheFaile.setVisibility(View.VISIBLE);
            ruzhuShengheNow.setVisibility(View.GONE);
            ruzhuZiliaoScroll.setVisibility(View.GONE);
        } else if (agree_count > 0) {
            //成功
            ruzhuShengheSuccess.setVisibility(View.VISIBLE);
            ruzhuShengheFaile.setVisibility(View.GONE);
            ruzhuShengheNow.setVisibility(View.GONE);
            ruzhuZiliaoScroll.setVisibility(View.GONE);
        } else if (reject_count > 0) {
            ruzhuShengheSuccess.setVisibility(View.GONE);
            ruzhuShengheFaile.setVisibility(View.GONE);
            ruzhuShengheNow.setVisibility(View.GONE);
            ruzhuZiliaoScroll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the category tabs from the server array. Every entry with a non-empty name, except
     * the one named "附近机构", gets one fragment, tagged "fanwei"+id in the range frame, and its JSON
     * goes into rangeObjects at the same index. The first row is then selected and shown.
     */
    private void buildRangeTabs(JSONArray categories) {
        rangeObjects.clear();
        rangeFragments.clear();
        fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction childTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject jsonObject = (JSONObject) categories.opt(i);
            if (jsonObject != null) {
                String categoryId = jsonObject.optString("id");
                String categoryName = jsonObject.optString("name");
                if (!CommonUtils.isEmpty(categoryName)) {
                    if (!categoryName.equals("附近机构")) {
                        Fragment_JiGou_RuZhu_FanWei fragment = Fragment_JiGou_RuZhu_FanWei.newInstance(categoryId);
                        childTransaction.add(R.id.ruzhu_range_frame, fragment, "fanwei" + categoryId);
                        rangeFragments.add(fragment);
                        rangeObjects.add(jsonObject);
                    }
                }
            }
        }
        // The add transaction is committed before showRangeFragment starts its own show/hide
        // transaction on these fragments.
        childTransaction.commit();
        rangeAdapter = new MyShangHuRuZhuAdapter(this, rangeObjects);
        ruzhuRangeMylist.setAdapter(rangeAdapter);
        CommonUtils.getInstance().setListViewHeight(ruzhuRangeMylist);
        rangeAdapter.setSelectedPosition(0);
        showRangeFragment(0);
        // Keeps the list selection and the visible fragment in step by using the clicked position
        // as the index into rangeFragments.
        ruzhuRangeMylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rangeAdapter.setSelectedPosition(position);
                showRangeFragment(position);
            }
        });
    }

    /**
     * 根据选中的城市，初始化县/区数据信息
     */
    private void updateDistrictWheel() {
        // Uses the city wheel's current index to pick that city's districts, then resets the
        // district wheel to the first entry. districtName becomes "" when there are none, which
        // later shows up as an empty third part of the region text.
        int cityIndex = cityWheel.getCurrentItem();
        if (cityList.size() > 0) {
            districtList = cityList.get(cityIndex).getTags();
        } else {
            districtList.clear();
        }
        districtAdapter = new DistrictAdapter(MyShangHuRuZhuActivity.this, districtList);
        districtAdapter.setTextGravity(Gravity.CENTER);
        districtWheel.setViewAdapter(districtAdapter);
        if (districtList.size() > 0) {
            districtName = districtList.get(0);
            districtWheel.setCurrentItem(0);
        } else {
            districtName = "";
        }

    }

    /**
     * 根据选中的省份，初始化城市数据信息
     */
    private void updateCityWheel() {
        // Takes the cities of the selected province, resets the city wheel to the first one and
        // then cascades into updateDistrictWheel, so a province change always resets both lower
        // wheels.
        int current = provinceWheel.getCurrentItem();
        if (provinceList.size() > 0) {
            cityList = provinceList.get(current).getChildren();
        } else {
            cityList.clear();
        }
        cityAdapter = new CityAdapter(MyShangHuRuZhuActivity.this, cityList);
        cityAdapter.setTextGravity(Gravity.CENTER);
        cityWheel.setViewAdapter(cityAdapter);
        if (cityList.size() > 0) {
            cityWheel.setCurrentItem(0);
            cityName = cityList.get(0).getName();
        } else {
            cityName = "";
        }
        updateDistrictWheel();
    }

    /**
     * Dispatches by wheel. For example, moving the province wheel to index 2 sets provinceName to
     * that province's title, and updateCityWheel then sets cityName to its first city and
     * districtName to that city's first district. A city change resets only the district, and a
     * district change just records the name.
     */
    @Override
    public void onWheelChanged(WheelView swheel, int oldValue, int newValue) {
        if (swheel == provinceWheel) {
            provinceName = provinceList.get(newValue).getTitle();
            updateCityWheel();
        }
        if (swheel == cityWheel) {
            cityName = cityList.get(newValue).getName();
            updateDistrictWheel();
        }
        if (swheel == districtWheel) {
            districtName = districtList.get(newValue);
        }
    }

    /**
     * Enables the submit button only when all five text fields and all three image URLs are
     * non-empty, and switches its background drawable to match. Category selection and the
     * agreement checkbox are not part of this check.
     */
    public void updateSubmitButton() {
        String name = ruzhuJigounameEdit.getText().toString();
        String region = ruzhuRegionText.getText().toString();
        String address = ruzhuAddressText.getText().toString();
        String detail = ruzhuAddressWriteEdit.getText().toString();
        String phone = ruzhuPhoneEdit.getText().toString();
        boolean canSubmit = true;
        if (name == null || name.length() <= 0) {
            canSubmit = false;
        }
        if (region == null || region.length() <= 0) {
            canSubmit = false;
        }
        if (address == null || address.length() <= 0) {
            canSubmit = false;
        }
        if (detail == null || detail.length() <= 0) {
            canSubmit = false;
        }
        if (phone == null || phone.length() <= 0) {
            canSubmit = false;
        }
        if (logoUrl == null || logoUrl.length() <= 0) {
            canSubmit = false;
        }
        if (businessLicenseUrl == null || businessLicenseUrl.length() <= 0) {
            canSubmit = false;
        }
        if (idCardUrl == null || idCardUrl.length() <= 0) {
            canSubmit = false;
        }

        if (canSubmit) {
            ruzhuAuthentication.setFocusableInTouchMode(false);
            ruzhuAuthentication.setFocusable(true);
            ruzhuAuthentication.setEnabled(true);
            ruzhuAuthentication.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.button_click));
        } else {
            ruzhuAuthentication.setFocusableInTouchMode(false);
            ruzhuAuthentication.setFocusable(false);
            ruzhuAuthentication.setEnabled(false);
            ruzhuAuthentication.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.button_noclick));
        }
    }

    /**
     * Request codes 30, 31 and 32 come from the image picker for the logo, business license and ID
     * card. The first picked path is previewed as a bitmap and uploaded as type 1, 2 or 3, with
     * the public flag set only for the logo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                List<String> resultList = data.getStringArrayListExtra("selectItems");
                if (requestCode == 30) {
                    if (resultList != null && resultList.size() > 0) {
                        String path = resultList.get(0);
                        ruzhuLogoNothing.setVisibility(View.GONE);
                        ruzhuLogoImage.setVisibility(View.VISIBLE);
                        Bitmap bitmap = CommonUtils.getInstance().getBitmap(path);
                        ruzhuLogoImage.setImageBitmap(bitmap);
                        uploadPicture(new File(path), 1, true);
                    }
                }
                if (requestCode == 31) {
                    if (resultList != null && resultList.size() > 0) {
                        String path = resultList.get(0);
                        ruzhuBusinessNothing.setVisibility(View.GONE);
                        ruzhuBusinessImage.setVisibility(View.VISIBLE);
                        Bitmap bitmap = CommonUtils.getInstance().getBitmap(path);
                        ruzhuBusinessImage.setImageBitmap(bitmap);
                        uploadPicture(new File(path), 2, false);
                    }
                }
                if (requestCode == 32) {
                    if (resultList != null && resultList.size() > 0) {
                        String path = resultList.get(0);
                        ruzhuIdNothing.setVisibility(View.GONE);
                        ruzhuIdImage.setVisibility(View.VISIBLE);
                        Bitmap bitmap = CommonUtils.getInstance().getBitmap(path);
                        ruzhuIdImage.setImageBitmap(bitmap);
                        uploadPicture(new File(path), 3, false);
                    }
                }
            }
        }
        // The address result from LocationActivity is read whatever resultCode is; only non-null
        // data and a non-empty "address" extra are required.
        if (requestCode == 33 && data != null) {
            String address = data.getStringExtra("address");
            Log.e("ruzhu", "address=" + address);
            if (!CommonUtils.isEmpty(address)) {
                ruzhuAddressText.setText(address);
            }
        }


    }

    /**
     * Views must be bound before initData and loadRangeList, because their callbacks touch the
     * bound views. The audit-status and category requests run independently, so their replies may
     * arrive in either order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shanghu_ruzhu);
        ButterKnife.bind(MyShangHuRuZhuActivity.this);
        StatusBarUtils.setFitsSystemWindows(MyShangHuRuZhuActivity.this, true);
        StatusBarUtils.setTranslucentStatus(MyShangHuRuZhuActivity.this);
        boolean re = StatusBarUtils.setDarkStatusText(MyShangHuRuZhuActivity.this, true);
        if (!re) {
            // 不支持深色文字时使用半透明的状态栏颜色
            StatusBarUtils.setStatusBarColor(MyShangHuRuZhuActivity.this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("商户入驻");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initData();
        loadRangeList();
    }

    /**
     * Single click handler for all the bound buttons, switching on the view id.
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.ruzhu_shenghe_faile_restart, R.id.ruzhu_shangjia_liucheng, R.id.ruzhu_region, R.id.ruzhu_address, R.id.ruzhu_logo, R.id.ruzhu_business, R.id.ruzhu_id, R.id.ruzhu_is_select, R.id.ruzhu_shangjia_xieyi, R.id.ruzhu_authentication, R.id.ruzhu_shenghe_success_goon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A fresh dialog view is inflated on each click, and showDialogDiqu wires its wheels
            // before the dialog is shown.
            case R.id.ruzhu_region:
                //选择地区
                View diqu_View = View.inflate(MyShangHuRuZhuActivity.this, R.layout.dialog_ruzhu_diqu_select, null);
                showDialogDiqu(diqu_View);
                DialogUtils.showDialog(this, diqu_View);
                break;
            case R.id.ruzhu_address:
                Intent intent = new Intent(this, LocationActivity.class);
                intent.putExtra("flag", 33);
                startActivityForResult(intent, 33);
                break;
            // Single-image picker with the camera allowed and video off. The result returns under
            // request code 30, and the next two cases use 31 and 32 the same way.
            case R.id.ruzhu_logo:
                com.lcw.library.imagepicker.ImagePicker.getInstance()
                        .setTitle("图片选择")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new ImageLoaderImpl())
                        .start(MyShangHuRuZhuActivity.this, 30);
                break;
            case R.id.ruzhu_business:
                com.lcw.library.imagepicker.ImagePicker.getInstance()
                        .setTitle("图片选择")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new ImageLoaderImpl())
                        .start(MyShangHuRuZhuActivity.this, 31);
                break;
            case R.id.ruzhu_id:
                com.lcw.library.imagepicker.ImagePicker.getInstance()
                        .setTitle("图片选择")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new ImageLoaderImpl())
                        .start(MyShangHuRuZhuActivity.this, 32);
                break;
            case R.id.ruzhu_is_select:
                if (agreementChecked) {
                    ruzhuIsSelect.setImageResource(R.mipmap.ruzhu_normal);
                    agreementChecked = false;
                } else {
                    ruzhuIsSelect.setImageResource(R.mipmap.ruzhu_select);
                    agreementChecked = true;
                }
                break;
            case R.id.ruzhu_shangjia_xieyi:
                Intent xieyi_intent = new Intent(MyShangHuRuZhuActivity.this, WebVievHtmlActivity.class);
                xieyi_intent.putExtra("title", "商家入驻协议");
                xieyi_intent.putExtra("url", ApiUrls.getInstance().businessServiceUrl);
                startActivity(xieyi_intent);
                break;
            case R.id.ruzhu_shangjia_liucheng:
                Intent liucheng_intent = new Intent(MyShangHuRuZhuActivity.this, WebVievHtmlActivity.class);
                liucheng_intent.putExtra("title", "商家入驻流程");
                liucheng_intent.putExtra("url", ApiUrls.getInstance().businessJoinUrl);
                startActivity(liucheng_intent);
                break;
            // For each category i, the child items of rangeFragments[i] whose "selct" flag is true
            // add ",id" and ",name" to the lists. A category with any selected child counts as
            // first-level when its name is "学科辅导" and as second-level otherwise. fuwu_type is "3"
            // for both kinds, "2" for first-level only and "1" for second-level only. For example,
            // two children under 学科辅导 plus one elsewhere give ",a,b,c" and "3".
            case R.id.ruzhu_authentication:
                //如果为一级分类需要取得二级分类的id
                String child_ids = new String();
                //如果为一级分类需要取得二级分类的内容
                String categoryNames = new String();
                int firstLevel = 0, secondlevel = 0;
                String fuwu_type;
                if (rangeObjects != null && rangeObjects.size() > 0 && rangeFragments != null && rangeFragments.size() > 0) {
                    for (int i = 0; i < rangeObjects.size(); i++) {
                        int child_select_count = 0;
                        Fragment_JiGou_RuZhu_FanWei fragment = rangeFragments.get(i);
                        if (fragment != null) {
                            ArrayList<JSONObject> children = fragment.items;
                            if (children != null && children.size() > 0) {
                                for (int j = 0; j < children.size(); j++) {
                                    JSONObject jsonObject = children.get(j);
                                    if (jsonObject != null) {
                                        boolean selct = jsonObject.optBoolean("selct");
                                        if (selct) {
                                            String id = jsonObject.optString("id");
                                            String name = jsonObject.optString("name");
                                            if (!CommonUtils.isEmpty(id)) {
                                                child_ids += "," + id;
                                            }
                                            if (!CommonUtils.isEmpty(name)) {
                                                categoryNames += "," + name;
                                            }
                                            child_select_count++;
                                        }
                                    }
                                }
                            }
                        }

                        JSONObject parentObject = rangeObjects.get(i);
                        if (child_select_count > 0) {
                            if (parentObject.optString("name").equals("学科辅导")) {
                                firstLevel++;
                            } else {
                                secondlevel++;
                            }
                        }
                    }
                }
                if (firstLevel > 0 || secondlevel > 0) {
                    //至少要选一个教育范围
                    if (firstLevel > 0 && secondlevel > 0) {
                        fuwu_type = "3";
                    } else if (firstLevel > 0 && secondlevel == 0) {
                        fuwu_type = "2";
                    } else if (firstLevel == 0 && secondlevel > 0) {
                        fuwu_type = "1";
                    } else {
                        fuwu_type = "";
                    }
                    Log.e("ruzhu", "获取一级类别=fuwu_type=" + fuwu_type + "二级类别的id=" + child_ids + "二级类别的名称=" + categoryNames);
                } else {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请选择教育范围", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Checks run in a fixed order: categories, name, region, address, detail, phone,
                // logo, license, ID card, agreement. The first one that fails shows its toast and
                // returns without sending.
                String jigouname = ruzhuJigounameEdit.getText().toString();
                String diqu = ruzhuRegionText.getText().toString();
                String address = ruzhuAddressText.getText().toString();
                String address_exact = ruzhuAddressWriteEdit.getText().toString();
                String phone = ruzhuPhoneEdit.getText().toString();
                if (CommonUtils.isEmpty(jigouname)) {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请输入机构名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!CommonUtils.isEmpty(diqu)) {
                    // A limit of -1 keeps trailing empty parts, so "P-C-" from a province with no
                    // districts still splits into three pieces with region "".
                    String[] diquSplit = diqu.split("-", -1);
                    if (diquSplit != null && diquSplit.length > 0) {
                        province = diquSplit[0];
                        city = diquSplit[1];
                        region = diquSplit[2];
                    }
                } else {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (address == null || address.length() == 0) {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请选择机构地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (address_exact == null || address_exact.length() == 0) {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone == null || phone.length() == 0) {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请输入您的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (logoUrl == null || logoUrl.length() == 0) {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请上传机构品牌标识Logo", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (businessLicenseUrl == null || businessLicenseUrl.length() == 0) {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请上传营业执照", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (idCardUrl == null || idCardUrl.length() == 0) {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请上传法人身份证", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!agreementChecked) {
                    Toast.makeText(MyShangHuRuZhuActivity.this, "请勾选我已经阅读并同意“商家入驻协议”和“商家入驻流程", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The picked address and the typed detail are joined with no separator, e.g. "Main
                // St" and "Room 3" become "Main StRoom 3".
                submitApplication(jigouname, address + address_exact, child_ids, categoryNames, fuwu_type, phone);
                break;
            // Returns from the failed panel to the form and keeps every value already entered.
            case R.id.ruzhu_shenghe_faile_restart:
                ruzhuShengheSuccess.setVisibility(View.GONE);
                ruzhuShengheFaile.setVisibility(View.GONE);
                ruzhuShengheNow.setVisibility(View.GONE);
                ruzhuZiliaoScroll.setVisibility(View.VISIBLE);
                break;
            // Returns to an empty form. It clears the texts, the image URLs and previews, and
            // every child's "selct" flag, then refreshes each fragment's adapter so the checkmarks
            // disappear. The agreement flag and the region wheels are not reset.
            case R.id.ruzhu_shenghe_success_goon:
                ruzhuShengheSuccess.setVisibility(View.GONE);
                ruzhuShengheFaile.setVisibility(View.GONE);
                ruzhuShengheNow.setVisibility(View.GONE);
                ruzhuZiliaoScroll.setVisibility(View.VISIBLE);
                ruzhuJigounameEdit.setText("");
                ruzhuRegionText.setText("");
                ruzhuAddressText.setText("");
                ruzhuAddressWriteEdit.setText("");
                ruzhuPhoneEdit.setText("");
                idCardUrl = "";
                logoUrl = "";
                businessLicenseUrl = "";
                ruzhuLogoNothing.setVisibility(View.VISIBLE);
                ruzhuLogoImage.setVisibility(View.GONE);
                ruzhuBusinessNothing.setVisibility(View.VISIBLE);
                ruzhuBusinessImage.setVisibility(View.GONE);
                ruzhuIdNothing.setVisibility(View.VISIBLE);
                ruzhuIdImage.setVisibility(View.GONE);

                for (int i = 0; i < rangeObjects.size(); i++) {
                    Fragment_JiGou_RuZhu_FanWei fragment = rangeFragments.get(i);
                    if (fragment != null) {
                        ArrayList<JSONObject> children = fragment.items;
                        if (children != null && children.size() > 0) {
                            for (int j = 0; j < children.size(); j++) {
                                JSONObject jsonObject = children.get(j);
                                if (jsonObject != null) {
                                    try {
                                        jsonObject.put("selct", false);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Binds the wheel fields to the views of the dialog just inflated, so later wheel callbacks
     * and updates act on the newest dialog. Until this first runs, the wheel fields are null.
     * Confirm writes the current names joined by "-", e.g. "P-C-D", and closes the dialog.
     * setupWheels runs last because it needs the wheels found above.
     */
    public void showDialogDiqu(View diqu_view) {
        ImageView diqu_close = (ImageView) diqu_view.findViewById(R.id.dialog_ruzhu_diqu_close);
        provinceWheel = (WheelView) diqu_view.findViewById(R.id.dialog_ruzhu_diqu_sheng);
        cityWheel = (WheelView) diqu_view.findViewById(R.id.dialog_ruzhu_diqu_shi);
        districtWheel = (WheelView) diqu_view.findViewById(R.id.dialog_ruzhu_diqu_qu);
        TextView diqu_sure = (TextView) diqu_view.findViewById(R.id.dialog_ruzhu_diqu_sure);
        diqu_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
        diqu_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruzhuRegionText.setText(provinceName + "-" + cityName + "-" + districtName);
                DialogUtils.dismissDialog();
            }
        });
        // Each wheel shows seven rows at once.
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        provinceWheel.addChangingListener(MyShangHuRuZhuActivity.this);
        cityWheel.addChangingListener(MyShangHuRuZhuActivity.this);
        districtWheel.addChangingListener(MyShangHuRuZhuActivity.this);
        setupWheels();

    }
}

/*
 * Runs the user feedback screen, where the user types up to 200 characters and may attach one
 * picture in each of three slots before submitting. Picking a picture starts a two-step upload.
 * uploadImage first fetches an upload policy from the server, then uploadImageToOss posts the file
 * to the storage host it names. A successful post adds the picture's URL and its local path to two
 * parallel lists. When a slot gets a new picture, removeUploaded first takes that slot's old entry
 * out of both lists. On submit, submitFeedback sends the stored phone, the text and the listed
 * URLs as one JSON body, and closes the screen when the server answers code 200.
 */
package com.ralteto.videoapp.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.emptey.login.SendPicture;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ImageLoaderImpl;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcw.library.imagepicker.ImagePicker;
import com.ruffian.library.widget.RRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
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
 * 用户反馈界面
 */
public class MyFanKuiActivity extends BaseActivity {
    @BindView(R.id.my_fankui_in)
    RRelativeLayout myFankuiIn;
    /**
     * Feedback text; textWatcher caps it at 200 characters and switches the warning icon and
     * colour as it empties or fills.
     */
    @BindView(R.id.my_fankui_edit)
    EditText myFankuiEdit;

    //一张照片
    @BindView(R.id.my_fankui_one)
    RRelativeLayout myFankuiOne;
    /**
     * Placeholder shown while slot one has no picture; onActivityResult hides it and shows
     * myFankuiOneImage once a picture is picked. Slots two and three follow the same pattern.
     */
    @BindView(R.id.my_fankui_one_nothing)
    ImageView myFankuiOneNothing;
    @BindView(R.id.my_fankui_one_image)
    ShapeImageView myFankuiOneImage;
    //两张照片
    @BindView(R.id.my_fankui_two)
    RRelativeLayout myFankuiTwo;
    @BindView(R.id.my_fankui_two_nothing)
    ImageView myFankuiTwoNothing;
    @BindView(R.id.my_fankui_two_image)
    ShapeImageView myFankuiTwoImage;
    //三张照片
    @BindView(R.id.my_fankui_three)
    RRelativeLayout myFankuiThree;
    @BindView(R.id.my_fankui_three_nothing)
    ImageView myFankuiThreeNothing;
    @BindView(R.id.my_fankui_three_image)
    ShapeImageView myFankuiThreeImage;

    /**
     * Submit button; onViewClicked only sends when myFankuiEdit has text.
     */
    @BindView(R.id.my_fankui_commite)
    TextView myFankuiCommite;

    /**
     * Warning icon and text: per_nick_jinggao with jigou_normal while there is text,
     * per_nick_jinggao_select with select_city_right when the field is empty or an empty submit is
     * tapped.
     */
    @BindView(R.id.my_fankui_jinggao_image)
    ImageView myFankuiJinggaoImage;
    @BindView(R.id.my_fankui_jinggao_text)
    TextView myFankuiJinggaoText;


    /**
     * Each of the three requests shows a new HUD and stores it here, and its callbacks dismiss
     * whichever HUD is stored here when they run.
     */
    private KProgressHUD progressDialog;
    /**
     * Read once in initData and sent as the phone field of the feedback body.
     */
    private String phone;
    /**
     * Local path of each slot's picture, empty until one is picked; the old value is what
     * removeUploaded looks up when the slot is replaced.
     */
    String picOnePath = "";//第一张图
    String picTwoPath = "";//第二张图
    String picThreePath = "";//第三张图
    /**
     * submitFeedback turns this into picList, one {"url": ...} object per entry in list order; an
     * empty list leaves picList out of the body.
     */
    ArrayList<String> uploadedUrls = new ArrayList<>();//已经上传成功的地址
    /**
     * Local paths of the finished uploads, at the same index as their URL in uploadedUrls.
     */
    private ArrayList<String> uploadedPaths = new ArrayList<>();

    /**
     * Attached to myFankuiEdit in initData; onTextChanged keeps the current text so
     * afterTextChanged can test its length.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any text gives the normal warning look; an empty field takes the else branch and
            // shows the highlighted look.
            if (lastText.length() > 0) {
                myFankuiJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                myFankuiJinggaoText.setTextColor(ContextCompat.getColor(MyFanKuiActivity.this, R.color.jigou_normal));

                // Over 200 characters, the trimmed text is cut to its first 200. For example, 205
                // characters become 200. The setText call below runs this watcher again, but then
                // the length is at most 200, so it does not cut a second time.
                if (lastText.length() > 200) {
                    if (lastText.length() > 200) {
                        // The cut uses the trimmed text, so leading and trailing spaces drop out
                        // before counting. For example, 201 characters ending in 5 spaces trim to
                        // 196 and are kept whole, so Math.min keeps substring within range.
                        String editStr = myFankuiEdit.getText().toString().trim();
                        myFankuiEdit.setText(editStr.substring(0, Math.min(200, editStr.length())));
                        // Puts the cursor back after the last character once the text has been
                        // replaced.
                        myFankuiEdit.setSelection(myFankuiEdit.length());
                    }
                    // The toast is shown centred on screen whenever the length went over 200.
                    Toast toast = Toast.makeText(MyFanKuiActivity.this, "输入的字数不能超过200字", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else {
                myFankuiJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                myFankuiJinggaoText.setTextColor(ContextCompat.getColor(MyFanKuiActivity.this, R.color.select_city_right));
            }

        }
    };

    /**
     * One handler for the five bound views; the binding class forwards each click here with the
     * tapped view, and the id picks the branch.
     */
    @OnClick({R.id.my_fankui_in, R.id.my_fankui_one, R.id.my_fankui_two, R.id.my_fankui_three, R.id.my_fankui_commite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fankui_in:
                CommonUtils.getInstance().showSoftInput(this, myFankuiEdit);
                break;
            case R.id.my_fankui_one:  //第一张图片
                // Single-image picker with camera allowed and no video; request code 61 tells
                // onActivityResult the result belongs to slot one.
                ImagePicker.getInstance().setTitle("图片选择")
                        .showCamera(true).showImage(true).showVideo(false).setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new ImageLoaderImpl())
                        .start(MyFanKuiActivity.this, 61);
                break;
            case R.id.my_fankui_two:  //第二张图片
                // Request code 62 routes the result to slot two.
                ImagePicker.getInstance().setTitle("图片选择")
                        .showCamera(true).showImage(true).showVideo(false).setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new ImageLoaderImpl())
                        .start(MyFanKuiActivity.this, 62);
                break;
            case R.id.my_fankui_three: //第三张图片
                // Request code 63 routes the result to slot three.
                ImagePicker.getInstance().setTitle("图片选择")
                        .showCamera(true).showImage(true).showVideo(false).setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new ImageLoaderImpl())
                        .start(MyFanKuiActivity.this, 63);
                break;
            case R.id.my_fankui_commite: //点击提交
                // The untrimmed text is checked and sent; only a length of zero counts as empty,
                // so text made only of spaces still goes to submitFeedback.
                String myFankuiEditStr = myFankuiEdit.getText().toString();
                if (myFankuiEditStr == null || myFankuiEditStr.length() <= 0) {
                    myFankuiJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    myFankuiJinggaoText.setTextColor(ContextCompat.getColor(MyFanKuiActivity.this, R.color.select_city_right));
                } else {
                    // submitFeedback only starts the request and returns at once. The server reply
                    // decides the toast and whether the screen closes.
                    submitFeedback(myFankuiEditStr);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps to one slot; a cancelled pick or an empty selection leaves that
        // slot's path, image and upload unchanged.
        if (requestCode == 61 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<String> selectList = data.getStringArrayListExtra("selectItems");
            if (selectList != null && selectList.size() > 0) {
                Log.e("picture", "获取图片地址==" + selectList.get(0));
                // Must run before picOnePath is overwritten, since removeUploaded finds the slot's
                // earlier upload by its old path.
                removeUploaded(picOnePath);
                picOnePath = selectList.get(0);
                myFankuiOneNothing.setVisibility(View.GONE);
                myFankuiOneImage.setVisibility(View.VISIBLE);
                myFankuiOneImage.setImageBitmap(CommonUtils.getInstance().getBitmap(picOnePath));
                // The upload runs in the background, and the URL joins uploadedUrls only after the
                // storage post succeeds; a submit sent before then goes without this picture.
                uploadImage(new File(picOnePath));
            }
        }

        if (requestCode == 62 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<String> selectList = data.getStringArrayListExtra("selectItems");
            if (selectList != null && selectList.size() > 0) {
                Log.e("picture", "获取图片地址==" + selectList.get(0));
                // Same order as slot one: drop the old upload by its old path, then replace the
                // path.
                removeUploaded(picTwoPath);
                picTwoPath = selectList.get(0);
                myFankuiTwoNothing.setVisibility(View.GONE);
                myFankuiTwoImage.setVisibility(View.VISIBLE);
                myFankuiTwoImage.setImageBitmap(CommonUtils.getInstance().getBitmap(picTwoPath));
                uploadImage(new File(picTwoPath));
            }
        }
        if (requestCode == 63 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<String> selectList = data.getStringArrayListExtra("selectItems");
            if (selectList != null && selectList.size() > 0) {
                Log.e("picture", "获取图片地址==" + selectList.get(0));
                // Same order as slot one: drop the old upload by its old path, then replace the
                // path.
                removeUploaded(picThreePath);
                picThreePath = selectList.get(0);
                myFankuiThreeNothing.setVisibility(View.GONE);
                myFankuiThreeImage.setVisibility(View.VISIBLE);
                myFankuiThreeImage.setImageBitmap(CommonUtils.getInstance().getBitmap(picThreePath));
                uploadImage(new File(picThreePath));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fankui);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When a dark status-bar theme cannot be applied, a translucent black status bar colour is
        // used instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.argb(0x55, 0, 0, 0));
        }

        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view; initData below relies on myFankuiEdit being bound.
        ButterKnife.bind(this);
        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("用户反馈");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initData();
    }

    private void initData() {
        // Read here and not at submit time, so a phone saved while this screen is open is not
        // picked up.
        phone = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().phoneKey);
        myFankuiEdit.addTextChangedListener(textWatcher);//添加文本框的监听回调，设置字数限制 ,让光标保持在最后
    }

    /**
     * Keeps uploadedPaths and uploadedUrls aligned by removing the same index from both. For
     * example, paths [a, b] and URLs [ua, ub] with path b give index 1 and leave [a] and [ua].
     * Only the first match goes, and an unknown path changes nothing.
     */
    private void removeUploaded(String path) {
        int index = uploadedPaths.indexOf(path);
        if (index >= 0) {
            uploadedPaths.remove(index);
            uploadedUrls.remove(index);
        }
    }

    //提交反馈
    private void submitFeedback(String content) {
        // The user can cancel this HUD, but the request it stands for keeps running.
        progressDialog = KProgressHUD.create(MyFanKuiActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .show();

        // Stays null when nothing has been uploaded yet, so the body below then carries no
        // picList.
        JSONArray jsonArray = null;
        if (uploadedUrls != null && uploadedUrls.size() > 0) {
            jsonArray = new JSONArray();
            for (int i = 0; i < uploadedUrls.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("url", uploadedUrls.get(i));
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Body shape: {"phone": ..., "content": ..., "picList": [{"url": ...}, ...]}, where
        // picList appears only when there is at least one URL.
        JSONObject feedbackBody = new JSONObject();
        try {
            feedbackBody.put("phone", phone);
            feedbackBody.put("content", content);
            if (jsonArray != null && jsonArray.length() > 0) {
                feedbackBody.put("picList", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("fankui", "上传的参数为=" + feedbackBody.toString());
        // Sends the body as JSON text in a POST to feedbackUrl; the screen only closes from
        // onResponse.
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().feedbackUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(feedbackBody.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("get", "提交反馈失败=" + e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        CommonUtils.showToast(MyFanKuiActivity.this, "提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("get", "提交反馈成功=" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // optString also turns a numeric code 200 into "200", so either form
                        // closes the screen. Any other code shows the server's message and keeps
                        // the screen open, and a reply that is not JSON is only logged.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (code == null || !code.equals("200")) {
                                CommonUtils.showToast(MyFanKuiActivity.this, jsonObject.optString("message"));
                            } else {
                                CommonUtils.showToast(MyFanKuiActivity.this, "提交成功");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    //上传图片到OSS
    private void uploadImageToOss(SendPicture.DataBean dataBean, File file) {
        // Replaces the HUD from uploadImage, which its own callback has already dismissed by the
        // time this runs.
        progressDialog = KProgressHUD.create(MyFanKuiActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("图片加载中…")
                .setCancellable(true)
                .show();

        // A fresh key for each upload; the same key is used both as the form's key and in the URL
        // stored on success.
        String ossKey = CommonUtils.getInstance().generateFileKey();
        // Multipart form post straight to the storage host, using the policy, access key id and
        // signature from the policy reply along with the file itself.
        OkHttpUtils.post()
                .url(dataBean.getHost())
                .addParams("key", ossKey)
                .addParams("policy", dataBean.getPolicy())
                .addParams("OSSAccessKeyId", dataBean.getAccessKeyId())
                .addParams("success_action_status", "200")
                .addParams("signature", dataBean.getSignature())
                .addFile("file", file.getName(), file)
                .addParams("chunk", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("get", "获取图片失败=" + e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        CommonUtils.showToast(MyFanKuiActivity.this, "上传图片失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("get", "获取图片成功=" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // URL and local path are added together, so one index in both lists always
                        // refers to one picture. For example, host H and key K are stored as H/K
                        // beside the file's path.
                        uploadedUrls.add(dataBean.getHost() + "/" + ossKey);
                        uploadedPaths.add(file.getPath());
                    }
                });
    }

    //获取上传凭证后上传图片
    private void uploadImage(File file) {
        progressDialog = KProgressHUD.create(MyFanKuiActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("图片加载中…")
                .setCancellable(true)
                .show();

        // Asks the server for an upload policy; the query text is appended straight onto
        // uploadPolicyUrl.
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().uploadPolicyUrl + "isPublic=true&isHttps=true")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("send", "上传图片失败");
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        CommonUtils.showToast(MyFanKuiActivity.this, "上传图片失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("send", "上传图片成功=" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // A reply with code "200" and a data block starts the storage upload for
                        // the same file. Any other code shows the server's message, and a missing
                        // data block stops without any message.
                        SendPicture sendPicture = new Gson().fromJson(response, SendPicture.class);
                        if (sendPicture != null) {
                            String code = sendPicture.getCode();
                            if (code == null || !code.equals("200")) {
                                CommonUtils.showToast(MyFanKuiActivity.this, sendPicture.getMessage());
                            } else {
                                SendPicture.DataBean dataBean = sendPicture.getData();
                                if (dataBean != null) {
                                    uploadImageToOss(dataBean, file);
                                }
                            }
                        }
                    }
                });
    }
}

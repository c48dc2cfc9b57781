/*
 * Shows and edits the signed-in account's profile: avatar, nickname, signature and gender.
 * onCreate reads the token and user id from shared preferences, and only when both are present
 * does loadPersonalData fill the views from the account endpoint. The nickname and signature rows
 * open separate editing screens, and each returned value is followed by a reload. Picking an
 * avatar runs a two-step chain: uploadImageFile fetches an upload policy, then uploadAvatar posts
 * the file to the returned host and stores the resulting URL in uploadedAvatarUrl. clickSave sends
 * id, avatar, nickname, signature and gender in one JSON update, and every request shows its
 * spinner through the shared progressDialog field.
 */
package com.ralteto.videoapp.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.emptey.login.SendPicture;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ImageLoaderImpl;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.picker.TextColorNumberPicker;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPersonalDataActivity extends BaseActivity {

    /**
     * Each request method assigns a new spinner here, and its callbacks dismiss whatever this
     * field holds when they run, which may be a later request's spinner.
     */
    private KProgressHUD progressDialog;//对话框

    /**
     * The "data" object of the last successful profile response; it is assigned and read only
     * inside loadPersonalData's callback.
     */
    private JSONObject userInfo;//用户信息
    private String accessToken;//token
    private String userId;//账号id
    /**
     * Avatar URL from the server, set only when the profile response carries a value other than
     * the text "null"; clickSave falls back to it while no new avatar has been uploaded.
     */
    private String avatarUrl;//头像地址
    /**
     * Gender code sent by clickSave, 1 for rb1 and 2 for rb2, kept in step by the radio group
     * listener; it starts at 1, so a save before any button is checked sends "1".
     */
    private int gender = 1;//性别
    /**
     * Set only after uploadAvatar's POST succeeds, as host + "/" + object key; while it is null,
     * clickSave sends avatarUrl instead.
     */
    private String uploadedAvatarUrl;//上传头像成功之后的地址

    @BindView(R.id.my_personal_data_update_header_image)
    ImageView myPersonalDataUpdateHeaderImage;
    @BindView(R.id.my_personal_data_update_header)
    ImageView myPersonalDataUpdateHeader;
    @BindView(R.id.my_personal_data_update_nick_edit)
    public EditText myPersonalDataUpdateNickEdit;
    @BindView(R.id.my_personal_data_update_nick)
    RelativeLayout myPersonalDataUpdateNick;
    @BindView(R.id.my_personal_data_update_write_name)
    EditText myPersonalDataUpdateWriteName;
    @BindView(R.id.rg)
    public RadioGroup rg;//性别
    /**
     * Index into the gender picker's two labels (0 or 1), written by the picker's value listener
     * and read when its confirm button is pressed.
     */
    int selectedGender = 0;

    /**
     * Checks the nickname length, then posts the whole profile as JSON with the access token
     * header; on code "200" it shows a toast and closes the screen, otherwise it shows the
     * server's message.
     */
    @OnClick(R.id.save)
    public void clickSave() {
        String nickName = myPersonalDataUpdateNickEdit.getText().toString();
        // length() counts UTF-16 units, so a 2-character nickname passes while 1 or 15 characters
        // stop here before any spinner or request is started.
        if (nickName.length() < 2 || nickName.length() > 14) {
            CommonUtils.showToast(this, "昵称限制在2到14字符之内");
            return;
        }
        progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("数据修改中…").setCancellable(true).show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);


            // Prefer the newly uploaded avatar and otherwise resend the one loaded from the
            // server; if both are null, JSONObject.put with a null value leaves the "avatar" key
            // out of the body.
            String headerUrl = uploadedAvatarUrl;
            if (headerUrl == null) {
                headerUrl = avatarUrl;
            }
            Log.e("avatar", String.valueOf(headerUrl));
            jsonObject.put("avatar", headerUrl);
            jsonObject.put("nickName", nickName);
            jsonObject.put("signature", myPersonalDataUpdateWriteName.getText().toString());
            // Sent as a string, so the body carries "1" or "2" rather than a number.
            jsonObject.put("sex", String.valueOf(gender));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request is asynchronous and the callbacks run after this method returns; on a
        // network error only the spinner is dismissed, with no message to the user.
        OkHttpUtils.postString().addHeader("x-access-token", accessToken).url(ApiUrls.getInstance().updateAccountUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                Log.e("get", "修改昵称失败=" + exception.getMessage());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String responseBody, int id) {
                Log.e("get", "修改昵称成功=" + responseBody);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // getString throws JSONException when "code" is missing, and so does the
                    // constructor above for a body that is not JSON; the catch only prints it,
                    // leaving the screen open with no toast.
                    String code = jsonObject.getString("code");
                    if (code != null && code.equals("200")) {
                        CommonUtils.showToast(MyPersonalDataActivity.this, "设置成功");
                        finish();
                    } else {
                        CommonUtils.showToast(MyPersonalDataActivity.this, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Routes results by request code; 29 is the code onViewClicked passes to the image picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("picture", "接收到返回的请求码===" + requestCode + "--结果码===" + resultCode + "--data==" + data);
        // Only the first selected path is used, matching the picker's max count of 1; the image is
        // previewed from the local file before its upload starts.
        if (requestCode == 29 && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("selectItems");
            if (paths != null && paths.size() > 0) {
                Log.e("picture", "获取图片地址==" + paths.get(0));
                myPersonalDataUpdateHeaderImage.setVisibility(View.VISIBLE);
                myPersonalDataUpdateHeaderImage.setImageBitmap(CommonUtils.getInstance().getBitmapFromPath(paths.get(0)));
                File file = new File(paths.get(0));
                // Starts the policy-then-upload chain; uploadedAvatarUrl is set only when that
                // chain finishes, so a save made before then still sends the old avatar.
                uploadImageFile(file);
            }
        }

        // Unlike code 29, this branch does not check resultCode: any returned Intent with a
        // non-empty "name" extra is accepted.
        if (requestCode == 34) {
            Log.e("picture", "接收到返回的请求码===" + requestCode + "--结果码===" + resultCode);
            if (data != null) {
                String name = data.getStringExtra("name");
                if (name != null && name.length() > 0) {
                    myPersonalDataUpdateWriteName.setText(name);
                    // The reload's response sets each field again from the server, so once it
                    // arrives the field shows the stored value whenever the server returns one.
                    loadPersonalData();
                }
            }
        }

        if (requestCode == 35) {
            if (data != null) {
                String nick = data.getStringExtra("nick");
                if (nick != null && nick.length() > 0) {
                    myPersonalDataUpdateNickEdit.setText(nick);
                    // Same pattern as the signature: the returned nickname is shown at once and
                    // then replaced by the server's value if the reload returns one.
                    loadPersonalData();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_info);
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);

        // When the dark status bar theme cannot be applied, the code falls back to setting a fixed
        // status bar color instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.parseColor("#55000000"));
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("个人资料");

        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        accessToken = SharedPrefsHelper.getInstance().getString(MyPersonalDataActivity.this, SharedPrefsHelper.getInstance().tokenKey);
        userId = SharedPrefsHelper.getInstance().getString(MyPersonalDataActivity.this, SharedPrefsHelper.getInstance().useridKey);
        // Without both a non-empty token and a non-empty id no request is made, and the fields
        // keep their layout defaults.
        if (accessToken != null && accessToken.length() > 0 && userId != null && userId.length() > 0) {
            loadPersonalData();
        }

        // Any checked id other than rb1 or rb2 leaves gender unchanged; loadPersonalData's
        // rg.check calls also reach this listener.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rb1:
                        gender = 1;
                        break;
                    case R.id.rb2:
                        gender = 2;
                        break;
                }
            }
        });

        // The nickname row and the signature open their own editing screens; the new values come
        // back in onActivityResult as 35 and 34.
        myPersonalDataUpdateNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPersonalDataActivity.this, MyPersonelNickActivity.class);
                intent.putExtra("nick", myPersonalDataUpdateNickEdit.getText().toString());
                startActivityForResult(intent, 35);
            }
        });
        myPersonalDataUpdateWriteName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPersonalDataActivity.this, MyPersonalNameActivity.class);
                // The current signature goes out under the extra key "qianm" but comes back under
                // "name" with request code 34.
                intent.putExtra("qianm", myPersonalDataUpdateWriteName.getText().toString());
                startActivityForResult(intent, 34);
            }
        });
    }

    /**
     * Both avatar views open the same single-image picker, with the camera shown and videos
     * hidden; the choice returns through onActivityResult as request code 29.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @OnClick({R.id.my_personal_data_update_header_image, R.id.my_personal_data_update_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_personal_data_update_header_image:
            case R.id.my_personal_data_update_header:
                //去添加头像
                com.lcw.library.imagepicker.ImagePicker.getInstance()
                        .setTitle("图片选择")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new ImageLoaderImpl())
                        .start(MyPersonalDataActivity.this, 29);
                break;
        }
    }

    //选择性别
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showGenderPickerDialog(View view, String sex) {
        String[] genderLabels = new String[]{
                "男",
                "女"
        };
        ImageView imageViewClose = view.findViewById(R.id.dialog_baby_update_close);
        TextColorNumberPicker picker = (TextColorNumberPicker) view.findViewById(R.id.dialog_baby_update_picker);
        TextView textViewSure = view.findViewById(R.id.dialog_baby_update_sure);


        picker.setDisplayedValues(genderLabels);
        picker.setMinValue(0);
        // With min 0 and max length - 1, the picker's values are exactly the valid indexes into
        // genderLabels.
        picker.setMaxValue(genderLabels.length - 1);

        // A non-empty sex equal to the first label selects index 0 and any other non-empty text
        // selects 1; null or empty leaves the picker at its current value.
        if (sex != null && sex.length() > 0) {
            if (sex.equals("男")) {
                picker.setValue(0);
            } else {
                picker.setValue(1);
            }
        }

        picker.applyTextColor();
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedGender = newVal;
                Log.e("map", "选中的值======" + selectedGender);
                picker.performClick();

            }
        });

        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                DialogUtils.dismissDialog();
            }
        });

        textViewSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
                // selectedGender changes only in the value listener; for example, scrolling to
                // index 1 and confirming sends the second label.
                updateSex(genderLabels[selectedGender]);
            }
        });
    }


    //修改性别
    private void updateSex(String sex) {
        String sexCode = "";
        if (sex.equals("男")) {
            sexCode = "1";
        } else if (sex.equals("女")) {
            sexCode = "2";
        }

        progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("数据修改中…").setCancellable(true).show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);
            jsonObject.put("sex", sexCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url(ApiUrls.getInstance().updateAccountUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                Log.e("get", "修改昵称失败=" + exception.getMessage());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String responseBody, int id) {
                Log.e("get", "修改昵称成功=" + responseBody);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String code = jsonObject.getString("code");
                    if (code != null && code.equals("200")) {
                        CommonUtils.showToast(MyPersonalDataActivity.this, "设置成功");
                    } else {
                        CommonUtils.showToast(MyPersonalDataActivity.this, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    //获取个人资料
    private void loadPersonalData() {

        progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("数据加载中…").setCancellable(true).show();
        OkHttpUtils.get().addHeader("x-access-token", accessToken).url(ApiUrls.getInstance().getAccountByIdUrl + "id=" + userId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                Log.e("my", "个人资料请求失败=" + exception.getMessage());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String responseBody, int id) {
                Log.e("my", "个人资料请求成功=" + responseBody);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String code = jsonObject.getString("code");
                    if (code != null && code.equals("200")) {
                        userInfo = jsonObject.getJSONObject("data");
                        if (userInfo != null) {

                            // For a JSON null, org.json's getString returns the text "null", which
                            // is why avatar, nickName and signature are compared against that
                            // string.
                            String avatar = userInfo.getString("avatar");
                            if (avatar != null && !avatar.equals("null")) {
                                myPersonalDataUpdateHeaderImage.setVisibility(View.VISIBLE);
                                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(avatar, myPersonalDataUpdateHeaderImage, MyApplication.getHeaderImageOptions());
                                // The only place avatarUrl is assigned, so it stays the value
                                // clickSave falls back to.
                                avatarUrl = avatar;
                            }

                            String nickName = userInfo.getString("nickName");
                            if (nickName != null && !nickName.equals("null")) {
                                myPersonalDataUpdateNickEdit.setText(nickName);
                            }
                            String sex = userInfo.getString("sex");
                            if (sex != null && sex.length() > 0) {
                                // Checking a button fires the radio group listener, so gender
                                // follows the server value; a sex other than "1" or "2" checks
                                // nothing and gender keeps its current value.
                                if (sex.equals("1")) {
                                    rg.check(R.id.rb1);
                                } else if (sex.equals("2")) {
                                    rg.check(R.id.rb2);
                                }
                            }
                            String signature = userInfo.getString("signature");
                            if (signature != null && !signature.equals("null")) {
                                // A JSON null signature, returned as the text "null", leaves the
                                // field as it was.
                                myPersonalDataUpdateWriteName.setText(signature);
                            }
                        }
                    } else {
                        CommonUtils.showToast(MyPersonalDataActivity.this, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }


    //上传图片地址
    private void uploadImageFile(File file) {
        progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("修改头像…").setCancellable(true).show();
        OkHttpUtils.get().url(ApiUrls.getInstance().ossPolicyUrl + "isPublic=true&isHttps=true").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                Log.e("send", "上传图片失败");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CommonUtils.showToast(MyPersonalDataActivity.this, "上传图片失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // the response carries the upload policy and signature, so it is not logged
                Log.e("send", "上传图片成功");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                // Gson returns null for an empty body, in which case the chain stops here with no
                // toast.
                SendPicture sendPicture = gson.fromJson(response, SendPicture.class);
                if (sendPicture != null) {
                    String code = sendPicture.getCode();
                    if (code != null && code.equals("200")) {
                        SendPicture.DataBean data = sendPicture.getData();
                        if (data != null) {
                            // The first spinner is already dismissed at this point; uploadAvatar
                            // shows its own.
                            uploadAvatar(data, file);
                        }
                    } else {
                        CommonUtils.showToast(MyPersonalDataActivity.this, sendPicture.getMessage());
                    }
                }
            }
        });

    }


    //上传图片
    private void uploadAvatar(SendPicture.DataBean data, File file) {
        progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("修改头像…").setCancellable(true).show();
        // This key is both the stored object's name in the form and the path of the final URL, so
        // the same value has to be used in both places.
        String objectKey = CommonUtils.getInstance().createObjectKey();
        OkHttpUtils.post().url(data.getHost())
                .addParams("key", objectKey)
                .addParams("policy", data.getPolicy())
                .addParams("OSSAccessKeyId", data.getAccessKeyId())
                .addParams("success_action_status", "200")
                .addParams("signature", data.getSignature())
                .addFile("file", file.getName(), file)
                .addParams("chunk", "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                Log.e("get", "获取图片失败=" + exception.getMessage());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CommonUtils.showToast(MyPersonalDataActivity.this, "上传图片失败");

            }

            @Override
            public void onResponse(String responseBody, int id) {
                Log.e("get", "获取图片成功=" + responseBody);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                uploadedAvatarUrl = data.getHost() + "/" + objectKey;

            }
        });

    }


    //修改个人头像
    private void updateAvatar(String latestAvatar) {
        progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("修改头像…").setCancellable(true).show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);
            jsonObject.put("avatar", latestAvatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url(ApiUrls.getInstance().updateAccountUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                Log.e("get", "获取图片失败=" + exception.getMessage());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onResponse(String responseBody, int id) {
                Log.e("get", "获取图片成功=" + responseBody);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String code = jsonObject.getString("code");
                    if (code != null && code.equals("200")) {
                        CommonUtils.showToast(MyPersonalDataActivity.this, "修改头像成功");
                    } else {
                        CommonUtils.showToast(MyPersonalDataActivity.this, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }
}

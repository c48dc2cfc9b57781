/*
 * Edits an existing child profile whose values arrive as Intent extras. loadBabyInfo fills the
 * form, and the birthday, sex and grade pickers write their choices back into the form's
 * TextViews. Those TextViews are the state that saving reads. Saving follows one of two paths. If
 * a new photo was picked, it fetches an upload policy, posts the file to the returned host and
 * then calls saveBabyInfo with the new URL. Otherwise it calls saveBabyInfo with the avatar URL
 * from the Intent. Save and delete both finish with result code 69 and an "isupdate" extra once
 * the server answers code "200".
 */
package com.ralteto.videoapp.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.emptey.login.SendPicture;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ImageLoaderImpl;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.picker.TextColorNumberPicker;
import com.ralteto.videoapp.tools.picker.datepicker.DatePickerDialog;
import com.ralteto.videoapp.tools.picker.datepicker.DatePickerUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*编辑宝宝信息*/
public class MyBabyUpdateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the launching Intent in loadBabyInfo. saveBabyInfo overwrites nick, sex and
     * grade from the form before sending. avatar is used only as the portrait when no new photo
     * was picked.
     */
    private String nick;
    private String avatar;
    private String sex;
    private String grade;
    private String birthday;
    /**
     * Read from shared preferences in loadBabyInfo and sent as the x-access-token header of the
     * update request.
     */
    private String token;
    /**
     * Identifies the profile: it is the id query parameter of the delete request and the "id"
     * field of the update body.
     */
    private String babyId;

    @BindView(R.id.mybaby_update_header)
    ShapeImageView mybabyUpdateHeader;
    @BindView(R.id.mybaby_update_nick_edit)
    EditText mybabyUpdateNickEdit;
    @BindView(R.id.add_baby_message_nick)
    RelativeLayout addBabyMessageNick;
    @BindView(R.id.mybaby_update_birthday)
    RelativeLayout mybabyUpdateBirthday;
    @BindView(R.id.mybaby_update_sex)
    RelativeLayout mybabyUpdateSex;
    @BindView(R.id.mybaby_update_glass)
    RelativeLayout mybabyUpdateGlass;
    @BindView(R.id.mybaby_update_birthday_text)
    TextView mybabyUpdateBirthdayText;
    @BindView(R.id.mybaby_update_sex_text)
    TextView mybabyUpdateSexText;
    @BindView(R.id.mybaby_update_glass_edit)
    TextView mybabyUpdateGlassEdit;
    @BindView(R.id.mybaby_update_delete)
    RTextView mybabyUpdateDelete;
    @BindView(R.id.mybaby_update_save)
    TextView mybabyUpdateSave;

    /**
     * Replaced on every tap of the birthday row, because showBirthdayPicker builds a new dialog
     * before show is called on it.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Set only in onActivityResult when a photo is picked. A non-null value makes the save button
     * take the upload path instead of reusing avatar.
     */
    private File headerFile;

    /**
     * Each network step creates a new HUD and stores it here, and each callback dismisses whatever
     * HUD is stored at that moment. In the upload chain, every step therefore dismisses its own
     * HUD before the next step shows another.
     */
    private KProgressHUD progressDialog;

    /**
     * Index into the sex picker's labels, so it is 0 or 1. It is set from the picker's starting
     * value and updated on every scroll, and the confirm button reads it.
     */
    int selectedSexIndex = 0;

    //创建控件集合
    ArrayList<RTextView> glassOptions = new ArrayList<>();

    //创建标识集合
    ArrayList<Boolean> glassSelectedFlags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_baby_update);
        // Binding must come after setContentView and before loadBabyInfo, which writes into the
        // bound views.
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When dark status-bar icons cannot be set, the status bar falls back to black with alpha
        // 0x55.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.parseColor("#55000000"));
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("编辑宝宝信息");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after binding so the extras can be shown in the form right away.
        loadBabyInfo();

    }

    /**
     * Marked for API level Q because the sex branch calls showSexPicker, which carries the same
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @OnClick({R.id.mybaby_update_header, R.id.add_baby_message_nick, R.id.mybaby_update_delete, R.id.mybaby_update_save, R.id.mybaby_update_birthday,
            R.id.mybaby_update_sex, R.id.mybaby_update_glass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mybaby_update_header:
                // Opens a single-image picker, with the camera allowed and video off. Request code
                // 29 is the one onActivityResult checks before taking the picked path.
                com.lcw.library.imagepicker.ImagePicker.getInstance().setTitle("图片选择").showCamera(true).showImage(true).showVideo(false).setSingleType(true).setMaxCount(1)
                        .setImageLoader(new ImageLoaderImpl()).start(this, 29);
                break;
            case R.id.add_baby_message_nick:
                // Tapping anywhere on the nick row focuses the edit text and raises the keyboard.
                CommonUtils.getInstance().showSoftInput(this, mybabyUpdateNickEdit);
                break;
            case R.id.mybaby_update_delete:
                // The confirmation dialog is inflated anew on each tap. Cancel only closes it.
                // Confirm closes it and then starts deleteBaby, which shows its own progress HUD.
                View delete_view = View.inflate(this, R.layout.dialog_baby_update_delete, null);
                TextView delete_view_concel = delete_view.findViewById(R.id.baby_update_delete_concel);
                TextView delete_view_sure = delete_view.findViewById(R.id.baby_update_delete_sure);

                delete_view_concel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.dismissDialog();
                    }
                });

                delete_view_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.dismissDialog();
                        //删除宝宝资料
                        deleteBaby();
                    }
                });

                DialogUtils.showCenterFullWidthDialog(this, delete_view);
                break;
            case R.id.mybaby_update_save:
                // With a picked photo, the chain is policy request, then file upload, then
                // saveBabyInfo. Without one, saveBabyInfo runs directly with the avatar URL
                // received from the Intent.
                if (headerFile != null) {
                    uploadPicture();
                } else {
                    saveBabyInfo(avatar);
                }
                break;
            case R.id.mybaby_update_birthday:
                // The dialog is rebuilt before show so it is never null here. Non-empty birthday
                // text is passed to show unchanged. Empty text falls back to the part of
                // getCurrentTime before its first space.
                showBirthdayPicker();
                String birthdayText = mybabyUpdateBirthdayText.getText().toString();
                if (birthdayText.replace(".", "-") != null && birthdayText.length() > 0) {
                    datePickerDialog.show(birthdayText);
                } else {
                    String time = CommonUtils.getInstance().getCurrentTime().split(" ")[0];
                    datePickerDialog.show(time);
                }
                break;
            case R.id.mybaby_update_sex:
                // The current label is passed so the picker opens on the value already shown.
                String sexLabel = mybabyUpdateSexText.getText().toString().trim();
                View dialog_mybaby_update_sex = View.inflate(this, R.layout.dialog_baby_update_sex, null);
                showSexPicker(dialog_mybaby_update_sex, sexLabel);
                DialogUtils.showBottomDialog(this, dialog_mybaby_update_sex);
                break;
            case R.id.mybaby_update_glass:
                // The grade dialog is inflated fresh, and showGlassPicker rebinds glassOptions to
                // its new views before the dialog is displayed.
                View mybaby_update_glass = View.inflate(this, R.layout.dialog_addbaby_message_glass, null);
                showGlassPicker(mybaby_update_glass);
                DialogUtils.showBottomDialog(this, mybaby_update_glass);
                break;
        }
    }

    /*获取上传凭证后上传图片*/
    private void uploadPicture() {
        // First step of a photo save: it requests an upload policy. A "200" code with non-null
        // data continues to uploadToOss. Another code shows the server message. A null parse or
        // null data stops quietly, because the HUD is already dismissed.
        progressDialog = KProgressHUD.create(MyBabyUpdateActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在保存…")
                .setCancellable(true).show();
        // The query parameters are appended by plain string concatenation; no separator is added
        // in this method.
        OkHttpUtils.get().url(ApiUrls.getInstance().ossPolicyUrl + "isPublic=true&isHttps=true").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("send", "上传图片失败");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CommonUtils.showToast(MyBabyUpdateActivity.this, "上传图片失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("send", "上传图片成功=" + response);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The response is parsed with Gson into SendPicture, and its code is compared as a
                // string.
                SendPicture sendPicture = new Gson().fromJson(response, SendPicture.class);
                if (sendPicture != null) {
                    String code = sendPicture.getCode();
                    if (code != null && code.equals("200")) {
                        SendPicture.DataBean data = sendPicture.getData();
                        if (data != null) {
                            uploadToOss(data);
                        }
                    } else {
                        CommonUtils.showToast(MyBabyUpdateActivity.this, sendPicture.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the flags so there is one per option in glassOptions, with only index 0 true. With
     * 13 options that gives true followed by twelve false. It must run after glassOptions is
     * filled. Otherwise the flags would not line up with the views, and the confirm loop in
     * onClick would read the wrong entries.
     */
    private void resetGlassSelection() {
        // 重置标识，默认选中第一个
        glassSelectedFlags.clear();
        for (int i = 0; i < glassOptions.size(); i++) {
            if (i == 0) {
                glassSelectedFlags.add(true);
            } else {
                glassSelectedFlags.add(false);
            }
        }
    }

    /*删除宝宝*/
    private void deleteBaby() {
        // Sends the profile id as a GET query parameter. A network error only dismisses the HUD
        // and leaves the screen open.
        progressDialog = KProgressHUD.create(MyBabyUpdateActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("删除中…")
                .setCancellable(true).show();
        OkHttpUtils.get().url(ApiUrls.getInstance().childDeleteUrl + "id=" + babyId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("delete", "删除失败");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("delete", "删除成功=" + response);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws JSONException when "code" is missing, and a non-JSON body
                    // fails in the constructor. Both land in the catch and leave the activity
                    // open.
                    String code = object.getString("code");
                    if (code != null && code.equals("200")) {
                        CommonUtils.showToast(MyBabyUpdateActivity.this, "删除成功");
                        Intent intent = new Intent(MyBabyUpdateActivity.this, MyBabyActivity.class);
                        intent.putExtra("isupdate", true);
                        // This result mirrors the one saveBabyInfo sets, so the caller handles
                        // deletion and editing in the same way.
                        setResult(69, intent);
                        finish();
                    } else {
                        CommonUtils.showToast(MyBabyUpdateActivity.this, object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*显示时间选择器*/
    private void showBirthdayPicker() {
        // Limits selection to the range from the fixed start date to the current moment, so a
        // future birthday cannot be chosen. The chosen date is written as formatDate(date, false)
        // into the birthday text, which saveBabyInfo later parses back into a timestamp.
        long startDate = DatePickerUtils.parseDate("2000-01-01", false);
        long current = System.currentTimeMillis();
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(long date) {
                mybabyUpdateBirthdayText.setText(DatePickerUtils.formatDate(date, false));
            }
        }, startDate, current);
        datePickerDialog.setCancelable(true);
        datePickerDialog.setCanShowPreciseTime(false);
        datePickerDialog.setScrollLoop(false);
        datePickerDialog.setCanShowAnim(true);
    }

    /*显示年级选择*/
    private void showGlassPicker(View view) {
        // The current grade is read before the dialog's views are wired. The close, option and
        // confirm views all use this activity as their listener, so onClick handles them.
        String currentGrade = mybabyUpdateGlassEdit.getText().toString();
        ImageView dialog_addbaby_glass_close = (ImageView) view.findViewById(R.id.dialog_addbaby_glass_close);
        RTextView dialog_addbaby_glass_small = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_small);
        RTextView dialog_addbaby_glass_one = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_one);
        RTextView dialog_addbaby_glass_two = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_two);
        RTextView dialog_addbaby_glass_three = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_three);
        RTextView dialog_addbaby_glass_four = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_four);
        RTextView dialog_addbaby_glass_five = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_five);
        RTextView dialog_addbaby_glass_juen = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_juen);
        RTextView dialog_addbaby_glass_chu_one = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_chu_one);
        RTextView dialog_addbaby_glass_chu_two = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_chu_two);
        RTextView dialog_addbaby_glass_chu_three = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_chu_three);
        RTextView dialog_addbaby_glass_gao_one = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_gao_one);
        RTextView dialog_addbaby_glass_gao_two = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_gao_two);
        RTextView dialog_addbaby_glass_gao_three = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_gao_three);
        TextView dialog_addbaby_glass_sure = (TextView) view.findViewById(R.id.dialog_addbaby_glass_sure);

        dialog_addbaby_glass_close.setOnClickListener(this);
        dialog_addbaby_glass_small.setOnClickListener(this);
        dialog_addbaby_glass_one.setOnClickListener(this);
        dialog_addbaby_glass_two.setOnClickListener(this);
        dialog_addbaby_glass_three.setOnClickListener(this);
        dialog_addbaby_glass_four.setOnClickListener(this);
        dialog_addbaby_glass_five.setOnClickListener(this);
        dialog_addbaby_glass_juen.setOnClickListener(this);
        dialog_addbaby_glass_chu_one.setOnClickListener(this);
        dialog_addbaby_glass_chu_two.setOnClickListener(this);
        dialog_addbaby_glass_chu_three.setOnClickListener(this);
        dialog_addbaby_glass_gao_one.setOnClickListener(this);
        dialog_addbaby_glass_gao_two.setOnClickListener(this);
        dialog_addbaby_glass_gao_three.setOnClickListener(this);
        dialog_addbaby_glass_sure.setOnClickListener(this);

        // The order in which options are added must match the indices used in onClick. The small
        // option is 0, then one to five, then juen is 6, the chu options are 7 to 9 and the gao
        // options are 10 to 12. Close and sure are listeners but not options.
        glassOptions.clear();
        glassOptions.add(dialog_addbaby_glass_small);
        glassOptions.add(dialog_addbaby_glass_one);
        glassOptions.add(dialog_addbaby_glass_two);
        glassOptions.add(dialog_addbaby_glass_three);
        glassOptions.add(dialog_addbaby_glass_four);
        glassOptions.add(dialog_addbaby_glass_five);
        glassOptions.add(dialog_addbaby_glass_juen);
        glassOptions.add(dialog_addbaby_glass_chu_one);
        glassOptions.add(dialog_addbaby_glass_chu_two);
        glassOptions.add(dialog_addbaby_glass_chu_three);
        glassOptions.add(dialog_addbaby_glass_gao_one);
        glassOptions.add(dialog_addbaby_glass_gao_two);
        glassOptions.add(dialog_addbaby_glass_gao_three);

        // The flags must be rebuilt for the new views before any option is selected.
        resetGlassSelection();

        // An option matches only when its label equals the stored grade exactly. If none matches,
        // no option is highlighted. Flag 0 is still true from the reset, so confirming without a
        // tap sets the first option's text.
        if (currentGrade != null && currentGrade.length() != 0) {
            for (int i = 0; i < glassOptions.size(); i++) {
                String optionText = glassOptions.get(i).getText().toString();
                if (currentGrade.equals(optionText)) {
                    selectGlassOption(i);
                }
            }
        } else {
            // With no stored grade, the first option is both highlighted and flagged.
            selectGlassOption(0);
        }
    }

    /*显示性别选择*/
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showSexPicker(View dialog_mybaby_update_sex, String sexLabel) {
        // Array position equals picker value: 0 is "男" and 1 is "女". An existing label "男" opens
        // at 0 and any other non-empty label opens at 1. An empty label leaves the picker at the
        // value it starts with.
        String[] contents = new String[]{"男", "女"};
        ImageView dialog_baby_update_close = dialog_mybaby_update_sex.findViewById(R.id.dialog_baby_update_close);
        TextColorNumberPicker dialog_baby_update_picker = dialog_mybaby_update_sex.findViewById(R.id.dialog_baby_update_picker);
        TextView dialog_baby_update_sure = dialog_mybaby_update_sex.findViewById(R.id.dialog_baby_update_sure);

        dialog_baby_update_picker.setDisplayedValues(contents);
        dialog_baby_update_picker.setMinValue(0);
        dialog_baby_update_picker.setMaxValue(1);

        if (sexLabel != null && sexLabel.length() > 0) {
            if (sexLabel.equals("男")) {
                dialog_baby_update_picker.setValue(0);
            } else {
                dialog_baby_update_picker.setValue(1);
            }
        }
        // 确定时使用当前显示的值，未滑动时也正确
        selectedSexIndex = dialog_baby_update_picker.getValue();

        // Called after the value is set so the picker's text colours reflect the starting
        // selection.
        dialog_baby_update_picker.updateTextColor();
        dialog_baby_update_picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The confirm button reads this field, so it shows the latest scrolled value.
                selectedSexIndex = newVal;
                Log.e("map", "选中的值======" + selectedSexIndex);
                picker.performClick();
            }
        });

        //监听性别选择框
        dialog_baby_update_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });

        dialog_baby_update_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label is stored. saveBabyInfo turns "男" into "1" and anything else into
                // "2".
                mybabyUpdateSexText.setText(contents[selectedSexIndex]);
                DialogUtils.dismissDialog();
            }
        });
    }

    /*读取传入的宝宝信息*/
    private void loadBabyInfo() {
        // Both extras that are missing and extras that hold the literal string "null" count as
        // absent, and such fields stay as the layout defines them.
        token = SharedPrefsHelper.getInstance().
                getString(MyBabyUpdateActivity.this, SharedPrefsHelper.getInstance().tokenKey);
        Intent intent = getIntent();
        avatar = intent.getStringExtra("avatar");
        grade = intent.getStringExtra("grade");
        nick = intent.getStringExtra("nick");
        babyId = intent.getStringExtra("babyid");
        birthday = intent.getStringExtra("birthday");
        sex = intent.getStringExtra("sex");

        if (avatar != null && !avatar.equals("null")) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(avatar, mybabyUpdateHeader, MyApplication.getDefaultImageOptions());
        }
        if (grade != null && !grade.equals("null")) {
            mybabyUpdateGlassEdit.setText(grade);
        }
        if (nick != null && !nick.equals("null")) {
            mybabyUpdateNickEdit.setText(nick);
        }
        if (birthday != null && !birthday.equals("null")) {
            // The birthday extra must be an epoch-millisecond number; any other text makes
            // Long.parseLong throw NumberFormatException.
            mybabyUpdateBirthdayText.setText(DatePickerUtils.formatDate(Long.parseLong(birthday), false));
        }
        if (sex != null && !sex.equals("null")) {
            // Sex code "1" shows "男" and "2" shows "女". Any other code leaves the label unchanged.
            if (sex.equals("1")) {
                mybabyUpdateSexText.setText("男");
            } else if (sex.equals("2")) {
                mybabyUpdateSexText.setText("女");
            }
        }
    }

    /*选中年级的item*/
    private void selectGlassOption(int position) {
        // First restyles every option, highlighting only the one at position. Then it replaces
        // each flag in place: removing and re-adding at the same index keeps the size and order.
        // For position 3 with 13 options, the flags become false, false, false, true and nine more
        // false. A position beyond the list leaves every flag false and nothing highlighted.
        for (int i = 0; i < glassOptions.size(); i++) {
            RTextView textView = glassOptions.get(i);
            if (position == i) {
                Log.e("select", "默认或点击选中的是index==" + position);
                textView.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                textView.setBackground(ContextCompat.getDrawable(this, R.drawable.xkfd_glass_select));
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.home_location));
                textView.setBackground(ContextCompat.getDrawable(this, R.drawable.xkfd_glass_normal));
            }
        }

        for (int i = 0; i < glassSelectedFlags.size(); i++) {
            if (i == position) {
                glassSelectedFlags.remove(i);
                glassSelectedFlags.add(i, true);
            } else {
                glassSelectedFlags.remove(i);
                glassSelectedFlags.add(i, false);
            }
        }
    }

    /*上传头像到OSS*/
    private void uploadToOss(SendPicture.DataBean data) {
        // Second step of a photo save: a multipart POST to the policy's host carrying the key, the
        // policy, the access key id, the signature and the picked file. A network error only
        // dismisses the HUD, with no message shown.
        progressDialog = KProgressHUD.create(MyBabyUpdateActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在保存…")
                .setCancellable(true).show();

        // One key is generated and used both as the uploaded object's key and in the URL saved
        // afterwards, so the two agree.
        final String objectKey = CommonUtils.getInstance().createObjectKey();
        OkHttpUtils.post().url(data.getHost())
                .addParams("key", objectKey)
                .addParams("policy", data.getPolicy())
                .addParams("OSSAccessKeyId", data.getAccessKeyId())
                .addParams("success_action_status", "200")
                .addParams("signature", data.getSignature())
                .addFile("file", headerFile.getName(), headerFile)
                .addParams("chunk", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("get", "获取图片失败=" + e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("get", "获取图片成功=" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The portrait URL is the host, a slash and the key: host "H" with key "K"
                        // gives "H/K". It is passed on to the final save step.
                        saveBabyInfo(data.getHost() + "/" + objectKey);
                    }
                });
    }

    /*保存宝宝信息*/
    private void saveBabyInfo(String portrait) {
        // Final step of either save path. It reads the form at call time rather than the Intent
        // values, so any edit made in the pickers or the nick field is what gets sent.
        progressDialog = KProgressHUD.create(MyBabyUpdateActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在保存…")
                .setCancellable(true).show();

        nick = mybabyUpdateNickEdit.getText().toString();
        String sexLabel = mybabyUpdateSexText.getText().toString();
        if (sexLabel != null) {
            // "男" maps to "1" and every other label, including an empty one, maps to "2".
            if (sexLabel.equals("男")) {
                sex = "1";
            } else {
                sex = "2";
            }
        }
        String birthdayText = mybabyUpdateBirthdayText.getText().toString();
        String birthdayMillis = null;
        if (birthdayText != null) {
            // Dotted dates are rewritten with dashes. Midnight is appended, and "000" is
            // concatenated onto dateToTimestamp's result, so a returned value of 1600000000
            // becomes the string "1600000000000".
            if (birthdayText.contains(".")) {
                birthdayText = birthdayText.replace(".", "-");
            }
            birthdayMillis = (CommonUtils.getInstance().dateToTimestamp(birthdayText + " 00:00:00") + "000");
        }
        grade = mybabyUpdateGlassEdit.getText().toString();

        // The body carries id, name, birthday, sex, grade and avatar. portrait is either the new
        // upload URL or the avatar received from the Intent.
        JSONObject object = new JSONObject();
        try {
            object.put("id", babyId);
            object.put("name", nick);
            object.put("birthday", birthdayMillis);
            object.put("sex", sex);
            object.put("grade", grade);
            object.put("avatar", portrait);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a JSON string with the stored token in the x-access-token header.
        OkHttpUtils.postString().addHeader("x-access-token", token)
                .mediaType(MediaType.parse("application/json"))
                .url(ApiUrls.getInstance().childUpdateUrl)
                .content(object.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("updata", "修改失败");
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("updata", "修改成功=" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.getString("code");
                            // Only code "200" closes the screen with the update result. Any other
                            // code shows the server message and keeps the form open for another
                            // try.
                            if (code != null && code.equals("200")) {
                                CommonUtils.showToast(MyBabyUpdateActivity.this, "保存成功");
                                Intent intent = new Intent(MyBabyUpdateActivity.this, MyBabyActivity.class);
                                intent.putExtra("isupdate", true);
                                setResult(69, intent);
                                finish();
                            } else {
                                CommonUtils.showToast(MyBabyUpdateActivity.this, object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires the request code used by the image picker and an OK result. Cancelling keeps
        // any previously picked file.
        if (requestCode == 29 && resultCode == Activity.RESULT_OK) {
            final ArrayList<String> medias = data.getStringArrayListExtra("selectItems");
            if (medias != null && medias.size() > 0) {
                Log.e("picture", "获取图片地址==" + medias.get(0));
                // The first selected path is used both for the preview and as the file to upload
                // on the next save.
                mybabyUpdateHeader.setImageBitmap(CommonUtils.getInstance().decodeBitmap(medias.get(0)));
                headerFile = new File((medias.get(0)));
            }
        }
    }

    /**
     * Handles the grade dialog's views, which showGlassPicker registered. Each option case passes
     * the same index as its position in glassOptions.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_addbaby_glass_close:
                //监听年级选择框
                DialogUtils.dismissDialog();
                break;
            case R.id.dialog_addbaby_glass_small:
                selectGlassOption(0);
                break;
            case R.id.dialog_addbaby_glass_one:
                selectGlassOption(1);
                break;
            case R.id.dialog_addbaby_glass_two:
                selectGlassOption(2);
                break;
            case R.id.dialog_addbaby_glass_three:
                selectGlassOption(3);
                break;
            case R.id.dialog_addbaby_glass_four:
                selectGlassOption(4);
                break;
            case R.id.dialog_addbaby_glass_five:
                selectGlassOption(5);
                break;
            case R.id.dialog_addbaby_glass_juen:
                selectGlassOption(6);
                break;
            case R.id.dialog_addbaby_glass_chu_one:
                selectGlassOption(7);
                break;
            case R.id.dialog_addbaby_glass_chu_two:
                selectGlassOption(8);
                break;
            case R.id.dialog_addbaby_glass_chu_three:
                selectGlassOption(9);
                break;
            case R.id.dialog_addbaby_glass_gao_one:
                selectGlassOption(10);
                break;
            case R.id.dialog_addbaby_glass_gao_two:
                selectGlassOption(11);
                break;
            case R.id.dialog_addbaby_glass_gao_three:
                selectGlassOption(12);
                break;
            case R.id.dialog_addbaby_glass_sure:
                Log.e("sure", "点击了确定------------------");
                String text = "";
                // selectGlassOption leaves at most one flag true, so at most one option's label is
                // copied into the grade field. If no flag is true, the field keeps its old value.
                for (int i = 0; i < glassSelectedFlags.size(); i++) {
                    Log.e("sure", "进入判断------------------");
                    RTextView rTextView = glassOptions.get(i);
                    if (glassSelectedFlags.get(i)) {
                        text = rTextView.getText().toString();
                        mybabyUpdateGlassEdit.setText(text);
                        Log.e("sure", "设置了选中的文字------------------");
                    }
                }
                if (text.length() > 0) {
                    Log.e("xueke", "用户选中的选项是===" + text);
                }
                // Close leaves the grade unchanged, while confirm writes the selection; both end
                // by dismissing the dialog.
                DialogUtils.dismissDialog();
                break;
        }
    }
}

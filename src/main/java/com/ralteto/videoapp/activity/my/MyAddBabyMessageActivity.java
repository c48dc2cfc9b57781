/*
 * Collects a new child's avatar, nickname, birthday and grade, then registers the child with the
 * server through three chained requests. Every input path (the nickname watcher, date selection,
 * grade confirmation and the image-picker result) calls updateSaveButton. That method enables
 * saving only when all three texts are non-empty and an image file has been picked. Saving fetches
 * an upload policy, posts the picked image as a multipart form to the host that policy names, then
 * posts the child's JSON record with the resulting image URL; each step starts only from the
 * previous step's success callback. The grade dialog shares two parallel lists, option views and
 * selection flags, indexed by the same positions onClick maps each option id to, and a successful
 * save returns result code 28 and closes the activity.
 */
package com.ralteto.videoapp.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.emptey.login.SendPicture;
import com.ralteto.videoapp.model.KeyValueItem;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ImageLoaderImpl;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.picker.datepicker.DatePickerDialog;
import com.ralteto.videoapp.tools.picker.datepicker.DatePickerUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAddBabyMessageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ButterKnife fills these views during the bind call in onCreate, so none of them may be
     * touched before setContentView and bind have run.
     */
    @BindView(R.id.add_baby_message_addheader)
    RRelativeLayout addBabyMessageAddheader;
    @BindView(R.id.add_baby_message_header)
    ShapeImageView addBabyMessageHeader;
    @BindView(R.id.add_baby_message_nick_edit)
    EditText addBabyMessageNickEdit;
    @BindView(R.id.add_baby_message_nick)
    RelativeLayout addBabyMessageNick;
    @BindView(R.id.add_baby_message_birthday_edit)
    TextView addBabyMessageBirthdayEdit;
    @BindView(R.id.add_baby_message_birthday)
    RelativeLayout addBabyMessageBirthday;
    @BindView(R.id.add_baby_message_glass_edit)
    TextView addBabyMessageGlassEdit;
    @BindView(R.id.add_baby_message_glass)
    RelativeLayout addBabyMessageGlass;
    @BindView(R.id.add_baby_message_save)
    RTextView addBabyMessageSave;
    /**
     * Read once from the starting intent's sex extra and sent as the JSON sex field; when the
     * extra is absent it stays null, and org.json's put then drops the key instead of sending a
     * null.
     */
    private String sex;

    /**
     * 存有每个年级的RTextView对象集合
     */
    ArrayList<RTextView> glassOptionViews = new ArrayList<RTextView>();
    /**
     * 是否每个选项被选中的信号，用于标识使用那个作为用户选项
     */
    ArrayList<Boolean> glassOptionSelected = new ArrayList<Boolean>();
    /**
     * 设置年级选中的状态
     */
    private void resetGlassSelection() {
        // Rebuilds the flags so their size matches glassOptionViews, with only index 0 true;
        // selectGlass and the confirm handler rely on both lists having equal length.
        glassOptionSelected.clear();
        for (int i = 0; i < glassOptionViews.size(); i++) {
            if(i==0){
                glassOptionSelected.add(true);
            }else {
                glassOptionSelected.add(false);
            }
        }
    }

    /**
     * Rebuilt by showBirthdayPicker on every tap of the birthday row, so it always carries the
     * current upper bound of the range and a fresh listener.
     */
    DatePickerDialog birthdayPicker;

    /**
     * Called after every input change; a missing avatar keeps the button disabled even when all
     * three texts are filled, and the drawable swap marks the two states visually.
     */
    private void updateSaveButton() {
        String nick = addBabyMessageNickEdit.getText().toString();
        String birthday = addBabyMessageBirthdayEdit.getText().toString();
        String glass_name = addBabyMessageGlassEdit.getText().toString();
        Log.e("message", "获得输入的数据nick=" + nick + ",birthday=" + birthday + ",glass_name=" + glass_name);
        if (nick.length() > 0 && birthday.length() > 0 && glass_name.length() > 0 && avatarFile != null) {
            addBabyMessageSave.setFocusableInTouchMode(false);
            addBabyMessageSave.setFocusable(true);
            addBabyMessageSave.setEnabled(true);
            addBabyMessageSave.setBackground(ContextCompat.getDrawable(this, R.drawable.button_click));
        } else {
            addBabyMessageSave.setFocusableInTouchMode(false);
            addBabyMessageSave.setFocusable(false);
            addBabyMessageSave.setEnabled(false);
            addBabyMessageSave.setBackground(ContextCompat.getDrawable(this, R.drawable.button_noclick));
        }
    }

    //日期选择器
    private void showBirthdayPicker() {
        // The selectable range runs from this fixed parsed start up to the current moment, so a
        // birthday later than now cannot be picked.
        long begin = DatePickerUtils.parseDate("2000-01-01", false);
        //获取当前日期
        long end = System.currentTimeMillis();
        // Today's date is written into an empty birthday field as soon as the picker is built, so
        // the field is never empty once the picker has opened.
        if (addBabyMessageBirthdayEdit.getText().length() == 0) {
            addBabyMessageBirthdayEdit.setText(DatePickerUtils.formatDate(end, false));
        }
        // The listener writes the chosen day back through formatDate and re-checks the save
        // button; submitBaby later appends a time part to exactly this text, so the format written
        // here must be one that dateToTimestamp accepts.
        birthdayPicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(long timestamp) {
                addBabyMessageBirthdayEdit.setText(DatePickerUtils.formatDate(timestamp, false));
                updateSaveButton();
            }
        }, begin, end);
        birthdayPicker.setCancelable(true);
        birthdayPicker.setLoop(false);
        birthdayPicker.setShowDay(false);
        birthdayPicker.setTodayHighlight(true);
    }

    /**
     * Attached only to the nickname field; afterTextChanged re-runs updateSaveButton on every
     * edit, so deleting the last character disables saving again.
     */
    TextWatcher inputWatcher = new TextWatcher() {
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSaveButton();
        }
    };

    /**
     * 设置dialog中的监听
     */
    private void setupGlassDialog(View view) {
        // The current grade label is read before the dialog is wired so that a previously
        // confirmed grade can be highlighted again.
        String glassGrade = addBabyMessageGlassEdit.getText().toString();
        ImageView close = (ImageView) view.findViewById(R.id.dialog_addbaby_glass_close);
        RTextView small = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_small);
        RTextView one = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_one);
        RTextView two = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_two);
        RTextView three = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_three);
        RTextView four = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_four);
        RTextView five = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_five);
        RTextView juen = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_juen);
        RTextView chu_one = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_chu_one);
        RTextView chu_two = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_chu_two);
        RTextView chu_three = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_chu_three);
        RTextView gao_one = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_gao_one);
        RTextView gao_two = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_gao_two);
        RTextView gao_three = (RTextView) view.findViewById(R.id.dialog_addbaby_glass_gao_three);
        TextView sure = (TextView) view.findViewById(R.id.dialog_addbaby_glass_sure);
        // All fifteen dialog controls route to this activity's onClick, which tells them apart by
        // view id.
        close.setOnClickListener(this);
        small.setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        juen.setOnClickListener(this);
        chu_one.setOnClickListener(this);
        chu_two.setOnClickListener(this);
        chu_three.setOnClickListener(this);
        gao_one.setOnClickListener(this);
        gao_two.setOnClickListener(this);
        gao_three.setOnClickListener(this);
        sure.setOnClickListener(this);
        //将每个选项加入集合中
        glassOptionViews.clear();
        // The order of these adds fixes each option's index: onClick passes 0 for small through 12
        // for gao_three, so reordering here without changing those constants highlights and saves
        // the wrong option.
        glassOptionViews.add(small);
        glassOptionViews.add(one);
        glassOptionViews.add(two);
        glassOptionViews.add(three);
        glassOptionViews.add(four);
        glassOptionViews.add(five);
        glassOptionViews.add(juen);
        glassOptionViews.add(chu_one);
        glassOptionViews.add(chu_two);
        glassOptionViews.add(chu_three);
        glassOptionViews.add(gao_one);
        glassOptionViews.add(gao_two);
        glassOptionViews.add(gao_three);
        // With a saved grade, the flags left from the earlier dialog are reused and updated in
        // place; if no option's text equals the saved label, nothing is highlighted and the old
        // flags stay as they were.
        if (glassGrade != null && glassGrade.length() != 0) {
            Log.e("select", "已经选择过---------------");
            //记录被默认选中的选项
            for (int i = 0; i < glassOptionViews.size(); i++) {
                RTextView rtv = glassOptionViews.get(i);
                if (glassGrade.equals(rtv.getText().toString())) {
                    selectGlass(i);
                }
            }
        } else {
            Log.e("select", "年级未选择====================");
            //先恢复初始状态
            resetGlassSelection();
            // The reset must come first, because selectGlass only overwrites existing flags and on
            // the first opening the flag list is still empty; selectGlass(0) then paints option 0
            // as selected.
            selectGlass(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_addbaby_message);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When switching the status bar to dark icons reports failure, the bar is tinted
        // semi-transparent black instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.argb(0x55, 0x00, 0x00, 0x00));
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("添加宝宝");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initInputs must run after ButterKnife.bind because it configures the bound views.
        initInputs();
    }

    private void initInputs() {
        Intent intent = getIntent();
        // sex is read here once and kept for submitBaby.
        sex = intent.getStringExtra("sex");
        //设置昵称只能是一行事件监听
        addBabyMessageSave.setFocusableInTouchMode(false);
        addBabyMessageSave.setFocusable(false);
        addBabyMessageSave.setEnabled(false);
        addBabyMessageSave.setBackground(ContextCompat.getDrawable(this, R.drawable.button_noclick));
        addBabyMessageNickEdit.setSingleLine();
        addBabyMessageNickEdit.setLines(1);
        // 设置软键盘的回车键为“发送”
        addBabyMessageNickEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        addBabyMessageNickEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // 隐藏软键盘
                    CommonUtils.getInstance().hideSoftKeyboard(MyAddBabyMessageActivity.this);
                }
                // Returning false leaves the editor's default handling of the send action in place
                // after the keyboard is hidden.
                return false;
            }
        });
        addBabyMessageNickEdit.addTextChangedListener(inputWatcher);
    }

    File avatarFile = null;

    @OnClick({R.id.add_baby_message_addheader, R.id.add_baby_message_header, R.id.add_baby_message_nick, R.id.add_baby_message_birthday, R.id.add_baby_message_glass, R.id.add_baby_message_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the placeholder and the preview open the single-image picker, so a chosen
            // avatar can be replaced; request code 29 is the one onActivityResult checks.
            case R.id.add_baby_message_header:
            case R.id.add_baby_message_addheader:
                com.lcw.library.imagepicker.ImagePicker.getInstance().setTitle("图片选择").showCamera(true).showImage(true).showVideo(false).setSingleType(true).setMaxCount(1)
                        .setImageLoader(new ImageLoaderImpl()).start(this, 29);
                break;
            case R.id.add_baby_message_nick:
                CommonUtils.getInstance().showSoftKeyboard(this, addBabyMessageNickEdit);
                break;
            case R.id.add_baby_message_birthday:
                showBirthdayPicker();
                // showBirthdayPicker has already filled an empty field with today, so birthdayStr
                // holds either that or an earlier choice, and the picker is positioned on it.
                String birthdayStr = addBabyMessageBirthdayEdit.getText().toString();
                if (birthdayStr != null && birthdayStr.length() > 0) {
                    birthdayPicker.setSelectedDate(birthdayStr);
                } else {
                    // The fallback keeps only the text before the first space of the current
                    // date-time string, which is its date part.
                    String currentStr = CommonUtils.getInstance().getCurrentDateTime();
                    String[] cArray = currentStr.split(" ");
                    String currentDate = cArray[0];
                    birthdayPicker.setSelectedDate(currentDate);
                }
                break;
            case R.id.add_baby_message_glass:
                // A fresh dialog view is inflated on each tap, so setupGlassDialog rebuilds
                // glassOptionViews from the new views every time.
                View glassDialogView = View.inflate(this, R.layout.dialog_addbaby_message_glass, null);
                setupGlassDialog(glassDialogView);
                DialogUtils.showBottomDialog(this, glassDialogView);
                break;
            case R.id.add_baby_message_save:
                // The avatar check repeats updateSaveButton's rule, since the upload step of the
                // chain reads avatarFile.
                if (avatarFile != null) {
                    requestUploadPolicy();
                }
                break;
        }
    }

    /**
     * 头像图片选择结果
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's request code 29 with RESULT_OK is handled; paths arrive under
        // selectItems, and only the first is used, matching setMaxCount(1).
        if (requestCode == 29 && resultCode == RESULT_OK) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
            if (imagePaths != null && imagePaths.size() > 0) {
                Log.e("picture", "获取图片地址==" + imagePaths.get(0));
                addBabyMessageAddheader.setVisibility(View.GONE);
                addBabyMessageHeader.setVisibility(View.VISIBLE);
                // The preview shows a compressed bitmap, but avatarFile points at the picked file
                // itself, and that file is what uploadAvatarToOss sends.
                addBabyMessageHeader.setImageBitmap(CommonUtils.getInstance().getCompressedBitmap(imagePaths.get(0)));
                avatarFile = new File(imagePaths.get(0));
                updateSaveButton();
            }
        }
    }

    /**
     * Holds the spinner of whichever save step is running; each step replaces it with a new one,
     * and that step's callbacks dismiss the one stored here. Cancelling a spinner only hides it,
     * since nothing here ties that to the running request.
     */
    private KProgressHUD progressHud;

    /**
     * 获取上传凭证
     **/
    private void requestUploadPolicy() {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在添加宝宝…")
                .setCancellable(true)
                .show();

        // The query is appended with no separator, so ossPolicyUrl must already end in one such as
        // ? or &.
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.getInstance().ossPolicyUrl + "isPublic=true&isHttps=true").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("send", "上传图片失败");
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                CommonUtils.showToast(MyAddBabyMessageActivity.this, "上传图片失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("send", "上传图片成功=" + response);
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                // A code of "200" with non-null data continues to the upload, any other code shows
                // the server's message, and a null parse result ends the chain with no message.
                SendPicture sendPicture = new Gson().fromJson(response, SendPicture.class);
                if (sendPicture != null) {
                    String code = sendPicture.getCode();
                    if (code != null && code.equals("200")) {
                        SendPicture.DataBean data = sendPicture.getData();
                        if (data != null) {
                            uploadAvatarToOss(data);
                        }
                    } else {
                        CommonUtils.showToast(MyAddBabyMessageActivity.this, sendPicture.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 上传头像文件
     **/
    private void uploadAvatarToOss(SendPicture.DataBean data) {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在添加宝宝…")
                .setCancellable(true)
                .show();

        final String fileName = CommonUtils.getInstance().getToken();
        // The form fields follow the object-storage POST upload: the policy and signature from
        // requestUploadPolicy authorize writing the file under key, and success_action_status asks
        // for a 200 reply.
        com.zhy.http.okhttp.OkHttpUtils.post().url(data.getHost())
                .addParams("key", fileName)
                .addParams("policy", data.getPolicy())
                .addParams("OSSAccessKeyId", data.getAccessKeyId())
                .addParams("success_action_status", 200 + "")
                .addParams("signature", data.getSignature())
                .addFile("file", avatarFile.getName(), avatarFile)
                .addParams("chunk", "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An upload error only dismisses the spinner, with no toast, and the child is not
                // added.
                Log.e("get", "获取图片失败=" + e.getMessage());
                if (progressHud != null) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("get", "获取图片成功=" + response);
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                // The reply body is not inspected; any success callback moves on to submitBaby
                // with the URL built from host and key.
                String avatarUrl = data.getHost() + "/" + fileName;
                submitBaby(avatarUrl);
            }
        });
    }

    /**
     * 添加宝宝
     **/
    private void submitBaby(String avatarUrl) {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在添加宝宝…")
                .setCancellable(true)
                .show();

        String nick = addBabyMessageNickEdit.getText().toString();
        // The date text gets a midnight time part so that dateToTimestamp parses a full date-time;
        // three zeros are then appended as text, so a result of 86400 is sent as the string
        // 86400000.
        String birthday = addBabyMessageBirthdayEdit.getText().toString() + " 00:00:00";
        String grade = addBabyMessageGlassEdit.getText().toString();
        // Parent id and access token come from shared preferences; a missing parentId makes put
        // drop that field, and the token is sent in the x-access-token header.
        String parentId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);
        String token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        Log.e("add", "添加宝宝的参数==nick=" + nick + ",birthday=" + CommonUtils.getInstance().dateToTimestamp(birthday) + "000,grade=" + grade + ",parentId=" + parentId + ",avatar" + avatarUrl + ",sex=" + sex);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("grade", grade);
            jsonObject.put("parentId", parentId);
            jsonObject.put("avatar", avatarUrl);
            jsonObject.put("sex", sex);
            jsonObject.put("birthday", CommonUtils.getInstance().dateToTimestamp(birthday) + "000");
            jsonObject.put("name", nick);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.zhy.http.okhttp.OkHttpUtils.postString()
                .addHeader("x-access-token", token)
                .mediaType(MediaType.parse("application/json"))
                .url(ApiUrls.getInstance().childAddUrl)
                .content(jsonObject.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("add", "添加宝宝失败");
                if (progressHud != null) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("add", "添加宝宝成功=" + response);
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                // The reply is read as a KeyValueItem, whose key carries the status code and whose
                // label carries the server's message.
                KeyValueItem keyValueItem = new Gson().fromJson(response, KeyValueItem.class);
                if (keyValueItem != null) {
                    String code = keyValueItem.getKey();
                    if (code != null && code.equals("200")) {
                        CommonUtils.showToast(MyAddBabyMessageActivity.this, "添加成功");
                        // Result code 28 with isadd set to true goes to whichever activity started
                        // this one for a result; setResult delivers the intent as data whatever
                        // class it names.
                        Intent intent = new Intent(MyAddBabyMessageActivity.this, MyAddBabyActivity.class);
                        intent.putExtra("isadd", true);
                        setResult(28, intent);
                        finish();
                    } else {
                        CommonUtils.showToast(MyAddBabyMessageActivity.this, keyValueItem.getLabel());
                    }

                }
            }
        });
    }

    /**
     * Handles only the grade dialog's controls: option ids map to indexes 0 through 12 in the
     * order setupGlassDialog added them, and any other id falls through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_addbaby_glass_close:
                DialogUtils.dismissDialog();
                break;
            case R.id.dialog_addbaby_glass_small:
                selectGlass(0);
                break;
            case R.id.dialog_addbaby_glass_one:
                selectGlass(1);
                break;
            case R.id.dialog_addbaby_glass_two:
                selectGlass(2);
                break;
            case R.id.dialog_addbaby_glass_three:
                selectGlass(3);
                break;
            case R.id.dialog_addbaby_glass_four:
                selectGlass(4);
                break;
            case R.id.dialog_addbaby_glass_five:
                selectGlass(5);
                break;
            case R.id.dialog_addbaby_glass_juen:
                selectGlass(6);
                break;
            case R.id.dialog_addbaby_glass_chu_one:
                selectGlass(7);
                break;
            case R.id.dialog_addbaby_glass_chu_two:
                selectGlass(8);
                break;
            case R.id.dialog_addbaby_glass_chu_three:
                selectGlass(9);
                break;
            case R.id.dialog_addbaby_glass_gao_one:
                selectGlass(10);
                break;
            case R.id.dialog_addbaby_glass_gao_two:
                selectGlass(11);
                break;
            case R.id.dialog_addbaby_glass_gao_three:
                selectGlass(12);
                break;
            case R.id.dialog_addbaby_glass_sure:
                String select_glass_grade = "";
                // Confirm copies the label of the flagged option into the grade field; selectGlass
                // and resetGlassSelection each leave exactly one flag true, so a single label is
                // written.
                for (int i = 0; i < glassOptionSelected.size(); i++) {
                    RTextView rtv = glassOptionViews.get(i);
                    boolean selected = glassOptionSelected.get(i);
                    if (selected) {
                        select_glass_grade = rtv.getText().toString();
                        addBabyMessageGlassEdit.setText(select_glass_grade);
                    }
                }
                if (select_glass_grade.length() > 0) {
                    Log.e("xueke", "用户选中的选项是===" + select_glass_grade);
                }
                // updateSaveButton runs before the dialog closes, so a newly filled grade can
                // enable saving.
                updateSaveButton();
                DialogUtils.dismissDialog();
                break;
        }
    }

    /**
     * Paints the chosen option with the select colour and drawable and every other option with the
     * normal pair, then rewrites the flags so that only position is true. Each flag is replaced by
     * a remove followed by an add at the same index, which keeps the list size fixed; with
     * position 3 on a list of 13, entry 3 becomes true and the other twelve false. A position
     * outside 0 to 12 leaves every option unselected.
     */
    private void selectGlass(int postion) {
        for (int i = 0; i < glassOptionViews.size(); i++) {
            RTextView rTextView = glassOptionViews.get(i);
            if (postion == i) {
                Log.e("select", "默认或点击选中的是index==" + postion);
                rTextView.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                rTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.xkfd_glass_select));
            } else {
                rTextView.setTextColor(ContextCompat.getColor(this, R.color.home_location));
                rTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.xkfd_glass_normal));
            }
        }
        for (int i = 0; i < glassOptionSelected.size(); i++) {
            if (i == postion) {
                glassOptionSelected.remove(i);
                glassOptionSelected.add(i, true);
            } else {
                glassOptionSelected.remove(i);
                glassOptionSelected.add(i, false);
            }
        }

    }

}

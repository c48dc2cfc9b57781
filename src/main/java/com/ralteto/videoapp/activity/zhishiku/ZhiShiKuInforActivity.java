/*
 * Shows the detail screen for one knowledge entry and lets the user comment on it, praise or
 * unpraise it, collect or uncollect it, and share a screenshot of it. onCreate binds the views and
 * calls initData, which reads the entry id from the launching intent and the user id and access
 * token from shared preferences, then starts the browse record and the detail request. loadDetail
 * fills the views, appends the server's comments to the shared comments list, and stores itemId,
 * collectionId and praiseId; only then does it attach the praise and collect click listeners that
 * decide, from those fields, which request to send. Each successful write clears comments and
 * calls loadDetail again, so the screen is redrawn from the server's current state. Every request
 * that shows a spinner stores it in the single progressHud field and dismisses it in both of its
 * callbacks.
 */
package com.ralteto.videoapp.activity.zhishiku;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.ShareGridAdapter;
import com.ralteto.videoapp.activity.adapter.ZhiShiKuInforAdapter;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShareListener;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.anim.PraiseAnimHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ruffian.library.widget.RRelativeLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state shared by the activity's asynchronous callbacks. The fields set by loadDetail
 * are read later by the click listeners, and those listeners read the fields at click time rather
 * than capturing copies.
 */
public class ZhiShiKuInforActivity extends BaseActivity {

    /**
     * The annotated views below stay null until ButterKnife.bind runs in onCreate. Any code that
     * touches them must run after that call.
     */
    @BindView(R.id.zhishiku_infor_top_image)
    ImageView zhishikuInforTopImage;
    @BindView(R.id.zhishiku_infor_title)
    TextView zhishikuInforTitle;
    @BindView(R.id.zhishiku_infor_tok)
    TextView zhishikuInforTok;
    @BindView(R.id.zhishiku_infor_look)
    TextView zhishikuInforLook;
    @BindView(R.id.zhishiku_infor_content)
    TextView zhishikuInforContent;
    @BindView(R.id.zhishiku_infor_pinglun_mylist)
    MyListView zhishikuInforPinglunMylist;
    @BindView(R.id.zhishiku_infor_pinglun)
    LinearLayout zhishikuInforPinglun;
    @BindView(R.id.zhishiku_infor_scroll)
    ScrollView zhishikuInforScroll;
    @BindView(R.id.zhishiku_infor_foot_edit)
    EditText zhishikuInforFootEdit;
    @BindView(R.id.zhishiku_infor_foot_write)
    RRelativeLayout zhishikuInforFootWrite;
    @BindView(R.id.zhishiku_infor_foot_pinglun_num)
    TextView zhishikuInforFootPinglunNum;
    @BindView(R.id.zhishiku_infor_foot_pinglun)
    LinearLayout zhishikuInforFootPinglun;
    @BindView(R.id.zhishiku_infor_foot_pinglun_zan_num)
    TextView zhishikuInforFootPinglunZanNum;
    @BindView(R.id.zhishiku_infor_foot_pinglun_zan_image)
    ImageView zhishikuInforFootPinglunZanImage;
    @BindView(R.id.zhishiku_infor_foot_pinglun_zan)
    LinearLayout zhishikuInforFootPinglunZan;
    @BindView(R.id.zhishiku_infor_foot_pinglun_share_num)
    TextView zhishikuInforFootPinglunShareNum;
    @BindView(R.id.zhishiku_infor_foot_pinglun_share)
    LinearLayout zhishikuInforFootPinglunShare;
    @BindView(R.id.zhishiku_infor_foot)
    CardView zhishikuInforFoot;
    @BindView(R.id.zhishiku_infor_isave)
    ImageView zhishikuInforIsave;
    /**
     * Comes from the intent extra "id". It is used for the browse record, the share record, the
     * comment post and the detail request.
     */
    private String knowledgeId;
    /**
     * Read once in initData. It is sent only as createBy in addPraise.
     */
    private String userId;
    /**
     * Read once in initData. The comment, praise and collect buttons treat an empty value as
     * logged out and open the login screen without asking the server. When it is present it goes
     * in the x-access-token header of the detail, collection add, comment and praise requests.
     */
    private String accessToken;
    private ZhiShiKuInforAdapter commentAdapter;
    /**
     * loadDetail only appends to this list and never clears it, so every caller that reloads must
     * clear it first. If the entry has 3 comments and loadDetail runs twice without a clear, the
     * list holds 6 rows. The adapter receives this same list object.
     */
    public ArrayList<JSONObject> comments = new ArrayList<>();
    /**
     * Created in onCreate before any detail loads. The praise click listener shows the +1 floating
     * text with it.
     */
    PraiseAnimHelper praiseAnimator;
    /**
     * Every request that shows a spinner overwrites this one reference. A success that calls
     * loadDetail dismisses its own spinner first, and loadDetail then stores a new one.
     */
    private KProgressHUD progressHud;
    /**
     * The "id" field of the loaded detail. It is null until a detail response succeeds, and the
     * collect handler does nothing while it is empty. addPraise and addCollection send it as
     * knowledgeId.
     */
    public String itemId;
    /**
     * A value that is non-empty and not the text "null" means the entry is collected. The collect
     * listener then calls cancelCollection with it; otherwise it calls addCollection.
     */
    private String collectionId;
    /**
     * A non-empty value means the current user has praised the entry, so the praise listener
     * cancels the praise instead of adding one.
     */
    private String praiseId;
    /**
     * Rebuilt from a fresh screenshot on every share-grid tap.
     */
    UMImage shareImage;
    /**
     * Attached as the text of every share action.
     */
    public String shareText = "";
    public String shareContent = "";
    public String shareImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind must precede any view access, including the status bar and header setup below and
        // initData's later callbacks that fill the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhishiku_infor);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // Asks for dark status bar icons. When that call returns false, a fixed translucent status
        // bar color is used instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("知识库");
        // The header's left image closes this screen.
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhiShiKuInforActivity.this.finish();
            }
        });
        praiseAnimator = new PraiseAnimHelper(this);
        // initData runs before the send listener is attached. Its requests are asynchronous, so
        // their results arrive after onCreate returns.
        initData();
        // The input is forced to one line so the keyboard offers the send action from
        // setImeOptions instead of inserting a newline.
        zhishikuInforFootEdit.setSingleLine();
        zhishikuInforFootEdit.setLines(1);
        zhishikuInforFootEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        zhishikuInforFootEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Non-empty text hides the keyboard and posts the
                // comment, and empty text shows a toast. Returning false leaves the event
                // unconsumed for any default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = zhishikuInforFootEdit.getText().toString();
                    if (!CommonUtils.isEmpty(content)) {
                        CommonUtils.getInstance().hideKeyboard(ZhiShiKuInforActivity.this);
                        postComment(content);
                    } else {
                        CommonUtils.showToast(ZhiShiKuInforActivity.this, "评论内容不能为空！");
                    }
                }
                return false;
            }
        });
    }

    /**
     * Handles the footer comment and share buttons. The praise and collect controls get their
     * listeners in loadDetail instead.
     */
    @OnClick({R.id.zhishiku_infor_foot_pinglun, R.id.zhishiku_infor_foot_pinglun_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhishiku_infor_foot_pinglun:
                // The comment button opens the keyboard only after the server confirms the
                // session. With a token present, checkLogin runs. Code "200" with data true
                // focuses the edit box and shows the keyboard. Data false, or a network error,
                // opens the login screen. Any other code shows the server's message. With no
                // token, the login screen opens at once.
                if (!CommonUtils.isEmpty(accessToken)) {
                    CommonUtils.checkLogin(this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Intent intent = new Intent(ZhiShiKuInforActivity.this, LoginActivity.class);
                            ZhiShiKuInforActivity.this.startActivity(intent);
                            // activeCount is set to 10 on every path that opens the login screen
                            // from this activity.
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("login", "判断是否登录成功=" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    // optBoolean returns false when "data" is missing or is not a
                                    // boolean, so such a response goes to login.
                                    if (jsonObject.optBoolean("data")) {
                                        CommonUtils.getInstance().showKeyboard(ZhiShiKuInforActivity.this, zhishikuInforFootEdit);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(ZhiShiKuInforActivity.this, LoginActivity.class);
                                        ZhiShiKuInforActivity.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(ZhiShiKuInforActivity.this, jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.zhishiku_infor_foot_pinglun_share:
                // The inflated view is wired by showShareDialog before DialogUtils displays it.
                // addShareRecord runs as soon as the dialog opens, before the user picks a
                // platform or cancels.
                View shareView = View.inflate(this, R.layout.dialog_share, null);
                showShareDialog(shareView);
                DialogUtils.showDialog(this, shareView);
                addShareRecord();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so the share SDK can complete callbacks coming back
        // from the platform apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private void initData() {
        // The entry id arrives as a string extra and can be null when the caller did not set it.
        knowledgeId = getIntent().getStringExtra("id");
        getIntent().getStringExtra("title");
        // Both values are read once per screen instance, so a login completed elsewhere is not
        // seen until initData runs again.
        userId = SharedPrefsHelper.getInstance().getString(this, ((SharedPrefsHelper.getInstance().useridKey)));
        accessToken = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);

        // The id must be non-null, not the text "null", and non-empty. Otherwise nothing loads,
        // the views keep their layout defaults, and the praise and collect listeners are never
        // attached.
        if (knowledgeId != null && !knowledgeId.equals("null") && knowledgeId.length() > 0) {
            addBrowseRecord();
            loadDetail();
        }
    }

    /**
     * Posts createTime and knowledgeId without the token header. Its outcome is only logged and
     * does not change the screen.
     */
    private void addBrowseRecord() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("createTime", CommonUtils.getInstance().getCurrentTime());
            obj.put("knowledgeId", knowledgeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("zhishiku", "添加浏览记录的参数==" + obj.toString() + ",id=" + knowledgeId);
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().knowledgeViewAddUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(obj.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("save", "记录失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("save", "记录成功" + response);
                        try {
                            JSONObject js = new JSONObject(response);
                            // getString throws when "code" is absent, and the catch below only
                            // prints the trace.
                            String code = js.getString("code");
                            if (code != null && code.equals("200")) {
                                Log.e("add", "记录成功");
                            } else {
                                Log.e("save", "记录失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the entry and redraws everything from the response. It is public and is also called
     * after every successful write. The spinner can be cancelled by the user, but the request
     * keeps running.
     */
    public void loadDetail() {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        // The id pair is appended straight onto knowledgeGetUrl, and no separator is added here.
        OkHttpUtils.get()
                .addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().knowledgeGetUrl + "id=" + knowledgeId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("zhishiku", "知识库详情失败");
                if (progressHud != null) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("zhishiku", "知识库详情成功" + response);
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                try {
                    JSONObject js = new JSONObject(response);
                    // A code other than "200" shows the server's message as a toast, and nothing
                    // else changes.
                    String code = js.getString("code");
                    if (code != null && code.equals("200")) {
                        JSONObject data = js.getJSONObject("data");
                        if (data != null) {

                            // getString turns a JSON null into the text "null", which is why each
                            // field is compared with "null". A missing key instead throws, and
                            // that stops all later steps, including the comment list and the click
                            // listeners.
                            String title = data.getString("title");
                            if (title != null && !title.equals("null")) {
                                zhishikuInforTitle.setText(title);
                            }
                            String topicPic = data.getString("topicPic");
                            // An image is loaded only when the value contains "http", so relative
                            // paths leave the layout's image in place.
                            if (topicPic != null && !topicPic.equals("null") && topicPic.contains("http")) {
                                ImageLoader.getInstance().displayImage(topicPic, zhishikuInforTopImage, MyApplication.getDefaultImageOptions());
                            }
                            String viewCount = data.getString("viewCount");
                            if (viewCount != null && !viewCount.equals("null")) {
                                // The view count is shown with a suffix appended to the server
                                // value.
                                zhishikuInforLook.setText(viewCount + "人浏览");
                            }
                            String content = data.getString("content");
                            if (content != null && !content.equals("null")) {
                                zhishikuInforContent.setText(content);
                            }
                            String commentCount = data.getString("commentCount");
                            if (commentCount != null && !commentCount.equals("null")) {
                                // Each counter shows its placeholder label when the value is empty
                                // or "0", and the raw number otherwise. For example, commentCount
                                // "0" shows the comment label, and "12" shows 12.
                                if (commentCount.length() == 0 || commentCount.equals("0")) {
                                    zhishikuInforFootPinglunNum.setText("评论");
                                } else {
                                    zhishikuInforFootPinglunNum.setText(commentCount);
                                }
                            }
                            String praiseCount = data.getString("praiseCount");
                            if (praiseCount != null && !praiseCount.equals("null")) {
                                if (praiseCount.length() == 0 || praiseCount.equals("0")) {
                                    zhishikuInforFootPinglunZanNum.setText("点赞");
                                } else {
                                    zhishikuInforFootPinglunZanNum.setText(praiseCount);
                                }
                            }
                            String shareCount = data.getString("shareCount");
                            if (shareCount != null && !shareCount.equals("null")) {
                                if (shareCount.length() == 0 || shareCount.equals("0")) {
                                    zhishikuInforFootPinglunShareNum.setText("分享");
                                } else {
                                    zhishikuInforFootPinglunShareNum.setText(shareCount);
                                }
                            }

                            //评论
                            JSONArray jsonArray = data.getJSONArray("knowledgeComments");
                            // Each array element is appended to comments. The list is never
                            // cleared here, so callers clear it before reloading.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int x = 0; x < jsonArray.length(); x++) {
                                    JSONObject itemdata = (JSONObject) jsonArray.get(x);
                                    comments.add(itemdata);
                                }
                            }
                            // The comment section is shown only when the list has rows. A new
                            // adapter is created on every load, and the list height is set through
                            // CommonUtils after the adapter is set, because that height depends on
                            // the rows.
                            if (comments != null && comments.size() > 0) {
                                zhishikuInforPinglun.setVisibility(View.VISIBLE);
                                commentAdapter = new ZhiShiKuInforAdapter(ZhiShiKuInforActivity.this, comments);
                                zhishikuInforPinglunMylist.setAdapter(commentAdapter);
                                CommonUtils.getInstance().setListViewHeight(zhishikuInforPinglunMylist);
                            } else {
                                zhishikuInforPinglun.setVisibility(View.GONE);
                            }

                            //收藏
                            collectionId = data.getString("collectionId");
                            if (collectionId != null && !collectionId.equals("null") && collectionId.length() > 0) {
                                zhishikuInforIsave.setImageResource(R.mipmap.save_select);
                            } else {
                                zhishikuInforIsave.setImageResource(R.mipmap.save_normal);
                            }

                            //点赞
                            praiseId = data.getString("praiseId");
                            if (praiseId != null && praiseId.length() > 0 && !praiseId.equals("null")) {
                                zhishikuInforFootPinglunZanImage.setImageResource(R.mipmap.zsk_zan_select);
                                zhishikuInforFootPinglunZanNum.setTextColor(ContextCompat.getColor(ZhiShiKuInforActivity.this, R.color.select_city_right));
                            } else {
                                zhishikuInforFootPinglunZanImage.setImageResource(R.mipmap.zhishiku_zan);
                                zhishikuInforFootPinglunZanNum.setTextColor(ContextCompat.getColor(ZhiShiKuInforActivity.this, R.color.home_location));

                            }

                            // Stored for addPraise and addCollection, which send it as
                            // knowledgeId.
                            itemId = data.getString("id");
                            //点赞
                            zhishikuInforFootPinglunZan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same login gate as the comment button. Only a code of "200"
                                    // with data true reaches the praise toggle.
                                    if (!CommonUtils.isEmpty(accessToken)) {
                                        CommonUtils.checkLogin(ZhiShiKuInforActivity.this, new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                Intent intent = new Intent(ZhiShiKuInforActivity.this, LoginActivity.class);
                                                ZhiShiKuInforActivity.this.startActivity(intent);
                                                AppConstants.activeCount = 10;
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                Log.e("login", "判断是否登录成功=" + response);
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String code = jsonObject.optString("code");
                                                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                                        if (jsonObject.optBoolean("data")) {
                                                            // An existing praiseId leads to cancelPraise.
                                                            // Otherwise the +1 animation plays over the praise
                                                            // button and addPraise sends itemId. Either request,
                                                            // on success, reloads the detail, and the reload
                                                            // resets the icon from the server's praiseId.
                                                            if (!CommonUtils.isEmpty(praiseId)) {
                                                                cancelPraise(praiseId);
                                                                zhishikuInforFootPinglunZanImage.setImageResource(R.mipmap.zsk_zan_select);
                                                                zhishikuInforFootPinglunZanNum.setTextColor(ContextCompat.getColor(ZhiShiKuInforActivity.this, R.color.select_city_right));
                                                            } else {
                                                                //点赞动画
                                                                praiseAnimator.setText("+1");
                                                                praiseAnimator.show(zhishikuInforFootPinglunZan);

                                                                addPraise(itemId);

                                                                zhishikuInforFootPinglunZanImage.setImageResource(R.mipmap.zhishiku_zan);
                                                                zhishikuInforFootPinglunZanNum.setTextColor(ContextCompat.getColor(ZhiShiKuInforActivity.this, R.color.home_location));

                                                            }
                                                        } else {
                                                            AppConstants.activeCount = 10;
                                                            Intent intent = new Intent(ZhiShiKuInforActivity.this, LoginActivity.class);
                                                            ZhiShiKuInforActivity.this.startActivity(intent);
                                                        }
                                                    } else {
                                                        CommonUtils.showToast(ZhiShiKuInforActivity.this, jsonObject.optString("message"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(ZhiShiKuInforActivity.this, LoginActivity.class);
                                        ZhiShiKuInforActivity.this.startActivity(intent);
                                    }
                                }
                            });

                            // Collect toggle behind the same login gate. It does nothing while
                            // itemId is empty. With a collectionId it cancels the collection, and
                            // otherwise it adds one.
                            zhishikuInforIsave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!CommonUtils.isEmpty(accessToken)) {
                                        CommonUtils.checkLogin(ZhiShiKuInforActivity.this, new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                Intent intent = new Intent(ZhiShiKuInforActivity.this, LoginActivity.class);
                                                ZhiShiKuInforActivity.this.startActivity(intent);
                                                AppConstants.activeCount = 10;
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                Log.e("login", "判断是否登录成功=" + response);
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String code = jsonObject.optString("code");
                                                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                                        if (jsonObject.optBoolean("data")) {
                                                            if (!CommonUtils.isEmpty(itemId)) {
                                                                if (collectionId != null && !collectionId.equals("null") && collectionId.length() > 0) {
                                                                    cancelCollection(collectionId);
                                                                } else {
                                                                    addCollection(itemId);
                                                                    Log.e("add", "获取知识库id=" + itemId);

                                                                }
                                                            }
                                                        } else {
                                                            AppConstants.activeCount = 10;
                                                            Intent intent = new Intent(ZhiShiKuInforActivity.this, LoginActivity.class);
                                                            ZhiShiKuInforActivity.this.startActivity(intent);
                                                        }
                                                    } else {
                                                        CommonUtils.showToast(ZhiShiKuInforActivity.this, jsonObject.optString("message"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(ZhiShiKuInforActivity.this, LoginActivity.class);
                                        ZhiShiKuInforActivity.this.startActivity(intent);
                                    }
                                }
                            });
                        }
                    } else {
                        // Reached when the detail response's code is not "200".
                        CommonUtils.showToast(ZhiShiKuInforActivity.this, js.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts createTime and the given entry id with the token header. On code "200" it clears
     * comments and reloads, so the new collectionId and the collected icon come from the server.
     * Any other code shows the server's message.
     */
    private void addCollection(String itemId) {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        JSONObject obj = new JSONObject();
        try {
            obj.put("createTime", CommonUtils.getInstance().getCurrentTime());
            obj.put("knowledgeId", itemId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.postString()
                .addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().knowledgeCollectionAddUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(obj.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("save", "收藏失败");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("save", "收藏成功" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject js = new JSONObject(response);
                            String code = js.getString("code");
                            if (code != null && code.equals("200")) {
                                // The clear has to come before loadDetail, because loadDetail
                                // appends comments and the rows would otherwise double.
                                comments.clear();
                                loadDetail();
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, "收藏成功");
                            } else {
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, js.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 评论
     */
    private void postComment(String content) {
        // Posts the comment text for knowledgeId with status and commentLevel both set to the
        // fixed string "1". The send listener guarantees the text is non-empty.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        JSONObject obj = new JSONObject();
        try {
            obj.put("knowledgeId", knowledgeId);
            obj.put("createTime", CommonUtils.getInstance().getCurrentTime());
            obj.put("commentContent", content);
            obj.put("status", "1");
            obj.put("commentLevel", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString()
                .addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().knowledgeCommentAddUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(obj.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("zhishiku", "评论失败");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("zhishiku", "评论成功" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject js = new JSONObject(response);
                            String code = js.optString("code");
                            // optString returns an empty string rather than null for a missing
                            // code, so such a response falls to the message toast.
                            if (code != null && code.equals("200")) {
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, "评论成功");
                                // On success the input is cleared and the detail reloaded, so the
                                // new comment appears as the server returns it, along with the
                                // updated comment count.
                                zhishikuInforFootEdit.setText("");
                                comments.clear();
                                loadDetail();
                            } else {
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, js.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts createTime and knowledgeId to the share endpoint without the token header. Like the
     * browse record, its result is only logged.
     */
    private void addShareRecord() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("createTime", CommonUtils.getInstance().getCurrentTime());
            obj.put("knowledgeId", knowledgeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("zhishiku", "添加浏览记录的参数==" + obj.toString() + ",id=" + knowledgeId);
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().knowledgeShareAddUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(obj.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("save", "添加分享记录失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("save", "添加分享记录成功" + response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String code = js.getString("code");
                            if (code != null && code.equals("200")) {
                                Log.e("add", "分享记录成功");
                            } else {
                                Log.e("save", "分享记录失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 添加点赞
     */
    private void addPraise(String itemId) {
        // Posts createTime, the entry id, type "1" and createBy taken from userId, with the token
        // header. On success it reloads, which brings back a praiseId, so the next tap cancels the
        // praise.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        JSONObject obj = new JSONObject();
        try {
            obj.put("createTime", CommonUtils.getInstance().getCurrentTime());
            obj.put("knowledgeId", itemId);
            obj.put("type", "1");
            obj.put("createBy", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString()
                .addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().knowledgePraiseAddUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(obj.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("save", "点赞失败");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("save", "点赞成功" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject js = new JSONObject(response);
                            String code = js.getString("code");
                            if (code != null && code.equals("200")) {
                                // The clear has to come before the reload, because loadDetail only
                                // appends comments.
                                comments.clear();
                                loadDetail();
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, "点赞成功");
                            } else {
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, js.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void cancelCollection(String collectionId) {
        // Sends the collection id as a GET parameter appended straight onto the delete URL. On
        // success it reloads, so collectionId and the icon reflect the server's state.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        OkHttpUtils.get()
                .url(ApiUrls.getInstance().knowledgeCollectionDeleteUrl + "id=" + collectionId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("save", "取消收藏");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("save", "取消收藏成功");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject js = new JSONObject(response);
                            String code = js.getString("code");
                            if (code != null && code.equals("200")) {
                                // Clearing first keeps the reload from doubling the comment rows.
                                comments.clear();
                                loadDetail();
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, "已取消收藏");
                            } else {
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, js.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Deletes the praise by its id through a GET with the token header. On success it reloads, so
     * praiseId and the praise count are refreshed from the server.
     */
    private void cancelPraise(String praiseId) {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        OkHttpUtils.get()
                .addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().knowledgePraiseDeleteUrl + "id=" + praiseId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("save", "取消点赞失败");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("save", "取消点赞成功" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject js = new JSONObject(response);
                            String code = js.getString("code");
                            if (code != null && code.equals("200")) {
                                // Clearing first keeps the reload from doubling the comment rows.
                                comments.clear();
                                loadDetail();
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, "已取消点赞");
                            } else {
                                CommonUtils.showToast(ZhiShiKuInforActivity.this, js.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 分享
     */
    private void showShareDialog(View dialog) {
        // Wires the inflated share layout: the grid of platform items from ShareGridAdapter, and
        // the cancel text, which dismisses the dialog.
        GridView gridView = (GridView) dialog.findViewById(R.id.dialog_share_grid);
        TextView cancel = (TextView) dialog.findViewById(R.id.dialog_share_cencel);
        gridView.setAdapter(new ShareGridAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The screenshot is taken at tap time, so the shared image shows the scroll view's
                // current content, including any comments loaded so far.
                Bitmap bitmap = CommonUtils.getInstance().getScrollViewBitmap(zhishikuInforScroll);
                shareImage = new UMImage(ZhiShiKuInforActivity.this,
                        bitmap);
                ShareAction mShareAction = new ShareAction(ZhiShiKuInforActivity.this);
                // Only the last assignment of compressStyle stays in effect. The image is
                // compressed as PNG.
                shareImage.compressStyle = UMImage.CompressStyle.SCALE;
                shareImage.compressStyle = UMImage.CompressStyle.QUALITY;
                shareImage.compressFormat = Bitmap.CompressFormat.PNG;
                // Grid positions 0 and 1 map to WeChat and WeChat Moments, as the grid
                // (CommonUtils.shareTitles) shows them. The grid shows no other position.
                switch (position) {
                    case 0:
                        mShareAction.withMedia(shareImage).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(shareText)
                                .setCallback(new ShareListener(ZhiShiKuInforActivity.this)).share();
                        break;
                    case 1:
                        mShareAction.withMedia(shareImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(shareText)
                                .setCallback(new ShareListener(ZhiShiKuInforActivity.this)).share();
                        break;
                    case 2:
                        mShareAction.withMedia(shareImage).setPlatform(SHARE_MEDIA.QZONE)
                                .withText(shareText)
                                .setCallback(new ShareListener(ZhiShiKuInforActivity.this)).share();
                        break;
                    case 3:
                        mShareAction.withMedia(shareImage).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(shareText)
                                .setCallback(new ShareListener(ZhiShiKuInforActivity.this)).share();
                        break;
                    case 4:
                        mShareAction.withMedia(shareImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(shareText)
                                .setCallback(new ShareListener(ZhiShiKuInforActivity.this)).share();
                        break;
                }
                // The dialog is dismissed right after share() is called. Share results arrive
                // later through ShareListener and onActivityResult.
                DialogUtils.dismissDialog();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the share dialog without sharing. The share record was already sent when
                // the dialog opened.
                DialogUtils.dismissDialog ();
            }
        });
    }

}

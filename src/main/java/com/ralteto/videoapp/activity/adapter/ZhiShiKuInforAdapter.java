/*
 * Adapter that fills a list of top-level comments on a knowledge item page. Each row shows avatar,
 * author, date, like count and state, content, and an inline list of nested replies. getView binds
 * a row and attaches listeners: like and reply taps go through LikeClickListener and
 * ReplyClickListener, while taps on the content or a nested reply open delete or reply dialogs
 * directly. deleteComment, cancelLike, likeComment and replyComment send requests with the stored
 * token. On code 200 they clear the activity's comment list and call loadDetail to reload it.
 */
package com.ralteto.videoapp.activity.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.zhishiku.ZhiShiKuInforActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.anim.PraiseAnimHelper;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.REditText;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import okhttp3.MediaType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 知识库二级界面adapter
 */
public class ZhiShiKuInforAdapter extends BaseAdapter {

    /**
     * Package-visible fields are read through the adapter by LikeClickListener, LikeLoginCallback,
     * ReplyClickListener, ReplyLoginCallback and ReplySubmitListener.
     */
    ZhiShiKuInforActivity activity;
    ArrayList<JSONObject> comments;
    /**
     * Holds the spinner of the latest cancelLike, likeComment or replyComment call; each
     * completion callback dismisses whatever this field holds at that moment.
     */
    private KProgressHUD progressHud;
    /**
     * One animator per adapter, shared by all rows; LikeLoginCallback sets its text and shows it
     * over the tapped like button.
     */
    PraiseAnimHelper praiseAnimator;
    /**
     * Read once in the constructor and never updated. The click listeners treat an empty token as
     * logged out, and every request sends it as the x-access-token header.
     */
    final String token;

    /**
     * Reads the user id and token from SharedPrefsHelper once. The user id is compared with each
     * comment's createBy to decide between the delete dialog and the reply dialog.
     */
    public ZhiShiKuInforAdapter(ZhiShiKuInforActivity activity, ArrayList<JSONObject>comments){
        this.activity=activity;
        praiseAnimator=new PraiseAnimHelper(activity);
        this.comments=comments;
        SharedPrefsHelper instance=SharedPrefsHelper.getInstance();
        userId= instance.getString(activity, instance.useridKey);
        token=instance.getString(activity, instance.tokenKey);
    }

    @Override
    public int getCount() {
        // The size is read on every call, so any change to comments shows only after
        // notifyDataSetChanged on this adapter.
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are removed or the list is
        // reloaded.
        return position;
    }

    /**
     * Its initializer runs before the constructor body, which then replaces the empty string with
     * the stored user id.
     */
    String userId="";

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Rows are recycled with their holder kept in the tag, so every view bound below must be
        // set on both sides of its check; anything left unset would keep the previous comment's
        // data.
        if (convertView==null){
            convertView=View.inflate(activity, R.layout.item_zhishiku_infor_pinglun,null);
            viewHolder=new ViewHolder(convertView);
            //设置tag
            convertView.setTag(viewHolder);
        }else {
            //设置缓存的tag
            viewHolder= (ViewHolder) convertView.getTag();
        }

        final JSONObject item=comments.get(position);
        if (item!=null){

            // optString gives "" for a missing key and "null" for a JSON null, hence the string
            // comparison. A JSON null count is shown like an empty one.
            String praiseCount=item.optString("praiseCount");//点赞数量
            if (praiseCount!=null){
                // An empty, null or zero count shows the 点赞 label instead of a number.
                if (praiseCount.length()==0||praiseCount.equals("0")||praiseCount.equals("null")){
                    viewHolder.itemZskInforPinglunZanNum.setText("点赞");
                }else {
                    viewHolder.itemZskInforPinglunZanNum.setText(praiseCount);
                }
                String praiseId=item.optString("praiseId");//点赞id
                // A non-empty praiseId marks the comment as liked by the current user, giving the
                // highlighted icon and text color; LikeLoginCallback uses the same field to choose
                // cancel over add.
                if (praiseId!=null&&praiseId.length()>0&&!praiseId.equals("null")){
                    viewHolder.itemZskInforPinglunZanImage.setImageResource(R.mipmap.zsk_zan_select);
                    viewHolder.itemZskInforPinglunZanNum.setTextColor(ContextCompat.getColor(activity,R.color.select_city_right));
                }else {
                    viewHolder.itemZskInforPinglunZanImage.setImageResource(R.mipmap.zhishiku_zan);
                    viewHolder.itemZskInforPinglunZanNum.setTextColor(ContextCompat.getColor(activity,R.color.jigou_normal));

                }
                String creatAuthor=item.optString("createAuthor");//昵称
                // A missing author gives an empty string and a JSON null is replaced by one, so
                // the nickname is blank either way.
                if (creatAuthor!=null&&!creatAuthor.equals("null")){
                    viewHolder.itemZskInforPinglunNick.setText(creatAuthor);
                } else {
                    viewHolder.itemZskInforPinglunNick.setText("");
                }

                String creatTme=item.optString("createTime");//创建时间
                // The time is cleared first, so a recycled row shows nothing when the value is
                // missing or cannot be formatted.
                viewHolder.itemZskInforPinglunTime.setText("");
                if (creatTme!=null&&!creatTme.equals("null")&&creatTme.length()>0){
                    String creatTime1=creatTme;
                    // Values longer than 10 characters lose their last 3 before formatting, e.g.
                    // the 13-character 1234567890123 becomes 1234567890; values of 10 or fewer
                    // characters pass unchanged.
                    if (creatTime1.length()>10){
                        creatTime1=creatTme.substring(0,creatTme.length()-3);
                    }
                    String result=CommonUtils.getInstance().formatTimestamp(creatTime1);
                    if (result!=null&&result.length()>0&&!result.equals("null")){
                        // Only the text before the first space is shown. A result made only of
                        // spaces splits into an empty array, which the length check catches, so
                        // s[0] is never read out of range.
                        String[] s=result.split(" ");
                        if (s!=null&&s.length>0){
                            viewHolder.itemZskInforPinglunTime.setText(s[0]);
                        }
                    }

                }

                String img=item.optString("img");//头像
                // A missing key gives an empty string, which is passed on like any URL; only a
                // JSON null becomes a null URI, leaving the default display options to decide what
                // is drawn.
                if (img!=null&&!img.equals("null")){
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(img, viewHolder.itemZskInforPinglunHeader, MyApplication.getDefaultImageOptions());
                }else {
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(null, viewHolder.itemZskInforPinglunHeader, MyApplication.getDefaultImageOptions());
                }

                String content=item.optString("commentContent");//父级评论的内容
                // commentContent that is JSON null hides the whole block; a missing key gives an
                // empty string and keeps it visible with empty text.
                if (content!=null&&!content.equals("null")){
                    viewHolder.itemZskInforPinglun.setVisibility(View.VISIBLE);
                    viewHolder.itemZskInforPinglunContent.setText(content);
                }else {
                    viewHolder.itemZskInforPinglun.setVisibility(View.GONE);
                }

                //点击四级评论
                viewHolder.itemZskInforPinglun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the content only acts for its own author, who gets a delete
                        // confirmation; taps by anyone else do nothing. The listener is replaced
                        // on every bind, so it always reads the current item.
                        final String createBy = item.optString("createBy");//评论的人
                        if (userId.equals(createBy)){
                            //展示删除的对话框
                            View dialogView=View.inflate(activity,R.layout.dialog_zhishiku_delete_pl,null);
                            final TextView delect=dialogView.findViewById(R.id.dialog_zhishiku_delete_text);
                            TextView cencel=dialogView.findViewById(R.id.dialog_zhishiku_delete_cencel);
                            DialogUtils.showBottomDialog(activity,dialogView);
                            //点击删除
                            delect.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog closes before the request; the result arrives
                                    // only as the toast from deleteComment.
                                    DialogUtils.dismissDialog();
                                    String id = item.optString("id");
                                    //请求删除的接口
                                    if (!CommonUtils.isEmpty(id)){
                                        // The second argument is 1 for a top-level comment and 2
                                        // for a nested reply below.
                                        deleteComment(id,1);
                                    }
                                }
                            });
                            //点击取消
                            cencel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.dismissDialog();
                                }
                            });
                        }
                    }
                });


                // A new ZSKInforPingLunAdapter is built from this row's array on each bind, so a
                // recycled inner list never shows another comment's replies.
                final JSONArray array=item.optJSONArray("knowledgeComments");//三级评论的列表
                if (array!=null&&array.length()>0){
                    viewHolder.itemZskInforPinglunMylist.setVisibility(View.VISIBLE);
                    ZSKInforPingLunAdapter zskInforPingLunAdapter=new ZSKInforPingLunAdapter(activity,array);
                    viewHolder.itemZskInforPinglunMylist.setAdapter(zskInforPingLunAdapter);
                    //设置listview
                    CommonUtils.getInstance().setListViewHeight(viewHolder.itemZskInforPinglunMylist);

                    //三级评论的点击事件
                    viewHolder.itemZskInforPinglunMylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                          // array and comment come from this bind, and the click position indexes
                          // the same array the inner adapter was built from; opt returns null for
                          // an out-of-range position, which the null check then skips.
                          final   JSONObject comment = (JSONObject) array.opt(position);//某一个三级评论对应的jsonobject
                            if (comment!=null){
                                String createBy = comment.optString("createBy");//三级评论的人
                                // A nested reply with no author is ignored. One written by the
                                // current user offers a delete confirmation, and any other offers
                                // a reply dialog aimed at that nested reply.
                                if (!CommonUtils.isEmpty(createBy)){
                                    //判断当前的三级评论是不是当前登录的用户
                                    if (userId.equals(createBy)){
                                        //弹出删除的对话框
                                        final View dialogView=View.inflate(activity,R.layout.dialog_zhishiku_delete_pl,null);
                                        final TextView deleteText= dialogView.findViewById(R.id.dialog_zhishiku_delete_text);
                                        TextView cencelText=dialogView.findViewById(R.id.dialog_zhishiku_delete_cencel);
                                        DialogUtils.showBottomDialog(activity,dialogView);
                                        //点击删除
                                        deleteText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DialogUtils.dismissDialog();

                                                final String id=comment.optString("id");
                                                 if (!CommonUtils.isEmpty(id)){
                                                     deleteComment(id, 2);
                                                 }


                                            }
                                        });
                                        //点击取消
                                        cencelText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DialogUtils.dismissDialog();
                                            }
                                        });
                                    }else {
                                        // This dialog repeats the flow of ReplyLoginCallback and
                                        // ReplySubmitListener, but without the server login check.
                                        // It targets the nested reply's own id, knowledge id and
                                        // author instead of the top-level comment's.
                                        final View dialogView=View.inflate(activity, R.layout.dialog_zsk_infor_huifu,null);
                                        final REditText editText=dialogView.findViewById(R.id.dialog_zsk_infor_huifu_edit);
                                        final TextView commit=dialogView.findViewById(R.id.dialog_zsk_infor_huifu_commit);
                                        DialogUtils.showBottomDialog(activity,dialogView);
                                        CommonUtils.getInstance().showSoftInput(activity,editText);
                                        //三级评论的回复点击事件
                                        commit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String replayContent=editText.getText().toString();
                                                // Empty text shows a toast and leaves the dialog
                                                // open; otherwise the keyboard and dialog close, the
                                                // request starts through replyComment, and the box
                                                // is cleared.
                                                if (!CommonUtils.isEmpty(replayContent)){
                                                    //调用回复评论的接口
                                                    String knowledgeId=comment.optString("knowledgeId");//知识库id
                                                    String commentId=comment.optString("id");//三级评论的id
                                                    //被回复人的id
                                                    String repliedBy = comment.optString("createBy");
                                                    //被回复人的姓名
                                                    String repliedAuthor = comment.optString("createAuthor");

                                                    CommonUtils.getInstance().hideSoftInput(activity);
                                                    DialogUtils.dismissDialog();
                                                    Log.e("huifu","知识库id="+knowledgeId+",评论的id="+commentId+",回复内容="+replayContent+",被回复人id="+repliedBy+",被回复人昵称="+repliedAuthor);
                                                    replyComment(knowledgeId,commentId,replayContent,repliedBy,repliedAuthor);
                                                    editText.setText("");
                                                }else {
                                                    CommonUtils.showToast(activity,"回复内容不能为空");
                                                }
                                            }
                                        });


                                    }
                                }
                            }

                        }
                    });
                }else {
                    // Hidden when there are no nested replies; a recycled row would otherwise keep
                    // the old inner list.
                    viewHolder.itemZskInforPinglunMylist.setVisibility(View.GONE);
                }
            }

            //点击回复
            viewHolder.itemZskInforPinglunHuifu.setOnClickListener(new ReplyClickListener(this,item));

            //点赞
            viewHolder.itemZskInforPinglunZan.setOnClickListener(new LikeClickListener(this,item,viewHolder));
        }

        return convertView;
    }

    /**
     * 请求删除评论的列表
     */
    public void deleteComment(String id,int commenLevel){

        // Sends a GET to deleteCommentUrl with the comment id and the caller's level value in the
        // query string and the token in the x-access-token header; unlike the other requests, no
        // spinner is shown.
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().deleteCommentUrl+"id="+id+"&commentLevel=1&status="+commenLevel)
                .addHeader("x-access-token",token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure is only logged: no toast, and the list is not reloaded.
                Log.e("delect","删除评论失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("delect","删除评论成功="+response);
                try {
                    JSONObject object=new JSONObject(response);
                    final String code=object.optString("code");
                    // Only the string "200" counts as success. On it the activity's comment list
                    // is cleared and loadDetail is called, the same refresh that cancelLike,
                    // likeComment and replyComment use.
                    if (!CommonUtils.isEmpty(code)&&code.equals("200")){
                        CommonUtils.showToast(activity,"删除成功");
                        //刷新四级评论的列表，获取最新的一级评论
                        activity.comments.clear();
                        activity.loadDetail();
                    }else {
                        final String message=object.optString("message");
                        CommonUtils.showToast(activity,message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取消点赞的接口
     */
    final void  cancelLike(String praiseId){

        // Each request replaces progressHud with a new cancellable spinner; cancelling it only
        // hides the spinner, since nothing here cancels the request.
        progressHud = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        OkHttpUtils.get()
                .addHeader("x-access-token",token)
                .url(ApiUrls.getInstance().cancelPraiseUrl+"id="+praiseId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("save","取消点赞失败");
                if (progressHud != null) {
                    progressHud.dismiss();
                }

            }

            @Override
            public void onResponse(String response, int id) {

                Log.e("save","取消点赞成功"+response);
                // The spinner closes before parsing, so it goes away even when the body is
                // malformed.
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                try {
                    JSONObject object=new JSONObject(response);
                    // getString throws when code is missing, which lands in the catch and only
                    // logs. likeComment behaves the same, while replyComment uses optString and
                    // shows the server message instead.
                    String code=object.getString("code");
                    if (code!=null&&code.equals("200")){

                        activity.comments.clear();
                        //取消点赞成功，刷新当前界面的数据
                        activity.loadDetail();
                        CommonUtils.showToast(activity,"已取消点赞");
                    }else {
                        String message=object.optString("message");
                        CommonUtils.showToast(activity,message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 点赞评论的接口
     * @param id  评论的id
     * @param kID  ：知识库的id
     */
    final void likeComment(String id,String kID){

        progressHud = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        // The body carries the current time from getCurrentTime, the knowledge id, a fixed type
        // "2", the comment id and the stored user id as creator.
        JSONObject object=new JSONObject();
        try {
            object.put("createTime", CommonUtils.getInstance().getCurrentTime());
            object.put("knowledgeId",kID);
            object.put("type","2");//评论点赞
            object.put("commentId",id);
            object.put("createBy",userId);//自己的id
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("infor","獲取到的接口為="+object.toString());
        // Sent as a JSON string POST to addPraiseUrl. As in cancelLike, success clears and reloads
        // the list, and failure only logs and closes the spinner.
        OkHttpUtils.postString()
                .addHeader("x-access-token",token)
                .url(ApiUrls.getInstance().addPraiseUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(object.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("save","点赞失败");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("save","点赞成功"+response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject result=new JSONObject(response);
                            String code=result.getString("code");
                            if (code!=null&&code.equals("200")){
                                //刷新列表，点赞成功
                                activity.comments.clear();
                              activity.loadDetail();

                            CommonUtils.showToast(activity,"点赞成功");
                            }else {
                                // getString throws if message is missing, so such a reply shows no
                                // toast and only logs the exception.
                                String message=result.getString("message");
                                CommonUtils.showToast(activity,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 回复评论接口
     * @param kId:知识库id
     * @param cId：评论id
     * @param content：回复的内容
     * @param replyId：被回复人id
     * @param reples:被回复人的昵称
     */
    final void replyComment(String kId, String cId, String content, String replyId, String reples){
        // The body names the knowledge item, the comment replied to, the text, and the replied-to
        // user's id and name, plus fixed strings "1" for status and "2" for commentLevel on every
        // reply.
        progressHud = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        JSONObject object=new JSONObject();
        try {
            object.put("knowledgeId",kId);
            object.put("createTime", CommonUtils.getInstance().getCurrentTime());
            object.put("commentId",cId);
            object.put("commentContent",content);
            object.put("reviewedId",replyId);
            object.put("reviewedAuthor",reples);
            object.put("status","1");
            object.put("commentLevel","2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted as a JSON string to replyCommentUrl with the token header.
        OkHttpUtils.postString()
                .addHeader("x-access-token",token)
                .url(ApiUrls.getInstance().replyCommentUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(object.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("zhishiku","回复失败");
                if (progressHud != null) {
                    progressHud.dismiss();
                }

            }

            @Override
            public void onResponse(String response, int id) {

                Log.e("zhishiku","回复成功"+response);
                if (progressHud != null) {
                    progressHud.dismiss();

                }
                try {
                    JSONObject result=new JSONObject(response);
                    // A missing code reads as an empty string and falls to the message toast.
                    String code=result.optString("code");
                    if (code!=null&&code.equals("200")){
                        CommonUtils.showToast(activity,"回复成功");
                        //刷新评论的列表，加载最新的回复情况
                        activity.comments.clear();
                        activity.loadDetail();
                    }else {
                        CommonUtils.showToast(activity,result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    class ViewHolder{
        @BindView(R.id.item_zsk_infor_pinglun_header)
        ShapeImageView itemZskInforPinglunHeader;//头像
        @BindView(R.id.item_zsk_infor_pinglun_nick)
        TextView itemZskInforPinglunNick;//昵称
        @BindView(R.id.item_zsk_infor_pinglun_time)
        TextView itemZskInforPinglunTime;//时间
        @BindView(R.id.item_zsk_infor_pinglun_zan_image)
        ImageView itemZskInforPinglunZanImage;//点赞图片
        @BindView(R.id.item_zsk_infor_pinglun_zan_num)
        TextView itemZskInforPinglunZanNum;//点赞数量
        @BindView(R.id.item_zsk_infor_pinglun_zan)
        LinearLayout itemZskInforPinglunZan;//点赞
        @BindView(R.id.item_zsk_infor_pinglun_huifu)
        LinearLayout itemZskInforPinglunHuifu;//回复
        @BindView(R.id.item_zsk_infor_pinglun_content)
        TextView itemZskInforPinglunContent;//内容
        @BindView(R.id.item_zsk_infor_pinglun_mylist)
        MyListView itemZskInforPinglunMylist;//三级评论的展示
        /**
         * Clickable content block: getView hides it when commentContent is JSON null, and a tap by
         * the comment's author opens the delete confirmation.
         */
        @BindView(R.id.item_zsk_infor_pinglun_)
        LinearLayout itemZskInforPinglun;//四级评论

        ViewHolder(View view){
            // Binding throws if a required id is missing from the row or has the wrong view type,
            // so a layout change must keep these ids and types.
            ButterKnife.bind(this,view);
        }
    }


}

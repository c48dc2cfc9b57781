/*
 * Shows a JSONArray of reply records as rows that read "@reviewedAuthor:commentContent". getView
 * reuses rows through the ViewHolder stored in the view's tag. It builds a SpannableStringBuilder
 * whose colour span covers only the "@name:" prefix, leaving the reply text in the default colour.
 * The array passed to the constructor is read directly on every call.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZSKInforPingLunAdapter extends BaseAdapter {
    Context context;
    JSONArray comments;
    public ZSKInforPingLunAdapter(Context context, JSONArray comments){
        this.context = context;
        this.comments = comments;
    }
    @Override
    public int getCount() {
        return comments.length();
    }

    @Override
    public Object getItem(int position) {
        // Prints the stack trace and returns null when get throws, for example for an index past
        // the end of the array.
        JSONObject comment = null;
        try {
            comment = (JSONObject) comments.get(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return comment;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_zsk_infor_pinglun_huifu, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        try {
            JSONObject comment = (JSONObject) comments.get(position);
            if (comment != null){
                //被回复人的名字
                String reviewedAuthor = comment.optString("reviewedAuthor");
                //回复内容
                String commentContent = comment.optString("commentContent");
                //操作人
                String createAuthor = comment.optString("createAuthor");
                // Logs author and content at error level on every bind.
                Log.e("huifu", "被回复人name="+reviewedAuthor+"，被回复内容="+commentContent);
                String content = "";
                // With author "Li" and content "hi" the text is "@Li:hi". The span end is 6 - 2 =
                // 4, so exactly "@Li:" is coloured; with no author the span is empty.
                if (!CommonUtils.isEmpty(reviewedAuthor)){
                    content = "@"+reviewedAuthor+":";
                }
                if (!CommonUtils.isEmpty(commentContent)){
                    content = content+commentContent;
                    SpannableStringBuilder builder=new SpannableStringBuilder(content);
                    ForegroundColorSpan redSpan=null;
                    redSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.select_city_right));
                    builder.setSpan(redSpan, 0, content.length() - commentContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.itemZskInforPinglunHuifu.setText(builder);
                }else {
                    // Without content the row shows only the prefix, or an empty string when the
                    // author is also missing. Either way it overwrites a recycled row's old text.
                    viewHolder.itemZskInforPinglunHuifu.setText(content);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }
    /**
     * Holder for the single reply TextView, filled by ButterKnife through the binding class.
     */
    class ViewHolder{
        @BindView(R.id.item_zsk_infor_pinglun_huifu)
        TextView itemZskInforPinglunHuifu;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows scheduled time slots from a JSONArray, one row per element. getView reuses row views
 * through a ViewHolder stored in the view's tag and stripes rows by position. It turns each
 * element's startTime and endTime into a "date weekday start-end" line, and turns the row position
 * into a lesson label. CommonUtils supplies the timestamp formatting, weekday and index text, and
 * the parsing here depends on the shape of what formatTimestamp returns.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单排课时间适配器
 */
public class DingDanPaiKeAdapter extends BaseAdapter{

    /**
     * Used to inflate row layouts and to resolve the two stripe colours.
     */
    Context context;
    /**
     * Kept by reference, so getCount and getView always read the caller's current array.
     */
    JSONArray dataArray;

    public DingDanPaiKeAdapter(Context context, JSONArray dataArray) {
        this.context = context;
        this.dataArray = dataArray;
    }

    @Override
    public int getCount() {
        return dataArray.length();
    }

    @Override
    public Object getItem(int i){
        // opt returns null instead of throwing when the index is outside the array.
        return dataArray.opt(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means no row is available for reuse, so a layout is inflated and its holder
        // is kept in the tag. A recycled view hands back the holder it got when it was created.
        if(view == null){
            view = View.inflate(context, R.layout.item_dingdan_paike_time,null);
            viewHolder =  new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)view.getTag();
        }
        // Even positions (0, 2, …) use background_color and odd positions use search_background.
        // The colour is set on every call, so a recycled row never keeps its old stripe.
        if(i % 2 == 0){
            viewHolder.itemDingdanPaikeTimeBack.setBackgroundColor(ContextCompat.getColor(context, R.color.background_color));
        }else{
            viewHolder.itemDingdanPaikeTimeBack.setBackgroundColor(ContextCompat.getColor(context, R.color.search_background));
        }

        JSONObject temp = (JSONObject)dataArray.opt(i);
        if(temp != null){
            String startTime = temp.optString("startTime");
            String endTime = temp.optString("endTime");


            String date = "";
            String week = "";
            String time = "";
            String end = "";

            // A value longer than 10 characters loses its last three, so a 13-character value is
            // cut to 10 before formatting. Shorter values pass unchanged.
            if(!CommonUtils.isEmpty(startTime)){
                if(startTime.length() > 10)
                    startTime = startTime.substring(0,startTime.length() - 3);
                String time2 = CommonUtils.getInstance().formatTimestamp(startTime);
                if(!CommonUtils.isEmpty(time2)){
                    // The formatted text is read as a date part and a time part separated by a
                    // space. The date part feeds the weekday lookup, and the pieces below are
                    // taken from it.
                    String arr[] = time2.split(" ");
                    if(arr != null && arr.length > 0){

                        week = CommonUtils.getInstance().getWeekDay(arr[0]);
                        String dateStr[] = arr[0].split("-");

                        if(dateStr != null && dateStr.length > 0){
                            // Uses the second and third "-" pieces, so "y-MM-dd" becomes "MM月dd日".
                            date = dateStr[1] + "月"+dateStr[2] + "日";
                        }else{
                            date  = "";
                        }

                        // Keeps only the first two ":" pieces, so "hh:mm:ss" becomes "hh:mm".
                        String arr2[] = arr[1].split(":");
                        if(arr2 != null && arr2.length > 0){
                            time = arr2[0] + ":" + arr2[1];
                        }else{
                            time = "";
                        }
                    }else{
                        date = "";
                        week = "";
                        time = "";
                    }
                }else{
                    date = "";
                    week = "";
                    time = "";
                }
            }


            // The end time goes through the same trimming and formatting. Only its hour and minute
            // are kept, because the date comes from startTime alone.
            if(!CommonUtils.isEmpty(endTime)){
                if(endTime.length() > 10)
                    endTime = endTime.substring(0,endTime.length() - 3);
                String time2 = CommonUtils.getInstance().formatTimestamp(endTime);
                if(!CommonUtils.isEmpty(time2)){
                    String arr[] = time2.split(" ");
                    if(arr != null && arr.length > 0){

                        String arr2[] = arr[1].split(":");
                        if(arr2 != null && arr2.length > 0){
                            end = arr2[0] + ":" + arr2[1];
                        }
                    }
                }
            }

            // The label is built from the zero-based row position i, and it is set only when
            // formatIndex returns non-empty text.
            String lessonNumber = CommonUtils.getInstance().formatIndex(i);
            if(!CommonUtils.isEmpty(lessonNumber)){
                viewHolder.itemDingdanPaikeTimeBackJie.setText("第"+lessonNumber + "节");
            }

            // Pieces that could not be parsed stay empty. A row with a start of "09:30" and an end
            // of "10:15" ends in "09:30-10:15", and a row with no times shows just "  -".
            viewHolder.itemDingdanPaikeTimeBackTime.setText(date + " "+week + " " + time + "-" + end);
        }

        return view;
    }

    /**
     * Holds the three views of one row so getView does not look them up again on reuse.
     */
    class ViewHolder {
        @BindView(R.id.item_dingdan_paike_time_back_jie)
        TextView itemDingdanPaikeTimeBackJie;
        @BindView(R.id.item_dingdan_paike_time_back_time)
        TextView itemDingdanPaikeTimeBackTime;
        @BindView(R.id.item_dingdan_paike_time_back)
        LinearLayout itemDingdanPaikeTimeBack;
        /**
         * ButterKnife.bind fills the three annotated fields from this row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

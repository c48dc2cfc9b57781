/*
 * Lists children from a JSONArray, one row per element. getView reuses rows through a ViewHolder
 * stored in the view's tag, and loads the avatar with ImageLoader or shows a default image. It
 * sets the name and writes one "age -- grade" line, getting the age from CommonUtils.getAge on the
 * birthday value.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的宝贝适配器
 */
public class MyBabyAdapter extends BaseAdapter {

    Context context;
    /**
     * Kept by reference, so getCount and getView see the caller's current array.
     */
    JSONArray dataArray;

    public MyBabyAdapter(Context context, JSONArray dataArray) {
        this.context = context;
        this.dataArray = dataArray;
    }

    @Override
    public int getCount() {
        return dataArray.length();
    }

    @Override
    public Object getItem(int i) {

        // get throws JSONException for an index outside the array. The exception is printed, and
        // null is returned in its place.
        Object o = null;
        try {
            o = dataArray.get(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_my_baby, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        JSONObject o = null;
        try {
            // When get throws, o stays null and everything below is skipped, so the row keeps
            // whatever it showed before.
            o = (JSONObject) dataArray.get(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (o != null) {
            String header = o.optString("avatar");
            if (header != null && header.length() > 0) {
                // A non-empty avatar string is passed to ImageLoader as the image address, using
                // the app's default display options.
                ImageLoader.getInstance().displayImage(header, viewHolder.itemMyBabyHeader, MyApplication.getDefaultImageOptions());
            } else {
                // A recycled row may still have a load pending for an earlier avatar. Cancelling
                // it stops that image from replacing the default picture set next.
                ImageLoader.getInstance().cancelDisplayTask(viewHolder.itemMyBabyHeader);
                viewHolder.itemMyBabyHeader.setImageResource(R.mipmap.defout_baby_header);
            }

            String nick = o.optString("name");
            if (nick != null && nick.length() > 0) {
                viewHolder.itemMyBabyNick.setText(nick);
            } else {
                viewHolder.itemMyBabyNick.setText("");
            }

            // The age stays "未知" when no birthday is given, and the grade stays empty when it is
            // missing.
            String age = "未知";
            String clazz = "";

            String ageTemp = "";
            String time = o.optString("birthday");

            ageTemp = ageTemp + time;
            if (!CommonUtils.isEmpty(ageTemp)) {
                // Birthdays longer than 10 characters lose their last three characters before
                // getAge, so 13 characters become 10.
                if (ageTemp.length() > 10) {
                    ageTemp = ageTemp.substring(0, ageTemp.length() - 3);
                }

                age = CommonUtils.getInstance().getAge(ageTemp);
                Log.e("header", "获得生日==" + ageTemp + "，年龄=" + age);
            }
            String grade = o.optString("grade");
            if (!CommonUtils.isEmpty(grade)) {
                clazz = grade;
            }

            // With no birthday and no grade, the row reads "未知 -- ".
            viewHolder.itemMyBabyAgeClass.setText(age + " -- " + clazz);
        }
        return view;
    }

    /**
     * Caches the avatar, name and age/grade views of one row for reuse.
     */
    class ViewHolder {
        @BindView(R.id.item_my_baby_header)
        ShapeImageView itemMyBabyHeader;
        @BindView(R.id.item_my_baby_nick)
        TextView itemMyBabyNick;
        @BindView(R.id.item_my_baby_age_class)
        TextView itemMyBabyAgeClass;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

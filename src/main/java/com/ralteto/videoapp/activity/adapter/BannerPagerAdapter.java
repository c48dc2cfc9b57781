/*
 * Shows an endless, swipeable banner of images built from JSON objects: each page's picture comes
 * from the object's "imgUrl", and a tap opens WebVievHtmlActivity with the object's "title" and
 * "appPage" as its "title" and "url" extras. getCount reports Integer.MAX_VALUE and
 * instantiateItem maps each page position back onto the list by modulo, so the list repeats
 * without end. The ImageView that instantiateItem adds to the container is also the page key that
 * isViewFromObject and destroyItem rely on.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
import com.ralteto.videoapp.tools.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class BannerPagerAdapter extends PagerAdapter {
    Context context;
    ArrayList<JSONObject> items;

    public BannerPagerAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page key is the ImageView itself, so it can be removed from the container directly.
        container.removeView((View) object);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setMaxHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The modulo wraps the virtual position onto the list; with 3 items, position 7 shows item
        // 1. The list must not be empty, or the modulo divides by zero.
        JSONObject jsonObject = items.get(position % items.size());
        // A null entry still yields a page, but that page has no picture and no click action.
        if(jsonObject!=null){
            String imgUrl = jsonObject.optString("imgUrl");
            if(!CommonUtils.isEmpty(imgUrl)){
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imgUrl,imageView, MyApplication.getDefaultImageOptions());
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // optString gives an empty string for a missing key, so the activity always
                    // receives both extras.
                    String title = jsonObject.optString("title");
                    String url = jsonObject.optString("appPage");
                    Intent intent = new Intent(context, WebVievHtmlActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url",url);
                    context.startActivity(intent);
                }
            });

        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }
}

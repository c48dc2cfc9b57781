package com.ralteto.videoapp.activity.adapter.jigou;

import android.content.Context;

import com.ralteto.videoapp.model.NoticeInfo;

import java.util.ArrayList;

/**
 * Grid of an institution's basic services (type "1") in the service dialog; its rows look like
 * those of the nearby services.
 */
public class JGInforJiChuAdapter extends JGInforAroundAdapter {

    public JGInforJiChuAdapter(Context context, ArrayList<NoticeInfo> items) {
        super(context, items);
    }
}

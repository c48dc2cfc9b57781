package com.ralteto.videoapp.tools;

import android.widget.ImageView;

import com.ralteto.videoapp.MyApplication;

public class ImageLoaderImpl implements d.k.a.a.k.b_2 {


    @Override
    public void J0(ImageView iv, String url) {
        d.e.a.d_2.D(iv.getContext()).s(url).o1(iv);
    }

    @Override
    public void Z(ImageView iv, String thumbUrl) {
        // The thumbnail URL is loaded the same way as the full image.
        d.e.a.d_2.D(iv.getContext()).s(thumbUrl).o1(iv);
    }

    @Override
    public void u0() {
        d.e.a.d_2.d(MyApplication.getInstance()).c();
    }
}

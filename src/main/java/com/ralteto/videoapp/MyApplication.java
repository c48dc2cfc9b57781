package com.ralteto.videoapp;

import android.app.Application;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * The application: keeps itself as the app-wide context and sets up Universal Image Loader, whose
 * display options the screens take from here.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private static DisplayImageOptions defaultImageOptions;
    private static DisplayImageOptions imageOptions;
    private static DisplayImageOptions headerImageOptions;
    private static DisplayImageOptions displayOptions;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initImageLoader();
    }

    /**
     * ImageLoader.getInstance().displayImage needs a configuration first. A loader left from an
     * earlier Application object in the same process (tests) is replaced.
     */
    private void initImageLoader() {
        ImageLoader loader = ImageLoader.getInstance();
        if (loader.isInited()) {
            loader.destroy();
        }
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(getDefaultImageOptions())
                .build();
        loader.init(config);
    }

    private static DisplayImageOptions.Builder baseOptions(int placeholder) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /** Pictures of courses, businesses, banners and the like. */
    public static DisplayImageOptions getDefaultImageOptions() {
        if (defaultImageOptions == null) {
            defaultImageOptions = baseOptions(R.mipmap.image_default).build();
        }
        return defaultImageOptions;
    }

    /** The user's avatar on the "my" page (its view is already round). */
    public static DisplayImageOptions getImageOptions() {
        if (imageOptions == null) {
            imageOptions = baseOptions(R.mipmap.icon_avatar_default).build();
        }
        return imageOptions;
    }

    /** The avatar on the personal data page, cut to a circle. */
    public static DisplayImageOptions getHeaderImageOptions() {
        if (headerImageOptions == null) {
            headerImageOptions = baseOptions(R.mipmap.icon_avatar_default)
                    .displayer(new CircleBitmapDisplayer())
                    .build();
        }
        return headerImageOptions;
    }

    /** Teachers' photos, faded in. */
    public static DisplayImageOptions getDisplayOptions() {
        if (displayOptions == null) {
            displayOptions = baseOptions(R.mipmap.ph_teacher)
                    .displayer(new FadeInBitmapDisplayer(300))
                    .build();
        }
        return displayOptions;
    }
}

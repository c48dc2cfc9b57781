/*
 * Sends HTTP requests through OkHttpUtils to fetch a bitmap, download a file to external storage
 * and upload one file or a two-file multipart form. A static helper also turns any Drawable into a
 * Bitmap. Each request method builds its request, hands it to execute with a callback and returns
 * at once, so results reach only those callbacks. The two upload methods log failures under the
 * tag "onError".
 */
package com.ralteto.videoapp.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.io.File;
import java.util.Map;

public class HttpUtils {
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private static final int FALLBACK_SIZE = 2;

    public HttpUtils() {
    }

    /**
     * A null input returns null. A BitmapDrawable returns its own bitmap. Any other drawable is
     * drawn onto a new ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        } else {
            try {
                Bitmap bitmap;
                if (drawable instanceof ColorDrawable) {
                    // A ColorDrawable has no intrinsic size, so it gets a fixed 2×2 bitmap. The
                    // single colour fills it either way.
                    bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
                } else {
                    // Drawables without a positive intrinsic width or height make createBitmap
                    // throw. The catch below then returns null.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                }

                Canvas canvas = new Canvas(bitmap);
                // The bounds are set to the full canvas so the drawable fills the whole bitmap.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public void fetchBitmap(String url) {
        OkHttpUtils.get().url(url).build().execute(new BitmapCallback() {
            public void onError(Call call, Exception e, int id) {
            }

            public void onResponse(Bitmap bitmap, int id) {
            }
        });
    }

    public void downloadFile(String url) {
        // Each call writes to a file named after its URL at the root of external storage.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), fileNameFor(url)) {
            public void onError(Call call, Exception e, int id) {
            }

            public void onResponse(File file, int id) {
            }
        });
    }

    /**
     * Example: a URL ending in /clip.mp4 gives "<hex of url.hashCode()>_clip.mp4", and a URL with
     * no path segment gives only the hex. toHexString prints negative hashes unsigned, so the name
     * never starts with a minus sign.
     */
    private static String fileNameFor(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        String prefix = Integer.toHexString(url.hashCode());
        return name == null || name.isEmpty() ? prefix : prefix + "_" + name.replace('/', '_');
    }

    /**
     * postFile sends the file as the raw request body, not as a form part.
     */
    public void uploadFile(String url, File file) {
        OkHttpUtils.postFile().url(url).file(file).build().execute(new StringCallback() {
            public void onError(Call call, Exception e, int id) {
                Log.e("onError", "请求失败");
            }

            public void onResponse(String response, int id) {
            }
        });
    }

    /**
     * Both files go in one multipart form under the same field name "mfile". Their part file names
     * are fixed and do not depend on the actual file names. The cast is needed because url()
     * returns the generic builder type.
     */
    public void uploadFilesWithParams(String url, File file1, File file2, Map<String, String> headers, Map<String, String> params) {
        ((PostFormBuilder) OkHttpUtils.post().addFile("mfile", "messenger_01.png", file1).addFile("mfile", "test1.txt", file2).url(url)).headers(headers).params(params).build().execute(new StringCallback() {
            public void onError(Call call, Exception e, int id) {
                Log.e("onError", "请求失败");
            }

            public void onResponse(String response, int id) {
            }
        });
    }
}

package com.ralteto.videoapp.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;

import d.t.a.a.b_2;
import d.t.a.a.d.g_2;
import d.t.a.a.e.a_2;
import d.t.a.a.e.c_2;
import d.t.a.a.e.d_2;

import h.e_2;

import java.io.File;
import java.util.Map;

public class HttpUtils {
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private static final int FALLBACK_SIZE = 2;

    public HttpUtils() {
    }

    /**
     * A null drawable gives null. A BitmapDrawable returns its own bitmap rather than a new one.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        } else {
            try {
                Bitmap bitmap;
                // A ColorDrawable has no intrinsic size, so a 2×2 bitmap is used.
                if (drawable instanceof ColorDrawable) {
                    bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
                } else {
                    // Other drawables without an intrinsic size report -1, which makes
                    // createBitmap throw. That exception is caught below and null is returned.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                }

                Canvas canvas = new Canvas(bitmap);
                // The bounds are set to the whole bitmap so the drawable fills it.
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
        b_2.d().h(url).d().e(new a_2() {
            public void d(e_2 call, Exception e, int id) {
            }

            public void e(Bitmap bitmap, int id) {
            }
        });
    }

    public void downloadFile(String url) {
        // Every call writes to the same file name at the root of external storage.
        b_2.d().h(url).d().e(new c_2(Environment.getExternalStorageDirectory().getAbsolutePath(), "gson-2.2.1.jar") {
            public void d(e_2 call, Exception e, int id) {
            }

            public void e(File file, int id) {
            }
        });
    }

    public void uploadFile(String url, File file) {
        b_2.l().h(url).i(file).d().e(new d_2() {
            public void d(e_2 call, Exception e, int id) {
                // Failures are logged with a fixed message only. The exception itself is not
                // logged.
                Log.e("onError", "请求失败");
            }

            public void e(String response, int id) {
            }
        });
    }

    public void uploadFilesWithParams(String url, File file1, File file2, Map<String, String> headers, Map<String, String> params) {
        ((g_2) b_2.k().i("mfile", "messenger_01.png", file1).i("mfile", "test1.txt", file2).h(url)).b(headers).e(params).d().e(new d_2() {
            public void d(e_2 call, Exception e, int id) {
                Log.e("onError", "请求失败");
            }

            public void e(String response, int id) {
            }
        });
    }
}

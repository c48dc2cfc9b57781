package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.i0;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.MyActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.FlexText;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import d.e.a.d_2;
import d.f.a.c.a.c_2;
import d.f.a.c.a.f_2;
import d.t.a.a.b_2;
import h.e_2;

/**
 * Adapter over raw JSON rows. The pair type and mode picks which fields are read and which views
 * are touched, so the row layout must contain every view id that the matching branch uses.
 */
public class VideoListAdapter extends c_2<JSONObject, f_2> {
    private Context context;
    private int type = 0;
    private int mode = 0;
    private boolean readOnly = false;

    /**
     * type takes 0 to 3, and any other value binds nothing. mode 4 switches the row kind inside
     * types 1 and 2. readOnly hides the delete and tv3 actions but keeps their space.
     */
    public VideoListAdapter(Context context, int layoutResId, @i0 List<JSONObject> data, int type, int mode, boolean readOnly) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        this.mode = mode;
        this.readOnly = readOnly;
    }

    /**
     * Wires the two buttons of an inflated delete-confirm dialog for one item. tv1 only closes the
     * dialog. tv2 sends the delete request, and the dialog stays open until the callback closes
     * it.
     */
    private void bindDeleteAction(View bindView, JSONObject item) {
        bindView.findViewById(R.id.tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismiss();
            }
        });
        bindView.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The id is appended straight after worksDeleteUrl, so that URL must already
                    // end with "?" or "&". If "id" is missing, getString throws, no request is
                    // sent and the catch below only logs.
                    b_2
                            .d()
                            .h(ApiUrls.getInstance().worksDeleteUrl + "id=" + item.getString("id"))
                            .d()
                            .e(new d.t.a.a.e.d_2() {
                                @Override
                                public void d(e_2 call, Exception e, int id) {
                                    // On network failure the list is left as it is; only the
                                    // dialog is closed.
                                    Toast.makeText(context, "删除失败", Toast.LENGTH_LONG).show();
                                    DialogUtils.dismiss();
                                }

                                @Override
                                public void e(String response, int id) {
                                    try {
                                        // Success is judged only by the body's "code" field being
                                        // the string "200", not by the HTTP status. A body that is
                                        // not JSON, or has no code, lands in the catch below.
                                        JSONObject result = new JSONObject(response);
                                        if (result.getString("code").equals("200")) {
                                            Toast.makeText(context, "删除成功", Toast.LENGTH_LONG).show();
                                            // Removes the very JSONObject instance this row was
                                            // bound with, so equal-looking rows elsewhere stay.
                                            // The context must be a MyActivity or the cast throws.
                                            VideoListAdapter.this.v0().remove(item);
                                            VideoListAdapter.this.k();
                                            ((MyActivity) context).loadProfile(false);
                                        } else {
                                            Toast.makeText(context, "删除失败", Toast.LENGTH_LONG).show();
                                        }
                                        DialogUtils.dismiss();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void i0(f_2 helper, JSONObject item) {
        // Type 0 rows show a cover, a like count, an audit state and, unless readOnly, a delete
        // button.
        if (type == 0) {
            try {
                d_2.D(context).s(item.getString("imgUrl")).o1((ImageView) helper.Y(R.id.iv));
                // getInt throws on a missing or non-numeric praiseCount. That skips the rest of
                // this row's binding, including the delete button and the audit views.
                helper.B0(R.id.tv1, CommonUtils.getInstance().formatCount(String.valueOf(item.getInt("praiseCount"))));
                // A missing isPraise reads as 0, so it shows the not-liked icon.
                if (item.optInt("isPraise") == 0) {
                    ((FlexText) helper.Y(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.icon_love));
                } else {
                    ((FlexText) helper.Y(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.svp_fav));
                }
                // The listener is set again on every bind because rows are recycled; each listener
                // holds the item of its own bind.
                if (!readOnly) {
                    helper.Y(R.id.ft_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View view = View.inflate(context, R.layout.dialog_video_delete, null);
                            bindDeleteAction(view, item);
                            DialogUtils.show(context, view);
                        }
                    });
                    helper.Y(R.id.ft_delete).setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the button's space, so editable and read-only lists share
                    // the same row geometry.
                    helper.Y(R.id.ft_delete).setVisibility(View.INVISIBLE);
                }
                // auditStatus 1 shows only the image. 0, which is also what a missing field reads
                // as, shows the image with rl2 over it. Any other value hides the image and shows
                // rl.
                int auditStatus = item.optInt("auditStatus");
                if (auditStatus == 1) {
                    helper.Y(R.id.rl).setVisibility(View.GONE);
                    helper.Y(R.id.rl2).setVisibility(View.GONE);
                    helper.Y(R.id.iv).setVisibility(View.VISIBLE);
                } else if (auditStatus == 0) {
                    helper.Y(R.id.rl).setVisibility(View.GONE);
                    helper.Y(R.id.rl2).setVisibility(View.VISIBLE);
                    helper.Y(R.id.iv).setVisibility(View.VISIBLE);
                } else {
                    helper.Y(R.id.rl).setVisibility(View.VISIBLE);
                    helper.Y(R.id.rl2).setVisibility(View.GONE);
                    helper.Y(R.id.iv).setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 1) {
            // introducePictures is comma-separated and only the first entry is loaded. An empty
            // string still splits into one empty entry, so index 0 never goes out of bounds.
            if (mode == 4) {
                try {
                    d_2.D(context).s(item.getString("introducePictures").split(",")[0]).o1((ImageView) helper.Y(R.id.iv));
                    helper.B0(R.id.tv, item.getString("name"));
                    LinearLayout itemMyTagLayout = (LinearLayout) helper.Y(R.id.ll);
                    // Recycled rows still hold the previous item's tag views, so they are cleared
                    // first. An empty labelName yields one tag with empty text.
                    itemMyTagLayout.removeAllViews();
                    String[] labels = item.getString("labelName").split(",");
                    for (String s : labels) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_my_tag, null);
                        ((TextView) view.findViewById(R.id.tv)).setText(s);
                        itemMyTagLayout.addView(view);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    d_2.D(context).s(item.getString("imgUrl")).o1((ImageView) helper.Y(R.id.iv));
                    helper.B0(R.id.tv1, CommonUtils.getInstance().formatCount(String.valueOf(item.getInt("praiseCount"))));
                    if (item.optInt("isPraise") == 0) {
                        ((FlexText) helper.Y(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.icon_love));
                    } else {
                        ((FlexText) helper.Y(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.svp_fav));
                    }
                    // This row kind never deletes. Any listener left over from a recycled type 0
                    // row is dropped and the button is taken out of layout.
                    helper.Y(R.id.ft_delete).setOnClickListener(null);
                    helper.Y(R.id.ft_delete).setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (type == 2) {
            try {
                if (mode == 4) {
                    d_2.D(context).s(item.getString("imgUrl")).o1((ImageView) helper.Y(R.id.iv));
                    helper.B0(R.id.tv1, CommonUtils.getInstance().formatCount(String.valueOf(item.getInt("praiseCount"))));
                    if (item.optInt("isPraise") == 0) {
                        ((FlexText) helper.Y(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.icon_love));
                    } else {
                        ((FlexText) helper.Y(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.svp_fav));
                    }
                    helper.Y(R.id.ft_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View view = View.inflate(context, R.layout.dialog_video_delete, null);
                            bindDeleteAction(view, item);
                            DialogUtils.show(context, view);
                        }
                    });
                    helper.Y(R.id.ft_delete).setOnClickListener(null);
                    helper.Y(R.id.ft_delete).setVisibility(View.GONE);
                } else {
                    d_2.D(context).s(item.getString("avatar")).o1((ImageView) helper.Y(R.id.iv));
                    helper.B0(R.id.tv, item.getString("userName"));
                    // Android's org.json getString turns a JSON null into the text "null", so that
                    // text is shown as empty. A missing key still throws.
                    helper.B0(R.id.tv2, !item.getString("signature").equals("null") ? item.getString("signature") : "");
                    if (!readOnly) {
                        helper.Y(R.id.tv3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The stored token goes in x-access-token. ApiUrls.businessId
                                    // serves as the base URL and must end with a query separator.
                                    // Both businessId and userId must be present or no request is
                                    // sent.
                                    b_2
                                            .d()
                                            .c("x-access-token", SharedPrefsHelper.getInstance().getString(context, SharedPrefsHelper.getInstance().tokenKey))
                                            .h(ApiUrls.getInstance().businessId + "businessId=" + item.getString("businessId") + "&userId=" + item.getString("userId"))
                                            .d()
                                            .e(new d.t.a.a.e.d_2() {
                                                @Override
                                                public void d(e_2 call, Exception e, int id) {
                                                    Toast.makeText(context, "操作失败", Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void e(String response, int id) {
                                                    try {
                                                        JSONObject result = new JSONObject(response);
                                                        // Same success rule as delete: body code "200". The
                                                        // row is then removed locally and the profile
                                                        // reloaded; there is no dialog to close here.
                                                        if (result.getString("code").equals("200")) {
                                                            Toast.makeText(context, "操作成功", Toast.LENGTH_LONG).show();
                                                            VideoListAdapter.this.v0().remove(item);
                                                            VideoListAdapter.this.k();
                                                            ((MyActivity) context).loadProfile(false);
                                                        } else {
                                                            Toast.makeText(context, "操作失败", Toast.LENGTH_LONG).show();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        helper.Y(R.id.tv3).setVisibility(View.VISIBLE);
                    } else {
                        helper.Y(R.id.tv3).setVisibility(View.INVISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            try {
                d_2.D(context).s(item.getString("avatar")).C0(R.mipmap.icon_avatar_default).o1((ImageView) helper.Y(R.id.iv));
                helper.B0(R.id.tv, item.getString("userName"));
                helper.B0(R.id.tv2, !item.getString("signature").equals("null") ? item.getString("signature") : "");
                if (!readOnly) {
                    helper.Y(R.id.tv3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                b_2
                                        .d()
                                        .c("x-access-token", SharedPrefsHelper.getInstance().getString(context, SharedPrefsHelper.getInstance().tokenKey))
                                        .h(ApiUrls.getInstance().businessId + "businessId=" + item.getString("businessId") + "&userId=" + item.getString("userId"))
                                        .d()
                                        .e(new d.t.a.a.e.d_2() {
                                            @Override
                                            public void d(e_2 call, Exception e, int id) {
                                                Toast.makeText(context, "操作失败", Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void e(String response, int id) {
                                                try {
                                                    JSONObject result = new JSONObject(response);
                                                    if (result.getString("code").equals("200")) {
                                                        Toast.makeText(context, "操作成功", Toast.LENGTH_LONG).show();
                                                        VideoListAdapter.this.v0().remove(item);
                                                        VideoListAdapter.this.k();
                                                        ((MyActivity) context).loadProfile(false);
                                                    } else {
                                                        Toast.makeText(context, "操作失败", Toast.LENGTH_LONG).show();
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    helper.Y(R.id.tv3).setVisibility(View.VISIBLE);
                } else {
                    helper.Y(R.id.tv3).setVisibility(View.INVISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Binds JSONObject rows in a BaseQuickAdapter whose row content depends on the type and mode
 * fields: convert branches on type 0 to 3 and, within types 1 and 2, on mode 4. Type 0 shows the
 * user's own works with praise count, praise icon, a delete button and audit-state views. Type 1
 * shows either tagged items (mode 4) or works without delete, type 2 shows works (mode 4) or user
 * rows with an action button, and type 3 shows user rows. readOnly hides the delete and action
 * buttons. Delete and the user action send GET requests, and a "200" code removes the row and
 * makes the hosting MyActivity reload the profile. Any other type binds nothing.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import okhttp3.Call;

public class VideoListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    private Context context;
    /**
     * Selects the row binding in convert. Values 0 to 3 are handled.
     */
    private int type = 0;
    /**
     * The value 4 picks the other binding inside types 1 and 2.
     */
    private int mode = 0;
    private boolean readOnly = false;

    public VideoListAdapter(Context context, int layoutResId, @Nullable List<JSONObject> data, int type, int mode, boolean readOnly) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        this.mode = mode;
        this.readOnly = readOnly;
    }

    /**
     * Wires the delete confirmation dialog: tv1 closes it, and tv2 sends the delete request for
     * the captured item.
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
                // If the item has no "id", getString throws, so no request is sent and the dialog
                // stays open.
                try {
                    OkHttpUtils
                            .get()
                            .url(ApiUrls.getInstance().worksDeleteUrl + "id=" + item.getString("id"))
                            .build()
                            .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // On a network failure the row stays and the dialog is closed.
                                    Toast.makeText(context, "删除失败", Toast.LENGTH_LONG).show();
                                    DialogUtils.dismiss();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        JSONObject result = new JSONObject(response);
                                        // Only the code string "200" counts as success. getString
                                        // also turns a numeric 200 into "200".
                                        if (result.getString("code").equals("200")) {
                                            Toast.makeText(context, "删除成功", Toast.LENGTH_LONG).show();
                                            // Removes this same row object from the adapter data
                                            // and redraws the list before the profile reload.
                                            VideoListAdapter.this.getData().remove(item);
                                            VideoListAdapter.this.notifyDataSetChanged();
                                            ((MyActivity) context).loadProfile(false);
                                        } else {
                                            Toast.makeText(context, "删除失败", Toast.LENGTH_LONG).show();
                                        }
                                        // The dialog closes on both success and failure codes, and
                                        // also when the response doesn't parse.
                                        DialogUtils.dismiss();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(context, "删除失败", Toast.LENGTH_LONG).show();
                                        DialogUtils.dismiss();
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
    protected void convert(BaseViewHolder helper, JSONObject item) {
        if (type == 0) {
            try {
                // A missing imgUrl throws here and skips the rest of this row's binding.
                Glide.with(context).load(item.getString("imgUrl")).into((ImageView) helper.getView(R.id.iv));
                // A missing or non-numeric praiseCount reads as 0, so the rest of this row's
                // binding, including the delete button and the audit views, still runs.
                helper.setText(R.id.tv1, CommonUtils.getInstance().formatCount(String.valueOf(item.optInt("praiseCount"))));
                // An isPraise of 0, or a missing one, shows icon_love. Any other value shows
                // svp_fav.
                if (item.optInt("isPraise") == 0) {
                    ((FlexText) helper.getView(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.icon_love));
                } else {
                    ((FlexText) helper.getView(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.svp_fav));
                }
                // INVISIBLE in read-only mode keeps the button's space, so the row layout doesn't
                // shift.
                if (!readOnly) {
                    helper.getView(R.id.ft_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View view = View.inflate(context, R.layout.dialog_video_delete, null);
                            bindDeleteAction(view, item);
                            DialogUtils.show(context, view);
                        }
                    });
                    helper.getView(R.id.ft_delete).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ft_delete).setVisibility(View.INVISIBLE);
                }
                // optInt reads a missing auditStatus as 0. A status of 1 shows only the image, 0
                // adds the rl2 view, and any other value, for example 2, hides the image and shows
                // rl.
                int auditStatus = item.optInt("auditStatus");
                if (auditStatus == 1) {
                    helper.getView(R.id.rl).setVisibility(View.GONE);
                    helper.getView(R.id.rl2).setVisibility(View.GONE);
                    helper.getView(R.id.iv).setVisibility(View.VISIBLE);
                } else if (auditStatus == 0) {
                    helper.getView(R.id.rl).setVisibility(View.GONE);
                    helper.getView(R.id.rl2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.rl).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl2).setVisibility(View.GONE);
                    helper.getView(R.id.iv).setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 1) {
            if (mode == 4) {
                try {
                    // Uses the first comma-separated picture: "a.jpg,b.jpg" loads a.jpg.
                    Glide.with(context).load(item.getString("introducePictures").split(",")[0]).into((ImageView) helper.getView(R.id.iv));
                    helper.setText(R.id.tv, item.getString("name"));
                    LinearLayout itemMyTagLayout = (LinearLayout) helper.getView(R.id.ll);
                    // Rows are recycled, so tags from the row previously bound to this view are
                    // removed before the new ones are added.
                    itemMyTagLayout.removeAllViews();
                    // Each comma-separated label becomes one tag view: "x,y" adds two tags.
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
                    Glide.with(context).load(item.getString("imgUrl")).into((ImageView) helper.getView(R.id.iv));
                    // Unlike type 0 this uses getInt, so a missing or non-numeric praiseCount
                    // throws and skips the praise icon and the hiding of the delete button.
                    helper.setText(R.id.tv1, CommonUtils.getInstance().formatCount(String.valueOf(item.getInt("praiseCount"))));
                    if (item.optInt("isPraise") == 0) {
                        ((FlexText) helper.getView(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.icon_love));
                    } else {
                        ((FlexText) helper.getView(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.svp_fav));
                    }
                    // The delete button is left with no listener and takes no space in this mode.
                    helper.getView(R.id.ft_delete).setOnClickListener(null);
                    helper.getView(R.id.ft_delete).setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (type == 2) {
            try {
                if (mode == 4) {
                    Glide.with(context).load(item.getString("imgUrl")).into((ImageView) helper.getView(R.id.iv));
                    helper.setText(R.id.tv1, CommonUtils.getInstance().formatCount(String.valueOf(item.getInt("praiseCount"))));
                    if (item.optInt("isPraise") == 0) {
                        ((FlexText) helper.getView(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.icon_love));
                    } else {
                        ((FlexText) helper.getView(R.id.tv1)).setDrawableLeft(context.getResources().getDrawable(R.mipmap.svp_fav));
                    }
                    helper.getView(R.id.ft_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View view = View.inflate(context, R.layout.dialog_video_delete, null);
                            bindDeleteAction(view, item);
                            DialogUtils.show(context, view);
                        }
                    });
                    // This clears the listener set just above, so these lines leave the button
                    // hidden with no click listener.
                    helper.getView(R.id.ft_delete).setOnClickListener(null);
                    helper.getView(R.id.ft_delete).setVisibility(View.GONE);
                } else {
                    // Outside mode 4, type 2 rows show a user's avatar, name and signature instead
                    // of a work.
                    Glide.with(context).load(item.getString("avatar")).into((ImageView) helper.getView(R.id.iv));
                    helper.setText(R.id.tv, item.getString("userName"));
                    // org.json returns a JSON null as the string "null", so a null signature shows
                    // as empty. A missing signature throws and skips the action button.
                    helper.setText(R.id.tv2, !item.getString("signature").equals("null") ? item.getString("signature") : "");
                    if (!readOnly) {
                        helper.getView(R.id.tv3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    OkHttpUtils
                                            .get()
                                            .addHeader("x-access-token", SharedPrefsHelper.getInstance().getString(context, SharedPrefsHelper.getInstance().tokenKey))
                                            .url(ApiUrls.getInstance().businessId + "businessId=" + item.getString("businessId") + "&userId=" + item.getString("userId"))
                                            .build()
                                            .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    // On a network failure only a toast is shown, and
                                                    // the row stays.
                                                    Toast.makeText(context, "操作失败", Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    try {
                                                        JSONObject result = new JSONObject(response);
                                                        // As with delete, a "200" code removes the row,
                                                        // redraws the list and reloads the profile through
                                                        // MyActivity.
                                                        if (result.getString("code").equals("200")) {
                                                            Toast.makeText(context, "操作成功", Toast.LENGTH_LONG).show();
                                                            VideoListAdapter.this.getData().remove(item);
                                                            VideoListAdapter.this.notifyDataSetChanged();
                                                            ((MyActivity) context).loadProfile(false);
                                                        } else {
                                                            Toast.makeText(context, "操作失败", Toast.LENGTH_LONG).show();
                                                        }
                                                    } catch (JSONException e) {
                                                        // A response that doesn't parse is only printed,
                                                        // with no toast.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        helper.getView(R.id.tv3).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv3).setVisibility(View.INVISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            // Type 3 binds the same user row as type 2 outside mode 4, plus a default avatar
            // placeholder shown while the image loads.
            try {
                Glide.with(context).load(item.getString("avatar")).placeholder(R.mipmap.icon_avatar_default).into((ImageView) helper.getView(R.id.iv));
                helper.setText(R.id.tv, item.getString("userName"));
                helper.setText(R.id.tv2, !item.getString("signature").equals("null") ? item.getString("signature") : "");
                // The action button behaves and calls the same endpoint as in type 2, and readOnly
                // hides it while keeping its space.
                if (!readOnly) {
                    helper.getView(R.id.tv3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                OkHttpUtils
                                        .get()
                                        .addHeader("x-access-token", SharedPrefsHelper.getInstance().getString(context, SharedPrefsHelper.getInstance().tokenKey))
                                        .url(ApiUrls.getInstance().businessId + "businessId=" + item.getString("businessId") + "&userId=" + item.getString("userId"))
                                        .build()
                                        .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                Toast.makeText(context, "操作失败", Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                try {
                                                    JSONObject result = new JSONObject(response);
                                                    if (result.getString("code").equals("200")) {
                                                        Toast.makeText(context, "操作成功", Toast.LENGTH_LONG).show();
                                                        VideoListAdapter.this.getData().remove(item);
                                                        VideoListAdapter.this.notifyDataSetChanged();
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
                    helper.getView(R.id.tv3).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv3).setVisibility(View.INVISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows a grid of second-level categories under one parent id and lets the user toggle each one as
 * selected. newInstance puts the parent id in the argument bundle, and onCreate reads it back. If
 * the id is non-empty, onActivityCreated sends one GET request. A successful response fills items,
 * marks every entry unselected, and attaches the adapter and a click listener to the grid.
 * Selection state lives in each JSONObject's "selct" key inside items, which is the list the
 * adapter is built from.
 */
package com.ralteto.videoapp.activity.fragment.ruzhu;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.my.MyShangHURuZhuTypeAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyGridView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机构入住
 * 二级范围选择
 */
public class Fragment_JiGou_RuZhu_FanWei extends Fragment implements CustomAdapt {
    /**
     * Bundle key that newInstance writes the parent id under and onCreate reads it from.
     */
    private static final String KEY_ID = "id";

    @BindView(R.id.frament_ruzhu_range_mygrid)
    MyGridView framentRuzhuRangeMygrid;

    /**
     * Built anew on each successful load. The click listener is attached in the same step, so
     * adapter is set whenever a click arrives.
     */
    public MyShangHURuZhuTypeAdapter adapter;
    /**
     * Cleared and refilled on each load. The same objects carry the "selct" flag that the click
     * listener flips.
     */
    public ArrayList<JSONObject> items = new ArrayList<>();

    /**
     * Stays null when the fragment is created without arguments.
     */
    private String parentId;

    /**
     * param1 is stored under KEY_ID and read back into parentId in onCreate. It is sent as the
     * parentId query value.
     */
    public static Fragment_JiGou_RuZhu_FanWei newInstance(String param1) {
        Fragment_JiGou_RuZhu_FanWei fragment = new Fragment_JiGou_RuZhu_FanWei();
        Bundle args = new Bundle();
        args.putString(KEY_ID, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public float getSizeInDp() {
        // AutoSize takes the design size from CommonUtils for the current activity. Because
        // isBaseOnWidth returns false, that size is matched against screen height.
        return CommonUtils.getInstance().getScreenSizeInDp(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // An empty parent id skips the request, and the grid is left without an adapter.
        if (!CommonUtils.isEmpty(parentId)) {
            loadRangeData();
        }
    }

    private void loadRangeData() {
        // The base URL is appended to directly, so it must already end where the query string
        // begins. With parentId 12 the tail reads parentId=12&flagEnable=1.
        StringBuffer buffer = new StringBuffer()
                .append(ApiUrls.getInstance().categoryByParentUrl)
                .append("parentId=" + parentId)
                .append("&flagEnable=1");

        OkHttpUtils.get().url(buffer.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.e("jigou", "获取机构二级范围失败" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jigou", "获取机二级构范围成功" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    // Only code "200" counts as success. A 200 with a missing or empty data array
                    // changes nothing on screen.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        JSONArray array = object.optJSONArray("data");
                        if (array != null && array.length() > 0) {
                            showRangeList(array);
                        }
                    } else {
                        // Any other code shows the server's message field as a toast. Malformed
                        // JSON is only printed below.
                        CommonUtils.showToast(Fragment_JiGou_RuZhu_FanWei.this.getActivity(), object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showRangeList(JSONArray array) {
        // Clearing first keeps entries from an earlier load out of the new grid.
        items.clear();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = (JSONObject) array.opt(i);
            if (item != null) {
                try {
                    // Every entry starts unselected, whatever the server sent under the same key.
                    item.put("selct", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                items.add(item);
            }
        }

        if (items != null && items.size() > 0) {
            adapter = new MyShangHURuZhuTypeAdapter(getActivity(), items);
            framentRuzhuRangeMygrid.setAdapter(adapter);
            // Runs after setAdapter, so the height is set for the grid with the new adapter
            // attached.
            CommonUtils.getInstance().setGridViewHeight(framentRuzhuRangeMygrid);

            framentRuzhuRangeMygrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 点击切换选中状态
                    JSONObject object = items.get(position);
                    if (object != null) {
                        // optBoolean yields false when the key is absent, so an entry that lacks
                        // the flag becomes selected on its first tap.
                        boolean flag = object.optBoolean("selct");
                        if (flag) {
                            try {
                                object.put("selct", false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                object.put("selct", true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Only a JSONObject changed, and the grid does not observe that on its own, so
                    // the adapter is told to redraw.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments survive fragment recreation, so parentId is restored here after a
            // configuration change too.
            parentId = getArguments().getString(KEY_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jigou_ruzhu_fanwei, container, false);
        // Binding here fills framentRuzhuRangeMygrid before showRangeList uses it.
        ButterKnife.bind(this, view);

        return view;
    }
}

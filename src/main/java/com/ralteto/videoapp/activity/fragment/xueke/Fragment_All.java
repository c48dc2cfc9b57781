/*
 * Shows a paged list of course records in a pull-to-refresh list for the grade and id passed to
 * newInstance. onCreate reads both values from the fragment arguments, onCreateView binds the list
 * view, and onActivityCreated requests the first page and installs the pull handlers. Each request
 * goes through loadCourses, whose callback appends the returned records to the shared records list
 * and sets a new adapter over it. The pull handlers change currentPage before calling it, and a
 * delayed handler message ends each pull's refresh animation.
 */
package com.ralteto.videoapp.activity.fragment.xueke;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.XuekeFuDaoAllAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_All extends Fragment  implements CustomAdapt {
    /**
     * Bundle keys written by newInstance and read back in onCreate, so both sides must use these
     * same constants.
     */
    private static final String KEY_GRADE = "Grade";
    private static final String KEY_KE_ID = "ke_id";
    private static final String KEY_FENLEI_ID = "fenleiid";

    private FragmentActivity activity;
    String keyword="";

    private String lat;
    private String lng;

    /**
     * Every record loaded so far, across all pages; responses only append to it, and only a
     * pull-down empties it.
     */
    ArrayList<JSONObject> records=new ArrayList<JSONObject>();
    private XuekeFuDaoAllAdapter adapter;

    @BindView(R.id.item_xueke_dudao_listview)
    PullToRefreshListView itemXuekeDudaoListview;
    /**
     * Message 1 is posted 2000 ms after each pull and then calls onRefreshComplete() on the list
     * view.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                itemXuekeDudaoListview.onRefreshComplete();

            }
        }
    };
    /**
     * One-based page number sent as the currentPage query parameter; pull-up raises it before a
     * request and pull-down resets it to 1.
     */
    int currentPage=1;

    private String grade;
    private String keId;


    public Fragment_All() {
    }

    /**
     * Puts grade and keId in the arguments Bundle instead of fields, because a Fragment's
     * arguments are kept when the system recreates it and onCreate reads them back.
     */
    public static Fragment_All newInstance(String grade,String keId) {
        Fragment_All fragment = new Fragment_All();
        Bundle args = new Bundle();
        args.putString(KEY_GRADE,grade);
        args.putString(KEY_KE_ID,keId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getDensity(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lng = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().longitudeKey);

        lat = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().latitudeKey);
        // The first page loads only when keId is non-empty, but the pull handlers below are
        // installed either way, so a later pull still sends a request.
        if (!CommonUtils.isEmpty(keId)){
            Log.e("all","开始请求到的grade="+grade+",id="+keId);
            loadCourses();

        }
        itemXuekeDudaoListview.setMode(PullToRefreshBase.Mode.BOTH);
        itemXuekeDudaoListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // loads the next page
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().finishListRefresh(itemXuekeDudaoListview);
                // The page number is raised before loadCourses because the URL is built from
                // currentPage inside it; after the first page, a pull-up asks for currentPage=2.
                currentPage++;
                loadCourses();
                // The refresh indicator is ended 2000 ms later whether or not the request has
                // returned.
                handler.sendEmptyMessageDelayed(1,2000);

            }

            // reloads from the first page
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().finishListRefresh(itemXuekeDudaoListview);
                currentPage=1;
                // Clearing before the request makes page 1 replace the old rows instead of being
                // appended after them.
                records.clear();
                loadCourses();
                handler.sendEmptyMessageDelayed(1,2000);


            }
        });

    }

    public void loadCourses(){
        StringBuffer sb=new StringBuffer();
        // With currentPage 1 and keId "7", the query reads
        // "currentPage=1&pageSize=10&status=3&categoryIds=7", and "&grade=..." follows only for a
        // non-empty grade.
        sb.append(ApiUrls.getInstance().courseListUrl+"currentPage="+currentPage+"&pageSize=10&status=3&categoryIds="+keId);
        if (!CommonUtils.isEmpty(grade)){
            sb.append("&grade="+grade);
        }
        Log.e("kecheng","获取课程接口="+sb.toString());
        OkHttpUtils.get().url(sb.toString()).build().execute(new StringCallback() {



            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.e("getCode", "获取學科輔導课程失败="+e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jobj;

                Log.e("getCode", "获取學科輔導课程成功="+response);
                try {
                    jobj = new JSONObject(response);
                    String code = jobj.optString("code");
                    if (code != null && code.equals("200")) {
                        JSONObject jdata=jobj.optJSONObject("data");
                        if (jdata!=null){
                            JSONArray ajrecords=jdata.optJSONArray("records");
                            if (ajrecords!=null&&ajrecords.length()>0) {
                                for (int i = 0; i < ajrecords.length(); i++) {
                                    JSONObject jrecord = (JSONObject) ajrecords.opt(i);
                                    // Null entries in the array are skipped rather than added.
                                    if (jrecord != null) {
                                        records.add(jrecord);
                                    }
                                }
                            }
                            // A new adapter over the whole records list is set on each such
                            // response; if records is still empty, whatever adapter the list
                            // already had stays.
                            if (records!=null&&records.size()>0){
                                adapter=new XuekeFuDaoAllAdapter(getActivity(),records,3);
                                itemXuekeDudaoListview.setAdapter(adapter);

                            }
                        }

                    } else {
                        // A code other than "200" is only logged with the server's message.
                        Log.e("all","請求不成功="+jobj.optString("message"));
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }





            }
        });



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity  =getActivity();

        if (getArguments() != null) {
            grade = getArguments().getString(KEY_GRADE);
            keId = getArguments().getString(KEY_KE_ID);
            Log.e("all","获取到的grade="+grade+",id="+keId);

        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment__all, container, false);
        // The list view field must be bound here, before onActivityCreated uses it.
        ButterKnife.bind(this,view);
        return view;
    }




}

/*
 * Shows a pull-to-refresh list of records fetched as JSON over HTTP, ten per page, and opens
 * ZhiShiKuInforActivity for a tapped record. onActivityCreated loads page 1 and registers both
 * pull callbacks. Pull-up advances currentPage and loads the next page. Pull-down resets to page
 * 1, bumps loadGeneration and empties records. loadRecords sends a GET whose callback appends the
 * returned records to the shared records list and then attaches or notifies the adapter built over
 * that list. The ButterKnife binding in onCreateView has to come before onActivityCreated, which
 * uses zhishikuListview.
 */
package com.ralteto.videoapp.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.ZhiShiKuAdapter;
import com.ralteto.videoapp.activity.zhishiku.ZhiShiKuInforActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityFragment extends Fragment implements CustomAdapt {

    private static final String ARG_KEY = "communit";
    private String argument;

    @BindView(R.id.zhishiku_listview)
    PullToRefreshListView zhishikuListview;

    /**
     * Shared by loadRecords, the pull-down callback and the adapter: responses append to it and a
     * pull-down clears it. The adapter is built over this same list object, so
     * notifyDataSetChanged shows every change.
     */
    ArrayList<JSONObject> records = new ArrayList<>();
    private ZhiShiKuAdapter adapter;

    /**
     * Page requested by the next loadRecords call. Pull-up adds 1, pull-down resets it to 1, and a
     * failed later page steps it back.
     */
    int currentPage = 1;//默认1页

    /**
     * Incremented on every pull-down so responses to requests made before it are ignored.
     */
    int loadGeneration = 0;

    /**
     * Only message 1 is handled. Both refresh callbacks post it 2000 ms after starting a load, so
     * zhishikuListview.onRefreshComplete() runs on that timer whether or not the response has
     * arrived.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                zhishikuListview.onRefreshComplete();
            }
        }
    };


    /**
     * Stores s in the arguments Bundle under ARG_KEY, where onCreate reads it back; the framework
     * keeps fragment arguments across recreation.
     */
    public static CommunityFragment newInstance(String s) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle b = new Bundle();
        b.putString(ARG_KEY, s);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Copies the string stored under ARG_KEY into argument; when getArguments() is null, argument
     * stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument = getArguments().getString(ARG_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        // Fills zhishikuListview from view through CommunityFragment_ViewBinding;
        // onActivityCreated uses that field, so this has to run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is requested before the refresh listener exists, so its response fills
        // the list without any 2000 ms completion message.
        loadRecords();
        zhishikuListview.setMode(PullToRefreshBase.Mode.BOTH);//都可以
        zhishikuListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().updateRefreshHeader(zhishikuListview);
                // Advances before the request so loadRecords builds the next page's URL, for
                // example moving from page 2 to page 3.
                currentPage++;//开始+1页
                loadRecords();
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().updateRefreshHeader(zhishikuListview);
                currentPage = 1;//重新从1开始
                // Raising the generation before clearing makes every request still in flight drop
                // its response, so old pages cannot reappear in the fresh list.
                loadGeneration++;
                records.clear();//清除list,重新加载
                if (adapter != null) {
                    // Notifying right after clear empties the visible rows at once; adapter stays
                    // null until the first non-empty response.
                    adapter.notifyDataSetChanged();
                }
                loadRecords();//重新请求
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });
    }

    private void loadRecords() {
        // The query is appended to knowledgeListUrl with no separator of its own; for page 2 it
        // adds currentPage=2&pageSize=10.
        String knowledgeListUrl = ApiUrls.getInstance().knowledgeListUrl +
                "currentPage=" + currentPage + "&pageSize=" + "10";
        // These snapshots of the request's page and generation are compared in the callbacks
        // against the fields, which may change while the request is pending.
        final int page = currentPage;
        final int generation = loadGeneration;
        OkHttpUtils.get().url(knowledgeListUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("zhishiku","知识库获取失败");
                // Only a failed later page that is still the latest page of the current generation
                // steps currentPage back, so the next pull-up retries it. For example, a failure
                // on page 3 leaves 2, and the next pull-up asks for 3 again.
                if (generation == loadGeneration && page == currentPage && page > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("zhishiku","知识库获取成功"+response);
                // A response to a request made before the latest pull-down is dropped whole;
                // within one generation, responses are appended in arrival order.
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // Only code "200" leads to reading data.records; any other code shows the
                    // response's message as a toast.
                    if (code!=null&&code.equals("200")){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data!=null){
                            JSONArray records_jso = data.optJSONArray("records");
                            if (records_jso!=null&&records_jso.length()>0) {
                                for (int i = 0; i < records_jso.length(); i++) {
                                    JSONObject record = (JSONObject) records_jso.get(i);
                                    records.add(record);
                                }
                            }

                            // An adapter over the whole list is set once and then notified after
                            // each successful response; while the list is empty, no adapter or
                            // click listener is set.
                            if (records != null && records.size() > 0) {
                                // The second check rebuilds the adapter if the list view has none
                                // attached while the field still holds one.
                                if (adapter == null || zhishikuListview.getRefreshableView().getAdapter() == null) {
                                    adapter = new ZhiShiKuAdapter(getActivity(), records);
                                    zhishikuListview.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                // The listener is replaced on each non-empty response. It reads
                                // records at click time, so it sees rows added later.
                                zhishikuListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // position - 1 maps the clicked row into records, treating
                                        // position 0 as a row that comes before the first record.
                                        JSONObject record = records.get(position-1);
                                        if (record!=null){
                                            String knowledgeId = record.optString("id");
                                            String title = record.optString("title");
                                            Intent intent = new Intent(getActivity(), ZhiShiKuInforActivity.class);
                                            intent.putExtra("id",knowledgeId);
                                            intent.putExtra("title",title);
                                            getActivity().startActivity(intent);
                                        }
                                    }
                                });
                            }

                        }
                    }else {
                        String message = jsonObject.optString("message");

                        CommonUtils.showToast(getActivity(),message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        // false makes AutoSize scale by screen height, with getSizeInDp supplying the design size
        // along that axis.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getSizeInDp(getActivity());
    }
}

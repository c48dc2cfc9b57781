/*
 * Shows a list backed by MyNoticeTongZhiAdapter, built from the activity alone with no data handed
 * in. onCreateView inflates fragment_tongzhi and binds myNoticeTongzhiList; onActivityCreated,
 * which runs afterwards, attaches the adapter. No row click handler is set, and sizing for
 * AutoSize comes from CommonUtils' screen size with the height as the base.
 */
package com.ralteto.videoapp.activity.fragment.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.my.MyNoticeTongZhiAdapter;
import com.ralteto.videoapp.tools.CommonUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class Fragment_TongZhi extends Fragment implements CustomAdapt {

    //声明控件
    @BindView(R.id.my_notice_tongzhi_list)
    ListView myNoticeTongzhiList;

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    public Fragment_TongZhi() {
        // Required empty public constructor
    }

    /**
     * The argument goes into the Bundle so it survives the framework re-creating the fragment
     * through the no-argument constructor.
     */
    public static Fragment_TongZhi newInstance(String param1) {
        Fragment_TongZhi fragment = new Fragment_TongZhi();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getScreenSizeInDp(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance, leaving mParam1 null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tongzhi, container, false);

        //view绑定  使用这个view代替setContentView
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list is bound by now because onCreateView, which runs ButterKnife.bind, runs before
        // onActivityCreated.
        MyNoticeTongZhiAdapter adapter = new MyNoticeTongZhiAdapter(getActivity());
        myNoticeTongzhiList.setAdapter(adapter);

    }
}

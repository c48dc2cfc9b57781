/*
 * Shows a list fed by MyNoticeMessageGongGaoAdapter, which is built from the activity alone with
 * no data handed in. Tapping any row opens MyNoticePushActivity, whatever its position.
 * onCreateView inflates fragment_notice and binds noticeGonggaoList, and onActivityCreated, which
 * runs afterwards, attaches the adapter and the click listener.
 */
package com.ralteto.videoapp.activity.fragment.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.my.MyNoticeMessageGongGaoAdapter;
import com.ralteto.videoapp.activity.my.notice.MyNoticePushActivity;
import com.ralteto.videoapp.tools.CommonUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class Fragment_GongGao extends Fragment implements CustomAdapt {

    //声明控件
    @BindView(R.id.notice_gonggao_list)
    ListView noticeGonggaoList;

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    /**
     * Needed so the framework can re-create the fragment; the argument comes from the Bundle, not
     * from parameters.
     */
    public Fragment_GongGao() {
        // Required empty public constructor
    }

    public static Fragment_GongGao newInstance(String param1) {
        Fragment_GongGao fragment = new Fragment_GongGao();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * AutoSize uses this screen size from CommonUtils as the design height, since isBaseOnWidth
     * returns false.
     */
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
        // Without newInstance there are no arguments and mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice, container, false);

        //view绑定  使用这个view代替setContentView
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter gets only the activity as context, so whatever rows it shows come from the
        // adapter itself.
        MyNoticeMessageGongGaoAdapter adapter = new MyNoticeMessageGongGaoAdapter(getActivity());
        noticeGonggaoList.setAdapter(adapter);

        noticeGonggaoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The intent carries no extras, so every row opens the same screen.
                Intent intent = new Intent(getActivity(), MyNoticePushActivity.class);
                getActivity().startActivity(intent);

            }
        });

    }
}

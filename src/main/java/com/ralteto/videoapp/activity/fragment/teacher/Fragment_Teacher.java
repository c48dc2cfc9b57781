/*
 * Shows a list of teachers and opens a detail screen for the tapped row. onCreateView binds the
 * list view. onActivityCreated then attaches a TeacherListAdapter built from the activity alone,
 * plus a click listener that passes the row's ids on. The string given to newInstance is restored
 * into param in onCreate.
 */
package com.ralteto.videoapp.activity.fragment.teacher;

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
import com.ralteto.videoapp.activity.adapter.teacher.TeacherListAdapter;
import com.ralteto.videoapp.activity.home.teacher.TeacherInformetionActivity;

public class Fragment_Teacher extends Fragment {
    private static final String KEY_PARAM1 = "param1";

    @BindView(R.id.fragment_teacher_list)
    ListView fragmentTeacherList;
    /**
     * Null when the fragment was created without arguments.
     */
    private String param;

    /**
     * param1 is stored under KEY_PARAM1 and read back into param in onCreate.
     */
    public static Fragment_Teacher newInstance(String param1) {
        Fragment_Teacher fragment = new Fragment_Teacher();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated uses fragmentTeacherList, which is set only by ButterKnife.bind in
        // onCreateView. If onActivityCreated ran before onCreateView, it would hit a null list.
        TeacherListAdapter adapter = new TeacherListAdapter(getActivity());
        // No data is passed in here, so what the list shows depends on TeacherListAdapter itself.
        fragmentTeacherList.setAdapter(adapter);

        fragmentTeacherList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row the adapter returns must be a JSONObject, since both extras below cast
                // it.
                Intent intent = new Intent(getActivity(), TeacherInformetionActivity.class);
                // The teacher page loads nothing without the row's teacher and institution.
                intent.putExtra("id", ((org.json.JSONObject) parent.getItemAtPosition(position)).optString("userId"));
                intent.putExtra("bid", ((org.json.JSONObject) parent.getItemAtPosition(position)).optString("orgId"));
                // Started through the host activity, so the detail screen opens on that activity's
                // task and back stack.
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments survive fragment recreation, so param is restored here after a
            // configuration change too.
            param = getArguments().getString(KEY_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__teacher, container, false);
        ButterKnife.bind(this, view);

        return view;
    }
}

/*
 * Static helpers that wrap FragmentManager transactions and Activity launches. The fragment
 * helpers begin a transaction, change the fragment in a container, record most changes on the back
 * stack, and commit. The activity helpers build an explicit Intent for a class, optionally put one
 * extra, and start it from the given context.
 */
package com.ralteto.videoapp.tools;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralteto.videoapp.R;

public class FragmentNavigator {

    private final static String BACK_STACK_TAG = "back";

    /**
     * 添加fragment，同时加入回退栈，不带动画
     */
    public static void replaceFragment(@NonNull FragmentManager fragmentManager,
                                       @NonNull Fragment fragment, int containerId) {
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // add keeps any fragment already in the container underneath, unlike replace in the
        // animated and plain helpers; popping the back stack removes the added fragment.
        fragmentTransaction.add(containerId, fragment);
        fragmentTransaction.addToBackStack("nahuo");
        // commit() runs later on the main thread and throws if called after the host has saved its
        // state.
        fragmentTransaction.commit();
    }
    public static void removeFragment(FragmentManager fragmentManager,Fragment fragment){
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // No back stack entry is made here, so Back cannot undo this removal.
        fragmentTransaction.remove(fragment);

        fragmentTransaction.commit();
    }

    /**
     * 添加fragment切换，同时加入回退栈，并且需要动画
     */
    public static void replaceFragmentWithAnim(FragmentManager fragmentManager,
                                               Fragment fragment, int containerId) {
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // The third argument is the pop-enter animation, played on the fragment that returns when
        // Back is pressed; exit and pop-exit are 0, meaning none.
        fragmentTransaction.setCustomAnimations(R.anim.frag_anim_enter, 0,
                R.anim.frag_anim_exit, 0);
        fragmentTransaction.replace(containerId, fragment);
        fragmentTransaction.addToBackStack("back");
        fragmentTransaction.commit();
    }


    /**
     * 添加fragment切换，同时加入回退栈，并且不需要动画
     */
    public static void replaceFragmentNoAnim(FragmentManager fragmentManager,
                                             Fragment fragment, int containerId) {
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction
                .replace(containerId, fragment);
        fragmentTransaction.addToBackStack("back");
        fragmentTransaction.commit();
    }

    /**
     * 启动Activity
     */
    public static void startActivity(@NonNull Context context, @NonNull Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * 启动Activity,携带Int类型的值
     */
    public static void startActivityWithIntExtra(Context context,
                                                 Class<?> cls, String extraName, int extraValue) {
        Intent intent = new Intent(context, cls);
        // The started activity reads this value back under the same extraName key.
        intent.putExtra(extraName, extraValue);
        context.startActivity(intent);
    }

    /**
     * 启动Activity,携带String类型的值
     */
    public static void startActivityWithStringExtra(Context context,
                                                    Class<?> cls, String extraName, String extraValue) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(extraName, extraValue);
        context.startActivity(intent);
    }
}

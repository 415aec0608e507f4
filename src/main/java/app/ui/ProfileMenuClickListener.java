/*
 * Routes a tap on a profile-page menu item by newHook. A value of 0 replaces the fragment in the
 * profile fragment's containerId with a ProfileEditFragment that gets the same container id. Any
 * other value starts DeveloperAccessActivity from the profile fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.activity.DeveloperAccessActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 配置文件菜单点击监听器：处理配置文件页内菜单项的点击事件，由 newHook 决定行为：
 * <ul>
 *   <li>newHook = 0 → 点击后进入资料编辑页（{@link ProfileEditFragment}）</li>
 *   <li>其他值 → 点击后进入开发者访问页面（{@link DeveloperAccessActivity}）</li>
 * </ul>
 */
public final class ProfileMenuClickListener implements View.OnClickListener {

    /** 决定本实例承载的菜单项行为 */
    public final int newHook;

    /** 配置文件页 fragment 引用，供各项点击事件执行具体业务 */
    public final ProfileFragment fragment;

    /**
     * Any int is accepted for newHook, and only 0 selects the edit screen, so every other value,
     * negative ones included, falls to the activity launch.
     */
    public ProfileMenuClickListener(ProfileFragment profileFragment, int newHook) {
        this.newHook = newHook;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.newHook) {
            case 0:
                ProfileFragment profileFragment2 = this.fragment;
                int i3 = ProfileFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(profileFragment2, "this$0");
                // 通过 FragmentManager 跳转到资料编辑页
                FragmentManager supportFragmentManager = profileFragment2.requireActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                // Recording the transaction on the back stack as UpdateProfile lets the back
                // button undo the replace and bring the profile screen back; commit schedules the
                // change rather than running it at once.
                fragmentTransaction.addToBackStack("UpdateProfile");
                // 在容器中放入资料编辑页
                fragmentTransaction.replace(profileFragment2.containerId, new ProfileEditFragment(profileFragment2.containerId), null);
                fragmentTransaction.commit();
                return;
            default:
                Fragment fragment = this.fragment;
                int i4 = ProfileFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 跳转到开发者访问页
                fragment.startActivity(new Intent(fragment.getActivity(), DeveloperAccessActivity.class));
                return;
        }
    }
}

/*
 * Hosts the main three-page screen in a ViewPager driven by a radio group, and reacts to app-wide
 * EventBus events. onCreate asks for read and write permission on external storage and builds the
 * pages only once it is granted. It also registers for EventBus and starts CourseService whatever
 * the result. Incoming events can switch the tab, clear the stored user on logout, or on token
 * expiry clear the user and ask the user to log in again.
 */
package com.vector.maguatifen.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vector.emvp.entity.TokenExpired;
import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.HomeActivityBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.entity.event.ToHomeEvent;
import com.vector.maguatifen.event.LogoutCompletedEvent;
import com.vector.maguatifen.manager.UserManager;
import com.vector.maguatifen.ui.fragment.CourseFragment;
import com.vector.maguatifen.ui.fragment.HomeFragment;
import com.vector.maguatifen.ui.fragment.MeFragment;
import com.vector.maguatifen.ui.service.CourseService;
import com.vector.maguatifen.ui.view.DialogBuilder;
import com.vector.ui.adapter.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseEmvpActivity {
    private HomeActivityBinding mBinding;
    private List<Fragment> mFragments;
    private SimpleFragmentAdapter mFragmentAdapter;

    @Inject
    UserManager mUserManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = HomeActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // If permission is refused, init never runs: the pager stays empty and the radio group has
        // no listener, so the user only sees the toast.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, granted -> {
            if (granted) {
                init();
            } else {
                toast("获取读写文件权限失败，无法使用");
            }
        });

        // The check keeps a repeated call on the same instance from registering twice, which
        // EventBus does not allow.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        startService(new Intent(this, CourseService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Position 1 selects the course tab, 2 the me tab, and any other value, including 0, selects
     * home. Checking a button fires the listener set in init, which moves the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toHomeEvent(ToHomeEvent event) {
        switch (event.getPosition()) {
            case 1:
                mBinding.mRadioGroup.check(R.id.mCourseButton);
                break;
            case 2:
                mBinding.mRadioGroup.check(R.id.mMeButton);
                break;
            default:
                mBinding.mRadioGroup.check(R.id.mHomeButton);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutCompletedEvent event) {
        // 重置用户信息
        mUserManager.resetUser(null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenExpired(TokenExpired event) {
        // 重置用户信息
        mUserManager.resetUser(null, null);
        // Confirming the dialog opens LoginActivity and finishes this activity. Before the dialog,
        // HomeActivity is started again and the user is cleared.
        Runnable action = () -> {
            Display.startActivity(HomeActivity.this, LoginActivity.class);
            finish();
        };
        Display.startActivity(mContext, HomeActivity.class);
        DialogBuilder.showConfirm(mContext, "\n登录已失效，请重新登录\n", action);
    }

    private void init() {
        mFragments = new ArrayList<>();
        mFragments = new ArrayList<>();
        // The order of adding sets the pager indexes the radio listener relies on: home 0, course
        // 1, me 2.
        mFragments.add(new HomeFragment());
        mFragments.add(new CourseFragment());
        mFragments.add(new MeFragment());

        mFragmentAdapter = new SimpleFragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.mViewPager.setAdapter(mFragmentAdapter);

        // Maps each radio button id to its pager index. Passing false to setCurrentItem switches
        // pages without the smooth scroll.
        mBinding.mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.mCourseButton:
                    mBinding.mViewPager.setCurrentItem(1, false);
                    break;
                case R.id.mHomeButton:
                    mBinding.mViewPager.setCurrentItem(0, false);
                    break;
                case R.id.mMeButton:
                    mBinding.mViewPager.setCurrentItem(2, false);
                    break;
                default:
                    break;
            }
        });
        mFragmentAdapter = new SimpleFragmentAdapter(getSupportFragmentManager(), mFragments);
    }

    @Override
    public void response(EtpEvent data) {

    }
}

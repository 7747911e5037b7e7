/*
 * Hosts the app's four main tabs as fragments inside one container and switches between them from
 * a bottom radio group, updating the title text to match. The fragments are added once and
 * afterwards only shown or hidden, so each keeps its state while another tab is visible. The list
 * index, the radio case and the fragment tag all follow the same order: home, smart, service, my.
 * The activity also handles a two-press back exit and a logout event from the event bus. It also
 * records a permission flag when certain started screens return.
 */
package com.company.smartcity.module.Main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.home.HomeFragment;
import com.company.smartcity.module.my.MyFragment;
import com.company.smartcity.module.service.ServiceFragment;
import com.company.smartcity.module.smart.SmartFragment;
import com.syvoto.crglib.base.BaseFragment;
import com.syvoto.crglib.base.LoginOutEvent;
import com.syvoto.crglib.base.NewBaseActivity;
import com.moredian.nativertc.IMyAidlInterface;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MainActivity extends NewBaseActivity {

    @BindView(R.id.tv_main_title)
    TextView textMainTitle;
    @BindView(R.id.rg_container)
    RadioGroup radioGroup;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Nullable
    @BindView(R.id.nsv_home)
    NestedScrollView nestedScrollView;

    /**
     * Index 0 to 3 matches the tags in initFragment and the cases in onCheckedChanged, and
     * showFragment relies on that order.
     */
    List<BaseFragment> fragments = new ArrayList<>();//底部功能模块导航

    /**
     * While true, the next back press only shows the hint and does not leave.
     */
    private boolean quitTipsFlag = true;//退出程序的判断标识

    /**
     * Set only once the service connection reports a connected binder; it is null before that.
     */
    IMyAidlInterface iMyAidlInterface;

    /**
     * On connection, the binder is wrapped in the AIDL interface and the name it returns is
     * logged; a RemoteException from that cross-process call is only printed.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            iMyAidlInterface = IMyAidlInterface.Stub.asInterface(service);
            try {
                LogUtils.e(iMyAidlInterface.getName());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {
        // initFragment must run before initBtnGroup, so the list is already filled when a tab
        // change calls showFragment.
        initFragment();//初始化fragment

        initBtnGroup();
    }

    //初始化fragment
    private void initFragment() {
        textMainTitle.setText("首页");
        // After a re-creation the fragment manager has restored the four tabs, which are taken
        // over by their tags instead of being added again.
        if (getSupportFragmentManager().findFragmentByTag("home") != null) {
            for (String tag : new String[]{"home", "smart", "service", "my"}) {
                fragments.add((BaseFragment) getSupportFragmentManager().findFragmentByTag(tag));
            }
            return;
        }
        // This is the first-run path: the four tabs are created fresh and attached with their
        // tags.
        fragments.add(new HomeFragment());
        fragments.add(new SmartFragment());
        fragments.add(new ServiceFragment());
        fragments.add(new MyFragment());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, fragments.get(0), "home");
        transaction.add(R.id.fl_container, fragments.get(1), "smart");
        transaction.add(R.id.fl_container, fragments.get(2), "service");
        transaction.add(R.id.fl_container, fragments.get(3), "my");

        // All four sit in the same container, so hiding the other three is what leaves only the
        // home tab on screen.
        transaction.hide(fragments.get(1));
        transaction.hide(fragments.get(2));
        transaction.hide(fragments.get(3));

        // commit() schedules the transaction; it does not run it at once.
        transaction.commit();
    }

    //初始化设置底部按钮
    private void initBtnGroup() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside these four cases changes neither the title nor the tab.
                switch (checkedId) {
                    case R.id.rb_home:
                        textMainTitle.setText("首页");
                        showFragment(0);
                        break;
                    case R.id.rb_smart:
                        textMainTitle.setText("智慧");
                        showFragment(1);
                        break;
                    case R.id.rb_service:
                        textMainTitle.setText("服务");
                        showFragment(2);
                        break;
                    case R.id.rb_user:
                        textMainTitle.setText("个人中心");
                        showFragment(3);
                        break;
                }
            }
        });

    }

    //根据index，显示不同的fragment
    private void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // A fragment that is not attached to the manager is skipped, not shown or hidden.
            if (fragments.get(i).isAdded()) {
                if (i == index) {//如果是选中的就显示，否则隐藏
                    transaction.show(fragments.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
        }
        // One transaction per switch, so the hide and the show take effect together.
        transaction.commit();
    }

    /**
     * Received through the event bus; the whole logout is delegated to MyFragment.loginOut with
     * this activity.
     */
    @Subscriber
    public void onEventMainThread(LoginOutEvent event) {

        MyFragment.loginOut(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the activity re-arms the hint, so a single back press after returning
        // only shows the toast again.
        quitTipsFlag = true;
    }

    //退出程序
    @Override
    public void onBackPressed() {

        // There is no time limit between the two presses: the flag is reset only in onResume, and
        // the second press falls through to the default back handling.
        if (quitTipsFlag) {
            ToastUtils.showShort("再按一次退出程序");
            quitTipsFlag = false;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 777 stores my_permission "1" whatever the result. Request 955 stores it only
        // when resultCode is RESULT_CANCELED. The true flag writes with commit rather than
        // apply.
        if (requestCode == 777) {
            SPUtils.getInstance("smart_info").put("my_permission", "1", true);
        } else {
            if (resultCode == RESULT_CANCELED) {
                if (requestCode == 955) {
                    SPUtils.getInstance("smart_info").put("my_permission", "1", true);
                }
            }
        }
    }
}

/*
 * Runs the launch screen. When the "first_login" flag in the "smart_info" preferences is unset, it
 * builds a swipeable pager of five intro pages and one final wait page, with a dot indicator for
 * the intro pages. Otherwise it builds only the wait page. Reaching the wait page, or simply
 * starting when the intro is skipped, schedules a NEXT_ACTION message 800 ms later. MyHandler then
 * opens the login screen if no token is stored, or the main screen if one is, and finishes this
 * activity. It also sets "first_login" to true, so later launches skip the intro.
 */
package com.company.smartcity.module.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.Main.MainActivity;
import com.company.smartcity.module.login.LoginActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LaunchActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds, as postDelayed expects, between reaching the wait page and navigating
     * away.
     */
    private final int WAIT_TIME = 800;
    @BindView(R.id.vp_launch)
    ViewPager viewPager;
    @BindView(R.id.launcher_point_container)
    LinearLayout dotContainer;

    private Unbinder unbinder;

    private List<Fragment> listFragments = new ArrayList<>();

    /**
     * Index of the dot currently drawn as selected; onPageSelected unselects it before selecting
     * the dot of the new page.
     */
    private int pageIndex = 0;
    /**
     * Static, so every instance shares it. onInitView overwrites it with the index of the last
     * page: 5 when all six pages exist, 0 when only the wait page does.
     */
    private static int LAST_PAGE_POISITION = 5;
    private static final int NEXT_ACTION = 1;

    /**
     * Created while the activity is constructed on the main thread, so its messages and posted
     * runnables run on the main looper.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Views must be bound before onInitView runs, because it reads viewPager and dotContainer.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        unbinder = ButterKnife.bind(this);
        onInitView();
    }

    protected void onInitView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 第一次进入启动页
        if (!SPUtils.getInstance("smart_info").getBoolean("first_login")) {
            // Indexes 0 to 4 are intro pages and index 5 is the wait page, so the size minus one
            // gives 5.
            listFragments.add(LaunchFirstFragment.newInstance("", ""));
            listFragments.add(LaunchSecondFragment.newInstance("", ""));
            listFragments.add(LaunchThirdFragment.newInstance("", ""));
            listFragments.add(LaunchFourFragment.newInstance("", ""));
            listFragments.add(LaunchFiveFragment.newInstance("", ""));
            listFragments.add(LaunchWaitFirstFragment.newInstance("", ""));
            LAST_PAGE_POISITION = listFragments.size()-1;

            // Passing 5 as the count creates one dot per intro page and none for the wait page,
            // where the container is hidden anyway.
            initPageDot(dotContainer, LAST_PAGE_POISITION);
        } else {
            listFragments.add(LaunchWaitFirstFragment.newInstance("", ""));
            LAST_PAGE_POISITION = listFragments.size()-1;
            // With no intro to swipe through, navigation is scheduled straight away; the posted
            // runnable turns into a NEXT_ACTION message after 800 ms.
            myHandler.postDelayed(() -> myHandler.sendEmptyMessage(NEXT_ACTION), WAIT_TIME);
        }

        if (viewPager == null) return;
        // Serves the fragments already built in listFragments, so the page count is 6 on a first
        // launch and 1 afterwards.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return listFragments.get(i);
            }

            @Override
            public int getCount() {
                return listFragments.size();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Arriving on the wait page hides the dots and schedules navigation after
                // WAIT_TIME, in place of one scheduled on an earlier arrival.
                if (i == LAST_PAGE_POISITION) {
                    dotContainer.setVisibility(View.GONE);
                    myHandler.removeCallbacksAndMessages(null);
                    myHandler.postDelayed(() -> myHandler.sendEmptyMessage(NEXT_ACTION), WAIT_TIME);
                    // Resetting to 0 makes a swipe back from the wait page unselect dot 0 rather
                    // than an index with no dot.
                    pageIndex = 0;
                } else {
                    // Leaving the wait page brings the dots back.
                    if (dotContainer.getVisibility() != View.VISIBLE) {
                        dotContainer.setVisibility(View.VISIBLE);
                    }
                    // getChildAt returns null for an index with no dot, and the listener then
                    // stops without touching the indicator.
                    ImageView point = (ImageView) dotContainer.getChildAt(pageIndex);
                    if (point == null) return;
                    point.setBackgroundResource(R.drawable.dot_unselect);
                    pageIndex = i;
                    point = (ImageView) dotContainer.getChildAt(pageIndex);
                    if (point == null) return;
                    point.setBackgroundResource(R.drawable.dot_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 初始化导航原点
     *
     * @param linearLayout 放原点的容器
     */
    private void initPageDot(LinearLayout linearLayout, int size) {
        // Draws dot 0 as selected to match the pager's first page and all the others as
        // unselected.
        for (int i = 0; i < size; i++) {
            ImageView point = new ImageView(this);

            if (i == 0) {
                point.setBackgroundResource(R.drawable.dot_selected);
            } else {
                point.setBackgroundResource(R.drawable.dot_unselect);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // The margin is in pixels, so the gap between dots changes with screen density.
            params.leftMargin = 25;

            point.setLayoutParams(params);

            linearLayout.addView(point);
        }
    }


    protected void onInitData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a navigation still pending, so none starts after the user left.
        myHandler.removeCallbacksAndMessages(null);
        // Clears the view fields set by the binding; unbinding a second time would throw.
        unbinder.unbind();
    }

    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    /**
     * Holds the activity only weakly, so a pending message does not keep a destroyed activity
     * reachable. When the activity is gone, the message is dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case NEXT_ACTION:
                        // A token that is null, empty or only whitespace counts as absent and
                        // sends the user to login.
                        String token = SPUtils.getInstance("smart_info").getString("token");
                        if (StringUtils.isTrimEmpty(token)) {
                            ActivityUtils.startActivity(LoginActivity.class);
                            activity.finish();
                        } else {
                            ActivityUtils.startActivity(MainActivity.class);
                            activity.finish();
                        }
                        // The flag is set only when navigation actually happens, so leaving before
                        // then shows the intro again on the next launch.
                        if (!SPUtils.getInstance("smart_info").getBoolean("first_login")) {
                            SPUtils.getInstance("smart_info").put("first_login", true);
                        }
                        break;

                }
            }
        }
    }
}

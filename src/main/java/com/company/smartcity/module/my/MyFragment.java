/*
 * Fills the account page's header from the login reply saved in preferences, reloads points,
 * balance and card count on every resume, and turns taps on its entries into navigation. User data
 * comes through MyFragmentPresenter, whose callback fires only for a successful reply that also
 * carries door-phone SIP credentials. Until such a reply arrives, myBean stays null. The first
 * load may also register a MoreDianSip client, and logout clears the stored token and sysid before
 * opening the login screen.
 */
package com.company.smartcity.module.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.MyHouse.MyHouseManageActivity;
import com.company.smartcity.module.bill.BillActivity;
import com.company.smartcity.module.coupons.CouponsMyActivity;
import com.company.smartcity.module.login.LoginActivity;
import com.company.smartcity.module.login.LoginSuccessBean;
import com.company.smartcity.module.membersmanage.MembersListActivity;
import com.company.smartcity.module.my.bean.MyBean;
import com.company.smartcity.module.repair.RepairRecordActivity;
import com.company.smartcity.module.smart.MyCarActivity;
import com.company.smartcity.module.smart.SmartDoorSetActivity;
import com.syvoto.crglib.base.BaseFragment;
import com.syvoto.crglib.utils.ImageUtils;
import com.moredian.nativertc.MoreDianSip;

public class MyFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_address)
    TextView address;
    @BindView(R.id.iv_head_icon)
    ImageView headIcon;
    @BindView(R.id.quit_container)
    ConstraintLayout quitContainer;
    @BindView(R.id.tv_my_card)
    TextView myCard;
    @BindView(R.id.tv_my_score)
    TextView myScore;
    @BindView(R.id.my_money)
    TextView myMoney;
    /**
     * Created in onInitData and used again by onResume, so onResume relies on onInitData having
     * run first.
     */
    MyFragmentPresenter presenter;
    private MyBean myBean;

    /**
     * Static, so the registered client outlives this fragment instance; each first load that
     * enables door calls assigns a new one.
     */
    private static MoreDianSip moreDianSip;

    public static void loginOut(Activity mactivity) {
        // Both keys are overwritten with empty strings and committed synchronously, so later
        // presenter calls find them blank and send no request.
        SPUtils.getInstance("smart_info").put("token", "", true);
        SPUtils.getInstance("smart_info").put("sysid", "", true);
        // All activities are finished first, so pressing Back on the login screen does not return
        // to the signed-in pages.
        ActivityUtils.finishAllActivities();// 关闭所有存活的 Activity
        ActivityUtils.startActivity(LoginActivity.class); //启动登录Activity
    }

    @Override
    protected void onInitView(View view) {
        // The saved login reply is parsed again here; a null bean leaves the header as laid out.
        LoginSuccessBean bean = GsonUtils.fromJson(SPUtils.getInstance("smart_info").getString("personal_info"), LoginSuccessBean.class);
        if (bean != null) {
            // The address gates all three header fields: without it, the name and photo are not
            // set either. The name shows as realname(member_type); for example, A and B give
            // "A(B)".
            if (bean.getData() != null && bean.getData().getAddress() != null) {
                address.setText(bean.getData().getAddress());
                name.setText(bean.getData().getRealname() + "(" + bean.getData().getMember_type() + ")");
                ImageUtils.loadImage(getContext(), bean.getData().getHeadurl(), headIcon);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void onInitData() {
        presenter = new MyFragmentPresenter(this);
        presenter.getUserInfo(new MyFragmentPresenter.ICallBack<MyBean>() {
            @Override
            public void success(MyBean bean) {
                myBean = bean;
                // Door calls are set up only when the stored flag equals the exact string "true".
                // The SIP client then asks for its permissions before registering with the stored
                // account and password.
                if(MySpInfoUtil.getSpInfoUtil().getDoorPhoneCall().equals("true")) {
                    String mac = MySpInfoUtil.getSpInfoUtil().getMoredianAccount();
                    String pass = MySpInfoUtil.getSpInfoUtil().getMoredianPassword();
                    moreDianSip = new MoreDianSip(getActivity(), getActivity().getApplicationContext(), mac, pass);
                    moreDianSip.getPermission();
                    moreDianSip.registerSip();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the three counters are reloaded after returning from any page
        // opened here.
        presenter.getUserInfo(new MyFragmentPresenter.ICallBack<MyBean>() {
            @Override
            public void success(MyBean bean) {
                myScore.setText(bean.getData().getItems().getBonus());
                myMoney.setText(bean.getData().getItems().getBalance());
                myCard.setText(bean.getData().getItems().getCardnum());

            }
        });
    }

    /**
     * Builds a dialog with a fixed title and message whose confirm button only closes it; the
     * token is written into the inflated view.
     */
    void showAlertDialog(String token) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.alert_test, null);
        TextView textView = dialogView.findViewById(R.id.token_test);
        textView.setText(token);
        new AlertDialog.Builder(getActivity()).setTitle("版本更新").setMessage("服务器还没提供接口").setPositiveButton("确定", (dialog, which) -> {

        }).create().show();
    }

    @OnClick({R.id.v_bill_module, R.id.v_card_module, R.id.v_mall_module, R.id.v_repair_module, R.id.v_car_module,
            R.id.v_score_module, R.id.v_balance_module, R.id.cl_my_code, R.id.cl_advance_record, R.id.cl_door_set,
            R.id.my_quit, R.id.quit_container, R.id.cl_return_login, R.id.cl_current_version,
            R.id.cl_house_permission,R.id.cancel,R.id.tv_switch_house})
    public void onClick(View v) {
        switch (v.getId()) {
            //门禁设置
            case R.id.cl_door_set:
                ActivityUtils.startActivity(SmartDoorSetActivity.class);
                break;
            //当前版本
            case R.id.cl_current_version:
                ToastUtils.showShort("已经是最新版本了！");
                break;
            //点击切换账号
            case R.id.cl_return_login:
                // This entry only reveals the confirm panel; the logout itself happens on my_quit,
                // and cancel hides the panel again.
                if (quitContainer.getVisibility() == View.GONE) {
                    quitContainer.setVisibility(View.VISIBLE);
                }
            break;
            //取消切换登录账号
            case R.id.cancel:
                if (quitContainer.getVisibility() == View.VISIBLE) {
                    quitContainer.setVisibility(View.GONE);
                }
            break;
            //我的二维码
            case R.id.cl_my_code:
                // Before a successful user load there is no code to pass, so the tap is ignored.
                if(myBean!=null){
                    Intent intent = new Intent(getActivity(), MyCodeActivity.class);
                    intent.putExtra("code", myBean.getData().getItems().getCode());
                    startActivity(intent);
                }
                break;
            //切换账号，返回登录页面
            case R.id.my_quit:
                loginOut(getActivity());//退出登录
                break;
             //切换房屋
            case R.id.tv_switch_house:
                ActivityUtils.startActivity(MyHouseManageActivity.class);
                break;
            case R.id.cl_house_permission://房屋权限管理
                ActivityUtils.startActivity(MembersListActivity.class);
                break;
            case R.id.v_balance_module:// 我的余额
                ActivityUtils.startActivity(MyChargeActivity.class);
                break;
            case R.id.v_score_module: // 我的积分
                Intent intent6 = new Intent(getContext(), MyPointMallActivity.class);
                // MyPointMallActivity is opened for both points entries and told apart only by
                // this extra.
                intent6.putExtra("type", "1");
                startActivity(intent6);
                break;
            case R.id.v_mall_module: // 积分商城
                Intent intent5 = new Intent(getContext(), MyPointMallActivity.class);
                intent5.putExtra("type", "2");
                startActivity(intent5);
                break;
            case R.id.cl_advance_record: // 记录——报修记录
                // The records entry passes type "2", while the repair entry below opens
                // RepairRecordActivity with no extra.
                Intent intent3 = new Intent(getActivity(), RepairRecordActivity.class);
                intent3.putExtra("type", "2");
                startActivity(intent3);
                break;

            case R.id.v_repair_module:// 我的——物业报修
                ActivityUtils.startActivity(RepairRecordActivity.class);
                break;
            case R.id.v_card_module:// 我的——卡券
                ActivityUtils.startActivity(CouponsMyActivity.class);
                break;

            case R.id.v_car_module://智能—— 我的车辆
                ActivityUtils.startActivity(MyCarActivity.class);
                break;
            case R.id.v_bill_module:
                ActivityUtils.startActivity(BillActivity.class);
                break;

        }

    }
}

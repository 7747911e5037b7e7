/*
 * Shows the smart-community home tab: a door-unlock icon, parking and car summary text, and
 * shortcut tiles that each open another screen. onInitData builds a UserSmartPresenter against the
 * hosting MainActivity. Each onResume then asks that presenter for member info, and its callback
 * fills in the parking lot name, a lot count and the car licence. Clicks on the bound views all
 * arrive in onClick, which either swaps the lock icon for a moment, starts an activity or shows a
 * short toast.
 */
package com.company.smartcity.module.smart;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.Main.MainActivity;
import com.company.smartcity.module.presenter.UserSmartPresenter;
import com.company.smartcity.module.smart.bean.SmartBean;
import com.syvoto.crglib.base.BaseFragment;
import com.syvoto.crglib.base.BasePresenter;

public class SmartFragment extends BaseFragment {

    @BindView(R.id.iv_open_lock)
    ImageView ivOpenDoor;
    @BindView(R.id.my_car)
    TextView myCar;
    @BindView(R.id.lot_num)
    TextView lotNum;
    @BindView(R.id.parking_lot)
    TextView parkingLot;

    /**
     * Held as the base type and cast back to UserSmartPresenter in onResume; it stays null until
     * onInitData runs, and onResume skips the request while it is null.
     */
    protected BasePresenter presenter;

    @Override
    protected void onInitView(View view) {
    }

    /**
     * Every id listed here must exist in fragment_smart, because the binding looks each one up as
     * a required view; the switch below dispatches on these same ids.
     */
    @OnClick({R.id.iv_open_lock,
            R.id.tv_car_detail,
            R.id.tv_my_key,
            R.id.iv_face_bind,
            R.id.iv_car_module,
            R.id.iv_door_manage,
            R.id.iv_visitor,
            R.id.iv_add_car,
            R.id.fl_left_arrow,
            R.id.fl_right_arrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_open_lock:
                // Show the unlocked icon briefly, then switch back to the locked one
                ivOpenDoor.setImageDrawable(getResources().getDrawable(R.drawable.open_lock_icon));
                // The runnable is posted on the image view itself, so it runs on the UI thread
                // 2000 ms later and restores the locked drawable; repeated taps each post their
                // own restore.
                ivOpenDoor.postDelayed(() -> ivOpenDoor.setImageDrawable(ivOpenDoor.getResources()
                        .getDrawable(R.drawable.locked_icon)), 2000);
                break;
            // The car text link and the car tile share one case, so both open the same screen.
            case R.id.tv_car_detail:
            case R.id.iv_car_module:
                ActivityUtils.startActivity(MyCarActivity.class);
                break;
            case R.id.tv_my_key:
            case R.id.iv_door_manage:
                ActivityUtils.startActivity(SmartDoorManageActivity.class);
                break;
            case R.id.iv_face_bind:
                ActivityUtils.startActivity(SmartBindFaceActivity.class);
                break;
            case R.id.iv_visitor:
                ActivityUtils.startActivity(SmartVisitorRecordActivity.class);
                break;
            case R.id.iv_add_car:
                // This shortcut carries a "type" extra of "bindCar" to the opened screen, while
                // the other cases start their activities with no extras.
                Intent intent = new Intent(getContext(),SmartBindCarActivity.class);
                intent.putExtra("type","bindCar");
                startActivity(intent);
                break;
            // Both arrows only show the same short toast and change nothing on screen.
            case R.id.fl_left_arrow:
                ToastUtils.showShort("暂无更多");
                break;
            case R.id.fl_right_arrow:
                ToastUtils.showShort("暂无更多");
                break;
            default:
        }
    }


    @Override
    protected void onInitData() {
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        presenter = new UserSmartPresenter((MainActivity) getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from any screen opened above
        // reloads the member info.
        if (presenter != null) {
            ((UserSmartPresenter) presenter).mymembermindinfo(new UserSmartPresenter.IUpdateData<SmartBean>() {
                @Override
                public void updateUi(SmartBean bean) {
                    if (bean != null) {
                        LogUtils.e("smart data:",GsonUtils.toJson(bean));
                        // Each field is guarded separately through the whole data and items chain;
                        // a missing part leaves that view's previous text unchanged instead of
                        // clearing it.
                        if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().getParkinglot() != null)
                            parkingLot.setText(bean.getData().getItems().getParkinglot());
                        // A value of 0 counts as absent and leaves lotNum unchanged; any other int
                        // is shown as text, for example 12 becomes "12".
                        if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().getRouge_parkinglot() != 0)
                            lotNum.setText(bean.getData().getItems().getRouge_parkinglot() + "");
                        if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().getCar() != null){
                            // When a car object exists but its licence is null or empty, the text
                            // falls back to the placeholder "无"; when there is no car object the
                            // view keeps what it had.
                            if (TextUtils.isEmpty(bean.getData()
                                    .getItems().getCar().getCarlicense())) {
                                myCar.setText("无");
                            } else {
                                myCar.setText(bean.getData().
                                        getItems().
                                        getCar().
                                        getCarlicense());
                            }
                        }
                    }
                }
            });
        }
    }
}

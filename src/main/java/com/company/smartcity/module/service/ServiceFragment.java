/*
 * Builds the service menu screen from a list of sections sent by the server. onInitView creates a
 * ServicePresenter for this fragment and requests the list. updateUi, called with the result,
 * appends a title and a row of tiles for each section to the container. Each tile's click maps its
 * jump_router number to an activity in itemOnClick; only ids 1 to 11 open anything.
 */
package com.company.smartcity.module.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.MyHouse.MyHouseManageActivity;
import com.company.smartcity.module.bill.BillActivity;
import com.company.smartcity.module.coupons.CouponsMyActivity;
import com.company.smartcity.module.membersmanage.MembersListActivity;
import com.company.smartcity.module.my.MyPointMallActivity;
import com.company.smartcity.module.repair.RepairActivity;
import com.company.smartcity.module.repair.RepairAdvanceActivity;
import com.company.smartcity.module.service.bean.ServiceBean;
import com.company.smartcity.module.smart.MyCarActivity;
import com.company.smartcity.module.smart.SmartDoorManageActivity;
import com.company.smartcity.module.smart.SmartVisitorRecordActivity;
import com.syvoto.crglib.base.BaseFragment;
import com.syvoto.crglib.utils.ImageUtils;

import java.util.List;

public class ServiceFragment extends BaseFragment {

    private ServicePresenter presenter;
    @BindView(R.id.ll_container)
    LinearLayout container;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_new;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView(View view) {
        presenter = new ServicePresenter(this);
        // Nothing is laid out here; tiles appear only once updateUi runs with the response.
        presenter.getServiceListRequest();
    }

    /**
     * Maps a tile's numeric router id to the screen it opens; an id outside 1 to 11 falls through
     * the switch, so the click does nothing.
     */
    private void itemOnClick(int routerId){
        switch (routerId){
            case 1:{// 1 是我的报修
                ActivityUtils.startActivity(RepairActivity.class);
                break;
            }
            case 2:{// 2 是我的投诉
                ActivityUtils.startActivity(RepairAdvanceActivity.class);
                break;
            }
            case 3:{// 3 是服务 团队
                ActivityUtils.startActivity(ServiceTeamListActivity.class);
                break;
            }
            case 4:{// 4 车辆管理
                ActivityUtils.startActivity(MyCarActivity.class);
                break;
            }
            case 5:{// 5 门禁管理
                ActivityUtils.startActivity(SmartDoorManageActivity.class);
                break;
            }
            case 6:{// 6 访客记录
                ActivityUtils.startActivity(SmartVisitorRecordActivity.class);
                break;
            }
            case 7:{// 7  房屋管理
                ActivityUtils.startActivity(MyHouseManageActivity.class);
                break;
            }
            case 8:{// 8  成员管理
                ActivityUtils.startActivity(MembersListActivity.class);
                break;
            }
            case 9:{// 9 缴费账单
                ActivityUtils.startActivity(BillActivity.class);
                break;
            }
            case 10:{// 10 优惠券
                ActivityUtils.startActivity(CouponsMyActivity.class);
                break;
            }
            case 11:{// 11 积分商店
                ActivityUtils.startActivity(MyPointMallActivity.class);
                break;
            }
        }

    }

    public void updateUi(List<ServiceBean.DataBean.ItemsBean> items) {
        // The dimensions are read in pixels and truncated to int; the W26 value serves both as the
        // title padding and as the gap below each tile row.
        int paddingTopAndBottom = (int) getResources().getDimension(R.dimen.W26);
        int maxGridWidth = (int) getResources().getDimension(R.dimen.W187);
        int maxGridHeight = (int) getResources().getDimension(R.dimen.W180);

        // A null or empty list leaves the container as it is; otherwise views are appended and
        // never replace earlier ones, so a second call adds a second copy.
        if (items == null || items.size() <= 0)
            return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ServiceBean.DataBean.ItemsBean item : items) {
            TextView titleView = (TextView) inflater.inflate(R.layout.service_title, null);
            titleView.setText(item.getTitle());
            titleView.setPadding(paddingTopAndBottom, paddingTopAndBottom, paddingTopAndBottom, paddingTopAndBottom);
            container.addView(titleView);

            // A section with no children gets only its title and no row.
            if (item.getChildren().size() > 0) {
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.service_item_container, null);


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Params are set before the row is added, so the row spans the container's width
                // and the bottom margin takes effect.
                linearLayout.setLayoutParams(params);
                ((LinearLayout.LayoutParams) linearLayout.getLayoutParams()).setMargins(0, 0, 0, paddingTopAndBottom);


                for (int i = 0; i < item.getChildren().size(); i++) {

                    // at most four entries per row
                    if(i<4){
                        ServiceBean.DataBean.ItemsBean.ChildrenBean childrenBean = item.getChildren().get(i);
                        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.service_fragment_item_per, null);

                        // Every tile gets the same fixed W187 by W180 size, whatever its text or
                        // icon.
                        layout.setLayoutParams(new ViewGroup.LayoutParams(maxGridWidth, maxGridHeight));


                        ImageView imageView = layout.findViewById(R.id.iv_service_icon);
                        ImageUtils.loadImage(getContext(),childrenBean.getIcon_url(),imageView);


                        TextView textView = layout.findViewById(R.id.tv_service_text);
                        textView.setText(childrenBean.getTitle());
                        // The router string is parsed while the tile is built, so a non-numeric
                        // value throws NumberFormatException here and stops the rest of the
                        // layout; the parsed int is captured for the click.
                        final int id =Integer.parseInt(childrenBean.getJump_router());

                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                itemOnClick(id);
                            }
                        });

                        linearLayout.addView(layout);
                    }

                }
                container.addView(linearLayout);
            }


        }

    }


}

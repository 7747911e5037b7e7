/*
 * Lets the user pick one photo, uploads it with the stored login token, parses the JSON reply into
 * UploadImgBean, and passes the returned items value to the presenter's setuserface call. Control
 * runs from the button click to the photo chooser callback, then to the upload callback, then to
 * the presenter. The success path casts presenter, so onInitData must have set it to a
 * UserSmartPresenter before a photo result arrives.
 */
package com.company.smartcity.module.smart;

import com.blankj.utilcode.util.GsonUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.presenter.UserSmartPresenter;
import com.company.smartcity.module.repair.bean.UploadImgBean;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.base.NewBaseActivity;
import com.tornevan.android.lib.entity.PhotoEntry;

/**
 * 人脸绑定: uploads a picked photo and binds its address as the user's face; the presenter's
 * toasts tell the result.
 */
public class SmartBindFaceActivity extends NewBaseActivity {

    @Override
    protected void onInitView() {
        findViewById(R.id.bt_choose_face).setOnClickListener(v -> choosePhoto());
    }

    @Override
    protected void onInitData() {
        // This must stay a UserSmartPresenter, because the upload success callback in choosePhoto
        // casts presenter to this type.
        presenter = new UserSmartPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_bind_face;
    }

    void choosePhoto() {
        chooseOnePhoto(new MyCallBack<PhotoEntry>() {
            @Override
            public void callback(PhotoEntry entity) {
                uploadFace(entity.getPath(), MySpInfoUtil.getSpInfoUtil().getToken(), new IDataCallBack<String>() {
                    @Override
                    public void success(String data) {
                        UploadImgBean pathObj = GsonUtils.fromJson(data, UploadImgBean.class);
                        // The bind call runs only when the parsed reply has both data and its
                        // items. Otherwise the upload result is dropped and nothing else is
                        // called.
                        if (pathObj.getData() != null && pathObj.getData().getItems() != null) {
                            ((UserSmartPresenter) presenter).setuserface(pathObj.getData().getItems(), bean -> {
                            });
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                });
            }

            @Override
            public void failed(PhotoEntry entity) {

            }
        });
    }
}

/*
 * Builds the repair request form. onInitView creates the UserHousePresenter, asks it for repair
 * types to fill a spinner, and asks for the user's profile to fill name, phone and address. The
 * user attaches up to three photos: each pick is compressed, base64-encoded and uploaded, and the
 * returned path is stored in photos wrapped in double quotes. showPhotos keeps the three image
 * slots, their close icons and the add icon in step with photos. Commit sends the selected type
 * id, the typed content and the photo list to repairadd, then opens the result screen and
 * finishes.
 */
package com.company.smartcity.module.repair;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.my.bean.MyBean;
import com.company.smartcity.module.presenter.UserHousePresenter;
import com.company.smartcity.module.repair.bean.RepairTypeBean;
import com.company.smartcity.module.repair.bean.UploadImgBean;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.net.RetrofitSingleton;
import com.syvoto.crglib.utils.ImageUtils;
import com.tornevan.android.lib.entity.PhotoEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 报修
 */
public class RepairActivity extends NewBaseActivity {


    @BindView(R.id.spinner)
    Spinner spinner;


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.img_1)
    ImageView imageView1;
    @BindView(R.id.img_2)
    ImageView imageView2;
    @BindView(R.id.img_3)
    ImageView imageView3;

    @BindView(R.id.add_image)
    ImageView imageViewAdd;

    @BindView(R.id.close_1)
    ImageView close1;
    @BindView(R.id.close_2)
    ImageView close2;
    @BindView(R.id.close_3)
    ImageView close3;

    /**
     * Parallel lists filled from the same repair-type reply: the title at index i belongs to the
     * id at index i. Both stay null until that reply arrives.
     */
    List<String> repairType;
    List<String> repairTypeId;
    /**
     * Set only by spinner selection; until then, or if no types arrived, commit sends an empty
     * type id.
     */
    String currentRepairType = "";
    String currentRepairTypeId = "";

    /**
     * All six ids are routed to this method by the ButterKnife binding, and each branch is chosen
     * by view id.
     */
    @OnClick({R.id.tv_repair_record, R.id.commit,R.id.add_image,R.id.close_1,R.id.close_2,R.id.close_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_repair_record:
                //维修记录
                ActivityUtils.startActivity(RepairRecordActivity.class);
                break;
            case R.id.commit:
                ((UserHousePresenter)presenter).repairadd(currentRepairTypeId, content.getText().toString(), photos.toString(), new UserHousePresenter.IupdateData<BaseBean>() {
                    @Override
                    public void updateUi(BaseBean data) {
                        ActivityUtils.startActivity(RepairCommitResultActivity.class);
                        finish();
                    }
                });

                break;
            case R.id.add_image:
                choosePhoto();
                break;
            // Slot 1 shows photos[0] whenever any photo exists, so every non-empty size removes
            // index 0; an empty list is left as is and only redrawn.
            case R.id.close_1:
                if(photos.size()==1){
                    photos.remove(0);
                }else if(photos.size()==2){
                    photos.remove(0);
                }else if(photos.size()==3){
                    photos.remove(0);
                }
                showPhotos();
                break;
            // Slot 2 shows photos[1] when two or three photos exist. With one photo the only entry
            // is removed. With two, index 1 is removed while close1 is visible, and index 0
            // otherwise.
            case R.id.close_2:
                if(photos.size()==1){
                    photos.remove(0);
                }else if(photos.size()==2){
                    //前两个
                    if(close1.getVisibility()==View.VISIBLE)
                        photos.remove(1);
                    else
                        photos.remove(0);
                }else if(photos.size()==3){
                    photos.remove(1);
                }
                showPhotos();
                break;
            // Every branch removes the last entry: index 0 for one photo, 1 for two, 2 for three.
            case R.id.close_3:
                if(photos.size()==1){
                    photos.remove(0);
                }else if(photos.size()==2){
                    photos.remove(1);
                }else if(photos.size()==3){
                    photos.remove(2);
                }
                showPhotos();
                break;
        }
    }

    @Override
    protected void onInitView() {
        // The presenter must exist before both requests below; they update separate fields and
        // views, so neither depends on the other.
        presenter = new UserHousePresenter(this);
        ((UserHousePresenter)presenter).regioncategorysmalllist("2", new UserHousePresenter.IupdateData<List<RepairTypeBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<RepairTypeBean.DataBean.ItemsBean> data) {
                repairType = new ArrayList<>();
                repairTypeId = new ArrayList<>();
                if(data.size() > 0) {
                    for (RepairTypeBean.DataBean.ItemsBean bean : data) {
                        repairType.add(bean.getTitle());
                        repairTypeId.add(bean.getId());
                    }
                    initSpiner(repairType);
                }
            }
        });

        //获取个人信息
        ((UserHousePresenter)presenter).getUserInfo(new UserHousePresenter.IupdateData<MyBean>() {
            @Override
            public void updateUi(MyBean data) {
                // Profile values go straight into the three text views; the reply must carry a
                // non-null items object.
                name.setText(data.getData().getItems().getRealname());
                phone.setText(data.getData().getItems().getMobile());
                address.setText(data.getData().getItems().getAddress());
            }
        });
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair;
    }

    public void initSpiner(List<String> listTitle) {
        // my_spinner_item renders the closed spinner, and the platform's
        // simple_spinner_dropdown_item renders each row of the open list.
        ArrayAdapter adapter = new ArrayAdapter<String>(RepairActivity.this, R.layout.my_spinner_item, listTitle);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Recolors the selected item's view to opaque dark gray (ARGB 0xff505050); the
                // instanceof check also skips a null view.
                if (view instanceof TextView) {
                    ((TextView)view).setTextColor(0xff505050);
                }
                // position indexes both parallel lists, which hold exactly the titles given to the
                // adapter, so the selected title and id stay paired.
                currentRepairType = repairType.get(position);
                currentRepairTypeId = repairTypeId.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 照片链接地址队列 {"path1","path2",...,"pathn"}
     */
    List<String> photos = new ArrayList();

    /**
     * 选择图片
     */
    void choosePhoto() {
        // chooseOnePhoto hands back one picked photo; failed() does nothing, so a failed pick
        // leaves photos unchanged.
        chooseOnePhoto(new MyCallBack<PhotoEntry>() {
            @Override
            public void callback(PhotoEntry entity) {
                if (entity != null && !TextUtils.isEmpty(entity.getPath()))
                    LogUtils.e("select photo success!!!",entity.getPath());
                // The picked file is compressed before encoding, so the upload carries the
                // compressed image as base64 text.
                String base64Img = imageToBase64(compressedImg(entity.getPath()));

                // 上传图片
                Map<String, String> map = new HashMap<>();

                // The upload body holds the stored token and sysid alongside the encoded image.
                map.put("token", MySpInfoUtil.getSpInfoUtil().getToken());
                map.put("sysid",MySpInfoUtil.getSpInfoUtil().getSysId());
                map.put("uploadimg64", base64Img);

                JSONObject obj = new JSONObject(map);

                // The same JSON text is passed to request again after the callback. On failure,
                // nothing is added and a message is shown.
                request(RetrofitSingleton.getInstance().getApiService().uploadImageBase64(jsonStrToBodyData(obj.toString())), new IDataCallBack<String>() {

                    @Override
                    public void success(String data) {
                        UploadImgBean pathObj = GsonUtils.fromJson(data,UploadImgBean.class);
                        // A reply without data or items adds nothing, shows no success and leaves
                        // the slots unchanged; so does one that ends after three photos are held.
                        if(pathObj.getData() != null && pathObj.getData().getItems() != null && photos.size() < 3) {
                            ToastUtils.showShort("上传成功");
                            // Quotes are added so that photos.toString() forms a JSON-style array
                            // for repairadd. showPhotos strips them again with substring(1, length
                            // - 1), turning "up/1.jpg" back into up/1.jpg.
                            photos.add("\"" + pathObj.getData().getItems() + "\"");
                            showPhotos();
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        // Upload errors only show a message; photos and the slots stay as they
                        // were.
                        ToastUtils.showShort("上传失败");
                    }
                },obj.toString());
            }

            @Override
            public void failed(PhotoEntry entity) {

            }
        });
    }

    /**
     * Redraws from photos alone: sizes 0 to 3 each show that many images and close icons. The add
     * icon disappears only at three, which, together with the size check in the upload callback,
     * keeps photos at no more than three.
     */
    void showPhotos(){
        if(photos.size()==0){
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);

            close1.setVisibility(View.GONE);
            close2.setVisibility(View.GONE);
            close3.setVisibility(View.GONE);

            imageViewAdd.setVisibility(View.VISIBLE);
        }else if(photos.size()==1){
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);

            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.GONE);
            close3.setVisibility(View.GONE);

            imageViewAdd.setVisibility(View.VISIBLE);

            String photo = photos.get(0);
            // Strips the surrounding quotes added on upload before loading the path.
            photo = photo.substring(1,photo.length() - 1);
            ImageUtils.loadImage(this,photo,imageView1);
        }else if(photos.size()==2){
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.GONE);

            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.VISIBLE);
            close3.setVisibility(View.GONE);

            imageViewAdd.setVisibility(View.VISIBLE);

            String photo = photos.get(0);
            photo = photo.substring(1,photo.length() - 1);
            ImageUtils.loadImage(this,photo,imageView1);

            String photo2 = photos.get(1);
            photo2 = photo2.substring(1,photo2.length() - 1);
            ImageUtils.loadImage(this,photo2,imageView2);
        }else if(photos.size()==3){
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.VISIBLE);

            // With three photos the add icon is hidden, so no further pick can start.
            imageViewAdd.setVisibility(View.GONE);
            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.VISIBLE);
            close3.setVisibility(View.VISIBLE);

            String photo = photos.get(0);
            photo = photo.substring(1,photo.length() - 1);
            ImageUtils.loadImage(this,photo,imageView1);

            String photo2 = photos.get(1);
            photo2 = photo2.substring(1,photo2.length() - 1);
            ImageUtils.loadImage(this,photo2,imageView2);

            String photo3 = photos.get(2);

            photo3 = photo3.substring(1,photo3.length() - 1);
            ImageUtils.loadImage(this,photo3,imageView3);
        }
    }
}

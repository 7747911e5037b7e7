/*
 * Shows one repair request, found by the "id" intent extra, and lets the user post replies with up
 * to three photos or close the request. Each onResume loads the request's details and images
 * through UserPropertyPresenter, then its reply history, which replyRecord renders into a
 * container while replyItemViewLen counts the reply views already added. Picked photos are
 * uploaded as Base64, and each returned URL is kept in photos wrapped in double quotes. showPhotos
 * redraws the three thumbnail and close slots from that list. Both reply and close send
 * photos.toString() to the server, then clear the draft and reload the history.
 */
package com.company.smartcity.module.repair;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.presenter.UserPropertyPresenter;
import com.company.smartcity.module.repair.bean.RepairDetailBean;
import com.company.smartcity.module.repair.bean.ReplyRecordBean;
import com.company.smartcity.module.repair.bean.UploadImgBean;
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

public class RepairDetailActivity extends NewBaseActivity {
    @BindView(R.id.status_value)
    TextView status;
    @BindView(R.id.repair_type)
    TextView repairType;
    @BindView(R.id.owner)
    TextView owner;
    @BindView(R.id.phone_num)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.report_time)
    TextView reportTime;
    /**
     * The first three images of the repair request are shown in img1 to img3 by onResume; any
     * further images are not shown.
     */
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    /**
     * Read from the intent in onInitView; while it is null, onResume loads neither details nor
     * replies.
     */
    private String id;
    @BindView(R.id.tv_hui_fu)
    TextView tvHuiFu;
    @BindView(R.id.ll_reply_container)
    LinearLayout replyListContainer;
    /**
     * Thumbnails for the reply being drafted; slot k shows photos.get(k - 1) and is visible only
     * while photos holds at least k entries.
     */
    @BindView(R.id.img_reply_1)
    ImageView imageView1;
    @BindView(R.id.img_reply_2)
    ImageView imageView2;
    @BindView(R.id.img_reply_3)
    ImageView imageView3;
    /**
     * Each close icon removes one photo from the draft and is visible exactly when its thumbnail
     * is.
     */
    @BindView(R.id.close_1)
    ImageView close1;
    @BindView(R.id.close_2)
    ImageView close2;
    @BindView(R.id.close_3)
    ImageView close3;
    @BindView(R.id.add_image)
    ImageView imageViewAdd;
    @BindView(R.id.reply_content)
    EditText replyContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.user_handle_container)
    LinearLayout userHandleContainer;
    /**
     * Must match the number of child views in replyListContainer, because replyRecord compares it
     * with the reloaded list size to choose between append, full redraw and nothing.
     */
    private int replyItemViewLen = 0;
    /**
     * Uploaded photo URLs, each stored as "\"url\"" so that toString gives a bracketed,
     * comma-separated list of quoted strings, e.g. ["u1", "u2"]; showPhotos strips the quotes
     * again, and the upload callback keeps the size at most three.
     */
    List<String>photos = new ArrayList<>();

    @OnClick({R.id.add_image,R.id.close_1,R.id.close_2,R.id.close_3,
    R.id.tv_hui_fu,R.id.tv_commit})
    public void onClick(View v){
        // Each close case removes one entry and then calls showPhotos, so the visible slots always
        // match the list afterwards.
        switch (v.getId()){
            case R.id.add_image:
                choosePhoto();
                break;
            // Every branch removes index 0, so this icon always drops the first photo; with zero
            // photos nothing is removed and the slots are just redrawn.
            case R.id.close_1:
                if (photos.size() == 1){
                    photos.remove(0);
                }else if (photos.size() == 2){
                    photos.remove(0);
                }else if (photos.size() == 3){
                    photos.remove(0);
                }
                showPhotos();
                break;
            // close_2 is only visible with two or three photos, and it stands for the second
            // entry.
            case R.id.close_2:
                if (photos.size() == 1){
                    photos.remove(0);
                }else if (photos.size() == 2){
                    // After showPhotos with two photos close1 is visible, so this takes the
                    // remove(1) path; remove(0) is only reached if close1 has been hidden some
                    // other way.
                    if (close1.getVisibility() == View.VISIBLE)
                        photos.remove(1);
                    else photos.remove(0);
                }else if (photos.size() == 3){
                    photos.remove(1);
                }
                showPhotos();
                break;
            // close_3 is only shown when three photos are held, so the size 3 branch removing
            // index 2 is the usual path.
            case R.id.close_3:
                if (photos.size() == 1){
                    photos.remove(0);
                }else if (photos.size() == 2){
                    photos.remove(1);
                }else if (photos.size() == 3){
                    photos.remove(2);
                }
                showPhotos();
                break;
            case R.id.tv_hui_fu:
                if (presenter != null) {
                    ToastUtils.showShort("已提交回复！");
                    // Blank or whitespace-only text stops here, so no request is sent and the
                    // draft photos are kept.
                    if (StringUtils.isTrimEmpty(replyContent.getText().toString())){
                        ToastUtils.showShort("内容不能为空！");
                        return;
                    }
                    ((UserPropertyPresenter) presenter).repairedit(id, "2", replyContent.getText().toString(), photos.toString(), new UserPropertyPresenter.IUpdateData<String>() {
                        @Override
                        public void updateUi(String bean) {
                            //重新加载回复记录
                            replyContent.setText("");
                            // Reloads the history; since one reply was added, replyRecord normally
                            // appends just the last item instead of redrawing the list.
                            replyRecord();
                            // Clearing photos here without calling showPhotos is why every slot is
                            // hidden by hand below, with only the add button left visible.
                            photos.clear();
                            imageView1.setVisibility(View.GONE);
                            imageView2.setVisibility(View.GONE);
                            imageView3.setVisibility(View.GONE);
                            close1.setVisibility(View.GONE);
                            close2.setVisibility(View.GONE);
                            close3.setVisibility(View.GONE);
                            imageViewAdd.setVisibility(View.VISIBLE);
                        }
                    });
                }
                break;
            // Sends "8" with the fixed text "已结案" as the content; the typed text is not posted as
            // a reply but is passed on to ServiceStarActivity.
            case R.id.tv_commit:
                ToastUtils.showShort("已提交！");
                ((UserPropertyPresenter) presenter).repairedit(id,"8","已结案",photos.toString(),new UserPropertyPresenter.IUpdateData<String>() {
                    @Override
                    public void updateUi(String bean) {
                        // Read before the next line clears the field, so the typed text still
                        // reaches ServiceStarActivity at the end of this callback.
                        String content = replyContent.getText().toString();
                        replyContent.setText("");
                        //隐藏处理区域
                        userHandleContainer.setVisibility(View.GONE);
                        //重新加载回复记录
                        replyRecord();
                        // Set locally instead of reloading the details, so the label changes as
                        // soon as the server confirms.
                        status.setText("已结案");
                        photos.clear();
                        imageView1.setVisibility(View.GONE);
                        imageView2.setVisibility(View.GONE);
                        imageView3.setVisibility(View.GONE);
                        close1.setVisibility(View.GONE);
                        close2.setVisibility(View.GONE);
                        close3.setVisibility(View.GONE);
                        imageViewAdd.setVisibility(View.VISIBLE);
                        //打开服务评论界面
                        ServiceStarActivity.startAct(RepairDetailActivity.this,"1",id,content);
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void onInitView() {
        // May be null if the starting intent had no "id" extra; see onResume.
        id = getIntent().getStringExtra("id");
        // presenter is held by the base class as a general type, which is why every call in this
        // class casts it to UserPropertyPresenter.
        presenter = new UserPropertyPresenter<>(this);
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onResume() {
        // Runs on first display and again on each return to this screen, so details and history
        // are reloaded each time; replyRecord keeps the existing reply views when the list has not
        // grown.
        super.onResume();
        //加载报修详情
        if (id != null) {
            ((UserPropertyPresenter) presenter).repairinfo(id, new UserPropertyPresenter.IUpdateData<RepairDetailBean>() {
                @Override
                public void updateUi(RepairDetailBean bean) {
                    //获取报修详情
                    status.setText(bean.getData().getItems().getStatus_ch());
                    repairType.setText(bean.getData().getItems().getCate_title());
                    owner.setText(bean.getData().getItems().getRealname());
                    phone.setText(bean.getData().getItems().getMobile());
                    address.setText(bean.getData().getItems().getAddress());
                    //内容
                    tvContent.setText(bean.getData().getItems().getContent());
                    reportTime.setText(bean.getData().getItems().getCreate_time());

                    //状态为7、8、9时隐藏处理区域
                    if (bean.getData().getItems().getStatus().equals("7") || bean.getData().getItems().getStatus().equals("8") || bean.getData().getItems().getStatus().equals("9")){
                        // Only hides the area; a request with another status never shows it again
                        // here, since visibility is not reset to VISIBLE.
                        userHandleContainer.setVisibility(View.GONE);
                    }
                    //显示图片
                    if (bean.getData().getItems().getImages() != null && bean.getData().getItems().getImages().size() > 0) {
                        // Images at index 3 or above pass through the loop without being shown,
                        // because only indexes 0 to 2 have an image slot.
                        for (int i = 0; i < bean.getData().getItems().getImages().size(); i++) {
                            // Declared inside the loop, so each click listener below captures its
                            // own image URL.
                            String url = bean.getData().getItems().getImages().get(i).getUrl();
                            if (i == 0) {
                                //显示图片

                                ImageUtils.loadImage(RepairDetailActivity.this, url, img1);
                                // Tapping a thumbnail opens PhoneViewActivity with that image's
                                // URL.
                                img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //显示大图
                                        PhoneViewActivity.startAct(RepairDetailActivity.this, url);
                                    }
                                });
                            } else if (i == 1) {
                                //显示图片
                                ImageUtils.loadImage(RepairDetailActivity.this, url, img2);
                                img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //显示大图
                                        PhoneViewActivity.startAct(RepairDetailActivity.this, url);
                                    }
                                });
                            } else if (i == 2) {
                                //显示图片
                                ImageUtils.loadImage(RepairDetailActivity.this, url, img3);
                                img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //显示大图
                                        PhoneViewActivity.startAct(RepairDetailActivity.this, url);
                                    }
                                });
                            }
                        }
                    }
                }
            });
            // Sent right after the details request, without waiting for it, so the two results may
            // arrive in either order.
            replyRecord();
        }
    }

    /**
     *内容回复记录
     */
    void replyRecord() {
        ((UserPropertyPresenter) presenter).repairrecordlist(id,
                new UserPropertyPresenter.IUpdateData<List<ReplyRecordBean.DataBean.ItemsBean>>() {
                    @Override
                    public void updateUi(List<ReplyRecordBean.DataBean.ItemsBean> items) {
                        // replyItemViewLen counts the reply views already added. Zero means the
                        // container is empty, so the whole list is rendered. After that, only the
                        // last item of the returned list is appended, since a reload follows a
                        // single new reply, and only when the list has grown. A list grown by more
                        // than one is rendered again in full, so no reply in between is skipped.
                        if (items.size() > replyItemViewLen + 1) {
                            // Example: with 2 views shown and 4 items returned, 4 > 3 clears the
                            // container and resets the count, so the loop below draws all 4 items.
                            replyListContainer.removeAllViews();
                            replyItemViewLen = 0;
                        }
                        // Example: with 3 views shown, 4 items append only item 4 and the count
                        // becomes 4, while 3 or fewer items return at the next line and change
                        // nothing.
                        if (replyItemViewLen > 0) {
                            if (items.size() <= replyItemViewLen) return;
                            //加载最后一条数据
                            ReplyRecordBean.DataBean.ItemsBean item = items.get(items.size() - 1);
                            int layout = 0;
                            // Type "1" uses reply_item and every other value uses reply_team_item;
                            // both layouts must have every id looked up below.
                            if (item.getType().equals("1")) {
                                layout = R.layout.reply_item;
                            } else {
                                layout = R.layout.reply_team_item;
                            }
                            // Counted before the view is added, which keeps the count equal to the
                            // number of children as long as the inflate and lookups below succeed.
                            replyItemViewLen++;
                            // Inflated with no parent and attached by addView below, so the
                            // container's default layout params apply.
                            View itemView = getLayoutInflater().inflate(layout, null);
                            ImageView headImg = itemView.findViewById(R.id.head_img);
                            TextView nameTxt = itemView.findViewById(R.id.name);
                            TextView createTimeTxt = itemView.findViewById(R.id.create_time);
                            TextView replyContentTxt = itemView.findViewById(R.id.tv_reply_content);
                            ImageView replyImg1 = itemView.findViewById(R.id.img_1);
                            ImageView replyImg2 = itemView.findViewById(R.id.img_2);
                            ImageView replyImg3 = itemView.findViewById(R.id.img_3);

                            ImageUtils.loadImage(RepairDetailActivity.this, item.getHeadurl(), headImg);
                            nameTxt.setText(item.getNickname());
                            createTimeTxt.setText(item.getCreate_time());
                            replyContentTxt.setText(item.getContent());
                            // Added before its images are set up; that is fine because the
                            // ImageViews are changed in place after attachment.
                            replyListContainer.addView(itemView);

                            List<ReplyRecordBean.DataBean.ItemsBean.UrlObj> urlObjs = item.getImages();
                            if (urlObjs != null) {
                                // A reply with zero images or more than three has no visibility
                                // set here, so its image slots keep whatever the inflated layout
                                // defines.
                                if (urlObjs.size() == 1) {
                                    replyImg1.setVisibility(View.VISIBLE);
                                    replyImg2.setVisibility(View.GONE);
                                    replyImg3.setVisibility(View.GONE);
                                    ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(0).getUrl(), replyImg1);
                                } else if (urlObjs.size() == 2) {
                                    replyImg1.setVisibility(View.VISIBLE);
                                    replyImg2.setVisibility(View.VISIBLE);
                                    replyImg3.setVisibility(View.GONE);
                                    ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(0).getUrl(), replyImg1);
                                    ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(1).getUrl(), replyImg2);
                                } else if (urlObjs.size() == 3) {
                                    replyImg1.setVisibility(View.VISIBLE);
                                    replyImg2.setVisibility(View.VISIBLE);
                                    replyImg3.setVisibility(View.VISIBLE);
                                    ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(0).getUrl(), replyImg1);
                                    ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(1).getUrl(), replyImg2);
                                    ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(2).getUrl(), replyImg3);
                                }
                            }
                        } else {
                            // Full render path, used on the first load or after the container was
                            // cleared; an empty list leaves the container empty and the count at
                            // zero.
                            for (ReplyRecordBean.DataBean.ItemsBean item : items) {
                                int layout = 0;
                                if (item.getType().equals("1")) {
                                    layout = R.layout.reply_item;
                                } else {
                                    layout = R.layout.reply_team_item;
                                }
                                replyItemViewLen++;
                                View itemView = getLayoutInflater().inflate(layout, null);
                                ImageView headImg = itemView.findViewById(R.id.head_img);
                                TextView nameTxt = itemView.findViewById(R.id.name);
                                TextView createTimeTxt = itemView.findViewById(R.id.create_time);
                                TextView replyContentTxt = itemView.findViewById(R.id.tv_reply_content);
                                ImageView replyImg1 = itemView.findViewById(R.id.img_1);
                                ImageView replyImg2 = itemView.findViewById(R.id.img_2);
                                ImageView replyImg3 = itemView.findViewById(R.id.img_3);

                                ImageUtils.loadImage(RepairDetailActivity.this, item.getHeadurl(), headImg);
                                nameTxt.setText(item.getNickname());
                                createTimeTxt.setText(item.getCreate_time());
                                replyContentTxt.setText(item.getContent());
                                replyListContainer.addView(itemView);

                                List<ReplyRecordBean.DataBean.ItemsBean.UrlObj> urlObjs = item.getImages();
                                if (urlObjs != null) {
                                    if (urlObjs.size() == 1) {
                                        replyImg1.setVisibility(View.VISIBLE);
                                        replyImg2.setVisibility(View.GONE);
                                        replyImg3.setVisibility(View.GONE);
                                        ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(0).getUrl(), replyImg1);
                                    } else if (urlObjs.size() == 2) {
                                        replyImg1.setVisibility(View.VISIBLE);
                                        replyImg2.setVisibility(View.VISIBLE);
                                        replyImg3.setVisibility(View.GONE);
                                        ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(0).getUrl(), replyImg1);
                                        ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(1).getUrl(), replyImg2);
                                    } else if (urlObjs.size() == 3) {
                                        replyImg1.setVisibility(View.VISIBLE);
                                        replyImg2.setVisibility(View.VISIBLE);
                                        replyImg3.setVisibility(View.VISIBLE);
                                        ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(0).getUrl(), replyImg1);
                                        ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(1).getUrl(), replyImg2);
                                        ImageUtils.loadImage(RepairDetailActivity.this, urlObjs.get(2).getUrl(), replyImg3);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Picks one photo and uploads it. On success its URL is added to photos and the slots are
     * redrawn. An upload failure shows a message; pick failures are ignored.
     */
    void choosePhoto(){
        // Only one photo is picked per tap; each pick is uploaded on its own, and its URL is added
        // only when the upload succeeds.
        chooseOnePhoto(new MyCallBack<PhotoEntry>() {
            @Override
            public void callback(PhotoEntry entry) {
                // Only logs; processing below continues whether or not a path was returned.
                if (entry != null && !TextUtils.isEmpty(entry.getPath())){
                    LogUtils.e("select photo success!!!", entry.getPath());
                }
                //向服务器压缩上传图片
                String base64 = imageToBase64(compressedImg(entry.getPath()));
                // The request body is a JSON object with token, sysid and the Base64 image text,
                // taken from the stored login info.
                Map<String, String> map = new HashMap<>();
                map.put("token", MySpInfoUtil.getSpInfoUtil().getToken());
                map.put("sysid", MySpInfoUtil.getSpInfoUtil().getSysId());
                map.put("uploadimg64",base64);
                // The same JSON text is used twice: once as the request body and once as the last
                // argument to request.
                JSONObject jsonObject = new JSONObject(map);
                request(RetrofitSingleton.getInstance().getApiService().uploadImageBase64(jsonStrToBodyData(jsonObject.toString())), new IDataCallBack<String>() {
                    @Override
                    public void success(String data) {
                        UploadImgBean bean = GsonUtils.fromJson(data,UploadImgBean.class);
                        // A response without data or items, or one that ends after three photos
                        // are held, adds nothing, so the slots stay as they were.
                        if (bean.getData() != null && bean.getData().getItems() != null && photos.size() < 3){
                            ToastUtils.showShort("上传成功");
                            // Wrapping the URL in double quotes lets photos.toString() produce
                            // quoted entries and is undone by the substring calls in showPhotos.
                            photos.add("\""+bean.getData().getItems()+"\"");
                            showPhotos();
                        }
                    }

                    @Override
                    public void fail(Throwable error) {
                        // The photo list is left unchanged, so the slots stay as they were.
                        ToastUtils.showShort("上传失败");
                    }
                },jsonObject.toString());

            }

            // An empty body here is how pick failures are ignored.
            @Override
            public void failed(PhotoEntry entry) {

            }
        });
    }

    /**
     * Redraws the three draft slots from photos; the add button is hidden only when all three are
     * filled, which is what holds the list at three entries from the UI side.
     */
    void showPhotos(){
        // A size above three matches no branch and leaves the views unchanged; the upload callback
        // keeps the list from reaching that size.
        if (photos.size() == 0){
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
            close1.setVisibility(View.GONE);
            close2.setVisibility(View.GONE);
            close3.setVisibility(View.GONE);
            imageViewAdd.setVisibility(View.VISIBLE);
        }else if (photos.size() == 1){
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.GONE);
            close3.setVisibility(View.GONE);
            imageViewAdd.setVisibility(View.VISIBLE);
            String p1 = photos.get(0);
            // Strips the first and last characters, i.e. the added quotes: "\"u\"" with length 3
            // gives substring(1, 2), which is u.
            ImageUtils.loadImage(this,p1.substring(1,p1.length() - 1),imageView1);
        }else if (photos.size() == 2) {
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.GONE);
            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.VISIBLE);
            close3.setVisibility(View.GONE);
            imageViewAdd.setVisibility(View.VISIBLE);
            String p1 = photos.get(0);
            ImageUtils.loadImage(this,p1.substring(1,p1.length() - 1),imageView1);
            ImageUtils.loadImage(this,photos.get(1).substring(1,photos.get(1).length() - 1),imageView2);
        }else if (photos.size() == 3){
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.VISIBLE);
            // With three photos there is no free slot, so the add button is hidden until a close
            // icon removes one.
            imageViewAdd.setVisibility(View.GONE);
            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.VISIBLE);
            close3.setVisibility(View.VISIBLE);
            String p1 = photos.get(0);
            ImageUtils.loadImage(this,p1.substring(1,p1.length() - 1),imageView1);
            ImageUtils.loadImage(this,photos.get(1).substring(1,photos.get(1).length() - 1),imageView2);
            ImageUtils.loadImage(this,photos.get(2).substring(1,photos.get(2).length() - 1),imageView3);
        }
    }

}

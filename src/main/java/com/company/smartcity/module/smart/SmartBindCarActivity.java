/*
 * Collects a licence plate on an in-screen keyboard and then either sends it to the presenter for
 * binding or returns it to the caller. The plate is a province prefix picked from a grid, then up
 * to seven letters and digits. One click handler routes every key: province keys write
 * provicesTextStr, character keys append to carNumBuffer, and two delete keys clear the province
 * or drop the last character. Unless a case returns early, each click ends in a shared refresh
 * that copies both values into the display and swaps the province panel for the character panel
 * once a province is set. Whether submit binds or returns a result depends on the "type" extra
 * read in onInitData.
 */
package com.company.smartcity.module.smart;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.presenter.UserMemberCardPresenter;
import com.syvoto.crglib.base.NewBaseActivity;

import java.util.List;

/*绑定车辆*/
public class SmartBindCarActivity extends NewBaseActivity {

    /**
     * Panel shown while characters after the province are entered; the click handler and the
     * refresh show or hide it depending on whether a province has been chosen.
     */
    @BindView(R.id.cl_car_num)
    ConstraintLayout clCarNum;
    /**
     * Keyboard area; the close keys hide it, and a slot or province tap shows it again while no
     * province is set.
     */
    @BindView(R.id.keyboard_container)
    ConstraintLayout keyboardContainer;
    /**
     * Submit button; onInitData relabels it when no "type" extra is present.
     */
    @BindView(R.id.tv_bind_car)
    TextView tvBindCar;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.iv_close_key_code)
    ImageView closeKeyCodeIv;
    /**
     * The seven character slots tv_num_1 to tv_num_7 display carNumBuffer one character each,
     * filled only by the refresh at the end of onClick; tapping any of them reopens a panel.
     */
    @BindView(R.id.tv_num_1)
    TextView clNum1;
    @BindView(R.id.tv_num_2)
    TextView clNum2;
    @BindView(R.id.tv_num_3)
    TextView clNum3;
    @BindView(R.id.tv_num_4)
    TextView clNum4;
    @BindView(R.id.tv_num_5)
    TextView clNum5;
    @BindView(R.id.tv_num_6)
    TextView clNum6;
    @BindView(R.id.tv_num_7)
    TextView clNum7;
    /**
     * Province grid; hidden once a province is chosen and shown again when backspace is pressed on
     * an empty buffer.
     */
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Null selects the return-a-result path on submit, and non-null selects binding through the
     * presenter; it is only read, never changed after onInitData.
     */
    private String type;

    /**
     * Province keys tv_1_1 to tv_4_7 map to indexes 0 to 30 row by row, eight per row, so tv_3_2
     * gives index (3-1)*8 + (2-1) = 17; tv_4_8 is the delete key and reads no entry.
     */
    private String[] provinces = {"京","津","冀","晋","蒙","辽","吉","黑","沪","苏","浙","皖","闽","赣","鲁","豫"
            ,"鄂","湘","粤","桂","琼","渝","川","贵","云","藏","陕","甘","青","宁","新",""};
    /**
     * The first ten entries are the digits, read by row 1 of the character keyboard; entries 10 to
     * 35 are letters in keyboard order, read by rows 2 to 4.
     */
    private String[] carNums = {"1","2","3","4","5","6","7","8","9","0","Q","W","E","R","T","Y","U","I","O","P",
            "A","S","D","F","G","H","J","K","L","Z","X","C","V","B","N","M",""};
    /**
     * Cap on carNumBuffer, not counting the province; every append checks length < 7, so the whole
     * plate is at most the province plus seven characters.
     */
    private static int MAX_CAR_NUM_LENGH =7 ;
    /**
     * Characters after the province in input order; appended by the character keys and shortened
     * by tv_board_4_8, and never cleared when the province changes.
     */
    private StringBuffer carNumBuffer = new StringBuffer();
    /**
     * Selected province, with "" meaning none chosen; this emptiness test decides which panel the
     * slot taps and close keys act on.
     */
    private String provicesTextStr = "";

    /**
     * With no "type" extra, the title and button texts are replaced, matching the submit path that
     * returns the plate instead of binding it. If getIntent() returns null, type stays null but
     * the texts are left alone.
     */
    @Override
    protected void onInitData() {
        // The submit handler casts this field to UserMemberCardPresenter, so it must be created
        // here before any click.
        presenter = new UserMemberCardPresenter<>(this);
        Intent intent = getIntent();
        if(intent != null){
            type = intent.getStringExtra("type");
            if(type == null){
                tvTitle.setText("车牌信息");
                tvBindCar.setText("提交");
            }
        }
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_bind_car;
    }

    /**
     * One handler for every key on the screen. Most cases only change provicesTextStr or
     * carNumBuffer and then break into the shared refresh below the switch. The close keys and one
     * branch of backspace return early, so no display update happens for them.
     */
    @OnClick({R.id.iv_close, R.id.tv_province, R.id.tv_bind_car
            , R.id.tv_1_1 , R.id.tv_1_2, R.id.tv_1_3, R.id.tv_1_4, R.id.tv_1_5, R.id.tv_1_6, R.id.tv_1_7, R.id.tv_1_8
            , R.id.tv_2_1, R.id.tv_2_2, R.id.tv_2_3, R.id.tv_2_4, R.id.tv_2_5, R.id.tv_2_6, R.id.tv_2_7, R.id.tv_2_8
            , R.id.tv_3_1, R.id.tv_3_2, R.id.tv_3_3, R.id.tv_3_4, R.id.tv_3_5, R.id.tv_3_6, R.id.tv_3_7, R.id.tv_3_8, R.id.iv_close_key_code
            , R.id.tv_4_1, R.id.tv_4_2, R.id.tv_4_3, R.id.tv_4_4, R.id.tv_4_5, R.id.tv_4_6, R.id.tv_4_7, R.id.tv_4_8
            , R.id.tv_board_1_1, R.id.tv_board_1_2, R.id.tv_board_1_3, R.id.tv_board_1_4, R.id.tv_board_1_5, R.id.tv_board_1_6, R.id.tv_board_1_7, R.id.tv_board_1_8, R.id.tv_board_1_9, R.id.tv_board_1_10
            , R.id.tv_board_2_1, R.id.tv_board_2_2, R.id.tv_board_2_3, R.id.tv_board_2_4, R.id.tv_board_2_5, R.id.tv_board_2_6, R.id.tv_board_2_7, R.id.tv_board_2_8, R.id.tv_board_2_9, R.id.tv_board_2_10
            , R.id.tv_board_3_1, R.id.tv_board_3_2, R.id.tv_board_3_3, R.id.tv_board_3_4, R.id.tv_board_3_5, R.id.tv_board_3_6, R.id.tv_board_3_7, R.id.tv_board_3_8, R.id.tv_board_3_9
            , R.id.tv_board_4_1, R.id.tv_board_4_2, R.id.tv_board_4_3, R.id.tv_board_4_4, R.id.tv_board_4_5, R.id.tv_board_4_6, R.id.tv_board_4_7, R.id.tv_board_4_8, R.id.tv_num_1, R.id.tv_num_2
            , R.id.tv_num_3, R.id.tv_num_4, R.id.tv_num_5, R.id.tv_num_6, R.id.tv_num_7
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Both close buttons hide the keyboard; once a province exists, the character panel is
            // hidden too.
            case R.id.iv_close:
            case R.id.iv_close_key_code:
                LogUtils.e("111");
               if(TextUtils.isEmpty(provicesTextStr)){
                   LogUtils.e("222");
                   keyboardContainer.setVisibility(View.GONE);
               }else{
                   LogUtils.e("333");
                   keyboardContainer.setVisibility(View.GONE);
                   clCarNum.setVisibility(View.GONE);
               }
               // Returning skips the refresh, so no text or panel state changes beyond the hides
               // above.
               return;
            // The plate sent is province + buffer with no length check, so a partly typed plate,
            // such as "粤B12", is submitted as is.
            case R.id.tv_bind_car:
                LogUtils.e(carNumBuffer);
                //提交
                if(type != null){
                    ((UserMemberCardPresenter) presenter).mybindcaradd(provicesTextStr+carNumBuffer.toString(),
                            new UserMemberCardPresenter.IUpdateData<List<String>>() {
                                // The activity closes only when the presenter calls updateUi; the
                                // returned list is not read.
                                @Override
                                public void updateUi(List<String> list) {
                                    SmartBindCarActivity.this.finish();
                                }
                            });
                }else{
                    // With no "type", the plate is handed back to the caller under the "car_num"
                    // extra with this fixed result code, and the screen closes at once.
                    Intent intent = new Intent();
                    intent.putExtra("car_num",provicesTextStr+carNumBuffer.toString());
                    setResult(0x29D,intent);
                    finish();
                }
                // Unlike the close keys, this breaks, so the refresh below still runs after the
                // submit call.
                break;
            // Tapping a slot or the province box reopens input: the keyboard area if no province
            // is set, otherwise the character panel.
            case R.id.tv_num_1:
            case R.id.tv_num_2:
            case R.id.tv_num_3:
            case R.id.tv_num_4:
            case R.id.tv_num_5:
            case R.id.tv_num_6:
            case R.id.tv_num_7:
            case R.id.tv_province:
                if(TextUtils.isEmpty(provicesTextStr)){
                    if(keyboardContainer.getVisibility() == View.GONE) {
                        keyboardContainer.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(clCarNum.getVisibility() == View.GONE) {
                        clCarNum.setVisibility(View.VISIBLE);
                    }
                }

                break;
            // Each province key only records its province; the refresh then writes it into
            // tvProvince and switches to the character panel.
            case R.id.tv_1_1:
                provicesTextStr = provinces[0];
                break;
            case R.id.tv_1_2:
                provicesTextStr = provinces[1];
                break;
            case R.id.tv_1_3:
                provicesTextStr = provinces[2];
                break;
            case R.id.tv_1_4:
                provicesTextStr = provinces[3];
                break;
            case R.id.tv_1_5:
                provicesTextStr = provinces[4];
                break;
            case R.id.tv_1_6:
                provicesTextStr = provinces[5];
                break;
            case R.id.tv_1_7:
                provicesTextStr = provinces[6];
                break;
            case R.id.tv_1_8:
                provicesTextStr = provinces[7];
                break;
            case R.id.tv_2_1:
                provicesTextStr = provinces[8];
                break;
            case R.id.tv_2_2:
                provicesTextStr = provinces[9];
                break;
            case R.id.tv_2_3:
                provicesTextStr = provinces[10];
                break;
            case R.id.tv_2_4:
                provicesTextStr = provinces[11];
                break;
            case R.id.tv_2_5:
                provicesTextStr = provinces[12];
                break;
            case R.id.tv_2_6:
                provicesTextStr = provinces[13];
                break;
            case R.id.tv_2_7:
                provicesTextStr = provinces[14];
                break;
            case R.id.tv_2_8:
                provicesTextStr = provinces[15];
                break;
            case R.id.tv_3_1:
                provicesTextStr = provinces[16];
                break;
            case R.id.tv_3_2:
                provicesTextStr = provinces[17];
                break;
            case R.id.tv_3_3:
                provicesTextStr = provinces[18];
                break;
            case R.id.tv_3_4:
                provicesTextStr = provinces[19];
                break;
            case R.id.tv_3_5:
                provicesTextStr = provinces[20];
                break;
            case R.id.tv_3_6:
                provicesTextStr = provinces[21];
                break;
            case R.id.tv_3_7:
                provicesTextStr = provinces[22];
                break;
            case R.id.tv_3_8:
                provicesTextStr = provinces[23];
                break;
            case R.id.tv_4_1:
                provicesTextStr = provinces[24];
                break;
            case R.id.tv_4_2:
                provicesTextStr = provinces[25];
                break;
            case R.id.tv_4_3:
                provicesTextStr = provinces[26];
                break;
            case R.id.tv_4_4:
                provicesTextStr = provinces[27];
                break;
            case R.id.tv_4_5:
                provicesTextStr = provinces[28];
                break;
            case R.id.tv_4_6:
                provicesTextStr = provinces[29];
                break;
            case R.id.tv_4_7:
                provicesTextStr = provinces[30];
                break;
            // Province delete: clears a chosen province, or shows a short toast prompting for one
            // if none is set; the refresh then puts the empty text in tvProvince.
            case R.id.tv_4_8:
                if(!TextUtils.isEmpty(provicesTextStr)){
                    provicesTextStr = "";
                }else{
                    ToastUtils.showShort("请选择省");
                }
                break;

            // Digit keys, tv_board_1_1 to tv_board_1_10, map to carNums[0..9]. A digit is refused
            // with a toast while the buffer is empty, because the toast says the plate's second
            // character must be a letter. Otherwise it is appended only below the seven-character
            // cap.
            case R.id.tv_board_1_1:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[0]);
                    }
                }
                break;
            case R.id.tv_board_1_2:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[1]);
                    }
                }
                break;
            case R.id.tv_board_1_3:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[2]);
                    }
                }
                break;
            case R.id.tv_board_1_4:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[3]);
                    }
                }
                break;
            case R.id.tv_board_1_5:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[4]);
                    }
                }
                break;
            case R.id.tv_board_1_6:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[5]);
                    }
                }
                break;
            case R.id.tv_board_1_7:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[6]);
                    }
                }
                break;
            case R.id.tv_board_1_8:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[7]);
                    }
                }
                break;
            case R.id.tv_board_1_9:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[8]);
                    }
                }
                break;
            case R.id.tv_board_1_10:
                if(carNumBuffer.length() == 0){
                    ToastUtils.showShort("车牌第二位为字母");
                }else{
                    if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                        carNumBuffer.append(carNums[9]);
                    }
                }
                break;
            // Letter keys have no empty-buffer check, so they may start the buffer; row 2 maps to
            // carNums[10..19], for example tv_board_2_1 gives index 10, "Q", and a press at seven
            // characters is ignored.
            case R.id.tv_board_2_1:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[10]);
                }
                break;
            case R.id.tv_board_2_2:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[11]);
                }
                break;
            case R.id.tv_board_2_3:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[12]);
                }
                break;
            case R.id.tv_board_2_4:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[13]);
                }
                break;
            case R.id.tv_board_2_5:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[14]);
                }
                break;
            case R.id.tv_board_2_6:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[15]);
                }
                break;
            case R.id.tv_board_2_7:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[16]);
                }
                break;
            case R.id.tv_board_2_8:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[17]);
                }
                break;
            case R.id.tv_board_2_9:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[18]);
                }
                break;
            case R.id.tv_board_2_10:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[19]);
                }
                break;
            // Row 3 maps tv_board_3_1 to tv_board_3_9 onto carNums[20..28], one past the key
            // number plus 19; for example, tv_board_3_9 gives index 28.
            case R.id.tv_board_3_1:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[20]);
                }
                break;
            case R.id.tv_board_3_2:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[21]);
                }
                break;
            case R.id.tv_board_3_3:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[22]);
                }
                break;
            case R.id.tv_board_3_4:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[23]);
                }
                break;
            case R.id.tv_board_3_5:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[24]);
                }
                break;
            case R.id.tv_board_3_6:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[25]);
                }
                break;
            case R.id.tv_board_3_7:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[26]);
                }
                break;
            case R.id.tv_board_3_8:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[27]);
                }
                break;
            case R.id.tv_board_3_9:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[28]);
                }
                break;
            // Row 4 maps tv_board_4_1 to tv_board_4_7 onto carNums[29..35], so tv_board_4_7 gives
            // 35, "M"; tv_board_4_8 is the backspace instead.
            case R.id.tv_board_4_1:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[29]);
                }
                break;
            case R.id.tv_board_4_2:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[30]);
                }
                break;
            case R.id.tv_board_4_3:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[31]);
                }
                break;
            case R.id.tv_board_4_4:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[32]);
                }
                break;
            case R.id.tv_board_4_5:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[33]);
                }
                break;
            case R.id.tv_board_4_6:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[34]);
                }
                break;
            case R.id.tv_board_4_7:
                if(carNumBuffer.length() < MAX_CAR_NUM_LENGH) {
                    carNumBuffer.append(carNums[35]);
                }
                break;
            // Backspace drops the last buffered character. On an empty buffer with the character
            // panel showing, it goes back to the province grid instead, but provicesTextStr keeps
            // its value.
            case R.id.tv_board_4_8:
                if(carNumBuffer.length() > 0){
                    carNumBuffer.deleteCharAt(carNumBuffer.length()-1);
                }else{
                    LogUtils.e("num:",carNumBuffer.toString(),carNumBuffer.length());
                    if(clCarNum.getVisibility() == View.VISIBLE){
                        LogUtils.e("num111:");
                        clCarNum.setVisibility(View.GONE);
                        keyboardContainer.setVisibility(View.VISIBLE);
                        llProvince.setVisibility(View.VISIBLE);
                        // The early return keeps the refresh from hiding llProvince again, since a
                        // province is still set and clCarNum was just made GONE.
                        return;
                    }
                }
                break;
            default:
                break;
        }
        // Shared refresh for every case that breaks: it shows the current province, which is empty
        // text when none is set.
        tvProvince.setText(provicesTextStr);

        // The first refresh after a province is set swaps the province grid for the character
        // panel; while clCarNum stays visible this does nothing.
        if(provicesTextStr.length() > 0 && clCarNum.getVisibility() == View.GONE){
            llProvince.setVisibility(View.GONE);
            clCarNum.setVisibility(View.VISIBLE);
        }
        // Slots 1 to 6 are cleared before the loop so that characters removed by backspace do not
        // linger. Slot 7 is cleared only when the buffer is full, because otherwise the loop
        // overwrites it anyway.
        if(carNumBuffer.length() > 0){
            char[] chars = carNumBuffer.toString().toCharArray();
            clNum1.setText("");
            clNum2.setText("");
            clNum3.setText("");
            clNum4.setText("");
            clNum5.setText("");
            clNum6.setText("");
            if(carNumBuffer.length() >= MAX_CAR_NUM_LENGH){
                clNum7.setText("");
            }
            // Each character i goes into slot i+1; for example, "B12345" fills slots 1 to 6 with
            // B, 1, 2, 3, 4, 5.
            for (int i=0; i<chars.length ; i++){
                if(i == 0){
                    clNum1.setText(""+chars[i]);
                }else if(i == 1){
                    clNum2.setText(""+chars[i]);
                }else if(i == 2){
                    clNum3.setText(""+chars[i]);
                }else if(i == 3){
                    clNum4.setText(""+chars[i]);
                }else if(i == 4){
                    clNum5.setText(""+chars[i]);
                }else if(i == 5){
                    clNum6.setText(""+chars[i]);
                }else if(i == 6){
                    clNum7.setText(""+chars[i]);
                }
                // With fewer than seven characters, slot 7 shows the "新能源" label instead of a
                // character. For six characters it shows the label, and adding a seventh clears it
                // and writes that character.
                if(chars.length < MAX_CAR_NUM_LENGH){
                    clNum7.setText("新能源");
                }
            }
        }else {
            // With an empty buffer, slots 1 to 6 are blanked, while slot 7 keeps whatever text the
            // last non-empty refresh left in it.
            clNum1.setText("");
            clNum2.setText("");
            clNum3.setText("");
            clNum4.setText("");
            clNum5.setText("");
            clNum6.setText("");
        }
    }
}

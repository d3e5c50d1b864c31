/*
 * Shows the signed-in user's profile and lets each field be changed. The profile is loaded with
 * request 1 through the injected presenter, and every result comes back through response, which
 * replaces or edits mUser and redraws it with bindData. Gender, birthday, city and grade are sent
 * by update, which keeps a runnable that is applied to mUser only after the save succeeds, after
 * which the user is stored through UserManager. Nickname, school, subject and phone are edited in
 * other activities and read back from a sticky EventBus String when the stored mResumeRunnable
 * runs. The avatar passes through image selection, a crop into a cache file and an upload whose
 * response carries the new User.
 */
package com.vector.maguatifen.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.network.ImageLoader;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.app.SystemInfo;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.databinding.AddressSelectorDialogBinding;
import com.vector.maguatifen.databinding.SexDialogBinding;
import com.vector.maguatifen.databinding.UserInfoActivityBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.UserInfoPresenter;
import com.vector.maguatifen.entity.dto.UserInfoUpdateQuery;
import com.vector.maguatifen.entity.vo.DistrictCity;
import com.vector.maguatifen.entity.vo.DistrictProvince;
import com.vector.maguatifen.entity.vo.Districts;
import com.vector.maguatifen.entity.vo.IDistrict;
import com.vector.maguatifen.greendao.model.User;
import com.vector.maguatifen.manager.UserManager;
import com.vector.maguatifen.ui.adapter.AddressSelectorAdapter;
import com.vector.maguatifen.ui.adapter.ArrayWheelAdapter;
import com.vector.maguatifen.ui.image.Image;
import com.vector.maguatifen.ui.view.DialogBuilder;
import com.vector.maguatifen.ui.view.DownMatchDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料。头像：选图(1) -> 裁剪(2) -> 上传(105)；性别、生日、城市、年级直接更新(107)；
 * 昵称、院校、专业、手机号在子页面修改，回来时读取其 sticky 的 String 结果。
 */
public class UserInfoActivity extends BaseEmvpActivity implements View.OnClickListener {

    /**
     * Request codes told apart in onActivityResult; the crop is started with REQUEST_CROP_IMAGE so
     * its result lands in the second branch.
     */
    private static final int REQUEST_SELECT_IMAGE = 1;
    private static final int REQUEST_CROP_IMAGE = 2;

    /**
     * The list order is the order shown in the grade menu, and the chosen text itself is the value
     * sent to the server.
     */
    private static final List<String> GRADES = Arrays.asList(
            "大一", "大二", "大三", "大四", "研一", "研二", "研三", "已毕业");

    @Inject
    UserInfoPresenter mPresenter;

    @Inject
    UserManager mUserManager;

    private UserInfoActivityBinding mBinding;

    /**
     * Null until the first successful response; bindData, the edit lambdas and every update action
     * read or change this object.
     */
    private User mUser;

    /**
     * 裁剪输出的头像文件
     */
    private File mCropFile;

    /**
     * 107 成功后写回本地 User 的动作
     */
    private Runnable mUpdateAction;

    /**
     * Both dialog holders are created on first use and reused, so a province picked once is still
     * selected when the city dialog reopens.
     */
    private SexDialogViewHolder mSexDialogViewHolder;

    private CityDialogViewHolder mCityDialogViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = UserInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.avatarContainer.setOnClickListener(this);
        mBinding.nickNameContainer.setOnClickListener(this);
        mBinding.sexContainer.setOnClickListener(this);
        mBinding.birthdayContainer.setOnClickListener(this);
        mBinding.cityContainer.setOnClickListener(this);
        mBinding.gradeContainer.setOnClickListener(this);
        mBinding.schoolContainer.setOnClickListener(this);
        mBinding.subjectContainer.setOnClickListener(this);
        mBinding.phoneContainer.setOnClickListener(this);

        // The handler is registered before the first request so its response reaches response()
        // here.
        mPresenter.addHandler(this);
        mPresenter.request(1);
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            // On failure the screen keeps whatever it showed before, since mUser and the views are
            // left as they are.
            case 1:
                if (event.isSuccess()) {
                    mUser = event.getBody(User.class);
                    bindData();
                }
                break;
            // hideDialog pairs with the showDialog in onActivityResult; on success the body is the
            // whole updated User, on failure a message string for the toast.
            case EId.USER_PROFILE_AVATAR:
                hideDialog();
                if (event.isSuccess()) {
                    mUser = event.getBody(User.class);
                    bindData();
                    toast("修改成功");
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            // A failed save leaves mUser unchanged, because the pending action is applied only on
            // this success branch.
            case EId.USER_SAVE_INFO:
                hideDialog();
                if (event.isSuccess()) {
                    // The action is cleared after running so a later response with no new update
                    // cannot apply it a second time.
                    if (mUpdateAction != null) {
                        mUpdateAction.run();
                        mUpdateAction = null;
                    }
                    mUserManager.updateUser(mUser);
                    bindData();
                    toast("修改成功");
                } else {
                    toast(event.getBody(String.class));
                }
                break;
        }
    }

    private void bindData() {
        ImageLoader.displayAvatar(mContext, NetworkConfig.getImageUrl(mUser.getHeadImg()), mBinding.avatar);
        mBinding.nickName.setText(text(mUser.getNickName()));
        mBinding.sex.setText(sexText(mUser.getGender()));
        mBinding.birthday.setText(text(mUser.getBirthday()));
        mBinding.city.setText(text(mUser.getDistrict()));
        mBinding.grade.setText(text(mUser.getGrade()));
        mBinding.school.setText(text(mUser.getSchool()));
        mBinding.subject.setText(text(mUser.getSubject()));
        mBinding.phone.setText(text(mUser.getTelephone()));
    }

    /**
     * null and an empty string both show the placeholder "未设置".
     */
    private static String text(String value) {
        return value == null || value.isEmpty() ? "未设置" : value;
    }

    /**
     * 1 and 2 have their own labels; 0 and any other value show "保密", the same label the sex
     * dialog maps to 0.
     */
    private static String sexText(int gender) {
        switch (gender) {
            case 1:
                return "男";
            case 2:
                return "女";
            default:
                return "保密";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_container:
                Display.showImageSelector(this, 1, null);
                break;
            case R.id.nick_name_container:
                editText("nickName");
                break;
            case R.id.school_container:
                editText("school");
                break;
            case R.id.subject_container:
                editText("subject");
                break;
            case R.id.phone_container:
                // Unlike the other fields, the phone number is not sent through update here; the
                // bind screen returns it and only the local copy is changed.
                Display.startActivity(mContext, UserInfoBindPhoneActivity.class);
                // 绑定成功时 UserInfoBindPhoneActivity 以 sticky 的 String 发回手机号
                mResumeRunnable = () -> {
                    // removeStickyEvent consumes the value so a later run cannot pick it up again;
                    // null means nothing was posted and nothing changes.
                    String phone = EventBus.getDefault().removeStickyEvent(String.class);
                    if (phone != null) {
                        mUser.setTelephone(phone);
                        mUserManager.updateUser(mUser);
                        bindData();
                    }
                };
                break;
            case R.id.sex_container:
                if (mSexDialogViewHolder == null) {
                    mSexDialogViewHolder = new SexDialogViewHolder();
                }
                mSexDialogViewHolder.show();
                break;
            case R.id.birthday_container:
                showBirthdayDialog();
                break;
            case R.id.city_container:
                if (mCityDialogViewHolder == null) {
                    mCityDialogViewHolder = new CityDialogViewHolder();
                }
                mCityDialogViewHolder.show();
                break;
            case R.id.grade_container:
                showGradeDialog();
                break;
        }
    }

    /**
     * 昵称 / 报考院校 / 报考专业：UserInfoEditActivity 按 key_type 编辑，成功后 sticky 发回新值
     */
    private void editText(String field) {
        // The same field string is passed as the edit type and used in the switch below, so the
        // three names must match what UserInfoEditActivity returns for.
        Display.startActivityAndType(mContext, UserInfoEditActivity.class, field);
        mResumeRunnable = () -> {
            String value = EventBus.getDefault().removeStickyEvent(String.class);
            if (value == null) {
                return;
            }
            // A field outside the three cases changes nothing in mUser, but the user is still
            // stored and redrawn.
            switch (field) {
                case "nickName":
                    mUser.setNickName(value);
                    break;
                case "school":
                    mUser.setSchool(value);
                    break;
                case "subject":
                    mUser.setSubject(value);
                    break;
            }
            mUserManager.updateUser(mUser);
            bindData();
        };
    }

    /**
     * Only one change can be pending: a new call replaces mUpdateAction, so the action stored by
     * an earlier call that has not yet had its response is never run.
     */
    private void update(String field, String value, Runnable updateAction) {
        UserInfoUpdateQuery query = new UserInfoUpdateQuery();
        query.setField(field);
        query.setValue(value);
        mUpdateAction = updateAction;
        mPresenter.request(EId.USER_SAVE_INFO, query);
        showDialog();
    }

    private void showBirthdayDialog() {
        Calendar calendar = Calendar.getInstance();
        // Default picker date is 1 January 2000; month is 0-based as DatePickerDialog expects.
        int year = 2000;
        int month = 0;
        int day = 1;
        String birthday = mUser.getBirthday();
        if (birthday != null) {
            // yyyy-MM-dd
            String[] split = birthday.split("-");
            // A stored value that does not split into exactly three parts keeps the defaults;
            // "1995-07-20" gives year 1995, month 6, day 20.
            if (split.length == 3) {
                try {
                    year = Integer.parseInt(split[0]);
                    month = Integer.parseInt(split[1]) - 1;
                    day = Integer.parseInt(split[2].trim());
                } catch (NumberFormatException e) {
                    // A failure in any part resets all three, so a year parsed before a bad month
                    // is not kept.
                    year = 2000;
                    month = 0;
                    day = 1;
                }
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, y, m, d) -> {
            // The picker's month is 0-based, so it is increased by one: (1995, 6, 20) becomes
            // "1995-07-20", the same form parsed above; the fixed locale keeps the digits the same
            // whatever the device language.
            String value = String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d);
            update("birthday", value, () -> mUser.setBirthday(value));
        }, year, month, day);
        // The maximum is the current time, so a future birthday cannot be picked.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Items are copied out of the adapter into a plain array for the list menu, and the chosen
     * position is mapped back through the same adapter.
     */
    private void showGradeDialog() {
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(GRADES);
        String[] items = new String[adapter.getItemsCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getItem(i);
        }
        DialogBuilder.showListMenu(mContext, items, position -> {
            String grade = adapter.getItem(position);
            update("grade", grade, () -> mUser.setGrade(grade));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_IMAGE:
                //noinspection unchecked
                List<Image> images = (List<Image>) data.getSerializableExtra("key_selected_image");
                // Only the first selected image is used.
                if (images == null || images.isEmpty()) {
                    return;
                }
                // The cache directory is created first so the crop has somewhere to write; the
                // current time in the name gives each crop a new file.
                FileUtils.createOrExistsDir(SystemInfo.IMAGE_CACHE_PATH);
                mCropFile = new File(SystemInfo.IMAGE_CACHE_PATH, "avatar_" + System.currentTimeMillis() + ".jpg");
                Display.showPhotoZoom(this, new File(images.get(0).getPath()), mCropFile, 400, REQUEST_CROP_IMAGE);
                break;
            case REQUEST_CROP_IMAGE:
                // The upload starts only if the crop output really exists, since a crop can report
                // success without writing the file.
                if (mCropFile != null && mCropFile.exists()) {
                    mPresenter.request(EId.USER_PROFILE_AVATAR, mCropFile);
                    showDialog();
                }
                break;
        }
    }

    /**
     * 性别：男 1、女 2、保密 0
     */
    private class SexDialogViewHolder implements View.OnClickListener {

        private SexDialogBinding mBinding;

        private DownMatchDialog mDialog;

        /**
         * Built once and shown again on each tap; all four buttons share this listener.
         */
        SexDialogViewHolder() {
            mBinding = SexDialogBinding.inflate(getLayoutInflater());
            mDialog = new DownMatchDialog(mContext, mBinding.getRoot());
            mBinding.man.setOnClickListener(this);
            mBinding.woman.setOnClickListener(this);
            mBinding.none.setOnClickListener(this);
            mBinding.cancel.setOnClickListener(this);
        }

        void show() {
            mDialog.show();
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed for every button, including cancel, which then reaches the
            // default branch and returns without an update.
            mDialog.dismiss();
            int gender;
            switch (v.getId()) {
                case R.id.man:
                    gender = 1;
                    break;
                case R.id.woman:
                    gender = 2;
                    break;
                case R.id.none:
                    gender = 0;
                    break;
                default:
                    return;
            }
            // The server gets the number as a string and the local field is set only when the save
            // succeeds.
            update("gender", String.valueOf(gender), () -> mUser.setGender(gender));
        }
    }

    /**
     * 城市：省 -> 市 两级，选中城市后以 districtId 更新，本地记下"省 市"，与服务器的 district 同一写法
     */
    private class CityDialogViewHolder implements View.OnClickListener {

        private AddressSelectorDialogBinding mBinding;

        private DownMatchDialog mDialog;

        private AddressSelectorAdapter mAdapter;

        private Districts mDistricts;

        private DistrictProvince mProvince;

        /**
         * Two-level picker: the list first shows provinces, and picking one switches it to that
         * province's cities.
         */
        CityDialogViewHolder() {
            mBinding = AddressSelectorDialogBinding.inflate(getLayoutInflater());
            mDialog = new DownMatchDialog(mContext, mBinding.getRoot());

            mBinding.cancel.setOnClickListener(this);
            mBinding.cancel2.setOnClickListener(this);
            mBinding.pro.setOnClickListener(this);
            mAdapter = new AddressSelectorAdapter(null);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                IDistrict district = (IDistrict) mAdapter.getItem(position);
                // Picking a province stores it, shows the city level with the placeholder "请选择"
                // and loads its cities; the method returns so the city branch below is not
                // checked.
                if (district instanceof DistrictProvince) {
                    mProvince = (DistrictProvince) district;
                    mBinding.pro.setText(mProvince.getName());
                    mBinding.proTips.setVisibility(View.GONE);
                    mBinding.city.setText("请选择");
                    mBinding.city.setVisibility(View.VISIBLE);
                    mBinding.cityTips.setVisibility(View.VISIBLE);
                    mAdapter.setId(0);
                    mAdapter.setNewData(mProvince.getCities());
                    mBinding.recyclerView.scrollToPosition(0);
                    return;
                }
                // Only a city completes the choice: it is sent by id, and on success the local
                // district becomes the province and city names joined by one space, e.g. "A" and
                // "B" give "A B".
                if (district instanceof DistrictCity) {
                    DistrictCity city = (DistrictCity) district;
                    mDialog.dismiss();
                    update("districtId", String.valueOf(city.getId()), () -> {
                        mUser.setDistrictId(city.getId());
                        mUser.setDistrict(mProvince.getName() + " " + city.getName());
                    });
                }
            });
        }

        void show() {
            mDialog.show();
            // District data is loaded on the first show only and reused afterwards.
            if (mDistricts == null) {
                mDistricts = Districts.getInstance(mContext);
            }
            showProvinces();
        }

        /**
         * Every opening starts at the province level, highlighting the previously chosen province
         * by its id, or with 0 when none was chosen, and hides the city and district rows.
         */
        private void showProvinces() {
            mBinding.pro.setVisibility(View.VISIBLE);
            mBinding.pro.setText(mProvince == null ? "请选择" : mProvince.getName());
            mBinding.proTips.setVisibility(View.VISIBLE);
            mBinding.city.setVisibility(View.GONE);
            mBinding.cityTips.setVisibility(View.GONE);
            mBinding.dis.setVisibility(View.GONE);
            mBinding.disTips.setVisibility(View.GONE);
            mAdapter.setId(mProvince == null ? 0 : mProvince.getId());
            mAdapter.setNewData(mDistricts.getProvinces());
            mBinding.recyclerView.scrollToPosition(0);
        }

        /**
         * Both cancel buttons only dismiss; tapping the province label returns to the province
         * list.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancel:
                case R.id.cancel2:
                    mDialog.dismiss();
                    break;
                case R.id.pro:
                    showProvinces();
                    break;
            }
        }
    }
}

/*
 * Form for creating or editing a delivery address, with a dialog that picks province, city and
 * district in three steps. The address comes from the key_object extra or starts blank. The dialog
 * writes the chosen names and ids into that same UserAddress and rebuilds the region label through
 * updateAddress. The title's confirm button checks the fields and sends the object to the
 * presenter as USER_SAVE_ADDRESS, and response closes the screen on success.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.AddressSelectorDialogBinding;
import com.vector.maguatifen.databinding.UserAddressEditActivityBinding;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.UserAddressEditPresenter;
import com.vector.maguatifen.entity.vo.DistrictCity;
import com.vector.maguatifen.entity.vo.DistrictDistrict;
import com.vector.maguatifen.entity.vo.DistrictProvince;
import com.vector.maguatifen.entity.vo.Districts;
import com.vector.maguatifen.entity.vo.IDistrict;
import com.vector.maguatifen.entity.vo.UserAddress;
import com.vector.maguatifen.ui.adapter.AddressSelectorAdapter;
import com.vector.maguatifen.ui.fragment.TitleFragment;
import com.vector.maguatifen.ui.view.DownMatchDialog;

import java.util.List;

import javax.inject.Inject;

public class UserAddressEditActivity extends BaseEmvpActivity implements View.OnClickListener {

    @Inject
    UserAddressEditPresenter mPresenter;

    private UserAddressEditActivityBinding mBinding;

    /**
     * Shared by the form and the picker dialog; it is non-null after onCreate, and the picker
     * changes it in place.
     */
    private UserAddress mUserAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = UserAddressEditActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleFragment titleFragment = (TitleFragment) getSupportFragmentManager().findFragmentById(R.id.title_fragment);
        // The confirm action reads mUserAddress only when tapped, which is after onCreate below
        // has set it, so registering the action first works.
        titleFragment.setAffirmButtonAction(() -> {
            // 收货人
            String name = mBinding.name.getText().toString().trim();
            if (name.isEmpty()) {
                toast("请输入名称");
                return;
            }
            // 电话
            String phone = mBinding.phone.getText().toString().trim();
            if (phone.isEmpty()) {
                toast("请输入电话号码");
                return;
            }
            // 详细地址
            String address = mBinding.address.getText().toString().trim();
            // For the address field, the toast uses the field's hint as its message.
            if (address.isEmpty()) {
                toast(mBinding.address.getHint().toString());
                return;
            }
            // Saving is refused while the district id is 0, because the picker writes the ids only
            // after a district row is tapped.
            if (mUserAddress.getDistrictId() == 0) {
                toast("请选择地区");
                return;
            }

            mUserAddress.setName(name);
            mUserAddress.setTelephone(phone);
            // The default flag is stored as "Y" or "N", the same strings checked when the form is
            // filled.
            mUserAddress.setIsDefault(mBinding.def.isChecked() ? "Y" : "N");
            mUserAddress.setAddress(address);
            // The three display names are cleared before the request and only the ids are kept;
            // the region label is not rebuilt here, so it keeps its current text.
            mUserAddress.setDistrictName(null);
            mUserAddress.setProvinceName(null);
            mUserAddress.setCityName(null);

            mPresenter.request(EId.USER_SAVE_ADDRESS, mUserAddress);
        });

        mUserAddress = (UserAddress) getIntent().getSerializableExtra("key_object");
        // No extra means a new address; otherwise the form is filled in and the region label is
        // built from the stored names.
        if (mUserAddress == null) {
            mUserAddress = new UserAddress();
        } else {
            updateAddress();

            mBinding.name.setText(mUserAddress.getName());
            mBinding.phone.setText(mUserAddress.getTelephone());
            mBinding.address.setText(mUserAddress.getAddress());
            mBinding.def.setChecked("Y".equals(mUserAddress.getIsDefault()));
        }

        mPresenter.addHandler(this);
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            // Only the save reply is handled: success closes the screen, and failure shows the
            // message from the body and keeps the form open.
            case EId.USER_SAVE_ADDRESS: {
                if (event.isSuccess()) {
                    toast("保存成功");
                    finish();
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            }
        }
    }

    /**
     * The holder is created on the first tap and reused afterwards, so the picker keeps its last
     * province, city and district between openings.
     */
    private AddressSelectorDialogViewHolder mAddressSelectorDialogViewHolder;

    @Override
    public void onClick(View view) {
        if (mAddressSelectorDialogViewHolder == null) {
            mAddressSelectorDialogViewHolder = new AddressSelectorDialogViewHolder();
        }
        mAddressSelectorDialogViewHolder.show();
    }

    /**
     * Owns the picker dialog. Its mBinding hides the activity's binding, so inside this class
     * mBinding means the dialog layout, while updateAddress, being an activity method, still
     * writes to the form. One adapter shows provinces, cities or districts in turn, and the
     * position fields remember where each level was picked.
     */
    private class AddressSelectorDialogViewHolder implements View.OnClickListener {

        private AddressSelectorDialogBinding mBinding;

        private DownMatchDialog mDialog;

        private AddressSelectorAdapter mAdapter;

        private Districts mDistricts;

        private DistrictProvince mProvince;

        private DistrictCity mCity;

        private DistrictDistrict mDistrict;

        private int mProPosition;

        private int mCityPosition;

        private int mDistrictPosition;

        public AddressSelectorDialogViewHolder() {
            mBinding = AddressSelectorDialogBinding.inflate(getLayoutInflater());
            mDialog = new DownMatchDialog(mContext, mBinding.getRoot());

            mBinding.cancel.setOnClickListener(this);
            mBinding.cancel2.setOnClickListener(this);
            mBinding.pro.setOnClickListener(this);
            mBinding.city.setOnClickListener(this);
            mBinding.dis.setOnClickListener(this);
            mAdapter = new AddressSelectorAdapter(null);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The row's type decides the step: a province loads its cities, a city loads its
                // districts, and a district completes the choice.
                IDistrict district = (IDistrict) mAdapter.getItem(position);
                if (district instanceof DistrictProvince) {
                    mProvince = (DistrictProvince) district;
                    mProPosition = position;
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
                // No return follows this branch, but a city never passes the district check below,
                // so control ends here as well.
                if (district instanceof DistrictCity) {
                    mCity = (DistrictCity) district;
                    mCityPosition = position;
                    mBinding.city.setText(mCity.getName());
                    mBinding.cityTips.setVisibility(View.GONE);
                    mBinding.dis.setText("请选择");
                    mBinding.dis.setVisibility(View.VISIBLE);
                    mBinding.disTips.setVisibility(View.VISIBLE);
                    mAdapter.setId(0);
                    mAdapter.setNewData(mCity.getDistricts());
                    mBinding.recyclerView.scrollToPosition(0);
                }
                if (district instanceof DistrictDistrict) {
                    mDistrict = (DistrictDistrict) district;

                    // All three levels are written together from mProvince and mCity, which were
                    // tapped or restored in this dialog before this district.
                    mUserAddress.setProvinceName(mProvince.getName());
                    mUserAddress.setProvinceId(mProvince.getId());
                    mUserAddress.setCityName(mCity.getName());
                    mUserAddress.setCityId(mCity.getId());
                    mUserAddress.setDistrictName(mDistrict.getName());
                    mUserAddress.setDistrictId(mDistrict.getId());

                    updateAddress();

                    dismiss();

                }
            });
        }

        /**
         * Opens the dialog and rebuilds the header from mUserAddress, starting at the province
         * list and moving down one level for each stored id it can match. For example, if
         * provinceId 12 matches the third province, mProPosition becomes 2, the list switches to
         * that province's cities and id becomes 12. The scroll position stays 0 unless a district
         * is matched too.
         */
        private void show() {
            mDialog.show();
            if (mDistricts == null) {
                // The district data is loaded once per holder and then kept.
                mDistricts = Districts.getInstance(mContext);
            }
            int position = 0;
            long id = 0;

            mBinding.pro.setVisibility(View.VISIBLE);
            mBinding.pro.setText("请选择");
            mBinding.proTips.setVisibility(View.VISIBLE);
            mBinding.city.setVisibility(View.GONE);
            mBinding.cityTips.setVisibility(View.GONE);
            mBinding.dis.setVisibility(View.GONE);
            mBinding.disTips.setVisibility(View.GONE);
            List<? extends IDistrict> array = mDistricts.getProvinces();

            // A province id of 0 or less skips restoring and leaves the province list. If no
            // province matches, mProPosition ends at the last index.
            if (mUserAddress.getProvinceId() > 0) {
                mProPosition = -1;
                for (DistrictProvince province : mDistricts.getProvinces()) {
                    // The counter is increased before the id is compared, so a match at the first
                    // entry leaves 0.
                    mProPosition++;
                    if (province.getId() == mUserAddress.getProvinceId()) {
                        mProvince = province;
                        mBinding.pro.setText(mProvince.getName());
                        mBinding.proTips.setVisibility(View.GONE);
                        mBinding.city.setText("请选择");
                        mBinding.city.setVisibility(View.VISIBLE);
                        mBinding.cityTips.setVisibility(View.VISIBLE);
                        id = mUserAddress.getProvinceId();
                        array = mProvince.getCities();
                        break;
                    }
                }
            }
            // The city is restored only when mCity is already set, which happens after a city tap
            // in this holder; otherwise the list stays on the province's cities.
            if (mCity != null && mUserAddress.getCityId() > 0) {
                mCityPosition = -1;
                for (DistrictCity city : mProvince.getCities()) {
                    mCityPosition++;
                    if (city.getId() == mUserAddress.getCityId()) {
                        mCity = city;
                        mBinding.city.setText(mCity.getName());
                        mBinding.cityTips.setVisibility(View.GONE);
                        mBinding.dis.setText("请选择");
                        mBinding.dis.setVisibility(View.VISIBLE);
                        mBinding.disTips.setVisibility(View.VISIBLE);
                        id = mUserAddress.getCityId();
                        array = mCity.getDistricts();
                        break;
                    }
                }
            }
            // In the same way, the district is matched only after an earlier district tap. This is
            // the only level that sets the scroll position, so the list opens at the saved
            // district.
            if (mDistrict != null && mUserAddress.getDistrictId() > 0) {
                mDistrictPosition = -1;
                for (DistrictDistrict district : mCity.getDistricts()) {
                    mDistrictPosition++;
                    if (district.getId() == mUserAddress.getDistrictId()) {
                        mDistrict = district;
                        position = mDistrictPosition;
                        mBinding.dis.setText(mDistrict.getName());
                        id = mUserAddress.getDistrictId();
                        break;
                    }
                }
            }

            // The id of the deepest matched level is passed to the adapter together with that
            // level's list.
            mAdapter.setId(id);
            mAdapter.setNewData(array);
            mBinding.recyclerView.scrollToPosition(position);
        }

        /**
         * Tapping a header label goes back one level. The province label shows all provinces again
         * and hides the city and district labels; the city label shows the current province's
         * cities again and hides the district label. Each does nothing until its level has been
         * picked.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancel:
                case R.id.cancel2:
                    dismiss();
                    break;
                case R.id.pro:
                    if (mProvince == null) {
                        return;
                    }
                    mAdapter.setId(mProvince.getId());
                    mAdapter.setNewData(mDistricts.getProvinces());
                    mBinding.proTips.setVisibility(View.VISIBLE);
                    mBinding.city.setVisibility(View.GONE);
                    mBinding.cityTips.setVisibility(View.GONE);
                    mBinding.dis.setVisibility(View.GONE);
                    mBinding.disTips.setVisibility(View.GONE);
                    mBinding.recyclerView.scrollToPosition(mProPosition);
                    break;
                case R.id.city:
                    if (mCity == null) {
                        return;
                    }
                    mAdapter.setId(mCity.getId());
                    mAdapter.setNewData(mProvince.getCities());
                    mBinding.cityTips.setVisibility(View.VISIBLE);
                    mBinding.dis.setVisibility(View.GONE);
                    mBinding.disTips.setVisibility(View.GONE);
                    mBinding.recyclerView.scrollToPosition(mCityPosition);
                    break;
            }
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }

    /**
     * Joins the non-null province, city and district names, each followed by a space, into the
     * form's region label. For example, province "A" and city "B" with no district give "A B ".
     */
    private void updateAddress() {
        StringBuilder builder = new StringBuilder();
        if (mUserAddress.getProvinceName() != null) {
            builder.append(mUserAddress.getProvinceName());
            builder.append(" ");
        }
        if (mUserAddress.getCityName() != null) {
            builder.append(mUserAddress.getCityName());
            builder.append(" ");
        }
        if (mUserAddress.getDistrictName() != null) {
            builder.append(mUserAddress.getDistrictName());
            builder.append(" ");
        }

        mBinding.dis.setText(builder.toString());

    }

}

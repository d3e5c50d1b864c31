/*
 * Builds one centered dialog from the customer service layout and exposes show and dismiss on it;
 * the close button inside the layout routes to dismiss.
 */
package com.vector.maguatifen.ui.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.vector.maguatifen.R;
import com.vector.maguatifen.ui.view.CenterDialog;

/**
 * 客服弹窗（首页、我的、课程详情共用）。调用方创建一次后重复 show。
 */
public class CustomerServiceViewHolder {

    private CenterDialog mDialog;

    public CustomerServiceViewHolder(Context context) {
        // Inflated with no parent, so the layout root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.customer_service_dialog, null, false);
        mDialog = new CenterDialog(context, view);
        view.findViewById(R.id.customer_service_close).setOnClickListener(v -> dismiss());
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

/*
 * Dialog showing the loading_fragment layout, with no title, the Holo dialog theme, a transparent
 * window background and no dismissal by touching outside.
 */
package com.vector.maguatifen.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.vector.maguatifen.R;

/**
 *Description: 转圈dialog
 */
public class LoadingFragment extends DialogFragment {
    private View mParent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        // The content view is inflated once and reused on later calls. It is first detached from
        // any previous parent because a view can have only one parent.
        if (mParent == null) {
            mParent = inflater.inflate(R.layout.loading_fragment, container, false);
        }

        if (mParent != null) {
            ViewGroup vp = (ViewGroup) mParent.getParent();
            if (vp != null) {
                vp.removeView(mParent);
            }
        }

        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        return mParent;
    }
}

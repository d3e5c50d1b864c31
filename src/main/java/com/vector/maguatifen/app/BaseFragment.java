/*
 * Fragment base that builds its view once and keeps it when the view is recreated. While attached,
 * it passes toast and loading dialog calls to the host BaseActivity.
 */
package com.vector.maguatifen.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment  extends Fragment{

    protected View mParent;
    protected Runnable mResumeRunnable;
    protected BaseActivity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        mContext = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from createView or, when that returns null, from getLayoutId's layout;
        // onInit runs only on this first build.
        if(mParent==null)
        {
            mParent = createView();
            if(mParent==null) mParent=inflater.inflate(getLayoutId(),container,false);
            onInit();
        }
        if(mParent!=null)
        {
            // The cached view may still sit in its old container; removing it lets the new
            // container add it without the "child already has a parent" error.
            ViewGroup p = (ViewGroup) mParent.getParent();
            if(p!=null)
            {
                p.removeView(mParent);
            }
        }
        return mParent;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mResumeRunnable != null){
            mResumeRunnable.run();
            mResumeRunnable = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, toast, showDialog and hideDialog return without doing anything.
        mContext = null;
    }

    protected void onInit()
    {

    }

    protected View createView() {return null;}

    protected int getLayoutId() {return 0;}

    public void toast(String msg) {
        if(mContext == null) return;
        mContext.toast(msg);
    }

    public void showDialog() {
        if(mContext == null) return;
        mContext.showDialog();
    }

    public void hideDialog() {
        if(mContext == null) return;
        mContext.hideDialog();
    }
}

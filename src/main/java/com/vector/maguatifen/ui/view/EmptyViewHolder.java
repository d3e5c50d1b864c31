/*
 * Inflates one placeholder layout holding an image, a text and a progress bar, and switches which
 * of them are visible to show loading, an error message, or an empty state with text and icon. The
 * view is inflated without being attached, so the caller must add the result of getView to a
 * container. A new holder starts in the loading state.
 */
package com.vector.maguatifen.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vector.maguatifen.R;

/**
 * @Description:空的视图
 * 用于显示空数据、错误和加载中的界面
 */
public class EmptyViewHolder {
    /**
     * These fields are package-private so that the binding class used by ButterKnife.bind can
     * assign them.
     */
    @BindView(R.id.empty_image)
    ImageView mEmptyImage;
    @BindView(R.id.empty_text)
    TextView  mEmptyText;
    @BindView(R.id.loading_bar)
    ProgressBar mLoadingView;

    private View mView;

    public EmptyViewHolder(Context context, ViewGroup container) {
        mView = LayoutInflater.from(context).inflate(R.layout.empty_view, container, false);
        ButterKnife.bind(this, mView);
        // Only the progress bar is visible until one of the show methods is called.
        showLoading();
    }

    @Deprecated
    public void showErrorView(String msg){
        mEmptyText.setVisibility(View.VISIBLE);
        mEmptyImage.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        // A null message keeps whatever text the view already had.
        if (msg != null) {
            mEmptyText.setText(msg);
        }
    }

    public void showLoading(){
        mLoadingView.setVisibility(View.VISIBLE);
        mEmptyImage.setVisibility(View.GONE);
        mEmptyText.setVisibility(View.GONE);
    }

    public void hideAllView(){
        mLoadingView.setVisibility(View.GONE);
        mEmptyImage.setVisibility(View.GONE);
        mEmptyText.setVisibility(View.GONE);
    }

    public void show(@StringRes int text, @DrawableRes int icon){
        // Zero is never a valid resource id, so a missing text or icon fails immediately instead
        // of leaving a blank state.
        if(text == 0){
            throw new RuntimeException("text == 0");
        }
        if(icon == 0){
            throw new RuntimeException("icon == 0");
        }
        mLoadingView.setVisibility(View.GONE);
        mEmptyImage.setVisibility(View.VISIBLE);
        mEmptyText.setVisibility(View.VISIBLE);
        mEmptyText.setText(text);
        mEmptyImage.setImageResource(icon);
    }

    public void show(String text, @DrawableRes int icon){
        if(text == null){
            throw new NullPointerException("text");
        }
        if(icon == 0){
            throw new RuntimeException("icon == 0");
        }
        mLoadingView.setVisibility(View.GONE);
        mEmptyImage.setVisibility(View.VISIBLE);
        mEmptyText.setVisibility(View.VISIBLE);
        mEmptyText.setText(text);
        mEmptyImage.setImageResource(icon);
    }

    /**
     * Unlike the other show methods, this one leaves the image resource untouched, so the icon
     * from the layout or from an earlier call stays.
     */
    public void show(String text) {
        if(text == null){
            throw new NullPointerException("text");
        }
        mLoadingView.setVisibility(View.GONE);
        mEmptyImage.setVisibility(View.VISIBLE);
        mEmptyText.setVisibility(View.VISIBLE);
        mEmptyText.setText(text);
    }

    public View getView() {
        return mView;
    }
}

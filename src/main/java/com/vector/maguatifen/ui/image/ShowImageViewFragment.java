/*
 * Shows one remote image. A thumbnail appears first at a fixed size, and the full image then loads
 * into a zoomable PhotoView during onResume, with a progress bar shown until it arrives.
 * mLoadingComplete is shared state: it stops reloads on later resumes and gates the long-press
 * save popup. A tap on the photo goes back. The shelter view dims the page while the popup is
 * open. Both URIs are passed through NetworkConfig.getImageUrl before loading.
 */
package com.vector.maguatifen.ui.image;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseFragment;
import com.vector.maguatifen.app.SystemInfo;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.ui.view.CustomPopupWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ExecutionException;

import uk.co.senab.photoview.PhotoView;

public class ShowImageViewFragment extends BaseFragment {
    /**
     * Argument keys, filled by ShowImageViewActivity for each page.
     */
    public static final String KEY_SMALL_URI = "key_small_uri";
    public static final String KEY_LARGE_URI = "key_large_uri";
    public static final String KEY_SMALL_IMAGE_WIDTH = "key_small_image_width";
    public static final String KEY_SMALL_IMAGE_HEIGHT = "key_small_image_height";

    @BindView(R.id.small_image_view)
    ImageView mSmallImageView;
    @BindView(R.id.photo_view)
    PhotoView mPhotoView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.shelter)
    View mShelterView;

    public int mSmallImageWidth;
    public int mSmallImageHeight;

    private String mSmallUri;
    private String mLargeUri;

    private SaveImageWindowViewHolder mSaveImageWindow;

    /**
     * Set only in onResourceReady and never reset.
     */
    private boolean mLoadingComplete;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be present, or this line throws. The thumbnail size falls back to
        // 500x500.
        mSmallUri = bundle.getString(KEY_SMALL_URI);
        mLargeUri = bundle.getString(KEY_LARGE_URI);
        mSmallImageWidth = bundle.getInt(KEY_SMALL_IMAGE_WIDTH, 500);
        mSmallImageHeight = bundle.getInt(KEY_SMALL_IMAGE_HEIGHT, 500);
    }

    @Override
    protected void onInit() {
        // The holder's dismiss lambda reads mShelterView only when it runs, so the holder can be
        // built before onInitData binds the fields.
        mSaveImageWindow = new SaveImageWindowViewHolder();
        onInitData();
    }

    public void onInitData() {
        // Binds the @BindView fields against the root view mParent; every view used below depends
        // on this.
        ButterKnife.bind(this, mParent);

        // 初始阴影透明度为0
        mShelterView.setVisibility(View.VISIBLE);
        // A zero-length alpha animation makes the shelter transparent at once while it stays
        // VISIBLE, so the later fade to 0.5 shows up without a visibility change.
        mShelterView.animate()
                .alpha(0f)
                .setDuration(0)
                .start();

        // The thumbnail view is sized to the passed dimensions, and Glide decodes at the same size
        // below.
        ViewGroup.LayoutParams layoutParams = mSmallImageView.getLayoutParams();
        layoutParams.width = mSmallImageWidth;
        layoutParams.height = mSmallImageHeight;
        mSmallImageView.setLayoutParams(layoutParams);

        mPhotoView.setOnViewTapListener((view, x, y) -> getActivity().onBackPressed());
        // A long press is consumed only once the large image has loaded, because
        // showOperationWindow returns false until then.
        mPhotoView.setOnLongClickListener(view -> showOperationWindow());

        Glide.with(getContext())
                .load(NetworkConfig.getImageUrl(mSmallUri))
                .override(mSmallImageWidth, mSmallImageHeight)
                .error(R.drawable.ic_default_1_1)
                .into(mSmallImageView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume means each resume retries until one load succeeds, after which this
        // check skips it.
        if(mLoadingComplete){
            return;
        }
        Glide.with(getContext())
                .load(NetworkConfig.getImageUrl(mLargeUri))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)   // 只会保存解码之前的原始图片
                .into(new GlideDrawableImageViewTarget(mPhotoView) {
                    @Override
                    public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> animation) {
                        super.onResourceReady(drawable, animation);
                        mProgressBar.setVisibility(View.GONE);
                        mSmallImageView.animate()
                                .alpha(0)
                                .setDuration(200);
                        mLoadingComplete = true;
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        mProgressBar.setVisibility(View.GONE);
                    }

                });
    }

    private boolean showOperationWindow() {
        if (mLoadingComplete) {
            mSaveImageWindow.show(mPhotoView);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.temp_image_view_activity;
    }

    /**
     * Bottom popup with save and cancel actions. Showing it fades the shelter to 0.5 over 280 ms,
     * and every dismiss fades the shelter back to 0.
     */
    class SaveImageWindowViewHolder {

        private CustomPopupWindow mSaveImageWindow;

        SaveImageWindowViewHolder() {
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.temp_multi_image_view_save_item, null, false);
            mSaveImageWindow = new CustomPopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mSaveImageWindow.setOnDismissListener(() -> mShelterView.animate()
                    .alpha(0f)
                    .setDuration(280));

            // Binds the save and cancel click handlers on the inflated popup view.
            ButterKnife.bind(this, view);
        }

        void show(View parent) {
            mShelterView.animate()
                    .alpha(0.5f)
                    .setDuration(280);
            mSaveImageWindow.showBottom(parent);
        }

        @OnClick({R.id.save_image, R.id.cancel})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.save_image:
                    // The original file is fetched through Glide on an io thread, and the result
                    // is handled on the main thread. There it is copied to SAVE_IMAGE_PATH under a
                    // name made from the current milliseconds, recorded in MediaStore, announced
                    // to the media scanner and reported in a toast.
                    Observable.just(1)
                            .map(i -> {
                                try {
                                    return Glide.with(mContext)
                                            .load(NetworkConfig.getImageUrl(mLargeUri))
                                            .downloadOnly(100, 100)
                                            .get();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(file -> {
                                if (file != null) {
                                    String storePath = SystemInfo.SAVE_IMAGE_PATH + File.separator;
                                    String fileName = System.currentTimeMillis() + ".jpg";
                                    FileUtils.copy(file, new File(storePath + fileName));
                                    try {
                                        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), storePath, fileName, null);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                                            , Uri.parse("file://" + storePath + fileName)));
                                    toast("已经保存到：" + storePath + fileName);
                                } else {
                                    toast("保存失败");
                                }
                            }, throwable -> {
                                // 下载失败时 map 返回 null，RxJava 会以错误结束
                                toast("保存失败");
                            });

                    // The popup closes right away; the save finishes asynchronously and reports
                    // its result through a toast.
                    mSaveImageWindow.dismiss();
                    break;
                case R.id.cancel:
                    mSaveImageWindow.dismiss();
                    break;
            }
        }
    }
}

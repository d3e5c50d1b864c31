/*
 * Lets the user pick up to a limit of images from the device's media store, or take a new photo,
 * and returns the chosen list as the activity result. onCreate reads the limit, a camera flag and
 * any preselected images from the launching intent and builds the inner ViewHolder, which wires
 * the grid adapter, the roper and the folder fragment together. Once read-storage permission is
 * granted, a loader runs and its results flow through ImageSelectorModel into ViewHolder.bindData.
 * Selections come back from the large-image preview (request 3) or the camera (request 2), and
 * submitSelected writes the list onto the launch intent, sets it as the result and finishes.
 */
package com.vector.maguatifen.ui.image;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.vector.logger.Logger;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseActivity;
import com.vector.maguatifen.app.CompatSystem;
import com.vector.maguatifen.app.SystemInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择器
 */
public class ImageSelectorActivity extends BaseActivity {

    /***默认最大选择图片数量***/
    private final static int DEFAULT_MAX_SIZE = 1;

    private Logger logger = Logger.getLogger();

    /** 已选中的图片 */
    private List<Image> mSelectedImages;

    /**
     * Defaults to DEFAULT_MAX_SIZE when the intent has no "key_max_size". It caps the camera
     * entry, the adapter's select toggles and the numbers in the submit text.
     */
    private int mMaxSize;

    /**
     * Starts as an empty list in the ViewHolder constructor and is replaced by bindData. The
     * adapter is handed the same list reference.
     */
    private List<Image> mImages;

    private ImageSelectorModel mImageSelectorModel;

    /** 是否直接弹出照相机 */
    private boolean useCamera;

    /** 拍摄照片的路径 */
    private String mPath;

    private ImageSelectorViewRoper mRoper;

    private ViewHolder mViewHolder;

    /**
     * Set only when the screen opens straight into the camera. onActivityResult then either
     * finishes the screen or clears the flag.
     */
    private boolean waitingPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_selector_activity);

        Intent intent = getIntent();
        mMaxSize = intent.getIntExtra("key_max_size", DEFAULT_MAX_SIZE);
        useCamera = intent.getBooleanExtra("key_selected_image_camera", false);
        //noinspection unchecked
        mSelectedImages = (List<Image>) intent.getSerializableExtra("key_selected_image");
        // The list must be non-null: the adapter, the button text and the camera check all call
        // size, add or contains on it.
        if (mSelectedImages == null) {
            mSelectedImages = new ArrayList<>();
        }
        // A screen recreated while the camera was open still knows where the photo goes.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("key_path");
        }

        // The roper and mSelectedImages must exist before the ViewHolder, because its constructor
        // hands views and the adapter to the roper and gives the adapter this same list object.
        mRoper = new ImageSelectorViewRoper(mMaxSize);
        mViewHolder = new ViewHolder(getWindow().getDecorView());
        // The model skips this callback when the cursor is empty, so in that case the grid keeps
        // only its camera cell.
        mImageSelectorModel = new ImageSelectorModel(mContext, (images, folders) -> {
            mViewHolder.bindData(images, folders);
        });

        // Loading starts only after permission is granted. If it is denied, the grid shows just
        // the camera cell.
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, hasPermission -> {
            if (hasPermission) {
                startLoadImage();
            }
        });

        if (useCamera) {
            //模拟点击预览相机
            mViewHolder.mGridView.getOnItemClickListener().onItemClick(null, null, 0, 0);
            waitingPhoto = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving mPath lets a recreated screen still build the photo's Image when request 2
        // returns.
        outState.putString("key_path", mPath);
    }

    /**
     * The loader uses id LOADER_ALL with no arguments, so the model queries every image.
     */
    private void startLoadImage() {
        // loader 数据加载和转换(图片，视频，手机联系人等)
        getLoaderManager().initLoader(ImageSelectorModel.LOADER_ALL, null, mImageSelectorModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK skip both cases but still reach the waitingPhoto check
        // below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 3 comes from the adapter's preview. The returned list replaces the
                // current one, and "key_submit" being true means the user submitted from inside
                // the preview.
                case 3:
                    //noinspection unchecked
                    mSelectedImages = (List<Image>) data.getSerializableExtra("key_selected_image");
                    if (data.getBooleanExtra("key_submit", false)) {
                        submitSelected();
                    } else {
                        // After replacement the adapter must get the new list object, otherwise
                        // its later toggles would edit the old one.
                        mViewHolder.mAdapter.setSelectedImages(mSelectedImages);
                        //通知按钮修改数量
                        mViewHolder.updateSubmitButton();
                    }
                    break;
                // Request 2 is the camera, which wrote the photo to mPath. The Image gets an empty
                // name and the current time for both dates, is appended, and is submitted at once.
                case 2:
                    //照相的路径
                    Image image = new Image(mPath, "", System.currentTimeMillis(), System.currentTimeMillis());
                    mSelectedImages.add(image);
                    submitSelected();
                    break;
            }
        }
        // Example: opened with the camera flag and nothing preselected, the user backs out of the
        // camera. The result is not OK and the list is empty, so the screen finishes.
        if (waitingPhoto) {
            if (mSelectedImages == null || mSelectedImages.isEmpty()) {
                //取消拍照
                finish();
            } else {
                //拍照成功
                waitingPhoto = false;
            }
        }
    }

    private void submitSelected() {
        // The list goes back under the same key it was read from, on the intent that launched this
        // screen.
        getIntent().putExtra("key_selected_image", (Serializable) mSelectedImages);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Holds the bound views and strings, owns the adapter and the folder list, and reads and
     * writes the outer activity's fields directly.
     */
    class ViewHolder {
        @BindView(R.id.grid_view)
        GridView mGridView;
        @BindView(R.id.submit_btn)
        TextView mSubmitButton;
        @BindView(R.id.image_container)
        View mImageContainer;

        @BindString(R.string.image_selector_tips)
        String mImageTipsText;
        @BindString(R.string.image_selector_submit)
        String mImageSubmitText;

        private ImageSelectorAdapter mAdapter;

        /**
         * Stays null until the first load delivers, and the back button relies on that.
         */
        private List<ImageFolder> mImageFolders;

        private ImageSelectorShowFolderFragment mShowFolderFragment;

        /**
         * Binding comes first so the view fields are non-null for the roper and the grid setup
         * that follow.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            // The fragment is found in the layout set in onCreate, so setContentView must run
            // before this constructor.
            mShowFolderFragment = (ImageSelectorShowFolderFragment) getSupportFragmentManager().findFragmentById(R.id.show_folder_fragment);
            mRoper.setSubmitButton(mSubmitButton);
            mRoper.setImageContainer(mImageContainer);
            // The roper is first given a count of 0; updateSubmitButton below then sets the text
            // from the real selection size.
            mRoper.setSubmitButtonText(0);

            mImages = new ArrayList<>();
            mAdapter = new ImageSelectorAdapter(mContext, mImages, mSelectedImages, mMaxSize);

            mRoper.setAdapter(mAdapter);
            mAdapter.setRoper(mRoper);
            mShowFolderFragment.setRoper(mRoper);

            mGridView.setAdapter(mAdapter);

            updateSubmitButton();

            // Only position 0 is handled here; image cells handle their own clicks in the
            // adapter's ViewHolder.
            mGridView.setOnItemClickListener((parent, itemView, position, id) -> {
                if (position == 0) {//点击拍照
                    // Example: with a limit of 1 and one image already selected, the tips text is
                    // formatted with 1 and shown, and the camera is not opened.
                    if (mSelectedImages.size() >= mMaxSize) {
                        toast(String.format(mImageTipsText, mMaxSize));
                        return;
                    }
                    requestPermission(Manifest.permission.CAMERA, hasPermission -> {
                        if (hasPermission) {
                            //启动系统相机
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The file is named by the current milliseconds under SAVE_IMAGE_PATH.
                            // Its directory is created before the output URI is passed to the
                            // camera.
                            mPath = SystemInfo.SAVE_IMAGE_PATH + "/" + System.currentTimeMillis() + ".png";
                            FileUtils.createOrExistsDir(SystemInfo.SAVE_IMAGE_PATH);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, CompatSystem.getNUri(mContext, intent, new File(mPath)));
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                            // Request code 2 matches the camera case in onActivityResult.
                            startActivityForResult(intent, 2);
                        } else {
                            toast("你拒绝了我，现在已经无法获取相机拍照了");
                        }
                    });
                }
            });
        }

        @OnClick({R.id.back_btn, R.id.cancel_btn, R.id.submit_btn})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_btn:
                    // Before any folders have loaded, back simply finishes. After that, a visible
                    // image container is hidden first, and a second press finishes.
                    if (mImageFolders == null) {
                        finish();
                        return;
                    }
                    if (mImageContainer.getVisibility() == View.VISIBLE) {
                        mImageContainer.setVisibility(View.GONE);
                    } else {
                        finish();
                    }
                    break;
                case R.id.cancel_btn:
                    finish();
                    break;
                case R.id.submit_btn:
                    submitSelected();
                    break;
            }
        }

        public void updateSubmitButton() {
            // The string is formatted with the selected count and then the limit, for example 2
            // and 9.
            mSubmitButton.setText(String.format(mImageSubmitText, mSelectedImages.size(), mMaxSize));
        }

        /**
         * Replaces the image list reference for both the activity and the adapter (which redraws),
         * and passes the folders to the fragment.
         */
        private void bindData(List<Image> images, List<ImageFolder> imageFolders) {
            mImages = images;
            mImageFolders = imageFolders;
            mAdapter.setImages(mImages);
            mShowFolderFragment.setImageFolders(mImageFolders);
        }
    }

}

/*
 * Base activity with four helpers: one-shot work on resume, runtime permission requests answered
 * through a callback, a reused toast and a single loading dialog. requestPermission either answers
 * the consumer at once or stores it and shows the system prompt; onRequestPermissionsResult later
 * answers the stored consumer. onDestroy marks the activity so later toast calls do nothing.
 */
package com.vector.maguatifen.app;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.vector.maguatifen.function.Consumer;
import com.vector.maguatifen.ui.fragment.LoadingFragment;

public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity mContext;
    /**
     * Run once at the next onResume and then cleared.
     */
    protected Runnable mResumeRunnable;
    /**
     * Holds only one pending consumer. A second request before the first is answered replaces it,
     * and both use request code 0.
     */
    private Consumer<Boolean> mRequestPermissionConsumer;
    private Toast mToast;
    private LoadingFragment mLoadingFragment;
    private boolean isDestroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar icons dark; this call replaces any other system UI flags on the
        // decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mContext = this;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(mResumeRunnable != null){
            mResumeRunnable.run();
            mResumeRunnable = null;
        }
    }

    /**
     * Returns true and calls the consumer at once when the permission is already held. Returns
     * false after showing the prompt, and the answer comes later through
     * onRequestPermissionsResult.
     */
    public boolean requestPermission(String permission, Consumer<Boolean> consumer){
        // runtime permissions only exist from Android 6.0 on
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            consumer.accept(true);
            return true;
        }
        int checkSelfPermission = ContextCompat.checkSelfPermission(mContext, permission);
        if(checkSelfPermission != PackageManager.PERMISSION_GRANTED){
            mRequestPermissionConsumer = consumer;
            ActivityCompat.requestPermissions(mContext, new String[]{permission}, 0);
            return false;
        }
        consumer.accept(true);
        return true;
    }

    public boolean requestPermission(String[] permissions, Consumer<Boolean> consumer){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            consumer.accept(true);
            return true;
        }
        // Starts as granted, so an empty array reports true without a prompt.
        int checkSelfPermission = PackageManager.PERMISSION_GRANTED;
        for(String permission : permissions) {
            checkSelfPermission = ContextCompat.checkSelfPermission(mContext, permission);
            // Stops at the first missing permission, but then the whole array goes to
            // requestPermissions, including permissions that are already granted.
            if( checkSelfPermission != PackageManager.PERMISSION_GRANTED){
                break;
            }
        }
        if(checkSelfPermission != PackageManager.PERMISSION_GRANTED){
            mRequestPermissionConsumer = consumer;
            ActivityCompat.requestPermissions(mContext, permissions, 0);
            return false;
        }
        consumer.accept(true);
        return true;
    }

    /**
     * Any single denial reports false, and so does an empty grantResults array (a cancelled
     * prompt). An answer that reaches a recreated activity, which holds no consumer, is dropped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 0 && mRequestPermissionConsumer != null){
            for(int grantResult : grantResults) {
                if( grantResult != PackageManager.PERMISSION_GRANTED){
                    mRequestPermissionConsumer.accept(false);
                    return;
                }
            }
            mRequestPermissionConsumer.accept(grantResults.length > 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so toast calls made during or after destruction return early.
        isDestroy = true;
        super.onDestroy();
    }

    public void toast( String msg) {

        try
        {
            if(isDestroy) return;
            // One Toast is reused, so a new message replaces the text of the current one instead
            // of queueing another.
            if (mToast == null) {
                mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(msg);
            }
            mToast.show();
        }catch (Exception e)
        {

        }

    }

    public void showDialog() {
              try {
                // Dismisses any earlier loading fragment first so only the newest is tracked; the
                // empty tag is never used to look it up.
                hideDialog();
                mLoadingFragment = new LoadingFragment();
                mLoadingFragment.show(getSupportFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    public void hideDialog() {
        try {
            if (mLoadingFragment != null && !mLoadingFragment.isHidden()) {
                // Dismissing with state loss avoids the exception a normal dismiss throws after
                // the activity has saved its state.
                mLoadingFragment.dismissAllowingStateLoss();
            }
        }catch (Exception e)
        {e.printStackTrace();}
    }
}

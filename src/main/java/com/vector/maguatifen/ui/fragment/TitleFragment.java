/*
 * Title bar fragment with a title, a back button and an optional confirm action shown as text or
 * an image. The initial title and confirm text can come from the fragment tag in the form
 * "title-confirm". Clicks run the Runnable set by the host screen; without one, back falls back to
 * the activity's back handling.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseFragment;

public class TitleFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.affirmText)
    TextView mAffirmText;

    @BindView(R.id.affirmImage)
    ImageView mAffirmImage;

    @BindView(R.id.backButton)
    ImageView mBackButton;

    private Runnable mAffirmButtonAction;
    private Runnable mBackButtonAction;

    @Override
    protected int getLayoutId() {
        return R.layout.title_fragment;
    }

    @Override
    protected void onInit() {
        // Views must be bound before anything below touches them, because the fields are filled by
        // this call.
        ButterKnife.bind(this, mParent);

        mAffirmText.setVisibility(View.GONE);
        mAffirmImage.setVisibility(View.GONE);

        String tag = getTag();
        if (tag != null) {
            // A tag of "Orders-Save" gives the title "Orders" and the confirm text "Save". A tag
            // of "Orders-" splits to one part, because String.split drops trailing empty strings,
            // so no confirm text is shown. Parts after the second one are ignored.
            String[] split = tag.split("-");
            if (split.length > 1) {
                setAffirmText(split[1]);
            }

            mTitle.setText(split[0]);
        }
    }

    public String getAffirmText() {
        return mAffirmText.getText().toString();
    }

    public void setAffirmText(String affirmText) {
        // An empty string hides the text and a non-empty one shows it; a null argument would throw
        // here.
        mAffirmText.setVisibility(affirmText.isEmpty() ? View.GONE : View.VISIBLE);
        mAffirmText.setText(affirmText);
    }

    @OnClick({R.id.affirmText, R.id.affirmImage, R.id.backButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                if (mBackButtonAction != null) {
                    mBackButtonAction.run();
                } else {
                    // The default back action when the host has not set one.
                    getActivity().onBackPressed();
                }
                break;
            case R.id.affirmImage:
            case R.id.affirmText:
                if (mAffirmButtonAction != null) {
                    // With no action set, a confirm tap does nothing.
                    mAffirmButtonAction.run();
                }
                break;
        }
    }

    public void setTitle(String titleText) {
        mTitle.setText(titleText);
    }

    public void setAffirmImage(int resourceImage) {
        // Setting an image always makes the image visible; nothing in this class hides it again.
        mAffirmImage.setVisibility(View.VISIBLE);
        mAffirmImage.setImageResource(resourceImage);
    }

    public void setBackButton(int resourceImage) {
        mBackButton.setImageResource(resourceImage);
    }

    public void setAffirmButtonAction(Runnable affirmButtonAction) {
        this.mAffirmButtonAction = affirmButtonAction;
    }

    public void setBackButtonAction(Runnable backButtonAction) {
        this.mBackButtonAction = backButtonAction;
    }
}

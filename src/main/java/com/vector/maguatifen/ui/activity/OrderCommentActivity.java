/*
 * Lets the user rate and review the course of a UserOrder passed in the intent under "key_object".
 * onCreate fills in the course name and date range, registers with the injected presenter and
 * requests the course's description tags as event id 1; response turns those tags into toggleable
 * chips. Tapping confirm checks the rating and text, gathers the codes of checked tags into a
 * CommentBody and sends it as EId.COMMENT. On success a sticky OkEvent is posted before finishing,
 * and OrderDetailActivity removes that event to hide its comment button.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.OrderCommentActivityBinding;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.OrderCommentPresenter;
import com.vector.maguatifen.entity.dto.CommentBody;
import com.vector.maguatifen.entity.event.OkEvent;
import com.vector.maguatifen.entity.vo.CourseCommentDesc;
import com.vector.maguatifen.entity.vo.UserOrder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表评论
 */
public class OrderCommentActivity extends BaseEmvpActivity implements View.OnClickListener {

    private OrderCommentActivityBinding mBinding;

    @Inject
    OrderCommentPresenter mPresenter;

    private UserOrder mUserOrder;
    /**
     * Tag list from the server. It starts empty so onClick can loop over it before the reply
     * arrives, and response replaces it as a whole.
     */
    private List<CourseCommentDesc> mDescList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = OrderCommentActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The starter must pass a UserOrder under "key_object"; bindData and the request below
        // dereference it.
        mUserOrder = (UserOrder) getIntent().getSerializableExtra("key_object");
        bindData();

        mPresenter.addHandler(this);
        mPresenter.request(1, mUserOrder.getCourseId());
    }

    private void bindData() {
        mBinding.name.setText(mUserOrder.getCourseName());
        // Builds "start-end". A missing end leaves a trailing dash ("start-"), and a missing start
        // gives just the end.
        StringBuilder time = new StringBuilder();
        if (mUserOrder.getStartDate() != null) {
            time.append(mUserOrder.getStartDate());
            time.append("-");
        }
        if (mUserOrder.getEndDate() != null) {
            time.append(mUserOrder.getEndDate());
        }
        mBinding.time.setText(time);

        mBinding.confirmComment.setOnClickListener(this);
    }

    private void bindDesc() {
        // Old chips are cleared first so a repeated reply does not duplicate them.
        mBinding.desc.removeAllViews();
        for (CourseCommentDesc desc : mDescList) {
            TextView radioButton = (TextView) getLayoutInflater().inflate(R.layout.order_comment_desc,
                    mBinding.desc, false);
            radioButton.setText(desc.getDescName());
            // The tag links each chip to its CourseCommentDesc so onClick can flip that object's
            // checked flag.
            radioButton.setTag(desc);
            radioButton.setOnClickListener(this);
            mBinding.desc.addView(radioButton);
        }
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
                if (event.isSuccess()) {
                    // Raw List cast; the elements are later used as CourseCommentDesc, so the body
                    // must hold that type.
                    mDescList = event.getBody(List.class);
                    bindDesc();
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            case EId.COMMENT:
                if (event.isSuccess()) {
                    toast("评论成功");
                    // Sticky, so the event stays on the bus for OrderDetailActivity to pick up
                    // after this screen has finished.
                    EventBus.getDefault().postSticky(new OkEvent());
                    finish();
                } else {
                    toast(event.getBody(String.class));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_comment) {
            // The float rating is truncated: 3.5 becomes 3 and 0.5 becomes 0, which then fails the
            // check below.
            int rate = (int) mBinding.ratingBar.getRating();
            if (rate == 0) {
                toast("请选择评分");
                return;
            }
            String content = mBinding.content.getText().toString().trim();
            if (content.isEmpty()) {
                toast("请输入评论内容");
                return;
            }
            List<Integer> checkList = new ArrayList<>();
            // Collects the codes of the chips left checked, in list order.
            for (CourseCommentDesc courseCommentDesc : mDescList) {
                if (courseCommentDesc.isChecked()) {
                    checkList.add(courseCommentDesc.getCode());
                }
            }

            CommentBody commentBody = new CommentBody();
            commentBody.setContent(content);
            commentBody.setStar(rate);
            // With no tags checked, description stays unset rather than being sent as an empty
            // list.
            if (!checkList.isEmpty()) {
                commentBody.setDescription(checkList);
            }
            commentBody.setCourseId(mUserOrder.getCourseId());
            mPresenter.request(EId.COMMENT, commentBody);
        }
        // Chip clicks toggle the model flag first and then push it to the button, so the view
        // follows the CourseCommentDesc state rather than the button's own toggling.
        if (v instanceof RadioButton) {
            RadioButton button = (RadioButton) v;
            CourseCommentDesc courseCommentDesc = (CourseCommentDesc) button.getTag();
            courseCommentDesc.setChecked(!courseCommentDesc.isChecked());
            button.setChecked(courseCommentDesc.isChecked());
        }
    }
}

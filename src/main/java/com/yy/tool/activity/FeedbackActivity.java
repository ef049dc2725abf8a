/*
 * Lets the user type feedback and send it to the server through an RxJava chain. Clicks in the
 * bound layout reach the inner FeedbackHandler. The handler rejects blank text, then passes the
 * trimmed text to commit. commit runs the request on an IO thread and handles the outcome back on
 * the main thread. A reply shows a thank-you toast and closes the screen. A failure keeps the
 * screen open and shows a retry toast, so the typed text is still there.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.entity.BaseResult;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.utils.StringUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityFeedbackBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Feedback screen: the text goes to the API, then the screen closes.
 */
@Route(path = "/app/feed_back")
public class FeedbackActivity extends BaseActivity {

    /**
     * Set once in onCreate and read by the handler to get the typed text, so clicks must not
     * arrive before onCreate has run.
     */
    private ActivityFeedbackBinding feedbackBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // Without a handler the binding installs no click listener, so neither the back icon nor
        // the commit label would respond.
        feedbackBinding.setFeedbackHandler(new FeedbackHandler());
    }

    /**
     * subscribeOn moves the request off the main thread. observeOn brings the callbacks back to
     * the main thread, so the toasts and finish run on the UI thread.
     */
    private void commit(String content) {
        BaseRetrofit.getInstance().getApi().feedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // The result's fields are not read: any emitted value counts as success
                        // and closes the screen.
                        showToast("提交成功，感谢您的反馈");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The screen stays open, so the user can tap commit again with the same
                        // text.
                        showToast("提交失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public class FeedbackHandler {
        public void onClick(View view) {
            // Both bound views share one listener, so the view id is the only way to tell which
            // one was tapped.
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_commit:
                    String content = feedbackBinding.edtContent.getText().toString();
                    // Blank input never reaches the API. The prompt toast is shown and the method
                    // returns early.
                    if (StringUtil.isBlank(content)) {
                        showToast("请输入反馈内容");
                        return;
                    }
                    // Trimming happens after the blank check. Because the text is not blank, the
                    // trimmed string sent is never empty.
                    commit(content.trim());
                    break;
            }
        }
    }
}

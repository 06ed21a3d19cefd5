/*
 * Shows the privacy policy or user agreement in a WebView, chosen by the type extra that launch
 * sets. Each loader posts a fixed identifier and the channel ID to the policy endpoint, then loads
 * the server page on code 200 or a bundled asset on any other code or an error. A WebViewClient
 * calls two JavaScript functions after each page finishes to insert the company and app names from
 * string resources.
 */
package com.telrorex.write.two.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.telrorex.write.two.R;
import com.telrorex.write.two.base.BaseActivity;
import com.telrorex.write.two.entity.ChannelIdConfig;
import com.telrorex.write.two.entity.PolicyInfoModel;
import com.telrorex.write.two.util.HttpInitializer;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;


/*
 * @Description: 隐私政策和用户协议
 */
public class PrivacyActivity extends BaseActivity {


    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    // 加载隐私政策
    private void loadPrivacyPolicy() {
        // The tip is dismissed in onComplete or onError; onNext never touches it.
        showTip("加载中...");
        RxHttpFormParam params = RxHttp.postForm("api/getPolicyInfo");
        // The umengid value picks the document: the bare package name for the policy, the same
        // name with .UserRule for the agreement.
        params.add("umengid", "com.telrorex.write.two");
        params.add("channelId", ChannelIdConfig.getValue());
        params.asClass(PolicyInfoModel.class)
               .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissTip();
                    }

                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        if (model.getCode() == 200) {
                            // Example: pageUrl p.html loads HttpInitializer.serverAddress followed
                            // by m/p.html, so the address must end with a slash for the join to
                            // form a valid URL.
                            String fileName = "m/" + model.getObj().getPageUrl();
                            webView.loadUrl(HttpInitializer.serverAddress + fileName);
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        System.out.println("onError: " + throwable.getMessage());
                        // RxJava calls onError instead of onComplete, so the tip must also be
                        // dismissed here.
                        dismissTip();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    /**
     * Same flow as loadPrivacyPolicy, using the agreement identifier and user_agreement.html as
     * the fallback.
     */
    private void loadUserAgreement() {
        showTip("加载中...");
        RxHttpFormParam params = RxHttp.postForm("api/getPolicyInfo");
        params.add("umengid", "com.telrorex.write.two.UserRule");
        params.add("channelId", ChannelIdConfig.getValue());
        params.asClass(PolicyInfoModel.class)
               .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissTip();
                    }

                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        if (model.getCode() == 200) {
                            String fileName = "m/" + model.getObj().getPageUrl();
                            webView.loadUrl(HttpInitializer.serverAddress + fileName);
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        System.out.println("onError: " + throwable.getMessage());
                        dismissTip();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }


    // 提供静态方法方便调用
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        int type = getIntent().getIntExtra("type", 0); // 0为隐私政策，其他为用户协议
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the setCompany and textModify calls in onPageFinished to
        // run.
        webSettings.setJavaScriptEnabled(true);

        // 设置WebView的默认字符编码为UTF-8，可以确保页面在加载时使用正确的编码格式，从而避免乱码问题
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // onPageFinished fires for each load, server page or bundled asset, so both need
        // setCompany and textModify defined for the names to appear.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 加载完成后执行修改文本的方法
                webView.evaluateJavascript("setCompany('" + getString(R.string.company_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // 可以在这里处理返回的值（如果需要）
                    }
                });
                // 调用JavaScript方法修改文本
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // 可以在这里处理返回的值（如果需要）
                    }
                });
            }
        });
        // 根据类型加载不同的内容
        if (type == 0) {
            // 加载隐私政策
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            // 加载用户协议
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

    }

}

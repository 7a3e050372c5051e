/*
 * Shows a payment page from the intent extra "linkUrl" in a full-screen WebView with a centered
 * spinner, and reports the outcome through Purchase. Page scripts call onPaySuccess or onPayFailed
 * through the "wap_pay" interface. Each of these sends one Message built by sendPurchaseMessage
 * and then finishes the activity. WapPayWebViewClient keeps all navigation in this view, removes
 * the spinner after the first page that loads without error, and sets isOrderOk when a finished
 * URL contains "asyn_payment_result".
 */
package com.google.purchase.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.purchase.Purchase;

public class WapPayActivity extends Activity 
{
    private WebView mWebView = null;
    ProgressBar mProgressBar = null;
    RelativeLayout rootLayout;
    
    boolean couldGoback=false;
    /**
     * Never reset once set, so after the result page has loaded, onPayFailed also reports success.
     */
    boolean isOrderOk = false;
    
    String mLinkUrl;
    
	@Override
	public void onBackPressed() 
    {
		// Back steps through the web history first; only from the first page does it close the
		// activity, and that path sends no purchase message.
		if (mWebView.canGoBack()) 
		{
			mWebView.goBack();
		}
		else 
		{
			super.onBackPressed();
		}
	}
		
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        rootLayout = new RelativeLayout(this);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.WHITE);
        setContentView(rootLayout);    
        
        mProgressBar = new ProgressBar(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
        	ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mProgressBar.setLayoutParams(lp);
        
        mWebView = new WebView(this);
        // 调整图片至适合webview的大小
        WebSettings webSetting = mWebView.getSettings();
        // A wide viewport plus overview mode lays the page out at its declared width and zooms out
        // to fit the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH); //.高渲染优先级
        webSetting.setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X) AppleWebKit/420.1 (KHTML, like Gecko) Version/3.0 Mobile/4A93 Safari/419.3");
        // Only the methods marked @JavascriptInterface, onPaySuccess and onPayFailed, can be
        // called by page scripts under the name "wap_pay".
        mWebView.addJavascriptInterface(this, "wap_pay");
                
        String linkUrl = getIntent().getStringExtra("linkUrl");
        // Without the extra, the activity shows a toast and finishes without sending a result.
        if (linkUrl != null)
        {
        	mLinkUrl = linkUrl;
        	mWebView.loadUrl(mLinkUrl);
        }
        else
        {
        	Toast.makeText(this, "地址不存在", Toast.LENGTH_SHORT).show();
        	finish();
        }
        
        mWebView.setWebViewClient(new WapPayWebViewClient());         
        
        rootLayout.removeAllViews();
        rootLayout.addView(mProgressBar);
        rootLayout.addView(mWebView);
    }
	    
	private class WapPayWebViewClient extends WebViewClient 
	{
		/**
		 * Set to 1 by onReceivedError and cleared by shouldOverrideUrlLoading; while it is 1, a
		 * finished page neither removes the spinner nor sets isOrderOk.
		 */
		private int loadFailed = 0;
		
		@Override
		public void onPageFinished(WebView view, String url) 
		{
            Log.d("WapPay", "onPageFinished" + url);
			if (loadFailed == 0)
			{
		        view.requestFocus();
			
				if (mProgressBar != null)
				{
					rootLayout.removeView(mProgressBar);
					mProgressBar = null;
				}
								
				if (url.contains("asyn_payment_result"))
					isOrderOk = true;
			}
			super.onPageFinished(view, url);			
		}
		
        @Override
        public void onReceivedError(WebView view, int errorCode,
                String description, String failingUrl) 
        {
           Log.d("WapPay", "onReceivedError:" + failingUrl); 
           loadFailed = 1; 
        }
        
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) 
	    {	
	    	// Cleared before each navigation so an error on an earlier page does not block
	    	// handling of this one.
	    	loadFailed = 0;
			
            if (url.length() > 0)
            {
            	view.loadUrl(url);
            }
            
            // Returning true keeps the WebView from handling the link itself; a non-empty URL was
            // already loaded into this view, and an empty one is dropped.
            return true;
        }		
	}
        
	@JavascriptInterface
    public void onPaySuccess()
    {
    	//支付成功
    	sendPurchaseMessage(true);
		finish();        		
    }

    /**
     * Reports isOrderOk rather than a fixed failure.
     */
    @JavascriptInterface
    public void onPayFailed()
    {
    	//支付失败
        sendPurchaseMessage(isOrderOk);
    	finish();
    }
    
    void sendPurchaseMessage(boolean result)
    {
        // 通知外面操作结果
        Message msg = new Message();

        // Passes the caller's "jsonString" extra back unchanged as the payload, or null if the
        // extra was not set.
        msg.obj = getIntent().getStringExtra("jsonString");
        msg.what = 160;
        // what is always 160; arg1 is 102 for true and 401 for false.
        if (result)
        {
            msg.arg1 = 102;
        }
        else
        {
            msg.arg1 = 401;
        }
        
        Purchase.getInstance().sendMessage(msg);        
    }
}

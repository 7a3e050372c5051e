/*
 * Checks WapPayActivity under Robolectric. It covers what the activity loads from its Intent
 * extras and how its WebViewClient handles a page finish, a link and a load error. It also checks
 * which result its script callbacks hand to Purchase and how back navigates. Each test starts a
 * fresh activity through start and reads results back through shadows and the Purchase log.
 */
package com.google.purchase.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WapPayActivityTest
{
	static final String LINK = "https://pay.test/order";
	static final String RESULT_PAGE = "https://pay.test/asyn_payment_result?order=7";
	static final String JSON = "{\"order\":7}";
	
	/**
	 * Always sets jsonString; a null linkUrl leaves that extra out, so the missing-address path
	 * can be tested.
	 */
	private WapPayActivity start(String linkUrl)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WapPayActivity.class);
		intent.putExtra("jsonString", JSON);
		if (linkUrl != null)
			intent.putExtra("linkUrl", linkUrl);
		return Robolectric.buildActivity(WapPayActivity.class, intent).setup().get();
	}
	
	private WebView webView(WapPayActivity activity)
	{
		// After onPageFinished removes the progress bar, the WebView is the layout's only child;
		// before that it is the last child.
		return (WebView) activity.rootLayout.getChildAt(activity.rootLayout.getChildCount() - 1);
	}
	
	private WebViewClient client(WapPayActivity activity)
	{
		return shadowOf(webView(activity)).getWebViewClient();
	}
	
	/**
	 * Drains the main looper first, because Purchase handles messages there. Returns the newest
	 * Purchase log line, or null when nothing was logged.
	 */
	private String purchaseReceived()
	{
		shadowOf(Looper.getMainLooper()).idle();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Purchase");
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}
	
	@Test
	public void opensThePayPageAndFollowsLinksInIt()
	{
		WapPayActivity activity = start(LINK);
		WebView webView = webView(activity);
		
		assertEquals(LINK, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertSame(activity, shadowOf(webView).getJavascriptInterface("wap_pay"));
		assertNotNull(activity.mProgressBar);
		
		client(activity).onPageFinished(webView, LINK);
		assertNull(activity.mProgressBar);
		assertEquals(1, activity.rootLayout.getChildCount());
		
		// True means the client handled the link itself, by loading it into the same WebView.
		assertTrue(client(activity).shouldOverrideUrlLoading(webView, RESULT_PAGE));
		assertEquals(RESULT_PAGE, shadowOf(webView).getLastLoadedUrl());
	}
	
	@Test
	public void withoutLinkUrlToastsAndCloses()
	{
		WapPayActivity activity = start(null);
		
		assertEquals("地址不存在", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void paySuccessHandsPurchaseTheResultAndCloses()
	{
		WapPayActivity activity = start(LINK);
		
		((WapPayActivity) shadowOf(webView(activity)).getJavascriptInterface("wap_pay")).onPaySuccess();
		
		// The log shows arg1=102 alongside success; the failure cases below show 401.
		assertEquals("what=160 arg1=102 obj=" + JSON, purchaseReceived());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void payFailedIsOkOnlyAfterTheResultPageLoaded()
	{
		WapPayActivity failed = start(LINK);
		failed.onPayFailed();
		assertEquals("what=160 arg1=401 obj=" + JSON, purchaseReceived());
		assertTrue(failed.isFinishing());
		
		WapPayActivity loaded = start(LINK);
		client(loaded).onPageFinished(webView(loaded), RESULT_PAGE);
		loaded.onPayFailed();
		assertEquals("what=160 arg1=102 obj=" + JSON, purchaseReceived());
		
		WapPayActivity broken = start(LINK);
		client(broken).onReceivedError(webView(broken), -2, "host lookup", RESULT_PAGE);
		client(broken).onPageFinished(webView(broken), RESULT_PAGE);
		assertNotNull(broken.mProgressBar);
		broken.onPayFailed();
		assertEquals("what=160 arg1=401 obj=" + JSON, purchaseReceived());
	}
	
	@Test
	public void backGoesBackInThePageThenCloses()
	{
		WapPayActivity activity = start(LINK);
		WebView webView = webView(activity);
		client(activity).shouldOverrideUrlLoading(webView, RESULT_PAGE);
		// Two history entries let the first back go back within the page instead of closing.
		shadowOf(webView).pushEntryToHistory(LINK);
		shadowOf(webView).pushEntryToHistory(RESULT_PAGE);
		
		activity.onBackPressed();
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		
		// This second back has nothing left to go back to, so the activity finishes.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}

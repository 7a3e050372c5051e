/*
 * Runs the pay screen and both ad agents end to end under Robolectric, and prints each outcome
 * instead of asserting it. WapPayActivity is started with a link and order JSON, and the test
 * plays the page finishing and the page script reporting success. It then drains the main looper
 * so that the Purchase handler logs the result. Last, UnityAgent and VungleAgent each go through
 * init, load, pause, resume, open and destroy on one plain activity.
 */
package com.evtevel.coremanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.purchase.web.WapPayActivity;
import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.norneVio.BaseADAgent;
import com.norneVio.ADAgents.UnityAgent;
import com.norneVio.ADAgents.VungleAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The README's example, run by `mvn test -Dtest=Example`: Robolectric plays Android starting the
 * pay screen and the pay page's part, then the game's part driving both ad agents.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
	/**
	 * Indexed by ADParam's status codes 0 to 4, so its order must match theirs.
	 */
	static final String[] STATUS = { "LoadUnknow", "Loading", "LoadSuccess", "Opened", "Closed" };
	
	@Test
	public void run()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WapPayActivity.class);
		intent.putExtra("linkUrl", "https://pay.test/order?id=7");
		intent.putExtra("jsonString", "{\"order\":7}");
		WapPayActivity pay = Robolectric.buildActivity(WapPayActivity.class, intent).setup().get();
		
		// The content view's first child is the activity's root layout, and the WebView is that
		// layout's last child.
		ViewGroup root = (ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
		WebView webView = (WebView) root.getChildAt(root.getChildCount() - 1);
		ShadowWebView page = shadowOf(webView);
		System.out.println("pay page loaded: " + page.getLastLoadedUrl());
		// Ends the page's loading state before success is reported, as a real page load would.
		page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
		((WapPayActivity) page.getJavascriptInterface("wap_pay")).onPaySuccess();
		// Purchase handles its messages on the main looper, so its log entry appears only after
		// this idle.
		shadowOf(Looper.getMainLooper()).idle();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Purchase"))
			System.out.println("Purchase received: " + item.msg);
		System.out.println("pay screen closing: " + pay.isFinishing());
		
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		play(new UnityAgent(), game, "1234567");
		play(new VungleAgent(), game, "vungle_app");
	}
	
	private static void play(BaseADAgent agent, Activity game, String appId)
	{
		agent.init(game);
		agent.loadAdSource(new ADSourceParam(appId));
		// A fresh ADParam with id 1 for each agent, so the two runs share no status.
		ADParam param = new ADParam(1);
		agent.loadVideo(param);
		System.out.println(agent.getAgentName() + " loadVideo: " + STATUS[param.getStatus()]);
		agent.onPause(game);
		agent.onResume(game);
		agent.openVideo(param);
		// Both stubbed SDKs post playback to the main looper; before this idle the status would
		// still read Opened.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(agent.getAgentName() + " openVideo: " + STATUS[param.getStatus()]
				+ ", open success: " + param.getOpenResult());
		agent.onDestroy(game);
	}
}

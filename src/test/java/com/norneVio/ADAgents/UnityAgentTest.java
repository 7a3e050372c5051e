/*
 * Tests UnityAgent against the UnityAds stub. A ready video loads and plays to success, an empty
 * app id fails the open, and a non-completed finish leaves no result. Only the first of two opened
 * params succeeds. A background readiness poll moves the load status, and reload and destroy stop
 * that poll. setUp resets the stub's static readiness by reflection before each agent is built.
 */
package com.norneVio.ADAgents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UnityAgentTest
{
	private Activity activity;
	private UnityAgent agent;
	
	@Before
	public void setUp() throws Exception
	{
		// Reset before the agent exists, so that its first readiness check sees not-ready.
		setSdkReady(false);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		agent = new UnityAgent();
		assertTrue(agent.init(activity));
	}
	
	// the SDK's state is static and lives on across the tests of one run
	private static void setSdkReady(boolean ready) throws Exception
	{
		Field field = UnityAds.class.getDeclaredField("sReady");
		field.setAccessible(true);
		field.set(null, ready);
	}
	
	/**
	 * Runs each posted show runnable, and each fires start and then a COMPLETED finish.
	 */
	private static void playAds()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/**
	 * Collects the live threads whose class is nested in UnityAgent. Subtracting an earlier
	 * snapshot isolates the threads a test started.
	 */
	private static Set<Thread> pollThreads()
	{
		Set<Thread> threads = new HashSet<Thread>();
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getClass().getEnclosingClass() == UnityAgent.class)
				threads.add(thread);
		return threads;
	}
	
	/**
	 * The readiness poll runs on its own thread, so this checks every 50 ms for up to 10 s. On
	 * timeout, the assert reports the last status seen.
	 */
	private static void waitForStatus(ADParam param, int status) throws InterruptedException
	{
		long deadline = System.currentTimeMillis() + 10000;
		while (param.getStatus() != status && System.currentTimeMillis() < deadline)
			Thread.sleep(50);
		assertEquals(status, param.getStatus());
	}
	
	@Test
	public void readyVideoLoadsOpensAndSucceeds()
	{
		assertEquals("unity", agent.getAgentName());
		assertTrue(agent.isInitFinish());
		agent.loadAdSource(new ADSourceParam("1234567"));
		ADParam param = new ADParam(1);
		
		agent.loadVideo(param);
		assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
		agent.openVideo(param);
		assertEquals(ADParam.ADItemStaus_Opened, param.getStatus());
		playAds();
		
		assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
		assertEquals(Boolean.TRUE, param.getOpenResult());
		// The completed finish also removed id 1 from the agent's map.
		assertFalse(agent.mVideoAdParamMap.containsKey(1));
	}
	
	@Test
	public void emptyAppIdStartsNoSdkAndOpenFails()
	{
		agent.loadAdSource(new ADSourceParam(""));
		ADParam param = new ADParam(1);
		
		agent.loadVideo(param);
		// An empty app id never initializes the SDK, so loadVideo leaves the status unchanged and
		// the open fails at once, without posting playback.
		assertEquals(ADParam.ADItemStaus_LoadUnknow, param.getStatus());
		agent.openVideo(param);
		
		assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
		assertEquals(Boolean.FALSE, param.getOpenResult());
	}
	
	@Test
	public void finishNotCompletedClosesWithoutSuccess()
	{
		agent.loadAdSource(new ADSourceParam("1234567"));
		ADParam param = new ADParam(1);
		agent.loadVideo(param);
		agent.openVideo(param);
		
		// Fires the agent's listener by hand with SKIPPED. The param closes, but gets no result
		// and stays in the map.
		agent.adListener.onUnityAdsFinish("video", UnityAds.FinishState.SKIPPED);
		
		assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
		assertNull(param.getOpenResult());
		assertTrue(agent.mVideoAdParamMap.containsKey(1));
	}
	
	@Test
	public void onlyTheFirstOpenedParamSucceeds()
	{
		agent.loadAdSource(new ADSourceParam("1234567"));
		ADParam first = new ADParam(1);
		ADParam second = new ADParam(2);
		agent.loadVideo(first);
		agent.loadVideo(second);
		agent.openVideo(first);
		agent.openVideo(second);
		playAds();
		
		assertEquals(ADParam.ADItemStaus_Closed, first.getStatus());
		assertEquals(ADParam.ADItemStaus_Closed, second.getStatus());
		assertEquals(Boolean.TRUE, first.getOpenResult());
		// Both shows finish, yet only the first param gets TRUE and leaves the map. The second
		// closes with no result.
		assertNull(second.getOpenResult());
		assertFalse(agent.mVideoAdParamMap.containsKey(1));
		assertTrue(agent.mVideoAdParamMap.containsKey(2));
	}
	
	@Test
	public void readinessPollMovesLoadStatus() throws Exception
	{
		ADParam param = new ADParam(1);
		agent.loadVideo(param);
		assertEquals(ADParam.ADItemStaus_LoadUnknow, param.getStatus());
		
		agent.loadAdSource(new ADSourceParam("1234567"));
		// The param was loaded before any app id, so only the poll, started by loadAdSource, can
		// move it to LoadSuccess. It moves it back to Loading once readiness drops.
		waitForStatus(param, ADParam.ADItemStaus_LoadSuccess);
		
		setSdkReady(false);
		waitForStatus(param, ADParam.ADItemStaus_Loading);
	}
	
	@Test
	public void reloadAndDestroyStopTheReadinessPoll() throws Exception
	{
		Set<Thread> running = pollThreads();
		agent.loadAdSource(new ADSourceParam("1234567"));
		// Loaded twice, so the poll from the first load must also stop. Each new thread must end
		// within 2 s of onDestroy.
		agent.loadAdSource(new ADSourceParam("1234567"));
		Set<Thread> started = pollThreads();
		started.removeAll(running);
		assertFalse(started.isEmpty());
		
		agent.onDestroy(activity);
		for (Thread thread : started)
		{
			thread.join(2000);
			assertFalse(thread.isAlive());
		}
	}
}

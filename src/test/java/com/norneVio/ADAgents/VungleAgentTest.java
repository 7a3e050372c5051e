/*
 * Tests VungleAgent against the VunglePub stub. A playable video loads, opens and ends in success,
 * and opening after onDestroy fails. An unsuccessful end leaves no result, and playability changes
 * move the load status. VunglePub is one shared instance, so tearDown destroys it after each test
 * and the next test starts with nothing playable.
 */
package com.norneVio.ADAgents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.vungle.publisher.EventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VungleAgentTest
{
	private Activity activity;
	private VungleAgent agent;
	
	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		agent = new VungleAgent();
		assertTrue(agent.init(activity));
	}
	
	// the game destroys the agent with its activity, which leaves the SDK with nothing playable
	@After
	public void tearDown()
	{
		agent.onDestroy(activity);
	}
	
	private EventListener sdkListener() throws Exception
	{
		// The agent's SDK listener is private, so it is read by reflection, letting tests fire its
		// callbacks by hand.
		Field field = VungleAgent.class.getDeclaredField("vungleDefaultListener");
		field.setAccessible(true);
		return (EventListener) field.get(agent);
	}
	
	@Test
	public void playableVideoLoadsOpensAndSucceeds()
	{
		assertEquals("vungle", agent.getAgentName());
		assertTrue(agent.isInitFinish());
		agent.loadAdSource(new ADSourceParam("vungle_app"));
		ADParam param = new ADParam(1);
		
		agent.loadVideo(param);
		assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
		agent.onPause(activity);
		agent.onResume(activity);
		agent.openVideo(param);
		assertEquals(ADParam.ADItemStaus_Opened, param.getStatus());
		// The stub posts start and a successful end to the main looper, and this idle delivers
		// them.
		shadowOf(Looper.getMainLooper()).idle();
		
		assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
		assertEquals(Boolean.TRUE, param.getOpenResult());
	}
	
	@Test
	public void openAfterTheSdkIsDestroyedFails()
	{
		agent.loadAdSource(new ADSourceParam("vungle_app"));
		// Destroy leaves nothing playable, so loadVideo leaves the status at LoadUnknow and open
		// fails at once.
		agent.onDestroy(activity);
		ADParam param = new ADParam(1);
		
		agent.loadVideo(param);
		assertEquals(ADParam.ADItemStaus_LoadUnknow, param.getStatus());
		agent.openVideo(param);
		
		assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
		assertEquals(Boolean.FALSE, param.getOpenResult());
	}
	
	@Test
	public void endWithoutSuccessfulViewClosesWithoutSuccess() throws Exception
	{
		agent.loadAdSource(new ADSourceParam("vungle_app"));
		ADParam param = new ADParam(1);
		agent.loadVideo(param);
		agent.openVideo(param);
		
		// An end without a successful view closes the param but sets no open result.
		sdkListener().onAdEnd(false, true);
		
		assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
		assertNull(param.getOpenResult());
	}
	
	@Test
	public void playabilityChangeMovesLoadStatus() throws Exception
	{
		ADParam param = new ADParam(1);
		// Pre-set to Loading, to show that loadVideo with nothing playable leaves the status as it
		// was.
		param.setStatusLoading();
		agent.loadVideo(param);
		assertEquals(ADParam.ADItemStaus_Loading, param.getStatus());
		
		agent.loadAdSource(new ADSourceParam("vungle_app"));
		// loadAdSource makes an ad playable, and the playability callback moves the already-loaded
		// param to LoadSuccess before loadAdSource returns.
		assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
		
		sdkListener().onAdPlayableChanged(false);
		assertEquals(ADParam.ADItemStaus_Loading, param.getStatus());
	}
}

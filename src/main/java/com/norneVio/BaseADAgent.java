/*
 * Base for ad-network agents. init stores the activity, and the lifecycle hooks do nothing until a
 * subclass overrides them. The abstract methods load, open and close each ad kind for an ADParam,
 * whose status the agent updates. The tests call init first, then loadAdSource, then load before
 * open.
 */
package com.norneVio;

import android.app.Activity;

public abstract class BaseADAgent
{
	protected Activity mActivity;
	
	/**
	 * Set only through onInitFinish, which init here never calls, so a subclass must call it when
	 * its own setup ends.
	 */
	private boolean mInitFinish = false;
	
	public abstract String getAgentName();
	
	/**
	 * Always returns true here; any failure must come from an overriding agent.
	 */
	public boolean init (Activity activity)
	{
		mActivity = activity;
		
		return true;
	}
	
	protected void onInitFinish()
	{
		mInitFinish = true;
	}
	
	public boolean isInitFinish()
	{
		return mInitFinish;
	}
	
	public void onPause(Activity activity)
	{
	}
	
	public void onResume(Activity activity)
	{
	}
	
	public void onDestroy(Activity activity)
	{
	}
	
	public abstract void loadAdSource (ADSourceParam adSourceParam);
	
	public abstract void loadSplash (ADParam adParam);
	
	public abstract void openSplash (ADParam adParam);
	
	public abstract void loadIntersitial (ADParam adParam);
	
	public abstract void openIntersitial (ADParam adParam);
	
	public abstract void closeIntersitial (ADParam adParam);
	
	public abstract void loadBanner (ADParam adParam);
	
	public abstract void openBanner (ADParam adParam);
	
	public abstract void closeBanner (ADParam adParam);
	
	public abstract void loadVideo (ADParam adParam);
	
	public abstract void closeVideo (ADParam adParam);
	
	public abstract void openVideo (ADParam adParam);
	
	public abstract void loadOfferWall (ADParam adParam);
	
	public abstract void openOfferWall (ADParam adParam);
}

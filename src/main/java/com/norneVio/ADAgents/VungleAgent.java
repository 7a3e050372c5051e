/*
 * Ad agent that supports only video ads through VunglePub; all other ad types are no-ops. The
 * activity lifecycle is forwarded to vunglePub.d, vunglePub.c and vunglePub.b. loadAdSource
 * initializes the SDK and registers vungleDefaultListener. loadVideo records each ADParam in a
 * map. Instead of being polled, onAdPlayableChanged pushes readiness changes to every recorded
 * param. openVideo plays only when vunglePub.e() is true, and onAdEnd closes every opened param
 * and rewards at most one.
 */
package com.norneVio.ADAgents;

import android.app.Activity;
import android.util.Log;

import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.norneVio.BaseADAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.util.HashMap;
import java.util.Map;

public class VungleAgent extends BaseADAgent 
{
	final static public String AGENTNAME = "vungle";
	String mAppid="";
		
	// This is the main interface for interacting with the Vungle ad network.
	final VunglePub vunglePub = VunglePub.getInstance();

	/**
	 * Params registered by loadVideo, keyed by id. Entries are removed only when onAdEnd rewards
	 * one of them.
	 */
	private HashMap<Integer, ADParam> mVideoAdParamMap = new HashMap<Integer, ADParam>();
	
	/** 日志标识 */
	private static final String TAG = "VungleAgent";
	
	@Override
	public String getAgentName() 
	{
		return AGENTNAME;
	}
	
	@Override
	public boolean init (Activity activity)
	{
		super.init(activity);

		onInitFinish();
	    
	    return true;
	}	
	
	@Override
	public void onPause(Activity activity)
	{
		vunglePub.d();
	}

	@Override
	public void onResume(Activity activity)
	{
		vunglePub.c();
	}	
	
	@Override
	public void onDestroy(Activity activity)
	{
		vunglePub.b();
	}
	
	@Override
	public void loadAdSource (ADSourceParam adSourceParam)
	{
		mAppid = adSourceParam.getAppId();

		// Initializes with whatever app id was given, even an empty one, then attaches the
		// listener.
		vunglePub.init(mActivity, mAppid);
		vunglePub.a(vungleDefaultListener);
	}

	@Override
	public void loadSplash (ADParam adParam)
	{
	}      
	
	@Override
	public void openSplash (ADParam adParam)
	{
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public void loadIntersitial(ADParam adParam) 
	{
	}

	@Override
	public void openIntersitial(ADParam adParam) 
	{
	}
	
	@Override
	public void closeIntersitial(ADParam adParam) 
	{
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	@Override
	public void loadBanner(ADParam adParam) 
	{
	}

	@Override
	public void openBanner(ADParam adParam) 
	{
	}
	
	@Override
	public void closeBanner(ADParam adParam) 
	{
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	@Override
	public void loadVideo(ADParam adParam) 
	{
		mVideoAdParamMap.put(adParam.getId(), adParam);
		
		// If this is already true at load time, the param succeeds at once; otherwise it waits for
		// onAdPlayableChanged.
		if (vunglePub.e())
		{
			adParam.setStatusLoadSuccess();
		}
	}

	@Override
	public void closeVideo(ADParam adParam) 
	{
	}
	
	@Override
	public void openVideo(ADParam adParam) 
	{
		if (vunglePub.e())
		{
			adParam.setStatusOpened();
			vunglePub.f();
		}
		else
		{
			// A failed open closes the param and calls openFail; the param stays registered.
			adParam.setStatusClosed();
			adParam.openFail();
		}
	}
	
    //////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void loadOfferWall (ADParam adParam) 
    {
    }
    
    @Override
    public void openOfferWall (ADParam adParam) 
    {
    }

	private final EventListener vungleDefaultListener = new EventListener() 
	{
		
		@Override
		public void onAdStart()
		{
		}
		
		@Override
		public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) 
		{
			Log.i(TAG, "onAdEnd  flag =   " + wasSuccessfulView); 
			
			//确保只有一个打开的对象接收到打开成功
			boolean bFirst = true;
			// The id of the rewarded param; -1 means none, so nothing is removed afterwards.
			int openKey = -1;
			
			for (Map.Entry<Integer, ADParam> entry : mVideoAdParamMap.entrySet())  
	        {  
	            ADParam adParam = entry.getValue();
				if (adParam != null)
				{
					if (adParam.getStatus() == ADParam.ADItemStaus_Opened)
					{
						adParam.setStatusClosed();
						
						// Only the first opened param that the iteration reaches gets openSuccess
						// when the view was successful. The other opened params are closed without
						// any callback, and on an unsuccessful view none of them is notified.
						if (bFirst)
						{
							if (wasSuccessfulView)
							{
								bFirst = false;
								openKey = adParam.getId();
								adParam.openSuccess();
							}
						}
					}
				}
	        }
			
			if (openKey >= 0)
			{
				mVideoAdParamMap.remove(openKey);
			}
		}
		
		@Override
		public void onAdPlayableChanged(boolean isAdPlayable) 
		{
			Log.d(TAG, "This is a default eventlistener.");
			
			for (Map.Entry<Integer, ADParam> entry : mVideoAdParamMap.entrySet())  
	        {  
	            ADParam adParam = entry.getValue();
	            if (adParam != null)
				{
	            	// When playable, Loading and LoadUnknow become LoadSuccess. When not playable,
	            	// LoadSuccess drops back to Loading. Opened and closed params are left
	            	// untouched in both cases.
	            	if (isAdPlayable)
	            	{
	            		if (adParam.getStatus() == ADParam.ADItemStaus_Loading || adParam.getStatus() == ADParam.ADItemStaus_LoadUnknow)
	            			adParam.setStatusLoadSuccess();	   
	            	}
	            	else
	            	{
	            		if (adParam.getStatus() == ADParam.ADItemStaus_Loading || adParam.getStatus() == ADParam.ADItemStaus_LoadSuccess)
	            			adParam.setStatusLoading();
	            	}
				}
	        } 
		}
		
		@Deprecated
		public void onVideoView(boolean isCompletedView, int watchedMillis,
				int videoDurationMillis) 
		{
		}

		@Override
		public void onAdUnavailable(String reason)
		{
			// The reason is only logged; registered params keep their status.
			Log.i(TAG, "onAdUnavailable: "+reason);
		}
	};
}

/*
 * Ad agent that supports only video ads; every splash, interstitial, banner and offer-wall method
 * does nothing. loadAdSource initializes UnityAds with the app id and starts a thread that
 * re-syncs the status of every ADParam registered by loadVideo every 3.5 seconds, based on
 * UnityAds.d(). openVideo shows an ad only when UnityAds.d() is true. The listener's
 * onUnityAdsFinish then closes every opened param and reports success to at most one of them.
 */
package com.norneVio.ADAgents;

import android.app.Activity;

import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.norneVio.BaseADAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnityAgent extends BaseADAgent
{
	final static public String AGENTNAME = "unity";
	String mAppid="";
	
	/**
	 * Params registered by loadVideo, keyed by id. The poll thread and the SDK listener iterate
	 * over this map while loadVideo may be adding to it, which is why it is a concurrent map.
	 */
	Map<Integer, ADParam> mVideoAdParamMap = new ConcurrentHashMap<Integer, ADParam>();
	
	Thread mPollThread = null;
	
    /** 日志标识 */
    private static final String TAG = "UnityAgent";
    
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
    public void onDestroy(Activity activity)
    {
    	// Interrupting the poll thread ends its loop; without this, it keeps running after the
    	// activity is destroyed.
    	if (mPollThread != null)
    		mPollThread.interrupt();
    }
    
    @Override
    public void loadAdSource (ADSourceParam adSourceParam)
    {
    	mAppid = adSourceParam.getAppId();
    	
    	// An empty app id skips both initialization and polling, so loaded videos never change
    	// status.
    	if (mAppid.length() > 0)
    	{
	    	UnityAds.initialize(mActivity, mAppid, adListener);
	    	UnityAds.setDebugMode(true);
	    	
	    	// Each call replaces the previous poll thread, so at most one thread polls at a time.
	    	if (mPollThread != null)
	    		mPollThread.interrupt();
	    	
	    	mPollThread = new Thread()
	        {
	            public void run()
	            {
	                while (true)
	                {
	                    try
	                    {
	                    	Thread.sleep(3500);
	                    	
	                    	for (Map.Entry<Integer, ADParam> entry : mVideoAdParamMap.entrySet())  
	            	        {  
	                    		ADParam adParam = entry.getValue();
	                    		
	                    		if (adParam != null)
	                    		{
		                    		// When true, params that are Loading or LoadUnknow become
		                    		// LoadSuccess; when false, only LoadSuccess drops back to
		                    		// Loading, and other states are left alone.
		                    		if (UnityAds.d())
		                    		{
		                    			if (adParam.getStatus() == ADParam.ADItemStaus_Loading || adParam.getStatus() == ADParam.ADItemStaus_LoadUnknow)
		                    				adParam.setStatusLoadSuccess();	                    		
		                    		}
		                    		else
		                    		{
		                    			if (adParam.getStatus() == ADParam.ADItemStaus_LoadSuccess)
		                    				adParam.setStatusLoading();
		                    		}
	                    		}
	            	        } 
	                     
	                    } 
	                    catch (InterruptedException e)
	                    {
	                        // An interrupt that arrives during the sleep is the only way out of
	                        // the loop.
	                        return;
	                    }
	                }
	            }
	        };
	    	mPollThread.start();
    	}
    }
    
    //只支持激励视频, banner 等不支持
    //unity的SDK没有load，另起线程轮询就绪状态来切换加载状态

    @Override
    public void loadSplash (ADParam adParam) {
    }      
    
    @Override
    public void openSplash (ADParam adParam) {
    }
    
    //////////////////////////////////////////////////////////////////////////////////////
    
    @Override
    public void loadIntersitial (ADParam adParam) {
    }
    
    @Override
    public void openIntersitial (ADParam adParam) {
    }
    
    @Override
    public void closeIntersitial (ADParam adParam) {
    }
    
    //////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void loadBanner (ADParam adParam) {
    }
    
    @Override
    public void openBanner (ADParam adParam) {
    }
    
    @Override
    public void closeBanner (ADParam adParam) {
    }
    
    //////////////////////////////////////////////////////////////////////////////////////
        
    @Override
    public void loadVideo (ADParam adParam) {
    	// The param is registered even if not ready, so the poll thread can flip it to LoadSuccess
    	// later.
    	mVideoAdParamMap.put(adParam.getId(), adParam);
    	
    	boolean ready = UnityAds.d();
    	if (ready)
    	{
    		adParam.setStatusLoadSuccess();
    	}
    }
    
    @Override
    public void closeVideo (ADParam adParam) {
    }
    
    @Override
    public void openVideo (ADParam adParam) {

		boolean ready = UnityAds.d();
		if (ready)
		{
	        adParam.setStatusOpened();
	        UnityAds.show(mActivity);
		}
		else
		{
			// On a failed open the param is closed and gets openFail, but it stays in the map.
			adParam.setStatusClosed();
			adParam.openFail();
		}
    }
    
    //////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void loadOfferWall (ADParam adParam) {
    }
    
    @Override
    public void openOfferWall (ADParam adParam) {
    }
    
    
    
	IUnityAdsListener adListener = new IUnityAdsListener() {
		
		@Override
		public void onUnityAdsReady(String placementId) {
		}
		
		@Override
		public void onUnityAdsStart(String placementId) {
		}
		
		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
			//确保只有一个打开的对象接收到打开成功
			boolean bFirst = true;
			int openKey = -1;
			
			for (Map.Entry<Integer, ADParam> entry : mVideoAdParamMap.entrySet())  
	        {  
	            ADParam adParam = entry.getValue();
	            if (adParam != null)
				{
	            	if (adParam.getStatus() == ADParam.ADItemStaus_Opened)
					{
	            		adParam.setStatusClosed();
						
						if (bFirst)
						{
							if (result == UnityAds.FinishState.COMPLETED)
							{
								bFirst = false;
								openKey = adParam.getId();
								adParam.openSuccess();
							}
						}
					}
				}
	        } 
			
			// A key of -1 means no param was rewarded, so nothing is removed.
			if (openKey >= 0)
			{
				mVideoAdParamMap.remove(openKey);
			}
		}
		
		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
		}
	};
}

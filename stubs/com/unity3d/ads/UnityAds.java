/*
 * Stand-in for the Unity Ads SDK, which is not rebuilt here: no ad is ready before initialize,
 * one is after it, and show plays it to the end on the main looper. d() is that SDK build's
 * name for "is an ad ready".
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds
{
	public enum FinishState { ERROR, SKIPPED, COMPLETED }
	
	public enum UnityAdsError { NOT_INITIALIZED }
	
	private static final String PLACEMENT = "video";
	
	private static volatile boolean sReady = false;
	private static IUnityAdsListener sListener;
	
	private UnityAds()
	{
	}
	
	/**
	 * In this stub the gameId is ignored and readiness is reported at once. The Unity Ads SDK
	 * reports readiness through the listener only after its asynchronous initialization.
	 */
	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener)
	{
		sListener = listener;
		sReady = true;
		listener.onUnityAdsReady(PLACEMENT);
	}
	
	// the stand-in logs nothing, in debug mode or not
	public static void setDebugMode(boolean debugMode)
	{
	}
	
	public static boolean d()
	{
		return sReady;
	}
	
	public static void show(Activity activity)
	{
		final IUnityAdsListener listener = sListener;
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				listener.onUnityAdsStart(PLACEMENT);
				listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
			}
		});
	}
}

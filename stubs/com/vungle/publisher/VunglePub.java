/*
 * Stand-in for the Vungle SDK, which is not rebuilt here: nothing is playable before init, an ad
 * is after it, and f() plays it to a successful view on the main looper. The one-letter methods
 * are that SDK build's names: a sets the listener, b destroys, c resumes, d pauses, e tells
 * whether an ad is playable, f plays it.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VunglePub
{
	private static VunglePub sInstance;
	
	private volatile boolean mPlayable = false;
	private EventListener mListener;
	
	public static synchronized VunglePub getInstance()
	{
		if (sInstance == null)
			sInstance = new VunglePub();
		return sInstance;
	}
	
	/**
	 * In this stub the appId is ignored and an ad becomes playable at once. The Vungle SDK fetches
	 * ads after init and reports playability later through its listener.
	 */
	public void init(Context context, String appId)
	{
		mPlayable = true;
		if (mListener != null)
			mListener.onAdPlayableChanged(true);
	}
	
	public void a(EventListener listener)
	{
		mListener = listener;
		if (mPlayable)
			listener.onAdPlayableChanged(true);
	}
	
	public void b()
	{
		mPlayable = false;
		mListener = null;
	}
	
	// resume and pause: the stand-in plays nothing in the background
	public void c()
	{
	}
	
	public void d()
	{
	}
	
	public boolean e()
	{
		return mPlayable;
	}
	
	public void f()
	{
		final EventListener listener = mListener;
		if (!mPlayable)
		{
			listener.onAdUnavailable("no ad is playable");
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				listener.onAdStart();
				listener.onAdEnd(true, false);
			}
		});
	}
}

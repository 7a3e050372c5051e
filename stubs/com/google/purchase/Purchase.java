/*
 * Stand-in for the billing SDK's entry class, which is not rebuilt here: it only logs each
 * pay result that the pay screen hands it. It decides nothing about payment.
 */
package com.google.purchase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class Purchase extends Handler
{
	private static Purchase sInstance;
	
	private Purchase()
	{
		super(Looper.getMainLooper());
	}
	
	public static synchronized Purchase getInstance()
	{
		if (sInstance == null)
			sInstance = new Purchase();
		return sInstance;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		Log.i("Purchase", "what=" + msg.what + " arg1=" + msg.arg1 + " obj=" + msg.obj);
	}
}

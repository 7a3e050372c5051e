/*
 * Tracks one ad slot by id: its status, one of the five ADItemStaus codes, and separately whether
 * its last open succeeded, failed or is still undecided. Agents move the status through the
 * setters, which enforce no order, and callers poll the two getters.
 */
package com.norneVio;

public class ADParam
{
	/**
	 * The codes 0 to 4 are also used as array indexes, as in Example's STATUS, so any new code
	 * must keep this order.
	 */
	final static public int ADItemStaus_LoadUnknow = 0;
	final static public int ADItemStaus_Loading = 1;
	final static public int ADItemStaus_LoadSuccess = 2;
	final static public int ADItemStaus_Opened = 3;
	final static public int ADItemStaus_Closed = 4;
	
	private final int mId;
	
	// the agents' SDK threads and the game's thread both read the status
	private volatile int mStatus = ADItemStaus_LoadUnknow;
	
	/** null until the open has ended */
	private volatile Boolean mOpenSuccess = null;
	
	public ADParam(int id)
	{
		mId = id;
	}
	
	public int getId()
	{
		return mId;
	}
	
	public int getStatus()
	{
		return mStatus;
	}
	
	public void setStatusLoading()
	{
		mStatus = ADItemStaus_Loading;
	}
	
	public void setStatusLoadSuccess()
	{
		mStatus = ADItemStaus_LoadSuccess;
	}
	
	public void setStatusOpened()
	{
		mStatus = ADItemStaus_Opened;
	}
	
	public void setStatusClosed()
	{
		mStatus = ADItemStaus_Closed;
	}
	
	public void openSuccess()
	{
		mOpenSuccess = true;
	}
	
	public void openFail()
	{
		mOpenSuccess = false;
	}
	
	/**
	 * Boxed so that null can mean no result; the tests see null after a skipped or unsuccessful
	 * end.
	 */
	public Boolean getOpenResult()
	{
		return mOpenSuccess;
	}
}

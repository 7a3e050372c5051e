/*
 * Immutable holder of the app id that an agent's loadAdSource starts its SDK with.
 */
package com.norneVio;

public class ADSourceParam
{
	private final String mAppId;
	
	public ADSourceParam(String appId)
	{
		mAppId = appId;
	}
	
	public String getAppId()
	{
		return mAppId;
	}
}

/*
 * Stand-in for the Vungle SDK's listener, which is not rebuilt here: the members that
 * VungleAgent implements.
 */
package com.vungle.publisher;

public interface EventListener
{
	void onAdStart();
	
	void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);
	
	void onAdPlayableChanged(boolean isAdPlayable);
	
	void onAdUnavailable(String reason);
}

/*
 * Keeps one interstitial ad loaded in advance for subclasses. loadInterstitial creates the ad on
 * first use and requests it. showInterstitial displays the ad if it is loaded; either way the
 * close path requests the next ad and calls the subclass's adClosed. Three flags keep requests
 * from overlapping.
 */
package com.att.futureapp.activities;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public abstract class InterStitialActivity extends BaseActivity {
	
	private static final String ADMOBID_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	/**
	 * interstitialShown starts true so the first loadInterstitial is allowed to send a request.
	 */
	private boolean interstitialLoading = false, interstitialShown = true;
	public boolean interstitialRdy = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	//interstitialbehandlung
	protected void loadInterstitial(){
		if (interstitialAd==null) prepareInterstitial();
		requestNewInterstitial();
	}
	
	private void requestNewInterstitial(){
		// A request sets shown false and loading true; onAdLoaded sets loading false and ready
		// true; showInterstitial sets shown true; closing calls newInterstitial, which requests
		// again.
		if (!interstitialLoading && interstitialShown){
			interstitialShown = false;
			interstitialRdy = false;
			interstitialLoading = true;
			AdRequest.Builder requestBuilder = new AdRequest.Builder();
			interstitialAd.loadAd(requestBuilder.build());
		}
	}
	
	private void prepareInterstitial(){
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(ADMOBID_INTERSTITIAL);
		interstitialAd.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded() {
				interstitialLoaded();
			}
			
			@Override
			public void onAdLeftApplication() {}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {}
			
			@Override
			public void onAdClosed() {
				closeAdAndNewInterstitial();
			}
		});
	}
	
	/**
	 * Requires loadInterstitial to have run, since interstitialAd is created there.
	 */
	protected void showInterstitial(){
		interstitialShown = true;
		if (interstitialAd.isLoaded()){
			interstitialAd.show();
		}else{
			//wenn er auf die interstitial schon gewartet hat und einmal nicht geant hat, muss neu geladen werden
			closeAdAndNewInterstitial();
		}
	}
	
	private void closeAdAndNewInterstitial(){
		newInterstitial();
		adClosed();
	}
	
	//muss überschrieben werden und enthält, alles was passieren muss wenn die Ad geschlossen wird.
	abstract protected void adClosed();
	
	private void interstitialLoaded(){
		interstitialLoading=false;
		interstitialRdy = true;
	}
	
	protected void newInterstitial(){
		interstitialLoading=false;
		interstitialRdy = false;
		requestNewInterstitial();
	}
}

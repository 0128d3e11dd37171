/*
 * Shared base for the app's activities. It removes the title bar and attaches an ad banner to an
 * adContainer layout when one exists, loading it with optional gender targeting. It pauses,
 * resumes and destroys that banner along with the activity lifecycle. It also offers alert and
 * help dialogs, toasts, preference writers, an options menu leading to ActAbout, and a back
 * transition whose animations subclasses can replace.
 */
package com.att.futureapp.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.att.futureapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BaseActivity extends Activity {
	private static final String ADMOBID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; 
	/**
	 * Static, so a gender set by one activity applies to later ad requests in every activity; null
	 * sends no gender.
	 */
	protected static Integer gender = null;
	
	//adMob
	private AdView adView;
	private Dialog dialog;
	
	public static final boolean TESTRUN = false;
	public static final boolean HIDEADFORSCREENY = false;
	
	/**
	 * Defaults for the back transition; subclasses swap them with the setters below.
	 */
	protected int inAnimation=R.anim.leftin;
	protected int outAnimation=R.anim.rightout;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run before setContentView; subclasses call super.onCreate first, so this happens in
		// time.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	/**
	 * adView is assigned even when the layout has no adContainer. The banner then stays unattached
	 * and is never loaded, and later startAdmob calls skip it because its parent is null.
	 */
	private void prepareAdMobBanner(){
		adView = new AdView(this);
		adView.setAdUnitId(ADMOBID);
		adView.setAdSize(AdSize.SMART_BANNER);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.adContainer);
		if (layout!=null){
			layout.addView(adView);
			getAdmobBannerNotNull();
		}
	}
	
	public void startAdmob(){
		// The first call creates and loads the banner; later calls send a fresh request only for
		// an attached banner.
		if (adView==null){
			prepareAdMobBanner();
		} else if (adView.getParent()!=null) {
			getAdmobBannerNotNull();
		}
	}
	
	protected void createNewAdmobRequestWithCorrectGender(){
		// Pausing first halts the current banner before startAdmob loads a new one with the
		// current gender value.
		if (adView!=null) adView.pause();
		startAdmob();
	}
	
	/**
	 * Requires adView to be non-null. Only the child views present at this moment are made
	 * non-focusable.
	 */
	private void getAdmobBannerNotNull(){
		AdRequest.Builder requestBuilder = new AdRequest.Builder();
		if (gender!=null) requestBuilder.setGender(gender);
		adView.setFocusable(false);
		for (int i=0; i<adView.getChildCount(); i++)
			adView.getChildAt(i).setFocusable(false);
		adView.loadAd(requestBuilder.build());
	}

	
	public void showAlert(int title, int message){
		showDialog(getString(title), getString(message),android.R.drawable.ic_dialog_alert);
	}
	
	public void showAlert(String title, String message){
		showDialog(title, message,android.R.drawable.ic_dialog_alert);
	}
	
	public void showHelp(String title, String message){
		showDialog(title, message,android.R.drawable.ic_menu_help);
	}
	
	/**
	 * Only the latest dialog is kept in the field; each OK button dismisses its own dialog.
	 */
	public void showDialog(String title, String text, int drawable){
		final Dialog dialog = this.dialog = new Dialog(this);
		// Window features must be requested before setContentView; the icon itself is set only
		// after the dialog is shown.
		dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		dialog.setContentView(R.layout.help_dialog);
		dialog.setTitle(title);
		dialog.show();
		TextView tw = (TextView) dialog.findViewById(R.id.action_Text);
		tw.setText(text);
		Button cancel = (Button) dialog.findViewById(R.id.npButNegative);
		cancel.setText("OK");
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
		dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, drawable);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (adView!=null) adView.resume();
	}
	
	@Override
	protected void onDestroy() {
		// The ad is released before the superclass teardown, as onPause pauses it before super;
		// onResume resumes it only after super.onResume.
		if (adView!=null) adView.destroy();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		if (adView!=null) adView.pause();
		super.onPause();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inf = getMenuInflater();
		inf.inflate(R.menu.main_menu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menuMain_About:
			goToAbout();
			break;
		default:
			break;
		}
		// Returns true for every item, so every menu selection counts as handled even when nothing
		// happens.
		return true;
	}
	
	protected void goToAbout(){
		Intent intent = new Intent(this, ActAbout.class);
		startActivity(intent);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Applied after super.onBackPressed so the finishing transition uses the configured
		// animations.
		overridePendingTransition(inAnimation,  outAnimation);
	}
	
	public void setInAnimation(int inAnimation) {
		this.inAnimation = inAnimation;
	}
	
	public void setOutAnimation(int outAnimation) {
		this.outAnimation = outAnimation;
	}
	
	protected void putToPrefs(String key, String value){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putString(key, value);
		// commit writes synchronously; its success result is ignored.
		editor.commit();
	}
	protected void putToPrefs(String key, boolean value){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	protected void showLongToast(int textRes){
		showToast(getString(textRes), Toast.LENGTH_LONG);
	}
	
	protected void showShortToast(int textRes){
		showToast(getString(textRes), Toast.LENGTH_SHORT);
	}
	
	private void showToast(String text, int duration){
		Toast.makeText(this, text, duration).show();
	}
	
}

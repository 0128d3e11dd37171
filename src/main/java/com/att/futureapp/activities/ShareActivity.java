/*
 * Adds share buttons to the layout_result view shortly after a result screen opens. sharelogic
 * starts two timers. At 1.5 s the Twitter button is added in the top-right corner if that app is
 * installed. At 2.5 s the WhatsApp button is placed to its left, or at 1.5 s in the corner when
 * Twitter is absent. The subclass supplies the text through setShareMessage and calls
 * enableWAButton once that text is complete.
 */
package com.att.futureapp.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.att.futureapp.R;

public abstract class ShareActivity extends BaseActivity {
	
	private String shareMessage;
	private static final String LINKPLAY = "https://play.google.com/store/apps/details?id=com.att.futureapp";
	private static final String TWITTER_NAME = "@ExampleDev";
	private ImageButton ivWA, ivTW;
	
	//für die verschiebung. muss hier variabel sein, da sie später nochmal gebraucht wird
	private int faceBookXPosition = 10;
	/**
	 * Right margins in pixels from the parent's right edge; showTwitterButton's layout listener
	 * replaces whatsappXPosition at runtime.
	 */
	private int whatsappXPosition = 110;
	private int twitterXPosition = 10;
	
	protected void sharelogic(){	
		int whatsappTimer=2500;
		// Without Twitter the corner slot is free, so the WhatsApp button takes margin 10 and
		// appears 1 s earlier.
		if (!twitterInstalled()){
			whatsappXPosition = 10;
			whatsappTimer=1500;
		}
		
		//für twitter
		CountDownTimer twitterTimer = new CountDownTimer(1500, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
			}
			
			@Override
			public void onFinish() {
				showTwitterButton();
			}
		};
		twitterTimer.start();
		
		//für Whatsapp
		CountDownTimer waTimer = new CountDownTimer(whatsappTimer, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
			}
			
			@Override
			public void onFinish() {
				showWAButton();
			}
		};
		waTimer.start();
	}
	
	private boolean twitterInstalled() {
		PackageManager packageManager = getPackageManager();
		boolean packageInfo = false;
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed,
			// which leaves the result false.
			packageManager.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);
			packageInfo = true;
		} catch (PackageManager.NameNotFoundException e) {}
		return packageInfo;    
	}
	
	private void showTwitterButton(){
		// Installation is checked again when the timer fires rather than reusing the check from
		// sharelogic.
		if (twitterInstalled()){
			ivTW = new ImageButton(this);
			ivTW.setBackgroundResource(R.layout.button_twitter);
			ivTW.setImageResource(R.drawable.twitter_32);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.setMargins(0, 10, twitterXPosition, 0);
			ivTW.setLayoutParams(params);
			ivTW.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// $2 receives the app name with spaces and hyphens removed; for example, "A
					// B-C" becomes "ABC".
					String twitterPresents = getString(R.string.twitter_share).replace("$1", TWITTER_NAME).replace("$2", getString(R.string.app_name).replace(" ", "").replace("-", ""));
					Intent twIntent = new Intent(Intent.ACTION_SEND);
					twIntent.setType("text/plain");
			    	twIntent.setPackage("com.twitter.android");
			    	twIntent.putExtra(Intent.EXTRA_TEXT, twitterPresents);
			    	startActivity(Intent.createChooser(twIntent, "Share with"));
				}
			});
			
			RelativeLayout layoutView = (RelativeLayout) findViewById(R.id.layout_result);
			layoutView.addView(ivTW);
			
			final ViewTreeObserver viewTreeObserver = ivTW.getViewTreeObserver();
			if (viewTreeObserver.isAlive()) {
			    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			        @SuppressWarnings("deprecation")
					@Override
			        public void onGlobalLayout() {
			            // The listener removes itself on its first call, so the offset is computed
			            // once; older releases only have the deprecated method name.
			            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			            	ivTW.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			            } else {
			            	ivTW.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			            }
			            
			            int imagewidth = ivTW.getHeight();
			            
			            // The WhatsApp margin becomes the Twitter button's measured height plus 17
			            // px; for example, 48 gives 65. This only affects the WhatsApp button if
			            // the layout pass runs before its 2.5 s timer fires; otherwise the default
			            // 110 stays.
			            whatsappXPosition = imagewidth + 17;
			        }
			    });
			}
		}
	}
	
	private boolean whatsappInstalled(){
		PackageManager packageManager = getPackageManager();
		boolean packageInfo = false;
		try {
			packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
			packageInfo = true;
		} catch (PackageManager.NameNotFoundException e) {}
		return packageInfo;    
	}
	
	private void showWAButton(){
		if (whatsappInstalled()){
			ivWA = new ImageButton(this);
			ivWA.setBackgroundResource(R.layout.button_wa);
			ivWA.setImageResource(R.drawable.logo_wa_32);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.setMargins(0, 10, whatsappXPosition, 0);
			ivWA.setLayoutParams(params);
			// Disabled until the last event has set the share message, so the shared text is
			// complete; enableWAButton enables it then, or it is enabled here if that came first.
			ivWA.setEnabled(shareMessage != null);
			ivWA.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent waIntent = new Intent(Intent.ACTION_SEND);
					waIntent.setType("text/plain");
					// The shared text is a heading line, then the event lines from shareMessage,
					// then a line pointing to the store listing.
					String text = getString(R.string.wa_presents) + ":\n" + shareMessage+"\n"+getString(R.string.getTheApp)+": " + LINKPLAY;
			    	waIntent.setPackage("com.whatsapp");
			    	waIntent.putExtra(Intent.EXTRA_TEXT, text);
			    	startActivity(Intent.createChooser(waIntent, "Share with"));
				}
			});
			RelativeLayout layoutView = (RelativeLayout) findViewById(R.id.layout_result);
			layoutView.addView(ivWA);
		}
	}
	
	protected void enableWAButton(){
		// ivWA is null when WhatsApp is not installed or its timer has not fired yet; showWAButton
		// then creates it enabled.
		if (ivWA!=null){
			ivWA.setEnabled(true);
		}
	}
	
	private void showFBButton(){
	}

	/**
	 * The subclass sets this once every event line has been collected.
	 */
	protected void setShareMessage(String shareMessage) {
		this.shareMessage = shareMessage;
	}
}

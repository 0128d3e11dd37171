/*
 * Wires up and fills in an about screen inside an activity that is already showing it. The
 * constructor attaches click handlers to four link buttons, which open fixed web addresses through
 * openWebbrowser, and to a back image that finishes the activity. The public setters each look up
 * one or more views by id and change their text, style, image or visibility. The setters that fill
 * in text also set their view VISIBLE. All lookups go through the stored activity, so its layout
 * must hold these ids before the constructor or any setter runs; otherwise findViewById returns
 * null and the call throws.
 */
package com.att.aboutscreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.Collections;

public class ATTAboutUtils {
	/**
	 * Kept so that click handlers running after the constructor returns can still find views,
	 * finish the screen and start intents.
	 */
	private Activity activity;
	
	private static final String WEB = "http://www.studio.example";
	private static final String FACEBOOK = "http://www.facebook.com/ExampleStudio";
	private static final String TWITTER = "http://twitter.com/ExampleStudio";
	private static final String PLAYSTORE = "https://play.google.com/store/apps/developer?id=ExampleStudio";
	
	public ATTAboutUtils(Activity act) {
		activity = act;
		
		Button b = (Button) act.findViewById(R.id.about_visitWeb);
		b.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openWebbrowser(WEB);
			}
		});
		
		Button b2 = (Button) act.findViewById(R.id.about_findOnFacebook);
		b2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openWebbrowser(FACEBOOK);
			}
		});
		
		Button b3 = (Button) act.findViewById(R.id.about_followTwitter);
		b3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openWebbrowser(TWITTER);
			}
		});
		
		Button b4 = (Button) act.findViewById(R.id.about_playStore);
		b4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openWebbrowser(PLAYSTORE);
			}
		});
		
		// Tapping the back image only finishes the hosting activity.
		ImageView back = (ImageView) activity.findViewById(R.id.about_image_back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}
	
	/**
	 * Swaps the image in aboutImage for the logo_panorama_withoutwhitebg drawable and changes
	 * nothing else.
	 */
	public void setImageOnTopWhite()
	{
		ImageView back = (ImageView) activity.findViewById(R.id.aboutImage);
		back.setImageResource(R.drawable.logo_panorama_withoutwhitebg);
	}
	
	/**
	 * Applies the white text and black shadow to eight fixed views, and each of these ids must
	 * resolve to a TextView in the current layout.
	 */
	public void setFontWhite()
	{
		setFontWhite((TextView) activity.findViewById(R.id.disclaimerABout));
		setFontWhite((TextView) activity.findViewById(R.id.devByAPpTimesThree));
		setFontWhite((TextView) activity.findViewById(R.id.about_fb_disclaimer));
		setFontWhite((TextView) activity.findViewById(R.id.creditsFonts));
		setFontWhite((TextView) activity.findViewById(R.id.creditsIcons));
		setFontWhite((TextView) activity.findViewById(R.id.creditsImages));
		setFontWhite((TextView) activity.findViewById(R.id.aboutTitleView));
		setFontWhite((TextView) activity.findViewById(R.id.about_appversion));
	}
	
	private void setFontWhite(TextView tv)
	{
		tv.setTextColor(Color.WHITE);
		// The shadow has a blur radius of 2.5 and is offset 2.5 right and 2.5 down, which gives
		// the white text a dark edge.
		tv.setShadowLayer(2.5f, 2.5f, 2.5f, Color.BLACK);
	}
	
	/**
	 * Puts one line per credit, with the suffix appended, under a heading taken from the
	 * imagesFrom string. For example, credits a and b with suffix " / X" give the heading, a colon
	 * and a newline, then "a / X" and "b / X", each ending in a newline. The lines follow the
	 * collection's iteration order, and an empty collection leaves only the heading line.
	 */
	public void setImageCredit(Collection<String> imageCredits, String suffix) {
		StringBuilder sb = new StringBuilder(activity.getString(R.string.imagesFrom) + ":\n");
		for(String s : imageCredits) {
			sb.append(s + suffix +"\n");
		}
		TextView tv = (TextView) activity.findViewById(R.id.creditsImages);
		tv.setText(sb.toString());
		tv.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Builds the same text as the overload above with an empty suffix.
	 */
	public void setImageCredit(Collection<String> imageCredits) {
		StringBuilder sb = new StringBuilder(activity.getString(R.string.imagesFrom) + ":\n");
		for(String s : imageCredits) {
			sb.append(s + "\n");
		}
		TextView tv = (TextView) activity.findViewById(R.id.creditsImages);
		tv.setText(sb.toString());
		tv.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Shows icon credits in creditsIcons as plain text, one per line after the iconsFrom heading.
	 */
	public void setIconCredit(Collection<String> fontCredits) {
		StringBuilder sb = new StringBuilder(activity.getString(R.string.iconsFrom) + ":\n");
		for(String s : fontCredits) {
			sb.append(s + "\n");
		}
		TextView tv = (TextView) activity.findViewById(R.id.creditsIcons);
		tv.setText(sb.toString());
		tv.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The text is parsed as HTML, so the break after the heading is written as <br>, because plain
	 * newlines collapse to spaces. Anchor tags in the argument become links, and
	 * LinkMovementMethod makes those links respond to taps.
	 */
	public void setIconCreditWithUrl(String fontCredits) {
		StringBuilder sb = new StringBuilder(activity.getString(R.string.iconsFrom) + ":<br>");
		sb.append(fontCredits + "\n");
		TextView tv = (TextView) activity.findViewById(R.id.creditsIcons);
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		tv.setText(Html.fromHtml(sb.toString()));
		tv.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Wraps the single credit in a collection so it takes the collection path, giving the heading
	 * plus one line.
	 */
	public void setIconCredit(String fontCredits) {
		setIconCredit(Collections.singleton(fontCredits));
	}
	
	public void setFontCredit(Collection<String> fontCredits) {
		StringBuilder sb = new StringBuilder(activity.getString(R.string.fontsBy) + ":\n");
		for(String s : fontCredits) {
			sb.append(s + "\n");
		}
		TextView tv = (TextView) activity.findViewById(R.id.creditsFonts);
		tv.setText(sb.toString());
		tv.setVisibility(View.VISIBLE);
	}
	
	/**
	 * drawableId must name a drawable resource, and it replaces the background of the
	 * about_background layout.
	 */
	public void setBackGround(int drawableId) {
		RelativeLayout rl = (RelativeLayout) activity.findViewById(R.id.about_background);
		rl.setBackgroundResource(drawableId );
	}
	
	public void setFontCredit(String fontCredits) {
		setFontCredit(Collections.singleton(fontCredits));
	}
	
	public void setHeadingTypeFace(Typeface tf) {
		TextView tv = (TextView) activity.findViewById(R.id.aboutTitleView);
		tv.setTypeface(tf);
	}
	
	public void setAppVersion(String appVersion) {
		TextView tv = (TextView) activity.findViewById(R.id.about_appversion);
		tv.setText(appVersion);
		tv.setVisibility(View.VISIBLE);
	}
	
	public void setAppBuildVersion(String appBuildVersion)
	{
		// A null build version leaves the view as the layout set it. Otherwise, for "1.2" the text
		// is a newline, the buildversion string, then ": 1.2".
		if(appBuildVersion != null)
		{
			String s = "\n" + activity.getString(R.string.buildversion) + ": " + appBuildVersion;
			
			TextView tv = (TextView) activity.findViewById(R.id.about_app_build_version);
			tv.setText(s);
			tv.setVisibility(View.VISIBLE);
		}
	}
	
	public void setFBDisclaimer(String fb) {
		TextView tv = (TextView) activity.findViewById(R.id.about_fb_disclaimer);
		tv.setText(fb);
		tv.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Sends an ACTION_VIEW intent for the URL and lets the system choose the app that handles it.
	 */
	private void openWebbrowser(String url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(browserIntent);
	}
}

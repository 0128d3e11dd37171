/*
 * Shows the about screen for this app. It loads the about layout, then fills it through
 * ATTAboutUtils with a heading font, font credits, image credits, icon credits and a background.
 * The installed version name is added when it can be read. Each image credit comes from a static
 * set of photo names and is shown with a FreeDigitalPhotos.net suffix.
 */
package com.att.futureapp.activities;

import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Bundle;

import com.att.aboutscreen.ATTAboutUtils;
import com.att.futureapp.R;

import java.util.HashSet;
import java.util.Set;

public class ActAbout extends BaseActivity {
	
	/**
	 * A HashSet keeps one copy of each name, so the repeated photo_user_06 appears once in the
	 * credits. The set's own iteration order, not the insertion order, decides the order of the
	 * credit lines.
	 */
	public static Set<String> digitalPhotos = new HashSet<String>();
	
	static
	{
		digitalPhotos.add("photo_user_01");
		digitalPhotos.add("photo_user_02");
		digitalPhotos.add("photo_user_03");
		digitalPhotos.add("photo_user_04");
		digitalPhotos.add("photo_user_05");
		digitalPhotos.add("photo_user_06");
		digitalPhotos.add("photo_user_07");
		digitalPhotos.add("photo_user_08");
		digitalPhotos.add("photo_user_09");
		digitalPhotos.add("photo_user_10");
		digitalPhotos.add("photo_user_06");
		digitalPhotos.add("photo_user_11");
		digitalPhotos.add("photo_user_12");
		digitalPhotos.add("photo_user_13");
		digitalPhotos.add("photo_user_14");
		digitalPhotos.add("photo_user_15");
		digitalPhotos.add("photo_user_16");
		digitalPhotos.add("photo_user_17");
		digitalPhotos.add("photo_user_18");
		digitalPhotos.add("photo_user_19");
		digitalPhotos.add("photo_user_20");
		digitalPhotos.add("photo_user_21");
		digitalPhotos.add("photo_user_22");
		digitalPhotos.add("photo_user_23");
		digitalPhotos.add("photo_user_24");
		digitalPhotos.add("photo_user_25");
		digitalPhotos.add("photo_user_26");
		digitalPhotos.add("photo_user_27");
		digitalPhotos.add("photo_user_28");
		digitalPhotos.add("photo_user_29");
		
		digitalPhotos.add("photo_user_30");
		digitalPhotos.add("photo_user_31");
		digitalPhotos.add("photo_user_32");
		digitalPhotos.add("photo_user_33");
		digitalPhotos.add("photo_user_34");
		digitalPhotos.add("photo_user_35");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ATTAboutUtils is built, because its constructor looks up
		// the about buttons straight away.
		setContentView(R.layout.about);
		startAdmob();
		
		ATTAboutUtils about = new ATTAboutUtils(this);
		about.setHeadingTypeFace(Typeface.createFromAsset(getAssets(), "fonts/JEMBOhands.ttf"));
		about.setFontCredit("Example Fonts (Jane Doe)");
		about.setImageCredit(digitalPhotos, " / FreeDigitalPhotos.net");
		about.setBackGround(R.drawable.about_bg);
		// The URL goes through the plain-text credit path, not setIconCreditWithUrl, so no HTML
		// link is built for it.
		about.setIconCredit("http://iconartist.example/art/Icons");
		
		String version = getBuildVersion();
		if(version != null)
			about.setAppBuildVersion(version);
	}
	
	/**
	 * Returns the versionName from the package manager, or null when the lookup throws any
	 * exception, in which case onCreate leaves the build version line out.
	 */
	public String getBuildVersion() {
		String s = null;
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			s = pInfo.versionName;
		} catch (Exception e) {
			//Could not get build version
		}
		return s;
	}
}

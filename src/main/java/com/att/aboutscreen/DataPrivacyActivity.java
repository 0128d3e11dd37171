/*
 * Shows the data privacy screen, where a button opens a fixed privacy web page in another app and
 * a back image closes the screen.
 */
package com.att.aboutscreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class DataPrivacyActivity extends Activity{

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since the findViewById calls below look up views inside
        // it.
        setContentView(R.layout.data_privacy);
        
        
        Button googlesDataPrivacyButton = (Button) findViewById(R.id.button_googles_data_privacy);
		googlesDataPrivacyButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				openWebbrowser("https://privacy.google.com/");
			}

			
		});
		
		ImageView back = (ImageView) findViewById(R.id.about_image_back);
		back.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Closing this activity returns to whichever screen started it.
				finish();
			}
		});
		
		
		
        
    }
    private void openWebbrowser(String url) {
    	// ACTION_VIEW with a parsed https Uri lets the system pick an app that can show the page.
    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
                Uri.parse(url));
		startActivity(browserIntent);

		
	}
}

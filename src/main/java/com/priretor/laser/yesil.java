/*
 * Runs the same hold-to-fire laser screen with the yesil layout. On press it vibrates, shows the
 * rayo_verde0 beam and plays laser_1_0. On release or cancel it stops the vibration and shows the
 * idle rayo_bos image. At creation it loads an interstitial ad and uses an AdListener to show the
 * ad when loading completes.
 */
package com.priretor.laser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class yesil extends Activity {
MediaPlayer	ses;
private InterstitialAd interstitial;

/**
 * Calls show only if isLoaded reports true. It runs from onAdLoaded, so the ad is displayed once
 * its request has finished.
 */
public void displayInterstitial() {
	  if (interstitial.isLoaded()) {
	    interstitial.show();
	  }
	}

	public InterstitialAd getInterstitial() {
		return interstitial;
	}

	public void setInterstitial(InterstitialAd interstitial) {
		this.interstitial = interstitial;
	}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.yesil);
	// Create the interstitial
 	  interstitial = new InterstitialAd(this);
 	  interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

 	  // Create ad request
 	  AdRequest adRequest = new AdRequest.Builder().build();

 	  // Begin loading your interstitial
 	  interstitial.loadAd(adRequest);
 	  
 	  if (interstitial.isLoaded() == false) {
 		  Log.d("#", "Load ad error!");
 		} else {
 			Log.d("#", "Load ad ok!");
 		}
 	  // Set after loadAd starts; onAdLoaded forwards to displayInterstitial, whose isLoaded check
 	  // gates the show.
 	  interstitial.setAdListener(new AdListener () {
 		  public void onAdLoaded() {
 		    displayInterstitial();
 		  }
 		   
 		  });
 	  interstitial.show();
	final Button fireButton=findViewById(R.id.button3);
	final ImageView beamImage=findViewById(R.id.imageView3);

	fireButton.setOnTouchListener(new View.OnTouchListener() {  

		@SuppressLint("NewApi")
		public boolean onTouch(View v, MotionEvent event) {

			if (event.getAction()==MotionEvent.ACTION_DOWN) {
				Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				
				// Milliseconds: 500000 ms is over eight minutes, so cancel() on ACTION_UP or ACTION_CANCEL is what
				// actually ends the vibration.
				vb.vibrate(500000);
				beamImage.setBackgroundResource(R.drawable.rayo_verde0);
				  // The player comes from the raw resource and is not kept beyond the field.
				  // Releasing it in onCompletion frees each press's player after playback, even
				  // when later presses have replaced ses.
				  ses = MediaPlayer.create(yesil.this, R.raw.laser_1_0);
					ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					ses.start();
		
			}  

			// Both UP and CANCEL end the effect, so the device stops vibrating however the touch
			// sequence finishes.
			if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
				Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vib.cancel();
				
				beamImage.setBackgroundResource(R.drawable.rayo_bos);
			}  

			// Not consuming the event lets the Button still process the touch as usual.
			return false;
		}  
	});
}
}

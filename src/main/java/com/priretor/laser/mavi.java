/*
 * Turns a held button into a laser effect. Pressing starts a long vibration, swaps the beam image
 * to the rayo_azul0 drawable and plays the laser_0_2 clip. Release or cancel stops the vibration
 * and puts back the rayo_bos drawable. In onCreate the screen also creates an interstitial ad,
 * starts it loading and registers a listener that shows it once loaded.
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

public class mavi extends Activity {
MediaPlayer	ses;   
private InterstitialAd interstitial;

/**
 * Shows the ad only after loading has finished. The onAdLoaded callback below calls this, which is
 * how the asynchronous load leads to a display.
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
		setContentView(R.layout.mavi);
		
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
	  // This listener is what links load completion to displayInterstitial; without it a finished
	  // load would show nothing.
	  interstitial.setAdListener(new AdListener () {
		  public void onAdLoaded() {
		    displayInterstitial();
		  }
		   
		  });
	  interstitial.show();	
		final Button fireButton=findViewById(R.id.button2);
		final ImageView beamImage=findViewById(R.id.imageView2);

		fireButton.setOnTouchListener(new View.OnTouchListener() {  

			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction()==MotionEvent.ACTION_DOWN) {
					Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					
					// Duration is in milliseconds: 500000 ms is over eight minutes, so the
					// vibration in practice lasts until ACTION_UP or ACTION_CANCEL cancels it.
					vb.vibrate(500000);
					beamImage.setBackgroundResource(R.drawable.rayo_azul0);
					  // Each press creates a fresh MediaPlayer. Its completion listener releases
					  // that same player when the clip ends, so quick repeated presses each play
					  // and free their own instance.
					  ses = MediaPlayer.create(mavi.this, R.raw.laser_0_2);
						ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							public void onCompletion(MediaPlayer mp) {
								mp.release();
							}
						});
						ses.start();
			
				}  

				// ACTION_CANCEL is handled with ACTION_UP so the vibration and beam also stop when
				// the gesture is taken from the button without a normal release.
				if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vib.cancel();
				

					beamImage.setBackgroundResource(R.drawable.rayo_bos);
				
				}  

				// Returning false leaves the event unconsumed, so the Button's own touch handling
				// still runs.
				return false;
			}  
		});
	}
	

}

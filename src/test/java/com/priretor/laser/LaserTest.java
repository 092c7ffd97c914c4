/*
 * Robolectric tests for two activities, mavi and yesil. Holding a fire button must vibrate, show a
 * beam drawable and play a sound, and releasing it must stop vibrating and show rayo_bos. The
 * shared fire helper drives one press-and-release cycle. A third test checks that an interstitial
 * is shown only after the main looper runs its pending load.
 */
package com.priretor.laser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LaserTest {

	@Test
	public void maviFiresBlueBeamWhileHeld() {
		mavi screen = Robolectric.buildActivity(mavi.class).setup().get();
		// The player is read through a supplier, so the ses field is fetched after each touch
		// rather than when the helper is called.
		fire(screen, R.id.button2, R.id.imageView2, R.drawable.rayo_azul0, R.raw.laser_0_2, () -> screen.ses);
	}

	@Test
	public void yesilFiresGreenBeamWhileHeld() {
		yesil screen = Robolectric.buildActivity(yesil.class).setup().get();
		fire(screen, R.id.button3, R.id.imageView3, R.drawable.rayo_verde0, R.raw.laser_1_0, () -> screen.ses);
	}

	@Test
	public void interstitialShowsOnlyOnceLoaded() {
		mavi blue = Robolectric.buildActivity(mavi.class).create().get();
		yesil green = Robolectric.buildActivity(yesil.class).create().get();
		blue.displayInterstitial();
		green.displayInterstitial();
		// The paused main looper has not yet run any posted load callbacks, so show() finds no
		// loaded ad and logs nothing.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		shadowOf(Looper.getMainLooper()).idle();
		// Expects one log line per activity.
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	private static void fire(Activity screen, int button, int image, int beam, int sound, Supplier<MediaPlayer> player) {
		// Robolectric's shadow media player needs each data source registered before use; this one
		// lasts 300 ms and has no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.priretor.laser/" + sound),
				new ShadowMediaPlayer.MediaInfo(300, 0));
		View fireButton = screen.findViewById(button);
		ImageView beamImage = screen.findViewById(image);
		ShadowVibrator vibrator = shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE));

		fireButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(vibrator.isVibrating());
		assertEquals(beam, shadowOf(beamImage.getBackground()).getCreatedFromResId());
		assertEquals(sound, shadowOf(player.get()).getSourceResId());
		assertTrue(player.get().isPlaying());

		fireButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertFalse(vibrator.isVibrating());
		assertEquals(R.drawable.rayo_bos, shadowOf(beamImage.getBackground()).getCreatedFromResId());

		// Advancing 300 ms lets the clip finish, and END means the player was then released.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.get()).getState());
	}
}

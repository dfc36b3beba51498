/*
 * Plays short sound clips from nine hold-to-play buttons and one looping toggle, and gives each
 * press light, vibration and an image change. On touch-down, a button starts a long vibration,
 * stops and releases every button player, creates and starts its own clip, turns on the camera
 * torch and sets the image to aa1. On release or cancel it stops the vibration, turns the torch
 * off and restores aa2. All buttons share one Camera and one Camera.Parameters object, both set in
 * onCreate, so any touch handler relies on onCreate having opened the camera first. A banner and
 * an interstitial ad are requested at start, and onBackPressed and onDestroy release the players
 * and the camera.
 */
package com.dallenia.gitarcal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	

@Override
public void onBackPressed (){  
	// Only button1 to button3 and the camera are freed here. super.onBackPressed finishes the
	// activity and onDestroy frees the rest. Because camera is nulled first, onDestroy's own
	// camera check then skips a second release.
	stopPlaying1();
	stopPlaying2();
	stopPlaying3();
	if  (camera != null) {
		camera.release();
		camera = null; 
	} 
    
    super.onBackPressed(); 		 
}

@Override
protected void onDestroy() {
	// Every finish, by back or a rotation, ends here: all players, the toggle's included, and the
	// camera are released, so the loop stops with the screen and the next activity can open the camera.
	stopPlaying();
	stopPlaying1();
	stopPlaying2();
	stopPlaying3();
	stopPlaying4();
	stopPlaying9();
	stopPlaying6();
	stopPlaying7();
	stopPlaying8();
	stopPlaying10();
	// The null check matters because onBackPressed may already have released and nulled the camera
	// before this runs.
	if  (camera != null) {
		camera.release();
		camera = null; 
	} 
	// The superclass call comes after the releases, so the players and camera are gone before the
	// activity is torn down.
	super.onDestroy();
}


	/**
	 * Only the button handlers change its background: aa1 while a button is held and aa2 once it
	 * is let go.
	 */
	ImageView view;
	private InterstitialAd interstitialAd;
	/**
	 * Opened in onCreate and kept open for the whole screen so the torch can switch instantly; set
	 * to null on release, which is what both release paths test.
	 */
	Camera camera;


	Camera.Parameters parameters;
	/**
	 * Stops, releases and nulls ses2. The null check makes a call a no-op when button2 has not
	 * played yet or was already stopped. Nulling afterwards keeps a later call from touching a
	 * released player. Each stopPlayingN below follows the same pattern for its own field.
	 */
	private void stopPlaying2() {
		if (ses2 != null) {
			ses2.stop();
			ses2.release();
			ses2 = null;
		}
		
	}
	/**
	 * Frees the player that button b10 fills.
	 */
	private void stopPlaying10() {
		if (ses10 != null) {
			ses10.stop();
			ses10.release();
			ses10 = null;

		}

	}
	private void stopPlaying4() {
		if (ses4 != null) {
			ses4.stop();
			ses4.release();
			ses4 = null;// oynatmayı bırak	

		}

	}
	/**
	 * Frees the player that button b9 fills. The number in the name follows the field, not the
	 * order of the calls.
	 */
	private void stopPlaying9() {
		if (ses9 != null) {
			ses9.stop();
			ses9.release();
			ses9 = null;

		}

	}
	private void stopPlaying6() {
		if (ses6 != null) {
			ses6.stop();
			ses6.release();
			ses6 = null;

		}

	}
	private void stopPlaying7() {
		if (ses7 != null) {
			ses7.stop();
			ses7.release();
			ses7 = null;

		}

	}

	private void stopPlaying8() {
		if (ses8 != null) {
			ses8.stop();
			ses8.release();
			ses8 = null;

		}

	}

	private void stopPlaying3() {
		if (ses3 != null) {
			ses3.stop();
			ses3.release();
			ses3 = null;

		}

	}
	/**
	 * Frees button1's player. Every button calls it before starting its own clip.
	 */
	private void stopPlaying1() {
		if (ses1 != null) {
			ses1.stop();
			ses1.release();
			ses1 = null;

		}

	}
	/**
	 * ses belongs to the toggle. The others match buttons by number: button1 to button4, b6 to b10.
	 */
	MediaPlayer ses2,ses,ses1,ses3,ses4,ses9,ses6,ses7,ses8,ses10;
	AdView adView;
	AnimationDrawable frameAnimation;

	/**
	 * Frees the toggle's player. Unchecking only pauses ses, so this call, on the next check or in
	 * onDestroy, is what releases it. stop is valid on a paused player.
	 */
	private void stopPlaying() {

		if (ses != null)

		{

			ses.stop(); 

			ses.release();

			ses = null;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Starts the interstitial load now. Showing it happens later, asynchronously, in the
		// listener's onAdLoaded.
		RekalPatla();

// admob start
		AdView adView = this.findViewById(R.id.adView);
		// An empty request: the banner loads with default targeting into the view from the layout.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// fenerson bas			
		camera = Camera.open();
		 // Parameters are read once here and reused by all nine buttons.
		 parameters = camera.getParameters();
	// Preview is started once and never stopped. Each button then only changes the flash mode on
	// the running camera.
	camera.startPreview();


		view = findViewById(R.id.imageView1);
		
		Button zurna1 = findViewById(R.id.button1);

		// The handler reacts only to down, up and cancel, so moves while held change nothing.
		zurna1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				// Press path. Vibration, player swap, torch and image all change together on the
				// first touch.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					// 500000 ms is about 8 minutes 20 seconds, long enough to outlast any press,
					// and the cancel on ACTION_UP or ACTION_CANCEL is what ends it.
					vib.vibrate(500000);
					// Stops every button's player, this one's too, so no clips overlap.
					stopPlaying1();
					stopPlaying2();
					stopPlaying3();
					stopPlaying4();
					stopPlaying9();
					stopPlaying6();
					stopPlaying7();
					stopPlaying8();
					stopPlaying10();
			// create returns a new, prepared player, so start can follow at once. Because
			// stopPlaying1 ran just above, a fast re-press restarts the clip from the beginning
			// instead of stacking a second copy.
			ses1 = MediaPlayer.create(MainActivity.this, R.raw.a1);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin			
				ses1.start();// ses çalıyor
				// The shared parameters object is changed and then pushed to the camera. Without
				// setParameters the flash mode stays as it was.
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(parameters);
					
					view.setBackgroundResource(R.drawable.aa1);
					
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// bırakılmalı
					
					// Release path. It touches neither player, so the clip keeps playing to its
					// end after the finger lifts.
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.cancel();
						
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					 camera.setParameters(parameters);
					
					view.setBackgroundResource(R.drawable.aa2);

				}

				// Returning false lets the Button's own touch handling run too. A Button is
				// clickable, so it keeps receiving the matching up or cancel for this press.
				return false;
			}

		});

		// Same press and release flow as button1. Only the order of the stop calls differs, with
		// this button's own player stopped last. For example, pressing button2 while button1's
		// clip plays: stopPlaying1 releases ses1 and sets it to null, stopPlaying2 does nothing on
		// a first press, then ses2 is created and started.
		Button zurna2 = findViewById(R.id.button2);

		zurna2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

			
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.vibrate(500000);
					stopPlaying1();
					stopPlaying10();
					stopPlaying3();
					stopPlaying4();
					stopPlaying9();
					stopPlaying6();
					stopPlaying7();
					stopPlaying8();
					stopPlaying2();
		
					
					ses2 = MediaPlayer.create(MainActivity.this, R.raw.a2);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin			
					ses2.start();// ses çalıyor
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
	
					
					view.setBackgroundResource(R.drawable.aa1);

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// bırakılmalı
				
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.cancel();
							
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
					
					view.setBackgroundResource(R.drawable.aa2);

				}

				return false;
			}

		});

		Button zurna3 = findViewById(R.id.button3);

		zurna3.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.vibrate(500000);
					stopPlaying1();
					stopPlaying2();
					stopPlaying10();
					stopPlaying4();
					stopPlaying9();
					stopPlaying6();
					stopPlaying7();
					stopPlaying8();
					stopPlaying3();
					
					// Button3 fills ses3 with the a5 resource. The clip name does not follow the
					// button number.
					ses3 = MediaPlayer.create(MainActivity.this, R.raw.a5);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin			
					ses3.start();// ses çalıyor
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa1);

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// bırakılmalı
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.cancel();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa2);
					
				}

				return false;
			}

		});

		Button zurna4 = findViewById(R.id.button4);

		zurna4.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
				
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.vibrate(500000);
					stopPlaying1();
					stopPlaying2();
					stopPlaying3();
					stopPlaying10();
					stopPlaying9();
					stopPlaying6();
					stopPlaying7();
					stopPlaying8();
					stopPlaying4();
					
					ses4 = MediaPlayer.create(MainActivity.this, R.raw.a4);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin			
					ses4.start();// ses çalıyor
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa1);

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// bırakılmalı

					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.cancel();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa2);

				}

				return false;
			}

		});

		// Burası hızlı butonu

		final ToggleButton zurna5 = findViewById(R.id.button5);

		// A click listener, not a touch listener, so the loop neither vibrates nor changes the
		// torch or image. No button calls stopPlaying, so the loop keeps running under button
		// clips.
		zurna5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each check releases the paused player and builds a new looping one on ses.
				// Unchecking only pauses it, so ses keeps that instance until the next check.
				if (zurna5.isChecked() == true) {

					// isChecked already holds the new state inside onClick. Here the toggle has
					// just turned on, and any paused loop from an earlier check is freed before a
					// new one is built.
					stopPlaying();
					
					ses = MediaPlayer.create(MainActivity.this, R.raw.a6);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin

					ses.start();// ses çalıyor

					// Looping is set right after start and applies to the playback already
					// running, so the clip repeats until paused.
					ses.setLooping(true);// döngü

					zurna5.setBackgroundResource(R.drawable.stop);

				} else {
					// Pausing keeps the player alive and holding its resources, so the next
					// check's stopPlaying can still stop and release it.
					ses.pause();

					zurna5.setBackgroundResource(R.drawable.breat);

				}

			}

		});

		// Button b6 plays d4 into ses6, with the same flow as button1.
		Button zurna6 = findViewById(R.id.b6);

		zurna6.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.vibrate(500000);
					stopPlaying1();
					stopPlaying2();
					stopPlaying3();
					stopPlaying4();
					stopPlaying9();
					stopPlaying10();
					stopPlaying7();
					stopPlaying8();
					stopPlaying6();
					
					ses6 = MediaPlayer.create(MainActivity.this, R.raw.d4);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin			
					ses6.start();// ses çalıyor
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa1);

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// bırakılmalı

					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.cancel();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa2);

				}

				return false;
			}

		});
		// Button b7 plays d5 into ses7, with the same flow as button1.
		Button zurna7 = findViewById(R.id.b7);

		zurna7.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.vibrate(500000);
					stopPlaying1();
					stopPlaying2();
					stopPlaying3();
					stopPlaying4();
					stopPlaying9();
					stopPlaying6();
					stopPlaying10();
					stopPlaying8();
					stopPlaying7();
					
					ses7 = MediaPlayer.create(MainActivity.this, R.raw.d5);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin			
					ses7.start();// ses çalıyor
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa1);

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// bırakılmalı
					
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.cancel();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa2);

				}

				return false;
			}

		});
		// Button b8 plays e2 into ses8, with the same flow as button1.
		Button zurna8 = findViewById(R.id.b8);

		zurna8.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.vibrate(500000);
					stopPlaying1();
					stopPlaying2();
					stopPlaying3();
					stopPlaying4();
					stopPlaying9();
					stopPlaying6();
					stopPlaying7();
					stopPlaying10();
					stopPlaying8();
					
					ses8 = MediaPlayer.create(MainActivity.this, R.raw.e2);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin			
					ses8.start();// ses çalıyor
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa1);

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// bırakılmalı
				
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.cancel();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa2);

				}

				return false;
			}

		});
		// Button b9 plays e3 into ses9, with the same flow as button1.
		Button zurna9 = findViewById(R.id.b9);

		zurna9.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.vibrate(500000);
					stopPlaying1();
					stopPlaying2();
					stopPlaying3();
					stopPlaying4();
					stopPlaying10();
					stopPlaying6();
					stopPlaying7();
					stopPlaying8();
					stopPlaying9();
					
					ses9 = MediaPlayer.create(MainActivity.this, R.raw.e3);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin			
					ses9.start();// ses çalıyor
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa1);

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// bırakılmalı
									
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.cancel();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
					
					view.setBackgroundResource(R.drawable.aa2);

				}

				return false;
			}

		});
		Button zurna10 = findViewById(R.id.b10);

		zurna10.setOnTouchListener(new View.OnTouchListener() {

			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				  vib.vibrate(500000);
					stopPlaying1();
					stopPlaying2();
					stopPlaying3();
					stopPlaying4();
					stopPlaying9();
					stopPlaying6();
					stopPlaying7();
					stopPlaying8();
					stopPlaying10();
					// Loads the same a1 resource as button1, but into its own field ses10, which
					// stopPlaying10 frees.
					ses10 = MediaPlayer.create(MainActivity.this, R.raw.a1);// ses sürekli baştaksa destroy edilsin ve yeni ses gelsin			
					ses10.start();// ses çalıyor
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa1);

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// bırakılmalı

					Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vib.cancel();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
					view.setBackgroundResource(R.drawable.aa2);

				}

				return false;
			}

		});

	}

	// kırma reklam	
	public void RekalPatla() {
		// The interstitial is tied to this activity, and its field lets the listener check and
		// show it once loading ends.
		interstitialAd = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Load ads into Interstitial Ads
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(" ")

				.build();
		// The load runs asynchronously. The listener set just after it receives the load result.
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// The result is discarded, and getErrorReason returns null for any code. A failed
				// load therefore only leaves the interstitial unshown.
				getErrorReason(errorCode, errorCode);
			}

			@Override
			public void onAdLoaded() {
				Log.d("", "onAdLoaded");
				// reklam patlayacak

				if (interstitialAd.isLoaded()) {
					// Shown as soon as it loads, over whatever the user is doing at that moment.
					// The isLoaded check only guards the show call.
					interstitialAd.show();
				} else {
					Log.d("burdayım", "Interstitial ad was not ready to be shown.");
				}
			}

		});

	}

	/**
	 * Returns null whatever codes it gets, and both arguments come from the same error code.
	 */
	protected Object getErrorReason(int errorCode, int errorCode2) {
		return null;
	}

	public void HizliCal(){
	
		
	
		// Expects ses to hold a player already, such as one made by the toggle. A looping player
		// never completes, so the listener fires only when looping is off.
		ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {

				// Releases the player passed to the callback once playback ends. The ses field
				// itself is left unchanged.
				mp.release();

			}

		});

		// The listener is registered before start so that the end of this playback is caught.
		ses.start();
		
}
	
}

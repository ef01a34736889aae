/*
 * Hosts the libGDX game inside an Android activity and acts as the game's IHandle bridge for ads,
 * dialogs, toasts and store rating. Most game-side calls only post a message code to mHandle, so
 * the banner, interstitial and dialog work happens later on the main thread in handleMessage.
 * onCreate sets the order: the game view goes in first, the banner is stacked over it, then the
 * interstitial and rewarded video start loading. Rewarded coins follow a chain: show_Vungle posts
 * SHOW_VIDEO_ADS, the user confirms in a dialog, the video plays, and onRewarded credits
 * SettingGame.
 */
package com.renbezo.skyofwar;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import vn.hs.game.IHandle;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;

public class AndroidLauncher extends AndroidApplication implements IHandle, RewardedVideoAdListener {



	/**
	 * Rewarded video unit used by loadRewardedVideoAd; unlike the banner and interstitial
	 * requests, that request carries no test device.
	 */
	private static final String AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID"; // ads id video
	private static final String APP_ID = "YOUR_ADMOB_APP_ID";  // ads id app
	private static final String admobTestId ="YOUR_TEST_DEVICE_ID"; // test device
	private final String admob_banner_id="YOUR_BANNER_AD_UNIT_ID";//banner
    private final String admob_full_id="YOUR_INTERSTITIAL_AD_UNIT_ID";//full ads
    private final String fb_banner_id="YOUR_FB_BANNER_PLACEMENT_ID";
    private final String fb_full_id="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	/**
	 * Created once in onCreate; its listener requests a new ad after every close or failed load,
	 * so show_full usually finds one ready.
	 */
	private InterstitialAd fullAd ;//full ads

	/**
	 * Message codes for mHandle; the two dialog codes double as showDialog ids, which is how
	 * onCreateDialog picks its case.
	 */
	static final int  SHOW_BANER_ADMOB=1;
	static final int HIDE_BANER_ADMOB=2;
	static final int SHOW_FULL_ADMOB=3;
	static final int EXIT_GAME_DIALOG=5;
	static final int SHOW_VIDEO_ADS=6;
	private boolean isAdsReady=false;
    protected  RelativeLayout layout;
	/**
	 * True from a show request until a hide request or a failed load.
	 */
	private boolean isShowbanner=false;
	private RewardedVideoAd rewardedVideoAd;

	@SuppressLint("HandlerLeak")
	private Handler mHandle= new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SHOW_VIDEO_ADS:
					showDialog(SHOW_VIDEO_ADS);
					break;
				case EXIT_GAME_DIALOG:
					showDialog(EXIT_GAME_DIALOG);
					break;
				case SHOW_FULL_ADMOB:
					// With no ad ready this call shows nothing and only starts a load; a later
					// show_full can then succeed.
					if(fullAd.isLoaded()) //admob
					{
						fullAd.show();

					}else{
						loadFullAds();
					}
					break;
				case HIDE_BANER_ADMOB:
					isShowbanner=false;
					banner.setVisibility(View.GONE);
					break;
				case SHOW_BANER_ADMOB:
					// Repeated show requests do nothing while the banner is up. HIDE or a failed
					// load clears the flag, so the next show builds a fresh ad request.
					if(isShowbanner == true)
						return;
					AdRequest adRequest = new AdRequest.Builder().addTestDevice(admobTestId).build();
					banner.loadAd(adRequest);
					isShowbanner=true;
					banner.setVisibility(View.VISIBLE);
					break;
				default:

					break;
			}

		}
	};
	/**
	 * Android builds each managed dialog once per id and reuses it on later showDialog calls, so
	 * these builders run at most once per activity instance.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		final AlertDialog.Builder builder ;
		switch (id) {
			case EXIT_GAME_DIALOG:
				builder=new AlertDialog.Builder(this);
				builder.setTitle("Warning !!!");
				builder.setMessage("Are you want to exit?");
				builder.setNeutralButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						AndroidLauncher.this.finish();
					}
				});
				builder.setNegativeButton("No", null);
				builder.setCancelable(true);
				return builder.create();
				case SHOW_VIDEO_ADS:
					builder=new AlertDialog.Builder(this);
					builder.setTitle("Free Coin !!!");
					builder.setMessage("Are you want to earn 2000 Coin free ?");
					builder.setNeutralButton("Yes", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							showToast("Please wait video loading ...", 3);
							// The toast appears either way; if the video isn't loaded yet, the
							// user must ask again after the load finishes.
							if(rewardedVideoAd.isLoaded()){
								rewardedVideoAd.show();
							}else {
								loadRewardedVideoAd();
							}
						}
					});
					builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Declining still starts a load so the video is ready next time.
							loadRewardedVideoAd();
						}
					});
					builder.setCancelable(true);
					return builder.create();


			default:
				break;
		}
		return null;
	}
    private AdView banner;

	@Override
	protected void onCreate (final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				|WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);



		// begin full screen

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // setting fullscreen
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// end full screen

		layout=new RelativeLayout(this);

		AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
		// Passing this gives MainGame its IHandle, through which it calls the ad, dialog and toast
		// methods below.
		View gameview=initializeForView(new MainGame(this), configuration) ;
		layout.addView(gameview);
		setContentView(layout);

			// Added after the game view so it draws on top, centred at the top edge; it stays
			// hidden until a SHOW_BANER_ADMOB message.
			banner=new AdView(getApplicationContext());
			banner.setAdUnitId(admob_banner_id);
			banner.setAdSize(AdSize.SMART_BANNER);
			banner.setVisibility(View.GONE);
			banner.setAdListener(new AdListener(){
				@Override
				public void onAdFailedToLoad(int i) {
					super.onAdFailedToLoad(i);
					// Lets the next show request try again instead of keeping an empty banner.
					isShowbanner=false;
					banner.setVisibility(View.GONE);
				}

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
				}
			});
			RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layout.addView(banner,params);
			banner.setBackgroundColor(Color.parseColor("#424142"));

		fullAd=new InterstitialAd(getApplicationContext());
		fullAd.setAdUnitId(admob_full_id);
		fullAd.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Loading right after close keeps one interstitial queued for the next show_full.
				loadFullAds();
			}

			@Override
			public void onAdFailedToLoad(int i) {
				super.onAdFailedToLoad(i);
				// Retries at once on every failure, so a lasting error keeps issuing requests.
				loadFullAds();
			}
		});
		loadFullAds();
	    // loading video reward //

		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();
	}
	/**
	 * Builds a fresh request on each call; used at startup, after close, after failure, and when a
	 * show finds nothing loaded.
	 */
	private void loadFullAds(){
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(admobTestId).build();
		fullAd.loadAd(adRequest);
	}


	@Override
	public void showbanner() {
		mHandle.sendEmptyMessage(SHOW_BANER_ADMOB);
	}

	@Override
	public void hidebanner() {
		mHandle.sendEmptyMessage(HIDE_BANER_ADMOB);
	}

	@Override
	public void show_full() {
		mHandle.sendEmptyMessage(SHOW_FULL_ADMOB);
	}

	@Override
	public void showToast(final String text, final int times) {

		mHandle.post(new Runnable() {
			@Override
			public void run() {
				// times goes straight to Toast as its duration value.
				Toast.makeText(getApplicationContext(), text, times).show();
			}
		});

	}

	@Override
	public void rate() {
		// The market scheme opens the store listing for this app's own package id.
		Intent intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("market://details?id=" + getPackageName()));
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No app store on this device to open the page.
		}
	}

	@Override
	public void onExit() {
		mHandle.sendEmptyMessage(EXIT_GAME_DIALOG);
	}

	/**
	 * Play Games hooks are empty here, and getSignedInGPGS always reports signed out.
	 */
	@Override
	public void loginGPGS() {

	}

	@Override
	public void submitScoreGPGS(int score) {

	}

	@Override
	public void getHightScoreGPGS() {

	}

	@Override
	public boolean getSignedInGPGS() {
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Ads are released before the activity's own teardown.
		rewardedVideoAd.destroy(this);
		banner.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}



	@Override
	public void sendScreen(String namescreen) {
	}


	@Override
	public void show_Vungle() {
		// Leads to a confirmation dialog rather than playing the video directly.
		showRewardedVideo();
	}

	// rewarded video ads
	  private void loadRewardedVideoAd() {
		  // Skips the request when a video is already loaded, so repeated calls from the No button
		  // and the close callback don't reload it.
		  if (!rewardedVideoAd.isLoaded()) {
			      rewardedVideoAd.loadAd(AD_UNIT_ID, new AdRequest.Builder().build());
			   	}
				  }

				  private void showRewardedVideo() {
						  mHandle.sendEmptyMessage(SHOW_VIDEO_ADS);

					}
				  
				  // rewarded video listener
				
				  @Override
				  public void onRewardedVideoAdLoaded() {
				
				  }
				
				  @Override
				  public void onRewardedVideoAdOpened() {
				
				  }
				
				  @Override
				  public void onRewardedVideoStarted() {
				
				  }
				
				  @Override
				  public void onRewardedVideoAdClosed() {
					  // Preloads the next video once the current one is dismissed.
					  loadRewardedVideoAd(); 
				  }
				
				  @Override
				  public void onRewarded(RewardItem reward) {
						   // Credits a fixed 2000 coins, matching the dialog text; the amount in
						   // the RewardItem is not read.
						   SettingGame.addMoney(2000, true);

				  }
				
				  @Override
				  public void onRewardedVideoAdLeftApplication() {
				
				  }
				
				  @Override
				  public void onRewardedVideoAdFailedToLoad(int errorCode) {
				
				  }
}

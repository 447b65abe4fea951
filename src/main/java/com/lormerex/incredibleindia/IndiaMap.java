/*
 * Shows a map screen of tappable region images plus a banner ad and an interstitial ad. The
 * explore image opens GalleryNewActivity, while the north, east, south and west images only show a
 * toast. onCreate also builds one IMAdRequest, shared by the banner view and every interstitial
 * load. The interstitial callbacks and onShowInAd switch the two ad buttons so that after each
 * switch one is enabled and the other disabled. The back key opens a confirmation dialog instead
 * of leaving directly.
 */
package com.lormerex.incredibleindia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.inmobi.androidsdk.IMAdInterstitial;
import com.inmobi.androidsdk.IMAdInterstitialListener;
import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

public class IndiaMap extends Activity{

	

	/**
	 * Their enabled states act as the interstitial's load/show state: the listener and onShowInAd
	 * flip them, and nothing else reads that state.
	 */
	private Button mBtnGetIntAd, mBtnShowIntAd;
	private IMAdView mIMAdView;
	/**
	 * Created once in onCreate and reused for the banner view and for every interstitial load in
	 * onGetInAd.
	 */
	private IMAdRequest mAdRequest;
	private IMAdInterstitial mIMAdInterstitial;
   public  View.OnClickListener monClickImageexploreListener = new View.OnClickListener() {
		 
		  public void onClick(View v) {
			 
			  	Intent schemeintent = new Intent(getApplicationContext(), GalleryNewActivity.class);
				startActivity(schemeintent);
		  }
	};
	
   /**
    * The north, east, south and west listeners are identical: each shows the same short toast and
    * does nothing else.
    */
   public  View.OnClickListener monClickImagenorthListener = new View.OnClickListener() {
		 
		  public void onClick(View v) {
			 
			  Toast t = Toast.makeText(getApplicationContext(),
							"This feature will be available in next version",Toast.LENGTH_SHORT);
						t.show();
		  }
	};
	public  View.OnClickListener monClickImageeastListener = new View.OnClickListener() {
		 
		  public void onClick(View v) {
			 
			  Toast t = Toast.makeText(getApplicationContext(),
						"This feature will be available in next version",Toast.LENGTH_SHORT);
					t.show();
		  }
	};
	public  View.OnClickListener monClickImagesouthListener = new View.OnClickListener() {
		 
		  public void onClick(View v) {
			 
			  Toast t = Toast.makeText(getApplicationContext(),
						"This feature will be available in next version",Toast.LENGTH_SHORT);
					t.show();
			
		  }
	};
	public  View.OnClickListener monClickImagewestListener = new View.OnClickListener() {
		 
		  public void onClick(View v) {
			 
			  Toast t = Toast.makeText(getApplicationContext(),
						"This feature will be available in next version",Toast.LENGTH_SHORT);
					t.show();
		  }
	};

	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainsecond);
        
        
       
        
        // findViewById returns null for an id that is not in the inflated layout, so these calls
        // require R.layout.mainsecond to contain all five images.
        ImageView Imageexplore = (ImageView) findViewById(R.id.Imageexplore);
        
        Imageexplore.setOnClickListener(monClickImageexploreListener);
        
        ImageView Imagenorth = (ImageView) findViewById(R.id.Imagenorth);
        
        Imagenorth.setOnClickListener(monClickImagenorthListener);
        
        ImageView Imagewest = (ImageView) findViewById(R.id.Imagewest);
        
        Imagewest.setOnClickListener(monClickImagewestListener);
        ImageView Imageeast = (ImageView) findViewById(R.id.Imageeast);
        
        Imageeast.setOnClickListener(monClickImageeastListener);
        
        ImageView Imagesouth = (ImageView) findViewById(R.id.Imagesouth);
        Imagesouth.setOnClickListener(monClickImagesouthListener);
        
        // These are looked up outside the try block, so the interstitial listener can toggle them
        // even if ad setup below fails.
        mBtnGetIntAd = (Button) findViewById(R.id.btnGetIntAd);
        mBtnShowIntAd = (Button) findViewById(R.id.btnShowIntAd);
        
        // Any exception during ad setup is only printed, so the map screen still appears. The ad
        // fields may then stay null, and the onRefreshAd, onGetInAd and onShowInAd handlers rely
        // on this block having completed.
        try {
		mIMAdView = (IMAdView) findViewById(R.id.imAdview);
		mAdRequest = new IMAdRequest();
		mAdRequest.setTestMode(false);
	
		mIMAdView.setIMAdRequest(mAdRequest);
		mIMAdView.setIMAdListener(mIMAdListener);
		// Show stays disabled until onAdRequestLoaded reports a loaded interstitial.
		mBtnShowIntAd.setEnabled(false);
		mIMAdInterstitial = new IMAdInterstitial(this, "YOUR_INMOBI_APP_ID");
		mIMAdInterstitial.setImAdInterstitialListener(mIMAdInListener);
       }
       catch(Exception e)
       {
    	   System.out.println(e);
       }    
       
    }
    // Detect when the back button is pressed
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	  // Back is consumed, so it never closes the activity by itself; only the dialog's Yes
    	  // button leaves. Other keys, such as volume, go on to the default handling.
    	  if (keyCode == KeyEvent.KEYCODE_BACK) {
    			 
    	    	try
    	    	  {
    	    		 // A new dialog is built and shown on every back press. The No button has an
    	    		 // empty handler, so pressing it only closes the dialog and leaves the user on
    	    		 // this screen.
    	    		 AlertDialog.Builder builder =
    	    	              new AlertDialog.Builder(this);
    	    	    
    	    	    AlertDialog alertDialog = builder.create();
    	    	    
    	    	    alertDialog.setMessage("Do you want to logout??");
    	    	    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
    	    	        public void onClick(DialogInterface dialog, int whichButton) {
    	    	        	
    	    	        	 // Yes starts an ACTION_MAIN intent with CATEGORY_HOME, which brings
    	    	        	 // up the home screen. killProcess on the app's own pid then ends the
    	    	        	 // whole process, including every other activity, not just this
    	    	        	 // screen.
    	    	        	 Intent intent1 = new Intent(Intent.ACTION_MAIN);
    	    	             System.out.println("new1");
    	    	             intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
    	    	             System.out.println("new12");
    	    	             intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    	    	             System.out.println("new13");
    	    	             intent1.addCategory(Intent.CATEGORY_HOME);
    	    	             System.out.println("new14");
    	    	             startActivity(intent1);
    	    	             android.os.Process.killProcess(android.os.Process.myPid()); 
    	    	             finish();
    					                              
    	    	                      
    	    	              }
    	    	    });
    	    	    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
    	    	        public void onClick(DialogInterface dialog, int whichButton) {
    	    	        	
    	    	        	
                             
    	    	              }
    	    	    });
    	    	    alertDialog.show();
    	    	  }
    	    	catch(Exception e)
    	    	  {
    	    		System.out.println(e);  
    	    		  
    	    	  }
    	    	
    	           } 
    	return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    	     
    	}
    
    
    
    /**
     * Every banner callback only logs under the same tag. A failed request also shows a toast with
     * the error code, and nothing is retried.
     */
    private IMAdListener mIMAdListener = new IMAdListener() {

		public void onShowAdScreen(IMAdView adView) {
			Log.i("InMobiAndroidSDK_3.0.1", "InMobiAdActivity-> onShowAdScreen, adView: "+ adView);
		}

		public void onDismissAdScreen(IMAdView adView) {
			
			Log.i("InMobiAndroidSDK_3.0.1", "InMobiAdActivity-> onDismissAdScreen, adView: "+ adView);
		}

		public void onAdRequestFailed(IMAdView adView, IMAdRequest.ErrorCode error) {
			Log.i("InMobiAndroidSDK_3.0.1", "InMobiAdActivity-> onAdRequestFailed, adView: "+ adView + " ,errorCode: " + error);
			Toast.makeText(IndiaMap.this, "Ad failed to load. Check the logcat for logs. Errorcode: " + error, Toast.LENGTH_SHORT).show();
		}

		public void onAdRequestCompleted(IMAdView adView) {
			Log.i("InMobiAndroidSDK_3.0.1", "InMobiAdActivity-> onAdRequestCompleted, adView: "+ adView);

		}
	};
	
	/**
	 * Failure re-enables Get and disables Show so another load can be tried. A successful load
	 * does the reverse so the ad can be shown.
	 */
	private IMAdInterstitialListener mIMAdInListener = new IMAdInterstitialListener() {

		public void onShowAdScreen(IMAdInterstitial adInterstitial) {
			Log.i("InMobiAndroidSDK_3.0.1",
					"InMobiAdActivity-> onShowAdScreen, adInterstitial: "
							+ adInterstitial);
		}

		public void onDismissAdScreen(IMAdInterstitial adInterstitial) {
			Log.i("InMobiAndroidSDK_3.0.1",
					"InMobiAdActivity-> onDismissAdScreen, adInterstitial: "
							+ adInterstitial);
		}

		public void onAdRequestFailed(IMAdInterstitial adInterstitial,
				IMAdRequest.ErrorCode errorCode) {
			Log.i("InMobiAndroidSDK_3.0.1",
					"InMobiAdActivity-> onAdRequestFailed, adInterstitial: "
							+ adInterstitial + " ,errorCode: " + errorCode);
			Toast.makeText(IndiaMap.this,
					"Interstitial Ad failed to load. Errorcode: " + errorCode,
					Toast.LENGTH_SHORT).show();
			mBtnGetIntAd.setEnabled(true);
			mBtnShowIntAd.setEnabled(false);
		}

		public void onAdRequestLoaded(IMAdInterstitial adInterstitial) {
			Log.i("InMobiAndroidSDK_3.0.1",
					"InMobiAdActivity-> onAdRequestLoaded, adInterstitial: "
							+ adInterstitial);
			Toast.makeText(IndiaMap.this,
					"Interstitial Ad Loaded.", Toast.LENGTH_SHORT).show();
			mBtnGetIntAd.setEnabled(false);
			mBtnShowIntAd.setEnabled(true);
		}

	};
	

	/**
	 * These three handlers are public and take a View, the signature for android:onClick handlers
	 * named in a layout. No code in this class registers them.
	 */
	public void onRefreshAd(View v) {
		mIMAdView.loadNewAd();

	}

	/**
	 * The result is not returned here. It arrives later through mIMAdInListener, which then
	 * updates the buttons.
	 */
	public void onGetInAd(View v) {
		mIMAdInterstitial.loadNewAd(mAdRequest);
	}

	public void onShowInAd(View v) {
		// A tap is ignored unless the interstitial reports READY. After showing, the buttons
		// return to Get enabled and Show disabled, so another load is needed before the next show.
		if (mIMAdInterstitial.getState() == IMAdInterstitial.State.READY) {
			mIMAdInterstitial.show();
			mBtnGetIntAd.setEnabled(true);
			mBtnShowIntAd.setEnabled(false);
		}
	}
 
   
   
}

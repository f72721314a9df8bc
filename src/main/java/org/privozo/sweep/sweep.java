/*
 * Hosts the game's native GL view in a single activity and lays a banner ad, centered at the
 * bottom, over it. onCreate builds the views, starts the analytics agent and creates a handler.
 * The static setShowAd method posts a message to that handler, which attaches or detaches the ad
 * layout from its container. The fields it uses are static and set in onCreate, so setShowAd works
 * only after onCreate has run.
 */
package org.privozo.sweep;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;
import com.admogo.AdMogoManager;
import com.mobclick.android.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class sweep extends Cocos2dxActivity implements AdMogoListener{
	//for ad
	final private String mogoID = "YOUR_ADMOGO_APP_ID";
	/**
	 * Container whose only child is the ad layout, so its child count tells whether the ad is
	 * shown (1) or hidden (0).
	 */
	static private LinearLayout mogoLayoutParents = null;
	static private AdMogoLayout adMogoLayoutCode = null; /* generate ad*/
	
	/**
	 * Set in onCreate; setShowAd sends through it, so it must be assigned before any setShowAd
	 * call.
	 */
	static private Handler mHandler = null;
	//for ad
	private final static int HANDLER_SHOW_ADV = 3;
	
	private Cocos2dxGLSurfaceView mGLView;
	
	// load lib
    static {
        // Runs once when the class is first loaded, so the native libraries are in place before
        // onCreate.
        System.loadLibrary("cocos2d");		//cocos2dx lib
        System.loadLibrary("cocosdenshion");		//sound lib
        System.loadLibrary("game_logic");		//bridge lib
        System.loadLibrary("game");				//my game lib
        
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        //获得包名
		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);
		setContentView(R.layout.game_demo);
		// ********** for ad ********** //
		mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);
		mGLView.setTextField((EditText) findViewById(R.id.textField));
		adMogoLayoutCode = new AdMogoLayout(this, mogoID, false);
		adMogoLayoutCode.setAdMogoListener(this);
		mogoLayoutParents =  new LinearLayout( this );
	    
		LinearLayout.LayoutParams mogoLayoutParentsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Attached at start, so the ad is visible until setShowAd asks to hide it.
		mogoLayoutParents.addView(adMogoLayoutCode, mogoLayoutParentsParams);
		
		RelativeLayout.LayoutParams adcontainerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adcontainerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		adcontainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		RelativeLayout adcontainer = new RelativeLayout(this);
		adcontainer.addView(mogoLayoutParents, adcontainerParams);
		
		// Adds a content view to the activity.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		// Added on top of the layout from setContentView, so the ad floats over the GL view
		// instead of replacing it.
		addContentView(adcontainer, params);
		// ********** for ad ********** //
		
		//友盟
        MobclickAgent.update(this);
        MobclickAgent.onError(this);
        MobclickAgent.updateOnlineConfig(this);
		
        
        // ********** for ad ********** //
        mHandler = new Handler() {
        	public void handleMessage(Message msg) {
        		switch (msg.what) {
        		case HANDLER_SHOW_ADV:
        			// Only 1 shows; any other value, such as 0 or 2, hides.
        			if(msg.arg1 == 1)	//1  show
        			{
        				if(mogoLayoutParents != null)
        				{
        					// Adding a view that already has a parent throws, so the ad is added
        					// only while the container is empty.
        					if(mogoLayoutParents.getChildCount() == 0)
        					{
        						Log.v("add view", Integer.toString(mogoLayoutParents.getChildCount()));
        						LinearLayout.LayoutParams mogoLayoutParentsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);				    
        						mogoLayoutParents.addView(adMogoLayoutCode, mogoLayoutParentsParams);
        					}
        				}
        			}
        			else	//otherwise hide
        			{
        				if(mogoLayoutParents != null)
        				{
        					// Hiding twice is harmless, because the second call finds no child and
        					// does nothing.
        					if(mogoLayoutParents.getChildCount() > 0)
        					{
        						Log.v("removeView view", Integer.toString(mogoLayoutParents.getChildCount()));
        						mogoLayoutParents.removeView(adMogoLayoutCode);
        					}
        				}
        			}
        			break;
        		default:
        			break;
        		}
        	}
        };        
        // ********** for ad ********** //
        
        
        
    }
    
    @Override protected void onPause() {
		super.onPause();		
		// The GL view is paused and resumed along with the activity, so rendering stops while the
		// activity is in the background.
		mGLView.onPause();
		MobclickAgent.onPause(this);
	}

	@Override protected void onResume() {
		super.onResume();		
		mGLView.onResume();
		MobclickAgent.onResume(this);
	}
    
    /**
     * Static so callers need no reference to the activity; the view change itself waits until the
     * handler runs.
     */
    static public void setShowAd(int bShow)
    {
    	Log.v("=setShowAd=", Integer.toString(bShow));
    	{
	    	Message msg = new Message();
	        msg.what = HANDLER_SHOW_ADV;
	        msg.arg1 = bShow;
	    	mHandler.sendMessage(msg);
    	}
    }

	@Override
	protected void onDestroy() {
		// Ad state is cleared before the activity is torn down.
		AdMogoManager.clear();
		super.onDestroy();
	}
	
	/**
	 * These listener callbacks only log, and they change no state.
	 */
	@Override
	public void onClickAd() {
		Log.v("=onClickAd=", "Click the buttom ad.");
	}

	@Override
	public void onCloseAd() {
		Log.v("=onCloseAd=", "Close ad.");
	}

	@Override
	public void onCloseMogoDialog() {
		Log.v("=onCloseMogoDialog=", "Close ad Dialog.");
	}

	@Override
	public void onFailedReceiveAd() {
		Log.v("=onFailedReceiveAd=", "Failed to receive the buttom ad.");
	}

	@Override
	public void onRealClickAd() {
		Log.v("=onRealClickAd=", "real click ad.");
	}

	@Override
	public void onReceiveAd() {
		Log.v("=onReceiveAd=", "Receive the buttom ad.");
	}

	@Override
	public void onRequestAd() {
		Log.v("=onRequestAd=", "Request ad.");
	}
}

// Stand-in for the cocos2d-x engine's GL view: no renderer, it only logs what it is handed.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private static final String TAG = "Cocos2dxGLSurfaceView";

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextField(EditText textField) {
		Log.v(TAG, "setTextField " + textField.getId());
	}

	@Override public void onPause() {
		Log.v(TAG, "onPause");
		super.onPause();
	}

	@Override public void onResume() {
		Log.v(TAG, "onResume");
		super.onResume();
	}
}

/*
 * Declares callbacks for player events and screen requests, one per message kind in
 * OpenFansPlayMessages with the same parameters in the same order. Every player event takes the
 * index last, while the last three take a dialog type, an entity with a type, or a visibility
 * flag.
 */
package com.ixlevex.utakemeapp.openfan.domain.intent;

import android.graphics.Bitmap;

import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;

public interface _OpenFansPlayMessages {

	// Player message
	void onPlayStart(int index);


	void onPlayPause(int index);

	void onPlayStop(int index);

	void onPlayResume(int index);

	void onPlayError(int errorCode, int index);

	void onVideoBegin(int index);

	void onAudioBegin(int index);

	void onPlayEnd(int index);

	void onBufferBegin(int index);

	void onBufferEnd(int index);

	void onSeekComplete(int i, long l, int index);

	void onSnapshot(Bitmap bitmap, int index);

	void onLoadComplete(int index);

	void onProcessInterval(long time, int index);

	void onReadEOF(int index);

	void openOperationDialog(int type);

	void deleteOpenFans(OpenFansInfoEntity param, int type);

	void setOpenFansMoreVisibility(boolean visibility);
}

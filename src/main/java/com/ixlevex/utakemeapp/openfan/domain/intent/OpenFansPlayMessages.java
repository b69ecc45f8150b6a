/*
 * Builds immutable message objects for player events and a few screen requests, with one nested
 * subclass per kind and public final fields copied from its constructor arguments. Every subclass
 * passes its own Class.getName() to the base constructor, so id holds the binary name with a
 * dollar sign, which is the same text as that subclass's ID constant. Comparing id with ID
 * therefore tells the kind without instanceof. Static factories named after the subclasses build
 * them, and each no-argument factory fills every field with zero or null. The kinds and parameters
 * match the _OpenFansPlayMessages callbacks one for one.
 */
package com.ixlevex.utakemeapp.openfan.domain.intent;

import android.graphics.Bitmap;

import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;

public class OpenFansPlayMessages {
	/**
	 * Set once at construction; for the nested kinds it equals their ID constant, so it can serve
	 * as a switch key.
	 */
	public final String id;
	
	/**
	 * Accepts any string, including null; only the nested subclasses make id match a known ID.
	 */
	public OpenFansPlayMessages(String id) {
		this.id = id;
	}
	
	/**
	 * Each event has a pair of factories: this one takes the player index, and the no-argument one
	 * below fixes it at 0.
	 */
	public static OpenFansPlayMessages OnPlayStart(int index) {
		return new OnPlayStart(index);
	}

	/**
	 * Index 0 is the default, so a default message cannot be told apart from one sent for index 0.
	 */
	public static OpenFansPlayMessages OnPlayStart() {
		return new OnPlayStart(0);
	}

	public static OpenFansPlayMessages OnPlayPause(int index) {
		return new OnPlayPause(index);
	}

	public static OpenFansPlayMessages OnPlayPause() {
		return new OnPlayPause(0);
	}

	public static OpenFansPlayMessages OnPlayStop(int index) {
		return new OnPlayStop(index);
	}

	public static OpenFansPlayMessages OnPlayStop() {
		return new OnPlayStop(0);
	}

	public static OpenFansPlayMessages OnPlayResume(int index) {
		return new OnPlayResume(index);
	}

	public static OpenFansPlayMessages OnPlayResume() {
		return new OnPlayResume(0);
	}

	/**
	 * Takes the error code before the index, the same order as the OnPlayError constructor.
	 */
	public static OpenFansPlayMessages OnPlayError(int errorCode, int index) {
		return new OnPlayError(errorCode, index);
	}

	/**
	 * Both the error code and the index default to 0.
	 */
	public static OpenFansPlayMessages OnPlayError() {
		return new OnPlayError(0, 0);
	}

	public static OpenFansPlayMessages OnVideoBegin(int index) {
		return new OnVideoBegin(index);
	}

	public static OpenFansPlayMessages OnVideoBegin() {
		return new OnVideoBegin(0);
	}

	public static OpenFansPlayMessages OnAudioBegin(int index) {
		return new OnAudioBegin(index);
	}

	public static OpenFansPlayMessages OnAudioBegin() {
		return new OnAudioBegin(0);
	}

	public static OpenFansPlayMessages OnPlayEnd(int index) {
		return new OnPlayEnd(index);
	}

	public static OpenFansPlayMessages OnPlayEnd() {
		return new OnPlayEnd(0);
	}

	public static OpenFansPlayMessages OnBufferBegin(int index) {
		return new OnBufferBegin(index);
	}

	public static OpenFansPlayMessages OnBufferBegin() {
		return new OnBufferBegin(0);
	}

	public static OpenFansPlayMessages OnBufferEnd(int index) {
		return new OnBufferEnd(index);
	}

	public static OpenFansPlayMessages OnBufferEnd() {
		return new OnBufferEnd(0);
	}

	/**
	 * The three arguments go through unchanged, in order, to resultI, resultL and resultIndex.
	 */
	public static OpenFansPlayMessages OnSeekComplete(int i, long l,
			int index) {
		return new OnSeekComplete(i, l, index);
	}

	public static OpenFansPlayMessages OnSeekComplete() {
		// The long field defaults to 0L and the two ints to 0.
		return new OnSeekComplete(0, 0L, 0);
	}

	public static OpenFansPlayMessages OnSnapshot(Bitmap bitmap, int index) {
		return new OnSnapshot(bitmap, index);
	}

	public static OpenFansPlayMessages OnSnapshot() {
		// The default snapshot carries a null bitmap, so a handler must allow for resultBitmap
		// being null.
		return new OnSnapshot(null, 0);
	}

	public static OpenFansPlayMessages OnLoadComplete(int index) {
		return new OnLoadComplete(index);
	}

	public static OpenFansPlayMessages OnLoadComplete() {
		return new OnLoadComplete(0);
	}

	/**
	 * The time argument is stored as given in resultTime; no conversion or check is done here.
	 */
	public static OpenFansPlayMessages OnProcessInterval(long time,
			int index) {
		return new OnProcessInterval(time, index);
	}

	public static OpenFansPlayMessages OnProcessInterval() {
		return new OnProcessInterval(0L, 0);
	}

	public static OpenFansPlayMessages OnReadEOF(int index) {
		return new OnReadEOF(index);
	}

	public static OpenFansPlayMessages OnReadEOF() {
		return new OnReadEOF(0);
	}

	/**
	 * Unlike the player events this takes a type rather than an index; the no-argument form uses
	 * type 0.
	 */
	public static OpenFansPlayMessages OpenOperationDialog(int type) {
		return new OpenOperationDialog(type);
	}

	public static OpenFansPlayMessages OpenOperationDialog() {
		return new OpenOperationDialog(0);
	}

	/**
	 * DeleteOpenFans and SetOpenFansMoreVisibility have no no-argument factory, so callers must
	 * supply their values.
	 */
	public static OpenFansPlayMessages DeleteOpenFans(OpenFansInfoEntity param, int type) {
		return new DeleteOpenFans(param, type);
	}

	public static OpenFansPlayMessages SetOpenFansMoreVisibility(boolean visibility) {
		return new SetOpenFansMoreVisibility(visibility);
	}

	/**
	 * Start event for the given index; like each index-only kind below, it holds resultIndex and
	 * nothing else.
	 */
	public static class OnPlayStart	extends OpenFansPlayMessages {
		public final int resultIndex;
		/**
		 * Equals OnPlayStart.class.getName(), the value the constructor stores in id; renaming or
		 * moving the class without changing this text would make the two differ.
		 */
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnPlayStart";

		public OnPlayStart(int index) {
			super(OnPlayStart.class.getName());
			this.resultIndex = index;
		}
		/**
		 * Builds a new instance from the argument alone and never reads the current resultIndex,
		 * so copy(5) on any OnPlayStart gives index 5.
		 */
		public OnPlayStart copy(int index) {
			return new OnPlayStart(index);
		}

	}
	public static class OnPlayPause	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnPlayPause";

		public OnPlayPause(int index) {
			super(OnPlayPause.class.getName());
			this.resultIndex = index;
		}
		/**
		 * As with the other event copies, the argument replaces the old index rather than being
		 * merged with it.
		 */
		public OnPlayPause copy(int index) {
			return new OnPlayPause(index);
		}

	}
	public static class OnPlayStop	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnPlayStop";

		public OnPlayStop(int index) {
			super(OnPlayStop.class.getName());
			this.resultIndex = index;
		}
		public OnPlayStop copy(int index) {
			return new OnPlayStop(index);
		}

	}
	public static class OnPlayResume	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnPlayResume";

		public OnPlayResume(int index) {
			super(OnPlayResume.class.getName());
			this.resultIndex = index;
		}
		public OnPlayResume copy(int index) {
			return new OnPlayResume(index);
		}

	}
	/**
	 * Carries two ints, error code first and index second; copy needs both supplied again.
	 */
	public static class OnPlayError	extends OpenFansPlayMessages {
		public final int resultErrorCode;
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnPlayError";

		public OnPlayError(int errorCode, int index) {
			super(OnPlayError.class.getName());
			this.resultErrorCode = errorCode;
			this.resultIndex = index;
		}
		public OnPlayError copy(int errorCode, int index) {
			return new OnPlayError(errorCode, index);
		}

	}
	public static class OnVideoBegin	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnVideoBegin";

		public OnVideoBegin(int index) {
			super(OnVideoBegin.class.getName());
			this.resultIndex = index;
		}
		public OnVideoBegin copy(int index) {
			return new OnVideoBegin(index);
		}

	}
	public static class OnAudioBegin	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnAudioBegin";

		public OnAudioBegin(int index) {
			super(OnAudioBegin.class.getName());
			this.resultIndex = index;
		}
		public OnAudioBegin copy(int index) {
			return new OnAudioBegin(index);
		}

	}
	public static class OnPlayEnd	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnPlayEnd";

		public OnPlayEnd(int index) {
			super(OnPlayEnd.class.getName());
			this.resultIndex = index;
		}
		public OnPlayEnd copy(int index) {
			return new OnPlayEnd(index);
		}

	}
	public static class OnBufferBegin	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnBufferBegin";

		public OnBufferBegin(int index) {
			super(OnBufferBegin.class.getName());
			this.resultIndex = index;
		}
		public OnBufferBegin copy(int index) {
			return new OnBufferBegin(index);
		}

	}
	public static class OnBufferEnd	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnBufferEnd";

		public OnBufferEnd(int index) {
			super(OnBufferEnd.class.getName());
			this.resultIndex = index;
		}
		public OnBufferEnd copy(int index) {
			return new OnBufferEnd(index);
		}

	}
	/**
	 * Stores an int and a long as given, with no checks, next to the index.
	 */
	public static class OnSeekComplete	extends OpenFansPlayMessages {
		public final int resultI;
		public final long resultL;
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnSeekComplete";

		public OnSeekComplete(int i, long l, int index) {
			super(OnSeekComplete.class.getName());
			this.resultI = i;
			this.resultL = l;
			this.resultIndex = index;
		}
		public OnSeekComplete copy(int i, long l, int index) {
			return new OnSeekComplete(i, l, index);
		}

	}
	/**
	 * Holds the Bitmap reference rather than a copy, so the image stays shared with whoever
	 * created the message.
	 */
	public static class OnSnapshot	extends OpenFansPlayMessages {
		public final Bitmap resultBitmap;
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnSnapshot";

		public OnSnapshot(Bitmap bitmap, int index) {
			super(OnSnapshot.class.getName());
			this.resultBitmap = bitmap;
			this.resultIndex = index;
		}
		/**
		 * The new instance takes the passed bitmap; the old resultBitmap is not carried over.
		 */
		public OnSnapshot copy(Bitmap bitmap, int index) {
			return new OnSnapshot(bitmap, index);
		}

	}
	public static class OnLoadComplete	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnLoadComplete";

		public OnLoadComplete(int index) {
			super(OnLoadComplete.class.getName());
			this.resultIndex = index;
		}
		public OnLoadComplete copy(int index) {
			return new OnLoadComplete(index);
		}

	}
	/**
	 * Holds a long time value and the index; the factory default for the time is 0L.
	 */
	public static class OnProcessInterval	extends OpenFansPlayMessages {
		public final long resultTime;
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnProcessInterval";

		public OnProcessInterval(long time, int index) {
			super(OnProcessInterval.class.getName());
			this.resultTime = time;
			this.resultIndex = index;
		}
		public OnProcessInterval copy(long time, int index) {
			return new OnProcessInterval(time, index);
		}

	}
	public static class OnReadEOF	extends OpenFansPlayMessages {
		public final int resultIndex;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OnReadEOF";

		public OnReadEOF(int index) {
			super(OnReadEOF.class.getName());
			this.resultIndex = index;
		}
		public OnReadEOF copy(int index) {
			return new OnReadEOF(index);
		}

	}
	/**
	 * Carries resultType instead of an index, so unlike the player events it has no resultIndex
	 * field.
	 */
	public static class OpenOperationDialog	extends OpenFansPlayMessages {
		public final int resultType;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OpenOperationDialog";

		public OpenOperationDialog(int type) {
			super(OpenOperationDialog.class.getName());
			this.resultType = type;
		}
		public OpenOperationDialog copy(int type) {
			return new OpenOperationDialog(type);
		}

	}
	/**
	 * Its fields use a param prefix instead of result; the entity is held by reference together
	 * with an int type.
	 */
	public static class DeleteOpenFans		extends OpenFansPlayMessages {
		public final OpenFansInfoEntity paramParam;
		public final int paramType;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$DeleteOpenFans";

		public DeleteOpenFans(OpenFansInfoEntity param, int type) {
			super(DeleteOpenFans.class.getName());
			this.paramParam = param;
			this.paramType = type;
		}
		/**
		 * Unlike the event copies this takes no arguments and rebuilds from its own fields, so the
		 * copy shares the same OpenFansInfoEntity object.
		 */
		public DeleteOpenFans copy() {
			return new DeleteOpenFans(paramParam, paramType);
		}

	}
	/**
	 * Wraps one boolean; the field is final, so a change of visibility needs a new message.
	 */
	public static class SetOpenFansMoreVisibility		extends OpenFansPlayMessages {
		public final boolean paramVisibility;
		public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$SetOpenFansMoreVisibility";

		public SetOpenFansMoreVisibility(boolean visibility) {
			super(SetOpenFansMoreVisibility.class.getName());
			this.paramVisibility = visibility;
		}
		/**
		 * Rebuilds from paramVisibility, giving an equal but separate message.
		 */
		public SetOpenFansMoreVisibility copy() {
			return new SetOpenFansMoreVisibility(paramVisibility);
		}

	}
}

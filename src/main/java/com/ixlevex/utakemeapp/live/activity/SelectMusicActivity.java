/*
 * Lists device audio tracks longer than 30 seconds and lets the user pick, play or pause one
 * through the shared MusicModel singleton. The track list is cached in the model. If it already
 * holds tracks, they are reused; otherwise a CursorLoader queries MediaStore, and onLoadFinished
 * builds MusicBean rows and copies them back into the model. Item clicks go to the model, and the
 * model's state LiveData drives updateSelectState to refresh row states. Tracks are matched by
 * path throughout.
 */
package com.ixlevex.utakemeapp.live.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.MusicBean;
import com.ixlevex.utakemeapp.databinding.ActivitySelectMusicBinding;
import com.ixlevex.utakemeapp.live.model.MusicModel;
import com.ixlevex.utakemeapp.utils_ui.adapter.MusicAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectMusicActivity extends BaseActivity<ActivitySelectMusicBinding>
		implements LoaderManager.LoaderCallbacks<Cursor> {
	private MusicAdapter musicAdapter;
	/**
	 * The adapter is built over this list and only notified afterwards, so onLoadFinished edits it
	 * in place rather than replacing it.
	 */
	private List<MusicBean> musicBeans = new ArrayList<>();
	private MusicModel musicModel;

	public static void start(Context context) {
		context.startActivity(new Intent(context, SelectMusicActivity.class));
	}

	@Override
	protected void setupView() {
		super.setupView();
		musicModel = MusicModel.getInstance();
		mContentBinding.setMusicModel(musicModel);

		if (musicModel.musicBeanList.size() > 0) {
			musicBeans.addAll(musicModel.musicBeanList);
		} else {
			// Loader id 0 with no arguments; its callbacks come back to this activity's
			// onCreateLoader and onLoadFinished.
			LoaderManager.getInstance(this).initLoader(0, null, this);
		}
		musicAdapter = new MusicAdapter(this, musicBeans);
		mContentBinding.rvMusic.setLayoutManager(new LinearLayoutManager(this));
		mContentBinding.rvMusic.setAdapter(musicAdapter);
		musicAdapter.setOnItemClickListener((musicBean, position) -> {
			// same track and not in error state (3): toggle play/pause
			if (musicModel.getCurrentMusic() != null
					&& musicModel.getCurrentMusic().path.equals(musicBean.path)
					&& musicModel.getCurrentMusic().playerState != 3) {
				musicModel.switchPlayState();
			} else {
				// A different track, or the same track in state 3, becomes the new current track
				// at this list position.
				musicModel.setCurrentMusic(musicBean, position);
			}
		});
		musicModel.musicStateLiveData.observe(this, musicBean -> {
			// A null value is ignored, so the row states are not touched.
			if (musicBean == null) return;
			updateSelectState(musicBean);
		});
	}

	/**
	 * Walks every adapter row. The row whose path equals the given bean's path takes its
	 * playerState, every other row is reset to 0, and then the whole list is redrawn.
	 */
	private void updateSelectState(MusicBean musicBean) {
		for (MusicBean bean : musicAdapter.getData()) {
			if (musicBean.path.equals(bean.path)) {
				bean.playerState = musicBean.playerState;
			} else {
				bean.playerState = 0;
			}
		}
		musicAdapter.notifyDataSetChanged();
	}

	/**
	 * Returns the current track's playerState when its path matches, else 0, so rows rebuilt after
	 * a query still show the track already in use.
	 */
	private int checkState(String musicPath) {
		MusicBean currentMusic = musicModel.getCurrentMusic();
		if (currentMusic != null && currentMusic.path.equals(musicPath)) {
			return currentMusic.playerState;
		}
		return 0;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_select_music;
	}

	/**
	 * Produces "30000 < duration and duration <= " followed by Long.MAX_VALUE, so only tracks
	 * longer than 30 seconds are returned. The locale only fixes how the numbers are written.
	 */
	private String getDurationCondition() {
		return String.format(Locale.CHINA, "%d < %s and %s <= %d"
				, 30 * 1000
				, MediaStore.Audio.Media.DURATION
				, MediaStore.Audio.Media.DURATION
				, Long.MAX_VALUE);
	}

	@NonNull
	@Override
	public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
		// A null projection and null sort order request all columns in the provider's default
		// order.
		return new CursorLoader(this, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null
				, getDurationCondition(), null, null);
	}

	@Override
	public void onLoadFinished(@NonNull Loader loader, Cursor data) {
		musicBeans.clear();
		// Rewinds to before the first row, because a delivered cursor may not sit at its start;
		// this way the loop visits every row.
		data.moveToPosition(-1);
		while (data.moveToNext()) {
			long id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
			// 获取音乐名
			String title = data.getString(data.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
			// 获取艺术家
			String artist = data.getString(data.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
			// 音乐路径
			String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
			// 文件类型
			String mimeType = data.getString(data.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
			// 音乐总时长(单位毫秒)
			long duration = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));

			// The last argument joins title and artist with '_'. getContentUrl returns the path
			// unchanged, so the check below skips rows whose path is null or empty.
			String contentUrl = getContentUrl(id, path, mimeType, title + '_' + artist);
			if (!TextUtils.isEmpty(contentUrl)) {
				MusicBean musicBean = new MusicBean(id, title, artist, contentUrl, duration);
				musicBean.playerState = checkState(contentUrl);
				musicBeans.add(musicBean);
			}
		}
		musicAdapter.notifyDataSetChanged();
		musicModel.musicBeanList.clear();
		// Caches the fresh list in the model, so the next time the screen opens it reuses the list
		// and skips the query.
		musicModel.musicBeanList.addAll(musicBeans);
	}

	private String getContentUrl(long id, String path, String mimeType, String fileName) {
		return path;
	}

	@Override
	public void onLoaderReset(@NonNull Loader loader) {

	}
}

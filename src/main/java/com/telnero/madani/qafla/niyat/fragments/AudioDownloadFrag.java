/*
 * Lists downloaded audio items for the app's current language. Tapping an item plays its local
 * file in an external app, and the delete button asks for confirmation and then deletes it.
 * onCreateView builds the adapter over an empty list, and each onResume reloads the list from the
 * database. Deleting removes the row from the list, deletes the audio file and clears the audio
 * flag in the item's database record, leaving the record in place.
 */
package com.telnero.madani.qafla.niyat.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.MediaListAdapter;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.databases.BeanMappers;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.databases.beans.MediaBean;
import com.telnero.madani.qafla.niyat.reusableviews.Dialogs;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.OnTaskComplete;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.utilities.NotificationService;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;
import com.telnero.madani.qafla.niyat.utilities.Utilities;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioDownloadFrag extends Fragment {
	List<Media> list;
	MediaListAdapter listAdapter;
	TextView emptyListTextView;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.content_layout, container, false);
		DatabaseAdapter.init(getContext());
		// The adapter needs a list at construction; onResume later replaces this field with a
		// fresh list and passes it through changeDataset.
		list = new ArrayList<>();
		RecyclerView view_recycler = (RecyclerView) view.findViewById(R.id.dataList);
		emptyListTextView = (TextView) view.findViewById(R.id.emptyListTextView);
		RecyclerViewClickListener listener = new RecyclerViewClickListener() {
			@Override
			public void onClick(View view, int position) {
				View imageView = view.findViewById(R.id.ivImage);
				openInExternalPlayer(imageView, position);
			}
		};
		RecyclerViewClickListener deleteListener = new RecyclerViewClickListener() {
			@Override
			public void onClick(View view, int position) {
				// The cast assumes the hosting activity is an AppCompatActivity; the position
				// captured at tap time is the one deleted once the user confirms.
				Dialogs.showMessageDeleteDialog((AppCompatActivity) getContext(), "Delete", "Do you want to delete!", new OnTaskComplete() {
					@Override
					public void onComplete() {
						startDeleteProcess(position);
					}
				});
			}
		};
		ProgressBar progress = new ProgressBar(getActivity());
		// The progress bar is created hidden and not added to any layout here.
		progress.setVisibility(View.GONE);
		listAdapter = new MediaListAdapter(list, listener, getContext(), progress, true, deleteListener, Utilities.iftab(getActivity()), "media");
		view_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		view_recycler.setHasFixedSize(false);
		view_recycler.setAdapter(listAdapter);
		return view;
	}

	private void startDeleteProcess(int position) {
		// Exceptions from any step are caught and ignored, and the steps already done are not
		// undone.
		try {
			// The item is removed from the list first, and its Media object supplies the file path
			// and database id for the next steps.
			Media bean = list.remove(position);
			File file = new File(Thumbnail.getAudioPath(bean.getAudioUrl()));
			if (file.exists()) {
				file.delete();
			}
			// The database record is kept; only its audio flag is cleared and written back.
			MediaBean dbBean = DatabaseAdapter.getMediaBeanFromNo(bean.getId());
			dbBean.setAudioBoolean(false);
			DatabaseAdapter.updateMediaData(dbBean);
			// Hands the shortened list to the adapter, and then the empty-list label is shown when
			// the last item is gone.
			listAdapter.changeDataset(list);
			if (list.size() == 0) {
				emptyListTextView.setVisibility(View.VISIBLE);
			} else {
				emptyListTextView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume so that downloads and deletions made elsewhere show up on
		// return.
		updateList();
	}

	private void updateList() {
		// Only records matching the language stored in shared preferences are listed, mapped from
		// database beans to Media objects.
		List<MediaBean> list1 = DatabaseAdapter.getMediaBeanListAudio(SharedPreferencesFunctions.getApplicationLanguage(getContext()));
		list = BeanMappers.getMediaListFromMediaBeanList(list1);
		listAdapter.changeDataset(list);
		if (list.size() == 0) {
			emptyListTextView.setVisibility(View.VISIBLE);
		} else {
			emptyListTextView.setVisibility(View.GONE);
		}
	}

	private void openInExternalPlayer(View view, int position) {
		// Stops the app's own player, if one is playing, before handing a file to another app.
		if (NotificationService.player != null && NotificationService.player.isPlaying()) {
			NotificationService.player.stop();
		}
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// Grants the receiving app read access to the content URI built below.
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		File file = new File(Thumbnail.getAudioPath(list.get(position).getAudioUrl()));
		// The authority must match a FileProvider declared for the app, and getUriForFile throws
		// if the file lies outside that provider's configured paths.
		Uri uri = FileProvider.getUriForFile(getActivity(), "com.telnero.madani.qafla.niyat", file);
		intent.setDataAndType(uri, "audio/*");
		PackageManager pm = getActivity().getPackageManager();
		// If no installed app handles audio, nothing happens, and no ActivityNotFoundException is
		// thrown.
		if (intent.resolveActivity(pm) != null) {
			startActivity(intent);
		}
	}
}

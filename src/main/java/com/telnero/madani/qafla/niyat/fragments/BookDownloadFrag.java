/*
 * Lists downloaded books for the app's current language. Tapping a book opens its description
 * screen with a shared-image transition, and the delete button asks for confirmation and then
 * deletes it. onCreateView builds the adapter over an empty list, and each onResume reloads the
 * list from the database. Deleting removes the entry from the list, deletes the book's PDF file
 * and deletes its whole database record.
 */
package com.telnero.madani.qafla.niyat.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.activities.ActivityBookDescription;
import com.telnero.madani.qafla.niyat.adapters.BookListAdapter;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.databases.BeanMappers;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.databases.beans.BookBean;
import com.telnero.madani.qafla.niyat.reusableviews.Dialogs;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.OnTaskComplete;
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BookDownloadFrag extends Fragment {
	List<Book> list;
	BookListAdapter listAdapter;
	TextView emptyListTextView;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.content_layout, container, false);
		DatabaseAdapter.init(getContext());
		RecyclerView view_recycler = (RecyclerView) view.findViewById(R.id.dataList);
		emptyListTextView = (TextView) view.findViewById(R.id.emptyListTextView);
		RecyclerViewClickListener listener = new RecyclerViewClickListener() {
			@Override
			public void onClick(View view, int position) {
				View imageView = view.findViewById(R.id.ivImage);
				startBookDescriptionActivity(imageView, position);
			}
		};
		RecyclerViewClickListener deleteListener = new RecyclerViewClickListener() {
			@Override
			public void onClick(View view, int position) {
				// The cast assumes the hosting activity is an AppCompatActivity; onComplete runs
				// only after the user confirms.
				Dialogs.showMessageDeleteDialog((AppCompatActivity) getActivity(), "Delete", "Do you want to delete!", new OnTaskComplete() {
					@Override
					public void onComplete() {
						startDeleteProcess(position);
					}
				});
			}
		};
		ProgressBar progress = new ProgressBar(getActivity());
		progress.setVisibility(View.GONE);
		// An empty list satisfies the adapter constructor until updateList fills it on resume.
		list = new ArrayList<>();
		listAdapter = new BookListAdapter(list, listener, getContext(), progress, true, deleteListener);
		view_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		view_recycler.setHasFixedSize(false);
		view_recycler.setAdapter(listAdapter);
		return view;
	}

	private void startDeleteProcess(int position) {
		// There is no exception handling here, so a bad position or a failing database call
		// propagates out of the dialog callback.
		Book bean = list.remove(position);
		// The PDF path is rebuilt from the book id, language, jild and created date through the
		// same URL helper, so it locates the file only if those fields are unchanged since
		// download.
		File file = new File(Thumbnail.getBookPath(Constants.getPDFUrlForBook(bean.getBookId(), bean.getLanguage(), bean.getJild(), bean.getCreatedDate())));
		if (file.exists()) {
			file.delete();
		}
		// Unlike a flag update, this removes the book's whole record, so it is gone from
		// getBookBeanList on the next reload.
		DatabaseAdapter.deleteBookBeanFromNo(bean.getBookId());
		listAdapter.changeDataset(list);
		if (list.size() == 0) {
			emptyListTextView.setVisibility(View.VISIBLE);
		} else {
			emptyListTextView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		updateList();
	}

	/**
	 * Public, so it can be called from outside the fragment, but only after onCreateView has set
	 * listAdapter and emptyListTextView.
	 */
	public void updateList() {
		// Records are filtered by the language stored in shared preferences and mapped to Book
		// objects before reaching the adapter.
		List<BookBean> list1 = DatabaseAdapter.getBookBeanList(SharedPreferencesFunctions.getApplicationLanguage(getContext()));
		list = BeanMappers.getBookListFromBookBeanList(list1);
		listAdapter.changeDataset(list);
		if (list.size() == 0) {
			emptyListTextView.setVisibility(View.VISIBLE);
		} else {
			emptyListTextView.setVisibility(View.GONE);
		}
	}

	private void startBookDescriptionActivity(View view, int position) {
		// start Activity
		Intent intent = new Intent(getContext(), ActivityBookDescription.class);
		// The same extra key that the FCM service uses for book notifications, so the description
		// screen receives a Book either way.
		intent.putExtra("book_description_argument", list.get(position));
		ActivityOptionsCompat options = ActivityOptionsCompat.
				makeSceneTransitionAnimation(getActivity(), new Pair<View, String>(view, getString(R.string.transition_name_image)));
		ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
	}
}

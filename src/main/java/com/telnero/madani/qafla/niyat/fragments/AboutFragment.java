/*
 * Inflates fragment_about and fills its text view with the page's text. The AboutBean is read from
 * the fragment's arguments on each view creation rather than kept in a field, so the page is
 * rebuilt from the Bundle whenever the fragment is recreated.
 */
package com.telnero.madani.qafla.niyat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.databases.beans.AboutBean;

/**
 * One about page: shows the text of the AboutBean that AboutPagerAdapter passes under
 * "about_fragment_argument".
 */
public class AboutFragment extends Fragment {

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_about, container, false);
		TextView text = view.findViewById(R.id.tvAboutText);
		// Expects the arguments to hold an AboutBean under this key; with no arguments, or another
		// type stored there, this line throws.
		AboutBean bean = (AboutBean) getArguments().getSerializable("about_fragment_argument");
		text.setText(bean.getText());
		return view;
	}
}

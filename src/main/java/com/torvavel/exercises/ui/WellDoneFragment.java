/*
 * Screen shown after a workout's last exercise; its home button calls onBackPressed on i(), and
 * its q() override passes PlayFragment's simple class name and 1 to k().a.
 */
package com.torvavel.exercises.ui;

import android.os.Bundle;
import android.support.v4.b.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavel.exercises.plus.R;

public class WellDoneFragment extends l {

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_welldone, container, false);

		rootView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				i().onBackPressed();
			}
		});

		return rootView;
	}

	@Override
	public void q() {
		super.q();
		k().a(PlayFragment.class.getSimpleName(), 1);
	}
}

/*
 * Shows one launch page: it inflates the shared launch layout and sets its text view to a fixed
 * label ending in 1/5.
 */
package com.company.smartcity.module.launcher;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.smartcity.R;

public class LaunchFirstFragment extends Fragment {

    /**
     * Returns a fresh fragment with no arguments bundle.
     */
    public static LaunchFirstFragment newInstance(String param1, String param2) {
        return new LaunchFirstFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view itself; the label
        // is then set in code so every launch page shares one layout.
        View view = inflater.inflate(R.layout.fragment_launch, container, false);
        ((TextView) view.findViewById(R.id.tv_launch)).setText("欢迎使用 1/5");
        return view;
    }
}

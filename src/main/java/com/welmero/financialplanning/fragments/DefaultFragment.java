/*
 * Shows a loading screen. It inflates the splash layout, binds its text and image views, sets the
 * loading message and uses Glide to load a raw animated resource into the image view.
 */
package com.welmero.financialplanning.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class DefaultFragment extends Fragment implements HelperInterface {

    private final static String TAG = DefaultFragment.class.getSimpleName();

    @BindView(R.id.txt_loading_message)
    TextView txtLoadingMessage;

    @BindView(R.id.imageViewGif)
    AppCompatImageView imageViewGif;

    public DefaultFragment() {
        // Required empty public constructor
    }

    /**
     * Must run only after ButterKnife.bind, because both fields stay null until then.
     * Glide.with(this) ties the image request to this fragment's lifecycle. A
     * DrawableImageViewTarget is used so the resource arrives as a Drawable rather than a Bitmap.
     */
    private void initializeResources(){
        txtLoadingMessage.setText(AppContext.getInstance().getString(R.string.loading_text));
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageViewGif);
        Glide.with(this)
                .load(R.raw.app_loading_icon)
                .into(imageViewTarget);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_splash, container, false);
        // Binding has to come before initializeResources, which reads the bound fields.
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }
}

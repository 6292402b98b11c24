/*
 * Shows a venue screen: an auto-cycling image slider, a tappable image that opens a sponsor web
 * page, and a button that moves to LocationFragment. onCreateView finds the slider and stores the
 * context before setimage adds five drawable slides, because setimage depends on both. The slider
 * cycles only between onStart and onStop.
 */
package com.sytelix.sportsconference;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

public class VenueeFragment extends Fragment {
    SliderLayout mSliderLayout;
    Button getdirec;

    Context mContext;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the fragment_venuee fragment layout is inflated when fragment is called
        View v = inflater.inflate(R.layout.fragment_venuee, container, false);
        // This lookup and the mContext assignment must come before the setimage calls. setimage
        // builds slides with mContext and adds them to mSliderLayout.
        mSliderLayout = v.findViewById(R.id.post_image_view);
        mContext = getActivity();
        // The slides are added in this order, and the slider shows them in that order.
        setimage(R.drawable.va);
        setimage(R.drawable.vb);
        setimage(R.drawable.vc);
        setimage(R.drawable.vd);
        setimage(R.drawable.ve);

        // The tap sends an ACTION_VIEW intent with a web address, so the system picks an app that
        // can open it, such as a browser.
        ImageView getz = v.findViewById(R.id.getz);
        getz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://conference-sponsor.example"));
                mContext.startActivity(intent);
            }
        });

        Button direction_btn = v.findViewById(R.id.direction_btn);
        direction_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the main content container with LocationFragment and adds the
                // transaction to the back stack, so Back returns to this venue screen.
                LocationFragment cFragment = new LocationFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.addToBackStack("HomeAcivity");
                ft.replace(R.id.content_home_acivity, cFragment);
                ft.commit();
            }
        });


          /* Configure the slider */
        mSliderLayout.setPresetTransformer(SliderLayout.Transformer.DepthPage);
        mSliderLayout.setCustomAnimation(new DescriptionAnimation());
        // 30000 ms is the slide duration, so each image stays for 30 seconds before auto-cycling
        // moves on.
        mSliderLayout.setDuration(30000);
        mSliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });





        return v;
    }

    /**
     * Builds one slide from a drawable id, scaled to fit. The id is stored under the "extra" key
     * in the slide's bundle, and the slide is appended to the slider.
     */
    private void setimage(int postPicA)  {

        TextSliderView textSliderView = new TextSliderView(mContext);
        textSliderView
                .image(postPicA)
                .setScaleType(BaseSliderView.ScaleType.Fit);
        textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
            @Override
            public void onSliderClick(BaseSliderView slider) {
            }
        });
        //add your extra information
        textSliderView.bundle(new Bundle());
        textSliderView.getBundle().putInt("extra", postPicA);
        mSliderLayout.addSlider(textSliderView);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Auto-cycling starts when the fragment becomes visible. onStop halts it before
        // super.onStop, so the slider does not keep advancing off screen.
        mSliderLayout.startAutoCycle();
    }

    @Override
    public void onStop() {
        mSliderLayout.stopAutoCycle();
        super.onStop();
    }
}

/*
 * Shows a zoomable hospital floor plan and turns taps on it into navigation. onCreate loads the
 * plan drawable, parses polygon areas from an XML resource and attaches a PhotoViewAttacher whose
 * tap listener maps each tap into polygon coordinates. A tap inside an area opens
 * FloorAllListStackActivity with that area's id and name, and the header search button opens
 * FloorSearchActivity. onDestroy recycles the plan bitmap.
 */
package com.lanrelor.basichosptial.floor;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.BitmapUtils;

public class HospitalViewActivity extends BaseActivity
{
    @InjectView(R.id.hospital_view_image)
    ImageView image;
    private PhotoViewAttacher mAttacher;
    /**
     * Clickable regions parsed once in onCreate and read by the tap listener on every tap.
     */
    private ArrayList<PolyArea> mAreaList = null;
    private BitmapDrawable mFloorPlan = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_view);
        // Injection must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_view_title).setRightBackground(R.drawable.ico_search_white);
        mFloorPlan = BitmapUtils.loadDrawable(this, R.drawable.bg_hospital_floor);
        mAreaList = ParseMap.parsePoly(this, R.xml.hospital);
        image.setImageDrawable(mFloorPlan);
        // Created once the drawable is set; its tap callbacks report positions relative to that
        // drawable.
        mAttacher = new PhotoViewAttacher(image);
        mAttacher.setOnPhotoTapListener(new PhotoTapListener());
    }

    @OnClick(R.id.header_right_small)
    public void floorSearch()
    {
        Intent intent = new Intent(this, FloorSearchActivity.class);
        startActivity(intent);
    }

    /**
     * Passes the area id as a String extra, so 12 becomes "12".
     */
    private void startActivity(int id, String name, String aliasName)
    {
        Intent intent = new Intent(this, FloorAllListStackActivity.class);
        intent.putExtra("id", id + "");
        intent.putExtra("name", name);
        startActivity(intent);
    }

    private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener
    {
        @Override
        public void onPhotoTap(View view, float x, float y)
        {
            // The tap arrives as fractions of the drawable's width and height; scaling moves it
            // into the 320 by 458 space the polygons are tested in, so a tap at (0.5, 0.25)
            // becomes (160, 114.5).
            float mapX = x * 320f;
            float mapY = y * 458f;

            boolean inArea = false;
            PolyArea tappedArea = null;
            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            // The first area containing the point wins; on an empty list or a miss inArea stays
            // false and nothing opens.
            for (PolyArea area : mAreaList)
            {
                inArea = area.isInArea(mapX, mapY);
                tappedArea = area;
                if (inArea)
                    break;
            }
            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            if (inArea)
            {
                startActivity(tappedArea.id, tappedArea.name, tappedArea.aname);
            }
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        Log.d("time", "onPause" + System.currentTimeMillis());
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Log.d("time", "onStop" + System.currentTimeMillis());
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mFloorPlan != null)
        {
            // Recycling frees the bitmap's pixels; the isRecycled check avoids a second recycle,
            // and the field is nulled afterwards.
            if (mFloorPlan.getBitmap() != null && !mFloorPlan.getBitmap().isRecycled())
            {
                mFloorPlan.getBitmap().recycle();
            }
            mFloorPlan = null;
        }
    }
}

/*
 * Test host screen that starts RecordActivity for a result and shows what comes back. It loads the
 * video's thumbnail into one image view, shows the returned image path in another when it is
 * present, and prints the result as JSON to standard output and a text view.
 */
package com.jaltarix.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarix.mylibrary.camera2.RecordActivity;
import com.jaltarix.mylibrary.util.MyVideoThumbLoader;

import org.json.JSONObject;

public class MainActivity extends Activity {

    TextView tvClick;
    ImageView ivImage,ivVideo;
    static final int ACTIVITY_REQUEST_CODE_A = 100;
    private MyVideoThumbLoader mVideoThumbLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mVideoThumbLoader = new MyVideoThumbLoader();

        tvClick = findViewById(R.id.tvClick);
        ivImage = findViewById(R.id.ivImage);
        ivVideo = findViewById(R.id.ivVideo);
    }

    /**
     * The View argument is unused. Any call starts RecordActivity with request code 100.
     */
    public void onClick(View view){
        Intent intent = new Intent(this,RecordActivity.class);
        startActivityForResult(intent,ACTIVITY_REQUEST_CODE_A);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a non-null result is shown. The request and result codes are not checked.
        if (data!=null) {
            String imagePath = data.getStringExtra("result");
            String fileUrl = data.getStringExtra("FileUrl");
            // The video view is tagged with the file URL before the asynchronous thumbnail load
            // starts, and the load is given a fresh Handler.
            ivVideo.setTag(fileUrl);
            mVideoThumbLoader.showThumbByAsynctack(fileUrl,ivVideo,new Handler(),0,1,this);
            // The image view is set only when a non-empty path was returned, and that path is
            // parsed as a Uri.
            if (!TextUtils.isEmpty(imagePath))
                ivImage.setImageURI(Uri.parse(imagePath));
            try {
                JSONObject ret = new JSONObject();
                ret.put("FileUrl",fileUrl);
                ret.put("image",imagePath);
                System.out.println("------------------------->> "+ret.toString());
                tvClick.setText(ret.toString());
            }catch (Exception e){e.printStackTrace();}
        }
    }

}

/*
 * Loads video thumbnails into ImageViews and keeps the bitmaps in a memory cache keyed by video
 * path. showThumbByAsynctack shows a cached bitmap at once. Otherwise it starts a background task
 * that fetches the thumbnail through Utils.getVideoThumb, caches it, and sets it on the view only
 * if the view's tag still equals the path. The counter mNowPosition can be set from outside and is
 * raised by each task, and it decides when message 1000 goes to the caller's handler. Started
 * tasks are kept in a list that the caller can read.
 */
package com.jaltarix.mylibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.LruCache;
import android.widget.ImageView;

import com.jaltarix.mylibrary.util.camera.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载视频缩略图的异步工具方法
 */

public class MyVideoThumbLoader {
    private ImageView imgView;
    private String path;
    private List<MyBobAsynctack> tasks=new ArrayList<MyBobAsynctack>();
    private LruCache<String, Bitmap> lruCache;

    private int mNowPosition=0;
    public MyVideoThumbLoader() {

        // 获取应用程序最大可用内存
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // The cache budget is a quarter of the VM's maximum heap in bytes; for example, a 256 MB
        // heap gives 64 MB of bitmap data.
        int cacheSize = maxMemory / 4;
        lruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are weighed by their bitmap byte count, so the limit above is in bytes,
                // not in entries.
                return value.getByteCount();
            }
        };
    }
    public void setmNowPosition(int mNowPosition) {
        this.mNowPosition = mNowPosition;
    }
    public void addVideoThumbToCache(String path, Bitmap bitmap) {
        // An existing entry for the path is kept rather than replaced.
        if (getVideoThumbToCache(path) == null) {
            // 当前地址没有缓存时，就添加到缓存中
            lruCache.put(path, bitmap);
        }
    }
    public  Bitmap getVideoThumbToCache(String path) {
        return lruCache.get(path);
    }

    public  void showThumbByAsynctack(String path, ImageView imgview, Handler handler,int position,int totalSize,Context context) {
        if (getVideoThumbToCache(path) == null) {
            MyBobAsynctack  ba =new MyBobAsynctack(imgview,path,handler,position, totalSize,context);
            ba.execute(path);
            // The task is added after it starts; this is the only place the list grows.
            tasks.add(ba);
        } else {
            imgview.setImageBitmap(getVideoThumbToCache(path));
            // On a cache hit, message 1000 is sent only once mNowPosition has reached totalSize -
            // 1; for example, with totalSize 5 it needs mNowPosition >= 4.
            if (handler != null && mNowPosition>=totalSize-1) {//如果只有少于默认加载之后不会执行滚动状态改变
                Message msg = new Message();
                msg.what = 1000;
                handler.sendMessage(msg);
            }
        }
    }

    public List<MyBobAsynctack> getTasks() {
        return tasks;
    }

    /**
     * 获取视频第一帧的图片
     */

    public class  MyBobAsynctack extends AsyncTask<String, Void, Bitmap> {
        private ImageView imgView;
        private String path;
        private Handler mHandler;
        int position,totalSize;
         private Context mContext;
        public MyBobAsynctack(ImageView imageView,String path,Handler handler,int position,int totalSize,Context context) {
             this.imgView=imageView;
            this.path=path;
            this.mHandler=handler;
            this.position= position;
            this.totalSize= totalSize;
            this.mContext=context;
        }
        @Override
        protected Bitmap doInBackground(String... params) {
            // 在后台获取视频缩略图
            mNowPosition++;
            // Each task raises the shared counter before loading and signals 1000 once the counter
            // reaches 27 or totalSize - 1. The message can therefore go out before this thumbnail
            // is ready.
            if (mHandler != null && (mNowPosition>=27 ||mNowPosition>=totalSize-1)) {//如果只有少于默认加载之后不会执行滚动状态改变
                if (mHandler != null) {
                    Message msg = new Message();
                    msg.what = 1000;
                    mHandler.sendMessage(msg);

                }

            }
            // The frame is loaded for params[0] but cached under the path field; these are the
            // same because showThumbByAsynctack passes one path to both.
            Bitmap bitmap = Utils.getVideoThumb(mContext,params[0]);
            if (getVideoThumbToCache(params[0])== null) {
                // 当前地址没有缓存时，就添加到缓存中
              addVideoThumbToCache(path, bitmap);
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // 对ImageView进行赋值
            if (imgView.getTag().equals(path)) {
                // The bitmap is set only when the view's tag still equals this task's path, so a
                // view tagged with another path since then keeps its current image.
                imgView.setImageBitmap(bitmap);
            }
        }
    }

}
